package photo.video.maker.with.music.video.ads.maker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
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
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        Robolectric.buildService(GetBackgroundService.class).create().startCommand(0, 0);
        ShadowPausedAsyncTask.overrideExecutor(null);
        tasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
