package photo.video.maker.with.music.video.ads.maker.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photo.video.maker.with.music.video.ads.maker.R;

/** J8: each shape stores its scale_type and image_size; next opens the gallery. */
@RunWith(RobolectricTestRunner.class)
public class VideoPrapotionActivityTest {

    @Test
    public void eachShapeStoresItsSizeAndNextOpensGallery() {
        VideoPrapotionActivity activity = Robolectric.buildActivity(VideoPrapotionActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        int[] buttons = {R.id.btn_horiz, R.id.btn_vertical, R.id.btn_square};
        String[][] stored = {{"scale=640:360", "4:3"}, {"scale=360:640", "9:16"}, {"scale=420:420", "1:1"}};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(stored[i][0], prefs.getString("scale_type", null));
            assertEquals(stored[i][1], prefs.getString("image_size", null));
        }
        shadowOf(activity).clickMenuItem(R.id.next);
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
