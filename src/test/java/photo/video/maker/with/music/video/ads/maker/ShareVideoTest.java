/*
 * Writes an eight byte file under Photo Videos Maker/Photo Videos Maker in Documents and opens
 * ShareVideoActivity with its path and typef 1. Share must start an intent whose EXTRA_INTENT is
 * ACTION_SEND with the file's Uri. The home toolbar must then move the file into Constants.dirName
 * with its bytes unchanged and start MainActivity. DeviceScanner replaces
 * MediaScannerConnection.scanFile so that scan callbacks run at once.
 */
package photo.video.maker.with.music.video.ads.maker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;

import photo.video.maker.with.music.video.ads.maker.Activity.ShareVideoActivity;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;

/** Share sends the file; home with typef 1 moves it into the creations folder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareVideoTest.DeviceScanner.class)
public class ShareVideoTest {

    /** The device's media scanner: reports each scanned file back with its Uri. */
    @Implements(MediaScannerConnection.class)
    public static class DeviceScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            // Calls back at once for each path in order with Uri.fromFile of that path; a null
            // callback is skipped, and mimeTypes is ignored.
            for (String path : paths) {
                if (callback != null) callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    @Test
    public void shareSendsTheVideoAndHomeMovesItIntoCreations() throws Exception {
        File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        File video = new File(docs, "Photo Videos Maker/Photo Videos Maker/MyVideo_7.mp4");
        video.getParentFile().mkdirs();
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        Files.write(video.toPath(), bytes);
        Intent start = new Intent().putExtra("path", video.getPath()).putExtra("typef", 1);
        ShareVideoActivity share = Robolectric.buildActivity(ShareVideoActivity.class, start).setup().get();

        share.findViewById(R.id.share_video).performClick();
        // The send intent sits inside the started intent's EXTRA_INTENT.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(video), send.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.home_toolbar).performClick();
        // The file is moved, not copied: the source is gone and the target holds the same eight
        // bytes.
        assertFalse(video.exists());
        assertArrayEquals(bytes, Files.readAllBytes(new File(docs, Constants.dirName + "/MyVideo_7.mp4").toPath()));
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }
}
