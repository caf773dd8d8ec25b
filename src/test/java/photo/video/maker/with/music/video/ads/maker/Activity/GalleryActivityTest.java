/*
 * Drives GalleryActivity under Robolectric against a content provider that the test registers
 * under the "media" authority and fills with photo rows. The photo helper writes a real PNG into a
 * temporary folder and adds its row, so the activity can list albums and decode thumbnails. The
 * done helper clicks the done button, then waits until an activity starts or a toast appears. The
 * single test checks the album count, the toast on an empty selection, selecting and unselecting
 * through the grid and the strip, switching albums, and the paths handed to GridBitmaps_Activity.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.R;

/** Albums from the device's photos, select / unselect, done hands the paths on. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /**
     * Each test gets a fresh folder that is deleted afterwards, so the PNGs written by photo do
     * not outlive the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The device's part: MediaStore's images table, filled by the test. */
    public static class Photos extends ContentProvider {
        /**
         * Each row holds the data path, id, album name and bucket id, in the order of the columns
         * list in query. The list is static, so the test and the provider instance Robolectric
         * creates share it, and it keeps its rows between tests.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<String> columns = Arrays.asList("_data", "_id", "bucket_display_name", "bucket_id");
            // The cursor's columns follow the caller's projection, so the order is whatever the
            // activity asks for.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // Any non-null selection is treated as a bucket filter on args[0], whatever its
                // text. For example, args {"2"} keeps only the Pets row. A null selection lets
                // every row through.
                if (selection != null && !row[3].equals(args[0])) {
                    continue;
                }
                Object[] out = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Every projected name must be one of the four columns. A name outside the
                    // list gives indexOf -1, and the array lookup throws.
                    out[i] = row[columns.indexOf(projection[i])];
                }
                cursor.addRow(out);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private String photo(String album, String bucket, int n) throws Exception {
        // The file is named album plus n, for example Trips1.png. TemporaryFolder.newFile throws
        // if that file already exists, so n must differ within an album.
        File file = tmp.newFile(album + n + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 20x20 bitmap is written as a real PNG, so decoding the path succeeds.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The id is the list size plus one, taken before the add, so ids run 1, 2, 3 in insertion
        // order.
        Photos.rows.add(new Object[]{file.getPath(), Photos.rows.size() + 1, album, bucket});
        return file.getPath();
    }

    private void done(GalleryActivity activity) throws Exception {
        activity.findViewById(R.id.txt_done).performClick();
        // The loop polls at most 50 times with 100 ms sleeps, about 5 s in all. It stops as soon
        // as an activity start or a toast shows up. The sleep gives work off the main thread time
        // to finish before idle runs whatever it posted.
        for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null
                && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void albumsSelectUnselectDone() throws Exception {
        // The rows are static and would otherwise carry over from an earlier test.
        Photos.rows.clear();
        String trip1 = photo("Trips", "1", 1), trip2 = photo("Trips", "1", 2);
        photo("Trips", "1", 3);
        photo("Pets", "2", 1);
        // "media" is the authority MediaStore's URIs use. It must be registered before the
        // activity is built, because the counts are asserted straight after setup.
        Robolectric.setupContentProvider(Photos.class, "media");
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        ListView albums = activity.findViewById(R.id.listViewImage);
        GridView photos = activity.findViewById(R.id.gridGallery);
        GridView strip = activity.findViewById(R.id.hListView1);
        TextView counter = activity.findViewById(R.id.textview_photo_counter);
        // Two buckets give two albums, and the first album's three photos fill the grid.
        assertEquals(2, albums.getAdapter().getCount());
        assertEquals(3, photos.getAdapter().getCount());

        done(activity);
        assertEquals("select atleast one image", ShadowToast.getTextOfLatestToast());
        // With nothing selected, only the toast appears and no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Photos are clicked in the order 0, 2, 1. The counter shows how many are selected out of
        // 12.
        photos.performItemClick(null, 0, 0);
        photos.performItemClick(null, 2, 2);
        photos.performItemClick(null, 1, 1);
        assertEquals("(3/12)", counter.getText().toString());
        // The strip keeps selections in click order (Trips1, Trips3, Trips2), so entry 1 is
        // Trips3. A freshly built view for it is clicked to unselect it, leaving Trips1 and
        // Trips2, as the final assertion expects.
        strip.getAdapter().getView(1, null, strip).performClick();
        assertEquals("(2/12)", counter.getText().toString());

        // Switching to Pets shows its single photo, while the Trips selection stays.
        albums.performItemClick(null, 1, 1);
        assertEquals(1, photos.getAdapter().getCount());

        // Without the reset, the earlier toast would end done's wait loop at once.
        ShadowToast.reset();
        done(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GridBitmaps_Activity.class.getName(), next.getComponent().getClassName());
        // The "values" extra carries the selected paths in selection order.
        assertEquals(Arrays.asList(trip1, trip2), next.getStringArrayListExtra("values"));
    }
}
