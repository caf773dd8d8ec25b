/*
 * Puts one short MP4 header into the creations folder and opens CreationActivity. Its slideshows
 * page must list the file with name and duration, and tapping the row must start
 * ShareVideoActivity with its path. Delete from the settings popup must remove both the file and
 * the row, and a second CreationActivity must then show the empty view. loadedPage waits for the
 * page's background scan, and findList searches the popup's views for its ListView.
 */
package photo.video.maker.with.music.video.ads.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import photo.video.maker.with.music.video.ads.maker.Activity.CreationActivity;
import photo.video.maker.with.music.video.ads.maker.Activity.ShareVideoActivity;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;

/** My creations lists the video, plays it through the share screen, deletes it; then shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    @Test
    public void creationsListPlayAndDelete() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), Constants.dirName);
        dir.mkdirs();
        File video = new File(dir, "MyVideo_7.mp4");
        // The eight bytes are just the start of an MP4 ftyp box; the duration is supplied by the
        // retriever shadow instead.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // 3000 ms must be shown on the row as 00:00:03.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(video)), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");

        CreationActivity creations = Robolectric.buildActivity(CreationActivity.class).setup().get();
        GridView grid = loadedPage(creations).findViewById(R.id.lv_downloaded_a);
        assertEquals(1, grid.getAdapter().getCount());
        View row = grid.getAdapter().getView(0, null, grid);
        // The name is shown without its .mp4 extension.
        assertEquals("MyVideo_7", ((TextView) row.findViewById(R.id.tv_studio_name)).getText().toString());
        assertEquals("00:00:03", ((TextView) row.findViewById(R.id.tv_studio_duration)).getText().toString());

        row.findViewById(R.id.ll_studio_info).performClick();
        Intent play = shadowOf(creations).getNextStartedActivity();
        assertEquals(ShareVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("path"));

        row.findViewById(R.id.iv_studio_settings).performClick();
        // Idling the main looper shows the popup before getLatestPopupWindow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        menu.performItemClick(null, 1, 1); // Delete
        // After the click the file is gone from disk and the same adapter reports no rows.
        assertFalse(video.exists());
        assertEquals(0, grid.getAdapter().getCount());

        // A fresh activity scans the now empty folder, so its empty view must be visible.
        View page = loadedPage(Robolectric.buildActivity(CreationActivity.class).setup().get());
        assertEquals(View.VISIBLE, page.findViewById(R.id.linDownloadVideo).getVisibility());
    }

    /** The slideshows page, once its background scan has finished. */
    private static View loadedPage(CreationActivity activity) throws InterruptedException {
        // The activity's first fragment holds the slideshows page.
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        GridView grid = page.findViewById(R.id.lv_downloaded_a);
        View empty = page.findViewById(R.id.linDownloadVideo);
        // Stops when an adapter is set or the empty view is visible, or after 100 rounds of 50 ms;
        // each round sleeps for the background scan, then runs what it posted on the main looper.
        // The page is returned either way, so a slow scan shows up in the caller's assertions.
        for (int i = 0; i < 100 && grid.getAdapter() == null && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    private static ListView findList(View view) {
        // Depth first, a view before its children: returns the first ListView found, or null if
        // there is none.
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
