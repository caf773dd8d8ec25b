/*
 * Checks the launch path: SplashActivity must start TapToStartActivity within six seconds of main
 * looper time, and its start button must then start MainActivity.
 */
package photo.video.maker.with.music.video.ads.maker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashReachesTapToStartThenHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves the looper clock six seconds ahead, running any delayed work the splash
        // screen posted within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TapToStartActivity.class.getName(), next.getComponent().getClassName());

        TapToStartActivity tap = Robolectric.buildActivity(TapToStartActivity.class, next).setup().get();
        tap.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(tap).getNextStartedActivity().getComponent().getClassName());
    }
}
