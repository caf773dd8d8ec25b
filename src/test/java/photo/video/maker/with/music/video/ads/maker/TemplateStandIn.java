package photo.video.maker.with.music.video.ads.maker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;

import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.Utils.GetBackgroundService;
import templateservice.TemplateServer;

/** The template service stand-in for the tests and the start command. */
public class TemplateStandIn {

    /** Starts the stand-in (once) and points every service URL of the app at it; returns its base URL. */
    public static String start() throws IOException {
        Constants.serviceHost = TemplateServer.start();
        return Constants.serviceHost;
    }

    /** Runs GetBackgroundService as the splash starts it and lets its AsyncTask fill table_template. */
    public static void fillTable() {
        runTasks(() -> Robolectric.buildService(GetBackgroundService.class).create().startCommand(0, 0));
    }

    /** Runs action with the background part of each AsyncTask it starts done at once, then their results on the main thread. */
    public static void runTasks(Runnable action) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        action.run();
        ShadowPausedAsyncTask.overrideExecutor(null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
