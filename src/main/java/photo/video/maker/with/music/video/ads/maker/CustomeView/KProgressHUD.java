/*
 * Wraps a Dialog, built once in the constructor, around a rounded box holding a spinner and an
 * optional label. create() returns a new instance, and each setter changes that dialog or box and
 * returns this, so calls can chain before show(). show and dismiss check isShowing first, so
 * repeated calls do nothing.
 */
package photo.video.maker.with.music.video.ads.maker.CustomeView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal box with a spinner and a label over a dimmed screen, shown while work runs.
 */
public class KProgressHUD {

    public enum Style {
        SPIN_DETERMINATE
    }

    private final Context context;
    private final Dialog dialog;
    private final LinearLayout box;
    private final TextView label;

    /**
     * Everything is built here and reused by each setter. Padding and corner radius are in dp, 12
     * and 10, so at density 3 they become 36 and 30 pixels.
     */
    private KProgressHUD(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#B0000000"));
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        // The label stays hidden until setLabel gets text, so a bare spinner takes no space for an
        // empty label.
        label.setVisibility(TextView.GONE);
        box.addView(label);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        // The transparent window background leaves only the rounded box visible over the dimmed
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dimming is switched on from the start, so setDimAmount only changes how dark it is.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.CENTER);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        // Null text hides the label again; any other text, even an empty string, shows it.
        label.setVisibility(text == null ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        // A value of 0 leaves the screen undimmed, and 1 makes it fully dark.
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    /**
     * The box's least width and height, in dp.
     */
    public KProgressHUD setSize(int width, int height) {
        // For example, setSize(100, 100) at density 2 gives a box at least 200 by 200 pixels; the
        // box still grows to fit its content.
        float density = context.getResources().getDisplayMetrics().density;
        box.setMinimumWidth((int) (width * density));
        box.setMinimumHeight((int) (height * density));
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
