/*
 * A modal spinner: the transparent window background leaves only the ProgressBar visible. Because
 * the dialog cannot be cancelled, back presses and outside taps leave it up until code calls
 * dismiss().
 */
package photo.video.maker.with.music.video.ads.maker.CustomeView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A plain untitled dialog holding a spinner.
 */
public class ProgDialog extends Dialog {

    public ProgDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }
}
