/*
 * Each test begins on the home screen, reached as a user would: splash, table fill, then
 * tap-to-start. The helpers share the home field. tapHomeRow clicks a cell in the row whose title
 * matches. open builds the requested screen with its AsyncTasks run inline. download clicks a
 * template card and then its download button, so network and database effects can be checked as
 * soon as it returns.
 */
package photo.video.maker.with.music.video.ads.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.Activity.TemplateActivity;
import photo.video.maker.with.music.video.ads.maker.Activity.TrendingActivity;
import photo.video.maker.with.music.video.ads.maker.Activity.VideoPrapotionActivity;
import photo.video.maker.with.music.video.ads.maker.Database.DBHelper;
import photo.video.maker.with.music.video.ads.maker.Model.TemplateModel;

/** Home category rows, template lists, download, use, trending and the menu, from the app's start, against the template service stand-in (each test uses its own category, as counts go up). */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    /**
     * Base URL of the template server; the expected picture URLs are built from it.
     */
    private String base;
    private MainActivity home;

    @Before
    public void startApp() throws Exception {
        // The service host must be set before the splash is built and before the table is filled.
        base = TemplateStandIn.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TemplateStandIn.fillTable();
        // Runs main-looper work posted up to six seconds ahead, so the splash has started its next
        // screen before getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Robolectric does not launch started activities itself, so each screen is built from the
        // intent the previous one recorded.
        TapToStartActivity tap = open(TapToStartActivity.class, shadowOf(splash).getNextStartedActivity());
        tap.findViewById(R.id.btn_start).performClick();
        home = open(MainActivity.class, shadowOf(tap).getNextStartedActivity());
    }

    /**
     * Builds type from intent inside runTasks, so AsyncTasks started during setup finish their
     * background part at once and post their results before this returns. The one-element array
     * carries the activity out of the lambda, which cannot assign a local.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        Object[] activity = new Object[1];
        TemplateStandIn.runTasks(() -> activity[0] = Robolectric.buildActivity(type, intent).setup().get());
        return type.cast(activity[0]);
    }

    /** Taps a cell of the home row with that title and returns the screen it asks for. */
    private Intent tapHomeRow(String title, int cell) {
        // Finds the row title by its text; the title's parent holds the row's recycler_row. cell
        // is a child index in that RecyclerView, so the cell must be laid out on screen.
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((RecyclerView) ((View) found.get(0).getParent()).findViewById(R.id.recycler_row)).getChildAt(cell).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Opens the template screen reached through the first cell of the home row titled name.
     */
    private TemplateActivity category(String name) {
        return open(TemplateActivity.class, tapHomeRow(name, 0));
    }

    /**
     * The card is clicked before its lin_download, as a user would do. The download click runs
     * inside runTasks so its AsyncTask completes and posts before the caller checks the table and
     * views.
     */
    private View download(TemplateActivity activity, int position) {
        View card = ((RecyclerView) activity.findViewById(R.id.recycler_template)).getChildAt(position);
        card.performClick();
        TemplateStandIn.runTasks(() -> card.findViewById(R.id.lin_download).performClick());
        return card;
    }

    @Test
    public void homeCategoryRowOpensItsTemplatesWithViewCounts() {
        // Cell 3 of the Love row carries cat_no 3, the same category that getCards(3) reads in
        // TemplateFillTest.
        Intent intent = tapHomeRow("Love", 3);
        assertEquals(3, intent.getIntExtra("cat_no", 0));
        TemplateActivity activity = open(TemplateActivity.class, intent);
        assertEquals("Love", ((TextView) activity.findViewById(R.id.txt_cat_name)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recycler_template);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("View: 68", ((TextView) grid.getChildAt(0).findViewById(R.id.txt_card_count)).getText().toString());
    }

    @Test
    public void downloadStoresThePicturesAndShowsUseIt() {
        TemplateActivity activity = category("Festivals");
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the download has to stop before fetching: a toast appears, the
        // download button stays visible and down_flag stays 0 in the table.
        shadowOf(network).setActiveNetworkInfo(null);
        View offline = download(activity, 1);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.lin_download).getVisibility());
        assertEquals(0, new DBHelper(activity).getCards(2).get(1).getDown_flag());
        // Restores the saved network info so the next download goes online.
        shadowOf(network).setActiveNetworkInfo(online);

        View card = download(activity, 0);
        // A fresh DBHelper reads the stored row, so the checks see what the download wrote,
        // including the vertical picture kept as bytes and decoded here to get its width.
        TemplateModel template = new DBHelper(activity).getCards(2).get(0);
        assertEquals(1, template.getDown_flag());
        assertEquals(360, BitmapFactory.decodeByteArray(template.getDown_ver_img(), 0, template.getDown_ver_img().length).getWidth());
        assertEquals(View.VISIBLE, card.findViewById(R.id.lin_useit).getVisibility());
        // Reopening builds a new screen and grid, so the count shown is read again rather than
        // kept from the old adapter.
        RecyclerView again = category("Festivals").findViewById(R.id.recycler_template);
        assertEquals("View: 11", ((TextView) again.getChildAt(0).findViewById(R.id.txt_card_count)).getText().toString());
    }

    @Test
    public void useItHandsTheDownloadedTemplateOn() {
        TemplateActivity activity = category("Marketing");
        // Use it is clicked on the card that download returns, after that download has finished
        // inside runTasks.
        download(activity, 0).findViewById(R.id.lin_useit).performClick();
        // The hand-off goes through the Temp_img preferences: activity is 2 from the template
        // screen and 1 from trending (see trendingTapHandsTheTemplateOn).
        SharedPreferences temp = activity.getSharedPreferences("Temp_img", 0);
        assertEquals(2, temp.getInt("activity", 0));
        assertEquals(13, temp.getInt("temp_id", 0));
        // Compared against the default "null" given to getString, so this only checks that some
        // value was written.
        assertNotEquals("null", temp.getString("img_ver", "null"));
        assertEquals(VideoPrapotionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trendingTapHandsTheTemplateOn() {
        TrendingActivity activity = open(TrendingActivity.class, tapHomeRow("Trending", 0));
        RecyclerView grid = activity.findViewById(R.id.recycler_trending1);
        assertEquals(4, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        SharedPreferences temp = activity.getSharedPreferences("Temp_img", 0);
        assertEquals(1, temp.getInt("activity", 0));
        // Here img_ver holds the picture's server URL built from base, not downloaded bytes.
        assertEquals(base + "/template_images/14_ver.png", temp.getString("img_ver", null));
        assertEquals(VideoPrapotionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuContactRateSharePrivacy() {
        TemplateActivity activity = category("E-Commerce");
        // Each menu item starts one activity. getNextStartedActivity consumes it, so the next read
        // sees the intent of the next item.
        shadowOf(activity).clickMenuItem(R.id.contact);
        // Contact and share start an intent that wraps the actual one in EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        shadowOf(activity).clickMenuItem(R.id.privacy);
        assertEquals(Privacy_Policy_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
