/*
 * Starts GridBitmaps_Activity with three real 300x200 PNGs and a "1:1" image-size preference. It
 * reorders them with a simulated long-press drag, removes one, crops another through CropImage,
 * and checks what the next menu item sends to PreviewActivity. Native graphics mode lets the
 * bitmaps really be encoded and decoded, so the cropped file can be read back with ImageIO and
 * measured.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import photo.video.maker.with.music.video.ads.maker.CustomeView.DynamicGridView;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.Video_related.Image;
import photo.video.maker.with.music.video.ads.maker.simplecropimage.CropImage;

/** Reorder by drag, remove and crop change what reaches PreviewActivity, with the sample music. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridBitmapsActivityTest {
    /**
     * The folder is deleted after the test, taking the photos and the cropped file with it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String photo(String name) throws Exception {
        File file = tmp.newFile(name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The photos are 300x200, not square, so a square crop visibly changes their shape.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void touch(View view, int action, View at) {
        // The event is placed at the centre of at, using getLeft/getRight/getTop/getBottom, which
        // are relative to the grid, so the point lies in the grid's own coordinates. Down time and
        // meta state are 0.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
                (at.getLeft() + at.getRight()) / 2f, (at.getTop() + at.getBottom()) / 2f, 0);
        view.dispatchTouchEvent(event);
        // Recycling returns the obtained event to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }

    private static View cell(DynamicGridView grid, int position, int button) {
        ListAdapter adapter = grid.getAdapter();
        // The adapter builds a new view for position instead of using the on-screen child, so the
        // button belongs to a cell bound to the order as it is after any reorder.
        return adapter.getView(position, null, grid).findViewById(button);
    }

    @Test
    public void reorderRemoveCropReachPreview() throws Exception {
        String a = photo("a"), b = photo("b"), c = photo("c");
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the activity reads the "1:1" size as soon as it is
        // created.
        context.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().putString("image_size", "1:1").commit();
        Intent start = new Intent(context, GridBitmaps_Activity.class)
                .putStringArrayListExtra("values", new ArrayList<>(Arrays.asList(a, b, c)));
        // setup runs create, start and resume with the three paths in the "values" extra.
        GridBitmaps_Activity activity = Robolectric.buildActivity(GridBitmaps_Activity.class, start).setup().get();
        DynamicGridView grid = activity.findViewById(R.id.dynamic_grid);
        // Posted layout and loading work runs here, so getChildAt finds the cells below.
        shadowOf(Looper.getMainLooper()).idle();

        // long-press a, drag it over c, drop: b c a
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        // The listener is called directly, after the down event, so the drag starts from the touch
        // position already recorded in the grid.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(2));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2));
        // Lets the drop's posted work settle before the cells are rebuilt by cell.
        shadowOf(Looper.getMainLooper()).idle();

        cell(grid, 0, R.id.grid_remove_img).performClick();     // removes b: c a
        cell(grid, 1, R.id.grid_delete_img).performClick();     // crops a
        // The crop must be started for a result, and its intent carries the path of the photo to
        // crop.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(a, crop.getStringExtra("image-path"));
        // CropImage runs with that same intent, so it opens a's file.
        Activity cropper = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        cropper.findViewById(R.id.save_crop).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The crop overwrites the file at a's path, so reading a back gives the cropped image.
        BufferedImage cropped = ImageIO.read(new File(a));
        // A square result matches the "1:1" size stored at the start.
        assertEquals(420, cropped.getWidth());
        assertEquals(420, cropped.getHeight());
        // The crop result goes back to the grid activity as onActivityResult would deliver it,
        // before next is pressed.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        shadowOf(activity).clickMenuItem(R.id.next);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        List<Image> images = preview.getParcelableArrayListExtra("values");
        // Two images are left after the removal, in the dragged order c, a.
        assertEquals(2, images.size());
        assertEquals(c, images.get(0).path);
        assertEquals(a, images.get(1).path);
        assertTrue(new File(preview.getStringExtra("audio_sample")).length() > 0);  // the slideshow's music
    }
}
