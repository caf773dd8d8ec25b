/*
 * Subclasses give a size and paint their content in local coordinates from (0,0). This base class
 * maps between local and view coordinates through one matrix. StickerView changes that matrix
 * directly through getMatrix and uses the corner, centre and contains helpers for the border, the
 * icons and hit tests.
 */
package photo.video.maker.with.music.video.ads.maker.StickerViewFile;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Something StickerView draws: content of getWidth() x getHeight(), placed by its matrix and
 * optionally mirrored about its vertical centre line.
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private boolean flippedHorizontally;

    public abstract int getWidth();

    public abstract int getHeight();

    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flippedHorizontally) {
            // The flip is applied after the matrix, about the local centre, so the mirrored
            // content fills the same box. The matrix holds no flip, so the corners, the centre and
            // contains ignore it.
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        drawContent(canvas);
        canvas.restore();
    }

    Matrix getMatrix() {
        return matrix;
    }

    boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    // left-top, right-top, left-bottom, right-bottom, as x,y pairs in view coordinates
    float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    PointF getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that can't be inverted, such as one with a zero scale, can't map the touch
        // back, so such a sticker is never hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
