/*
 * Turns the SeekBar's progress into a colour and passes it on. The constructor draws a hue
 * gradient as the track and makes this bar its own change listener. Each progress change, touch
 * start and touch stop is then forwarded to the single OnColorSeekBarChangeListener, if one is
 * set.
 */
package photo.video.maker.with.music.video.ads.maker.CustomeView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar over a hue bar: each position stands for the colour drawn under it, from red through
 * yellow, green, cyan, blue and magenta back to red.
 */
public class ColorPickerSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    private OnColorSeekBarChangeListener listener;

    public ColorPickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A max of 360 makes progress a hue in degrees. Progress 360 wraps to 0 through the % in
        // onProgressChanged, so both ends give red, as the bar shows.
        setMax(360);
        // Seven evenly spaced stops put one every 60 degrees, matching the hue at each point:
        // yellow at 60, green at 120, blue at 240.
        GradientDrawable hueBar = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED});
        hueBar.setCornerRadius(8);
        setProgressDrawable(hueBar);
        setOnSeekBarChangeListener(this);
    }

    public void setOnColorSeekbarChangeListener(OnColorSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A change made through setProgress also arrives here, with fromUser false. For example,
        // progress 180 yields cyan.
        if (listener != null) {
            // the hue at progress degrees, full saturation and value
            listener.onColorChanged(seekBar, Color.HSVToColor(new float[]{progress % 360, 1f, 1f}), fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStopTrackingTouch(seekBar);
        }
    }

    public interface OnColorSeekBarChangeListener {
        void onColorChanged(SeekBar seekBar, int color, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
