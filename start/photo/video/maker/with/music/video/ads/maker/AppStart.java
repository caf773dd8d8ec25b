/*
 * Runs one Robolectric test over the start-up path, with the template server started and the table
 * filled first. Each screen is built from the intent the previous one recorded, and screen() lays
 * it out, draws it and numbers its file so the PNGs sort in the order the screens were reached.
 */
package photo.video.maker.with.music.video.ads.maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start: launches SplashActivity under Robolectric, follows the app to the home screen
 * as a user would, and writes a PNG of each screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Counts the screens written; %02d turns it into 01, 02, 03 so the file names sort in order.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        TemplateStandIn.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TemplateStandIn.fillTable();
        screen(splash);
        // Six seconds of looper time let the splash start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        Activity tap = Robolectric.buildActivity(TapToStartActivity.class, next(splash)).setup().get();
        screen(tap);
        tap.findViewById(R.id.btn_start).performClick();

        Activity home = Robolectric.buildActivity(MainActivity.class, next(tap)).setup().get();
        // Gives the home screen's background work time to post back before it is drawn.
        settle();
        screen(home);
    }

    /** Lets the screen's background work (service replies, pictures) reach the main thread. */
    private void settle() throws InterruptedException {
        // 20 rounds of 100 ms real sleep plus 300 ms of looper time come to about 2 s of wall time
        // and 6 s of looper time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent means the screen started nothing, so the walk stops with a message naming
        // that screen instead of failing later on a null.
        if (intent == null) {
            throw new IllegalStateException(from.getClass().getSimpleName() + " opened no screen");
        }
        return intent;
    }

    private void screen(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The first call, for example, writes 01-SplashActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("reached " + activity.getClass().getSimpleName() + " -> " + file);
    }
}
