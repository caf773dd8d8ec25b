/*
 * Sorts clicks into single and double clicks: a second tap within 300 ms of the last one counts as
 * a double.
 */
package photo.video.maker.with.music.video.ads.maker.Interf;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {

    private static final long DOUBLE_CLICK_TIME_DELTA = 300;
    long lastClickTime = 0;

    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // Taps at 1000 and 1200 ms give a single click and then a double click; the reset to 0
        // makes a third tap count as single.
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            onDoubleClick(v);
            lastClickTime = 0;
            return;
        } else {
            onSingleClick(v);
        }
        lastClickTime = clickTime;
    }

    public abstract void onDoubleClick(View view);

    public abstract void onSingleClick(View view);
}
