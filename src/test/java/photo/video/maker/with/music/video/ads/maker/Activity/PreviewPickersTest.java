/*
 * Tests the pickers PreviewActivity opens for music, stickers and templates. Each picker runs as
 * its own activity, and its result is fed back into the preview. openPreview builds the preview
 * from the intent GridBitmaps_Activity sends for two blank photos, registers the sample track's
 * length with the media shadows, and collects every MediaPlayer created so their states can be
 * checked. pick moves both activities through a fixed lifecycle order around the picker's work.
 * The other helpers read private fields by reflection, switch tabs by label, find fragment pages
 * and sample picture colours.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import photo.video.maker.with.music.video.ads.maker.Fragments.Default_Music_Fragment;
import photo.video.maker.with.music.video.ads.maker.Fragments.My_Music_Fragment;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.SpeechStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.Stickerfragment;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.StickerView;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.AdsProFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.BussinessFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.ECommerceFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.TrendingFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateStandIn;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;

/** The preview's music, sticker and template pickers, their results back in PreviewActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewPickersTest {

    /** The device's audio, as MediaStore answers My_Music_Fragment's query. */
    public static class DeviceAudio extends ContentProvider {
        /**
         * These static rows are filled by the test before the provider is created, and cleared at
         * the start of the test that uses them.
         */
        static final List<Object[]> rows = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Selection, arguments and sort order are ignored, so every row is returned. Each row's
         * values must line up with the projection My_Music_Fragment asks for.
         */
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // MatrixCursor.addRow throws if a row's length differs from the column count.
            rows.forEach(cursor::addRow);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The application context, used for the cache directory, preferences and data sources.
     */
    private final Context c = RuntimeEnvironment.getApplication();
    private ActivityController<PreviewActivity> preview;
    /**
     * Filled by the create listener set in openPreview, in creation order.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Object field(Object o, Class<?> type, String name) throws Exception {
        // getDeclaredField only sees fields declared on that exact class, which is why the
        // declaring type is passed separately from the object.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Blank photos arranged in GridBitmaps_Activity, next: the intent of the preview it starts. */
    static Intent gridNext(Context c, int count) throws Exception {
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The files are named photo0.jpg, photo1.jpg and so on in the cache directory, so a
            // later call overwrites the same names.
            File f = new File(c.getCacheDir(), "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.add(f.getPath());
        }
        GridBitmaps_Activity grid = Robolectric.buildActivity(GridBitmaps_Activity.class,
                new Intent(c, GridBitmaps_Activity.class).putStringArrayListExtra("values", photos)).setup().get();
        // Pressing next makes the grid start the preview. The intent is returned without starting
        // that activity.
        shadowOf(grid).clickMenuItem(R.id.next);
        return shadowOf(grid).getNextStartedActivity();
    }

    private PreviewActivity openPreview() throws Exception {
        Intent intent = gridNext(c, 2);
        // The sample track's path, as GridBitmaps_Activity passes it on.
        String sample = intent.getStringExtra("audio_sample");
        // The player shadow and the retriever shadow keep separate registries: one keyed by path,
        // the other by context plus Uri. So the 1000 ms length is registered in both.
        play(sample, 1000);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(c, Uri.fromFile(new File(sample))),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // players refuse calls in a wrong state as a device's do
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // EMULATE makes a call in the wrong state move the shadow to ERROR, as a device player
            // would. The listener is set before the preview is built, so it covers the preview's
            // players and the pickers'.
            shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
            players.add(player);
        });
        // The controller is kept so pick can drive the preview's lifecycle.
        preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup();
        return preview.get();
    }

    private static void play(String source, int ms) {
        // MediaInfo takes a duration and a preparation delay, here ms and 0. This gives the player
        // shadow a known duration for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    /** Opens the picker the preview asked for, lets pick choose, and hands its result back as the app does. */
    private <T extends FragmentActivity> void pick(Class<T> type, Consumer<T> pick) {
        // The preview must have used startActivityForResult. The class check fails fast if the
        // wrong picker was asked for.
        Intent asked = shadowOf(preview.get()).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), asked.getComponent().getClassName());
        // The preview leaves the foreground, through onPause and onStop, before the picker exists.
        preview.pause().stop();
        List<ActivityController<T>> screen = new ArrayList<>();
        // The controller is collected in a list because the lambda cannot assign a local. Setup
        // runs inside TemplateStandIn.runTasks.
        TemplateStandIn.runTasks(() -> screen.add(Robolectric.buildActivity(type, asked).setup()));
        T picker = screen.get(0).get();
        pick.accept(picker);
        // The chosen item must end the picker with finish.
        assertTrue(picker.isFinishing());
        // The picker's own result code and data reach the preview's onActivityResult.
        shadowOf(preview.get()).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        screen.get(0).pause();
        preview.restart().resume();
        // The picker is paused before the preview restarts, and it is stopped and destroyed only
        // after the preview has resumed.
        screen.get(0).stop().destroy();
    }

    /** Previews a list's first row, then its second: the second plays, a tap stops it; returns the list's player. */
    private MediaPlayer previewTwo(RecyclerView list, String first, String second) {
        // Clicking the second row's thumb right after the first checks that starting a new preview
        // ends the previous one.
        list.getChildAt(0).findViewById(R.id.audio_album_thumb).performClick();
        list.getChildAt(1).findViewById(R.id.audio_album_thumb).performClick();
        // orElseThrow fails the test if no started player is found for the second source.
        MediaPlayer player = players.stream().filter(m -> shadowOf(m).getState() == ShadowMediaPlayer.State.STARTED
                && shadowOf(m).getDataSource().equals(DataSource.toDataSource(second))).findFirst().orElseThrow(AssertionError::new);
        assertFalse(players.stream().anyMatch(m -> shadowOf(m).getState() == ShadowMediaPlayer.State.STARTED
                && shadowOf(m).getDataSource().equals(DataSource.toDataSource(first))));
        list.getChildAt(1).findViewById(R.id.audio_album_thumb).performClick();
        // A second tap on the same thumb leaves that player IDLE rather than STARTED.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
        return player;
    }

    private static void tab(Activity screen, String title) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the title, ignoring case. The first
        // match's parent, the tab holding the label, is clicked.
        screen.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        // the display draws frames while the pager scrolls to the page
        View root = screen.getWindow().getDecorView();
        // Ten frames drawn 100 ms apart cover one second of the pager's scroll.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            idle(100);
            root.draw(new Canvas(frame));
        }
    }

    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        // Only fragments currently in the manager are searched. The first instance of the type
        // wins, and its view can be null if it has already been torn down.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static int pixel(ImageView view) {
        // Samples the bitmap at (5,5). The result is 0 while the view holds no BitmapDrawable, so
        // polling loops can compare against the expected colour.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5) : 0;
    }

    private MediaPlayer player() throws Exception {
        // The preview's private player is read fresh on each call, so a replaced player is seen.
        return (MediaPlayer) field(preview.get(), PreviewActivity.class, "mediaPlayer");
    }

    @Test
    public void musicNoneDefaultDeviceAndSearch() throws Exception {
        // The returned base is the root the default ringtone paths are built from.
        String base = TemplateStandIn.start();
        DeviceAudio.rows.clear();
        File one = new File(c.getCacheDir(), "Morning Walk.mp3"), two = new File(c.getCacheDir(), "Night Drive.mp3");
        for (File f : new File[]{one, two}) {
            // ffmpeg must be on the PATH. It writes a real one-second sine tone to each file, and
            // the test fails on a non-zero exit.
            assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=d=1", f.getPath())
                    .inheritIO().start().waitFor());
            // Nine values per row, including the path, the file name, the file size and 1000 ms,
            // ordered to match the fragment's projection.
            DeviceAudio.rows.add(new Object[]{DeviceAudio.rows.size() + 1, f.getPath(), f.getName(), f.length(), 1000L, 0L, "", 1, ""});
            play(f.getPath(), 1000);
        }
        // Registers the provider under the "media" authority before the preview, and so the
        // picker, is opened.
        Robolectric.buildContentProvider(DeviceAudio.class).create("media");
        String energy = base + "/video_ads_ringtone/energy.mp3", birthday = base + "/video_ads_ringtone/birthday.mp3",
                christmas = base + "/video_ads_ringtone/christmas.mp3";
        // The three default tones each get a 2000 ms duration in the player shadow.
        for (String tone : new String[]{energy, birthday, christmas}) play(tone, 2000);
        PreviewActivity p = openPreview();

        // lin_music opens the music panel. lin_addmusic then asks for the music picker.
        p.findViewById(R.id.lin_music).performClick();
        p.findViewById(R.id.lin_addmusic).performClick();
        // An array, because the lambdas cannot assign locals but can fill slots.
        MediaPlayer[] previews = new MediaPlayer[2];
        pick(Gallery_music_list_activity.class, screen -> {
            RecyclerView tones = page(screen, Default_Music_Fragment.class).findViewById(R.id.recycler_default);
            // The default list has 12 tones. Rows 1 and 2 are birthday and christmas, and row 3 is
            // the energy tone chosen below.
            assertEquals(12, tones.getAdapter().getItemCount());
            previews[0] = previewTwo(tones, birthday, christmas);
            tones.getChildAt(3).performClick();
        });
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(previews[0]).getState()); // released with the list
        assertTrue(player().isPlaying());
        assertEquals(DataSource.toDataSource(energy), shadowOf(player()).getDataSource());
        assertEquals(View.VISIBLE, p.findViewById(R.id.img_music_check).getVisibility());
        idle(3000); // the tone has played to its end

        p.findViewById(R.id.lin_addmusic).performClick();
        pick(Gallery_music_list_activity.class, screen -> {
            tab(screen, "My Music");
            View mine = page(screen, My_Music_Fragment.class);
            RecyclerView list = mine.findViewById(R.id.audio_recyclerview);
            // Both DeviceAudio rows are listed.
            assertEquals(2, list.getAdapter().getItemCount());
            previews[1] = previewTwo(list, one.getPath(), two.getPath());
            EditText search = mine.findViewById(R.id.etSearch);
            search.setText("xyz");
            // No name contains "xyz", and the list empties at once.
            assertEquals(0, list.getAdapter().getItemCount());
            // "night" matches "Night Drive.mp3" regardless of case. The idle lets the list
            // relayout before child 0 is clicked.
            search.setText("night");
            idle(100);
            list.getChildAt(0).performClick();
        });
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(previews[1]).getState());
        assertTrue(player().isPlaying());
        // The chosen device track, not the default tone, now plays in the preview.
        assertEquals(DataSource.toDataSource(two.getPath()), shadowOf(player()).getDataSource());

        p.findViewById(R.id.lin_nomusic).performClick();
        assertFalse(player().isPlaying());
        // Choosing no music stops playback and clears Global.isAddAudio.
        assertFalse(Global.isAddAudio);
        assertEquals(View.VISIBLE, p.findViewById(R.id.img_nomusic_check).getVisibility());
    }

    @Test
    public void stickersFromTwoCategoriesLandOnThePreview() throws Exception {
        PreviewActivity p = openPreview();
        StickerView stickers = p.findViewById(R.id.sticker_view);
        // The sticker list is read once and checked after each pick. Its last entry is the newest
        // sticker.
        List<?> shown = (List<?>) field(stickers, StickerView.class, "stickers");
        // Each row gives the tab title, the page's fragment class, the grid position and the
        // drawable the added sticker must match.
        Object[][] picks = {{"Sale", Stickerfragment.class, 1, R.drawable.a_2_sale},
                {"Speech Sticker", SpeechStickerFragment.class, 2, R.drawable.a_3_spe}};
        for (Object[] want : picks) {
            p.findViewById(R.id.lin_sticker).performClick();
            pick(StickerCategoryActivity.class, screen -> {
                // The tab strip's first child holds 11 tabs.
                assertEquals(11, ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabs1)).getChildAt(0)).getChildCount());
                tab(screen, (String) want[0]);
                GridView grid = page(screen, (Class<? extends Fragment>) want[1]).findViewById(R.id.gridEmoji);
                // The item is clicked with its real child view as well as its position.
                grid.performItemClick(grid.getChildAt((int) want[2]), (int) want[2], 0);
            });
            // The last sticker's private bitmap field is declared on the class of the stickers in
            // the list.
            Bitmap bitmap = (Bitmap) field(shown.get(shown.size() - 1), shown.get(0).getClass(), "bitmap");
            // sameAs compares pixels against the resource decoded from the preview's resources.
            assertTrue(bitmap.sameAs(BitmapFactory.decodeResource(p.getResources(), (int) want[3])));
        }
        assertEquals(2, shown.size());
    }

    @Test
    public void downloadedAndTrendingTemplatesChangeThePreview() throws Exception {
        TemplateStandIn.start();
        // TemplateStandIn prepares the template data before the preview is opened.
        TemplateStandIn.fillTable();
        PreviewActivity p = openPreview();
        ImageView picture = p.findViewById(R.id.iv_temp);

        p.findViewById(R.id.lin_temp).performClick();
        pick(TemplateTab_Activity.class, screen -> {
            tab(screen, "Ads Pro");
            RecyclerView grid = page(screen, AdsProFragment.class).findViewById(R.id.grid);
            // The first and second cards of the Ads Pro page.
            View card = grid.getChildAt(0), other = grid.getChildAt(1);
            card.performClick();
            // Selecting another card after the first, then downloading the first, checks that the
            // other card keeps its download button.
            other.performClick();
            TemplateStandIn.runTasks(() -> {
                card.findViewById(R.id.lin_download).performClick();
                assertEquals(View.VISIBLE, other.findViewById(R.id.lin_download).getVisibility());
            });
            // "Use it" on the downloaded card returns the template to the preview.
            card.findViewById(R.id.lin_useit).performClick();
        });
        // The preview's template picture now shows the chosen template's colour.
        assertEquals(Color.parseColor("#E53939"), pixel(picture));
        assertEquals(View.VISIBLE, p.findViewById(R.id.txt_bottom_right).getVisibility());

        p.findViewById(R.id.lin_temp).performClick();
        pick(TemplateTab_Activity.class, screen -> {
            TemplateStandIn.runTasks(() -> {
                tab(screen, "Holiday");     // the pager lets the trending page's view go
                tab(screen, "Trending");
            });
            RecyclerView grid = page(screen, TrendingFragment.class).findViewById(R.id.grid);
            // The trending page lists four templates.
            assertEquals(4, grid.getAdapter().getItemCount());
            grid.getChildAt(0).performClick();
        });
        // Polls up to 40 times, sleeping 50 ms and idling 20 ms each round, until the trending
        // picture's colour appears.
        for (int i = 0; i < 40 && pixel(picture) != Color.parseColor("#B2542C"); i++) {
            Thread.sleep(50); // Glide loads the trending picture off the main thread
            idle(20);
        }
        assertEquals(Color.parseColor("#B2542C"), pixel(picture));
        assertEquals(View.VISIBLE, p.findViewById(R.id.txt_bottom).getVisibility());
        // The trending template shows the bottom text and hides the bottom-right text the earlier
        // template showed.
        assertEquals(View.GONE, p.findViewById(R.id.txt_bottom_right).getVisibility());
    }

    @Test
    public void aTemplateUndoesTheTurnAndCentreTextOfTheOneBefore() throws Exception {
        TemplateStandIn.start();
        TemplateStandIn.fillTable();
        PreviewActivity p = openPreview();
        // Each row gives the tab title, the page's fragment class and the card position.
        Object[][] picks = {{"E-Commerce", ECommerceFragment.class, 0}, {"E-Commerce", ECommerceFragment.class, 3}, {"Business", BussinessFragment.class, 0}};
        for (Object[] want : picks) { // templates 17 (turned top text), 20 (centre text), 21 (top text)
            p.findViewById(R.id.lin_temp).performClick();
            pick(TemplateTab_Activity.class, screen -> {
                tab(screen, (String) want[0]);
                View card = ((RecyclerView) page(screen, (Class<? extends Fragment>) want[1]).findViewById(R.id.grid)).getChildAt((int) want[2]);
                card.performClick();
                // The download runs inside TemplateStandIn.runTasks before "Use it" is pressed.
                TemplateStandIn.runTasks(() -> card.findViewById(R.id.lin_download).performClick());
                card.findViewById(R.id.lin_useit).performClick();
            });
        }
        // After the last template the top text is shown upright, and the centre text from the one
        // before is gone.
        assertEquals(View.VISIBLE, p.findViewById(R.id.txt_top).getVisibility());
        assertEquals(0f, p.findViewById(R.id.txt_top).getRotation(), 0f);
        assertEquals(View.GONE, p.findViewById(R.id.txt_center).getVisibility());
    }
}
