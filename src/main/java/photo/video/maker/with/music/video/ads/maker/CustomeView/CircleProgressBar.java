/*
 * Draws a circular progress indicator whose disc fills from the bottom like a liquid level, with
 * an outline circle and a centred percentage label. Callers set the scale with setMax, then pass
 * counts to setProgress, which turns the count into a sweep angle, derives a 0–100 value, rebuilds
 * the fill path and requests a redraw. onSizeChanged fixes the centre and radius the fill path
 * uses, and onDraw paints the stored path, outline and text.
 */
package photo.video.maker.with.music.video.ads.maker.CustomeView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import photo.video.maker.with.music.video.ads.maker.R;

public class CircleProgressBar extends View {

    public static final int MAX_VALUE = 100;

    private PointF center = new PointF();

    private RectF circleRect = new RectF();
    private Paint fillPaint = new Paint();
    private Path segment = new Path();
    private Paint strokePaint = new Paint();


    private float strokeWidth;
    private int value;
    private RectF mRectF;
    private float circle_radius;
    private float mSweepAngle;
    private int centerY;
    private int centerX;

    private float step;
    private int radius;
    private boolean stored;
    private Paint text_paint;

    public CircleProgressBar(Context context) {
        super(context);
        initialize();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public void initialize() {

        circle_radius = 10.0F;
        mSweepAngle = 0.0F;
        // Starting bounds come from circle_radius 10 (5 to 145); onDraw replaces them on its first
        // call.
        mRectF = new RectF(5.0F, 5.0F, circle_radius * 2.0F * 8.0F - 15.0F,  2.0F * circle_radius * 8.0F - 15.0F);

        text_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        text_paint.setColor(Color.WHITE);
        text_paint.setTextAlign(Paint.Align.CENTER);
        text_paint.setTextSize(60.0F);
        text_paint.setTypeface(Typeface.SANS_SERIF);
        // Setting even an empty listener makes the view clickable.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        fillPaint.setColor(getResources().getColor(R.color.blueColorAccent));
        fillPaint.setAntiAlias(true);
        strokePaint.setColor(getResources().getColor(R.color.White));
        strokePaint.setStrokeWidth(2);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle( Paint.Style.STROKE);
    }

    public void setRadius(float radius)
    {
        // Clamps the input to 0.5–9.5, so circle_radius also stays in 0.5–9.5; for example, 2
        // gives 8.
        if (radius >= 0.95F * 10.0F) {

            radius = 0.95F * 10.0F;
        }
        else if (radius <= 0.05F * 10.0F) {

            radius = 0.05F * 10.0F;
        }

        circle_radius = 10.0F - radius;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The text centre and mRectF are computed only on the first draw, so later size changes do
        // not move the label.
        if (!stored)
        {
            centerX = (canvas.getWidth() / 2 );
            centerY = (canvas.getHeight() / 2);

            // With centerX 200 and circle_radius 8, the square's half-side is 25.
            float length = centerX / circle_radius;

            mRectF.set(centerX - length, centerY - length,
                    centerX + length, centerY + length);
            stored = true;
        }

        canvas.drawPath(segment,fillPaint);

        canvas.drawCircle(center.x, center.y, radius, strokePaint);//draw stroker

        canvas.drawText(((int)(mSweepAngle * 100.0f / 360.0f)) + "%", (float)centerX, (float)centerY, text_paint);//draw inner text
    }

    public void setMax(int max) {

        // max must be nonzero, and this must run before setProgress; until then step is 0 and
        // every progress value draws as 0%.
        step = (360.0f / max);
    }

    public void setProgress(int sweepangle) {

        // With max 50 and progress 25, step is 7.2, so the sweep is 180 and the label shows 50%.
        mSweepAngle = sweepangle * step;
        invalidate();
        int displayValue = (int) (mSweepAngle * 100.0f / 360.0f);
        adjustValue(displayValue);

        setPaths();

        invalidate();
    }


    private void adjustValue(int value) {
        this.value = Math.min(100, Math.max(0, value));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        center.x = getWidth() / 2;
        center.y = getHeight() / 2;

        // Integer division; a 301×400 view gives 150 minus the stroke width.
        radius = (Math.min(getWidth(), getHeight()) / 2) - (int) strokeWidth;

        circleRect.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);

        setPaths();
    }

    // Rebuilds the filled circle segment whose height follows the current value
    private void setPaths(){

        // The fill line rises with value; with radius 100 and value 50, (200*50)/100 - 1 = 99, so
        // yFill is one pixel below the centre.
        final float yFill = center.y + radius - ((radius * 2) * value / 100 - 1);

        final float a = center.y - yFill;
        final float b = (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(yFill - center.y, 2));
        final float xFill = center.x - b;
        final float c = xFill - center.x;

        // c is always -b, so this angle is small and positive when the line is just below the
        // centre (about 0.57° in the example) and turns negative above it.
        float angle = (float) Math.toDegrees(Math.atan(a / c));

        segment.rewind();

        // A negative sweep from near 9 o'clock runs through 6 o'clock to near 3 o'clock; closing
        // the path adds the chord, so the lower segment is filled.
        segment.addArc(circleRect, 180 - angle, 2 * angle - 180);
        segment.close();
    }
}
