package photo.video.maker.with.music.video.ads.maker.CustomeView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.TextView;

/**
 * A template text slot: a TextView placed in a RelativeLayout whose text a two-finger pinch makes
 * larger or smaller. Taps still reach its click listener.
 */
@SuppressLint("AppCompatCustomView")
public class ZoomTextView extends TextView {

    private final ScaleGestureDetector scaleDetector;

    public ZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float size = getTextSize() * detector.getScaleFactor();
                setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(8f, Math.min(size, 400f)));
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
