/*
 * Loads the picture at "image-path", downsampled so its longer side is at most 2048 pixels, and
 * gives it to CropView. CropView keeps the frame in view coordinates, always inside the fitted
 * picture. On save, getCropRect maps the frame to bitmap pixels, and the activity crops,
 * optionally scales, and writes the result over the same file. CropView picks a mode on touch-down
 * from where the finger lands: a corner resizes, inside the frame moves, anywhere else does
 * nothing. Move events apply that mode, and every other action ends it.
 */
package photo.video.maker.with.music.video.ads.maker.simplecropimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import photo.video.maker.with.music.video.ads.maker.R;

/**
 * Shows the picture at extra "image-path" under a frame of aspectX:aspectY that the user moves
 * and resizes by a corner. Save writes the framed part (scaled to outputX x outputY when "scale"
 * is set) back to image-path and returns RESULT_OK with "image-path"; Cancel returns
 * RESULT_CANCELED.
 */
public class CropImage extends Activity {
    /**
     * Both the input and the output file: save writes over it.
     */
    private String mImagePath;
    /**
     * The decoded, possibly downsampled bitmap. The crop rect refers to its pixels, not to the
     * file's full resolution.
     */
    private Bitmap mBitmap;
    private CropView mCropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropimage);
        final Intent intent = getIntent();
        mImagePath = intent.getStringExtra("image-path");
        // A missing extra or a failed decode ends the screen with RESULT_CANCELED before any view
        // is set up.
        mBitmap = mImagePath == null ? null : load(mImagePath);
        if (mBitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mCropView = (CropView) findViewById(R.id.crop_view);
        // A missing aspectX or aspectY defaults to 0, which CropView treats as a free aspect.
        mCropView.setImage(mBitmap, intent.getIntExtra("aspectX", 0), intent.getIntExtra("aspectY", 0));
        findViewById(R.id.discard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.save_crop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(intent);
            }
        });
    }

    private static Bitmap load(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size. The loop doubles inSampleSize until the longer
        // side divided by it is at most 2048. Example: 5000x3000 gives 5000, then 2500, then 1250,
        // so the sample size is 4. If the file can't be read, both decodes return null.
        options.inJustDecodeBounds = true;
        decode(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private void save(Intent intent) {
        Rect r = mCropView.getCropRect();
        // getCropRect trims the rect to the bitmap, so this crop stays within mBitmap's bounds.
        Bitmap part = Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
        int outputX = intent.getIntExtra("outputX", 0);
        int outputY = intent.getIntExtra("outputY", 0);
        // Scaling happens only when "scale" is true and both outputs are positive; otherwise the
        // crop keeps its own pixel size.
        if (intent.getBooleanExtra("scale", false) && outputX > 0 && outputY > 0) {
            part = Bitmap.createScaledBitmap(part, outputX, outputY, true);
        }
        // A name ending in ".png", in any case, is saved as PNG; every other name is saved as
        // JPEG. Quality 90 affects only JPEG, because PNG is lossless.
        Bitmap.CompressFormat format = mImagePath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(mImagePath)) {
            part.compress(format, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Returns the same path it received, now holding the cropped picture.
        setResult(RESULT_OK, new Intent().putExtra("image-path", mImagePath));
        finish();
    }

    /**
     * Draws the picture fitted to the view and the crop frame over it, the outside dimmed.
     */
    public static class CropView extends View {
        /**
         * The mode is chosen on ACTION_DOWN and used by later ACTION_MOVE events.
         */
        private static final int NONE = 0, MOVE = 1, RESIZE = 2;
        private Bitmap bitmap;
        /**
         * Width divided by height, or 0 for a free frame.
         */
        private float aspect;
        /**
         * Where the bitmap is drawn in view coordinates. The crop frame below is always kept
         * inside it.
         */
        private final RectF image = new RectF();
        private final RectF crop = new RectF();
        private final Paint dim = new Paint();
        private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The touch distance, in pixels, for grabbing a corner; it also sets the handle squares
         * and the minimum frame size.
         */
        private final float handle;
        private int mode = NONE;
        /**
         * lastX and lastY are the previous touch position, used for move deltas. The anchor is the
         * corner that stays fixed during a resize.
         */
        private float lastX, lastY, anchorX, anchorY;

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            // 24dp converted to pixels: on a screen with density 2, handle is 48 px.
            handle = 24 * getResources().getDisplayMetrics().density;
            dim.setColor(Color.parseColor("#99000000"));
            frame.setColor(Color.WHITE);
            frame.setStyle(Paint.Style.STROKE);
            frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        void setImage(Bitmap bitmap, int aspectX, int aspectY) {
            this.bitmap = bitmap;
            // Example: 16:9 gives about 1.78; a zero or negative side gives 0, a free aspect.
            this.aspect = aspectX > 0 && aspectY > 0 ? aspectX / (float) aspectY : 0;
            fit();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The picture rect depends on the view size, so any size change refits it and also
            // recentres the frame.
            fit();
        }

        /**
         * Fits the picture to the view and centres a frame of 80% of it.
         */
        private void fit() {
            // setImage can run before layout and onSizeChanged before setImage; whichever comes
            // first returns here, and the second call does the fit.
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            // Example: a 1000x800 view with a 2000x1000 bitmap gives scale min(0.5, 0.8) = 0.5, so
            // image is (0, 150, 1000, 650).
            float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
            image.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            // Continuing the example: the frame starts at 800x400. With aspect 1, 800 > 400, so cw
            // becomes 400, giving a centred 400x400 square.
            float cw = w * 0.8f, ch = h * 0.8f;
            if (aspect > 0) {
                if (cw / aspect > ch) {
                    cw = ch * aspect;
                } else {
                    ch = cw / aspect;
                }
            }
            crop.set(image.centerX() - cw / 2, image.centerY() - ch / 2, image.centerX() + cw / 2, image.centerY() + ch / 2);
            invalidate();
        }

        /**
         * The frame in the picture's own pixels.
         */
        Rect getCropRect() {
            // One scale factor serves both axes because fit scales the picture uniformly. Example:
            // scale 2 with frame (300, 200, 700, 600) gives (600, 100, 1400, 900).
            float scale = bitmap.getWidth() / image.width();
            Rect r = new Rect(Math.round((crop.left - image.left) * scale), Math.round((crop.top - image.top) * scale),
                    Math.round((crop.right - image.left) * scale), Math.round((crop.bottom - image.top) * scale));
            // Trims rounding overshoot at the bitmap edges. An empty result falls back to the
            // whole picture.
            r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            if (r.isEmpty()) {
                r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            return r;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap == null) {
                return;
            }
            // A null source rect draws the whole bitmap scaled into image.
            canvas.drawBitmap(bitmap, null, image, null);
            // The top and bottom bands span the full width, while the left and right bands cover
            // only crop.top to crop.bottom, so no area is dimmed twice.
            canvas.drawRect(image.left, image.top, image.right, crop.top, dim);
            canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, dim);
            canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, dim);
            canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, dim);
            canvas.drawRect(crop, frame);
            // Each corner square has side 2s, which is half of handle.
            float s = handle / 4;
            canvas.drawRect(crop.left - s, crop.top - s, crop.left + s, crop.top + s, frame);
            canvas.drawRect(crop.right - s, crop.top - s, crop.right + s, crop.top + s, frame);
            canvas.drawRect(crop.left - s, crop.bottom - s, crop.left + s, crop.bottom + s, frame);
            canvas.drawRect(crop.right - s, crop.bottom - s, crop.right + s, crop.bottom + s, frame);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX(), y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A corner grab needs the finger within handle of both a vertical and a
                    // horizontal edge. Near only one edge, inside the frame, it counts as a move.
                    boolean left = Math.abs(x - crop.left) < handle, right = Math.abs(x - crop.right) < handle;
                    boolean top = Math.abs(y - crop.top) < handle, bottom = Math.abs(y - crop.bottom) < handle;
                    if ((left || right) && (top || bottom)) {
                        mode = RESIZE;
                        // The anchor is the opposite corner: grabbing near the left edge fixes the
                        // right one.
                        anchorX = left ? crop.right : crop.left;
                        anchorY = top ? crop.bottom : crop.top;
                    } else if (crop.contains(x, y)) {
                        mode = MOVE;
                    } else {
                        mode = NONE;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == MOVE) {
                        // The delta is clamped so the frame can't leave the picture. Example: the
                        // frame sits 10 px right of image.left and the finger moves -30, so dx =
                        // -10.
                        float dx = Math.max(image.left - crop.left, Math.min(image.right - crop.right, x - lastX));
                        float dy = Math.max(image.top - crop.top, Math.min(image.bottom - crop.bottom, y - lastY));
                        crop.offset(dx, dy);
                    } else if (mode == RESIZE) {
                        resize(x, y);
                    }
                    invalidate();
                    break;
                // UP, CANCEL and any other action end the gesture.
                default:
                    mode = NONE;
            }
            // Updated for every event, DOWN included, so the first MOVE delta is measured from the
            // touch-down point.
            lastX = x;
            lastY = y;
            // Returning true on ACTION_DOWN is what keeps the rest of the gesture coming to this
            // view.
            return true;
        }

        /**
         * Moves the grabbed corner to (x, y), the opposite corner staying put, keeping the aspect
         * and the frame inside the picture.
         */
        private void resize(float x, float y) {
            // The frame can flip over the anchor: dragging past it puts the frame on the other
            // side.
            boolean toRight = x >= anchorX, toBottom = y >= anchorY;
            // The room from the anchor to the picture's edge in the drag direction caps the size.
            float maxW = toRight ? image.right - anchorX : anchorX - image.left;
            float maxH = toBottom ? image.bottom - anchorY : anchorY - image.top;
            float min = handle * 2;
            // Each side is kept between 2 handles and the available room; when the room is smaller
            // than that minimum, the room wins.
            float w = Math.min(maxW, Math.max(min, Math.abs(x - anchorX)));
            float h = Math.min(maxH, Math.max(min, Math.abs(y - anchorY)));
            if (aspect > 0) {
                // Example with aspect 1, maxW 300 and maxH 200: a drag giving w 250 and h 100
                // becomes min(max(250, 100), min(300, 200)) = 200, so the frame is 200x200.
                w = Math.min(Math.max(w, h * aspect), Math.min(maxW, maxH * aspect));
                h = w / aspect;
            }
            crop.set(toRight ? anchorX : anchorX - w, toBottom ? anchorY : anchorY - h,
                    toRight ? anchorX + w : anchorX, toBottom ? anchorY + h : anchorY);
        }
    }
}
