/*
 * Walks from the home screen's Wedding row through a template to VideoPrapotionActivity and checks
 * the preferences each shape button writes. TemplateStandIn.start and fillTable are called before
 * MainActivity is built. The card's download is clicked inside TemplateStandIn.runTasks, and only
 * then is Use it clicked. Each of the three buttons must leave its own scale_type and image_size
 * pair in mypref, and the next menu item must start GalleryActivity.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.MainActivity;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.TemplateStandIn;

/** Reached through a template's Use it, each shape stores its scale_type and image_size; next opens the gallery. */
@RunWith(RobolectricTestRunner.class)
public class VideoPrapotionActivityTest {

    @Test
    public void eachShapeStoresItsSizeAndNextOpensGallery() throws Exception {
        TemplateStandIn.start();
        TemplateStandIn.fillTable();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, "Wedding", View.FIND_VIEWS_WITH_TEXT);
        ((RecyclerView) ((View) found.get(0).getParent()).findViewById(R.id.recycler_row)).getChildAt(0).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        TemplateActivity templates = Robolectric.buildActivity(TemplateActivity.class, category).setup().get();
        View card = ((RecyclerView) templates.findViewById(R.id.recycler_template)).getChildAt(0);
        card.performClick();
        // The download click is handed to TemplateStandIn.runTasks, which returns before Use it is
        // clicked.
        TemplateStandIn.runTasks(() -> card.findViewById(R.id.lin_download).performClick());
        card.findViewById(R.id.lin_useit).performClick();

        Intent use = shadowOf(templates).getNextStartedActivity();
        assertEquals(VideoPrapotionActivity.class.getName(), use.getComponent().getClassName());
        VideoPrapotionActivity activity = Robolectric.buildActivity(VideoPrapotionActivity.class, use).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        int[] buttons = {R.id.btn_horiz, R.id.btn_vertical, R.id.btn_square};
        // Rows of stored follow the order of buttons: horizontal writes scale=640:360 with 4:3,
        // vertical 360:640 with 9:16, square 420:420 with 1:1. Each click overwrites both keys, so
        // every check sees only the last button pressed.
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
