/*
 * Builds a one-second clip with ffmpeg once, then in each test puts a copy where the app's video
 * list finds it through a MediaStore provider and opens the editor on it. Each test drives one
 * tool (text, sticker, rotate, music, template) and checks the written video by decoding its first
 * frame or probing its streams with the host's ffmpeg and ffprobe. Screens are built by open and
 * openForResult from the intent the previous screen recorded, and saved waits for an edit to start
 * a new editor. Player preparation, video facts and layout are supplied by hand, because the
 * VideoView and MediaMetadataRetriever here are Robolectric shadows.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.Activity.CreationActivity;
import photo.video.maker.with.music.video.ads.maker.Activity.Gallery_music_list_activity;
import photo.video.maker.with.music.video.ads.maker.Activity.TemplateTab_Activity;
import photo.video.maker.with.music.video.ads.maker.MainActivity;
import photo.video.maker.with.music.video.ads.maker.Model.VideoFile;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.StickerView;
import photo.video.maker.with.music.video.ads.maker.TemplateStandIn;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.AddEmoji;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.AddTextToVideo;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.EditorActivity;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.VideoRotateActivity;

/** A device video opens in the editor; each tool writes a new video showing its change and reopens the editor on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorTest {
    /** 1 s, 160x120, no sound: top half green, bottom half grey. */
    static File clip;

    @BeforeClass
    public static void makeClip() throws Exception {
        // deleteOnExit removes the clip when the JVM ends; every test shares it, and each test
        // makes its own device copy.
        clip = File.createTempFile("clip", ".mp4");
        clip.deleteOnExit();
        // The lavfi source makes a solid 160x120 clip at 10 frames per second, and drawbox fills
        // rows 60 to 119. run fails the class if ffmpeg exits non-zero.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=c=0x00C800:s=160x120:d=1:r=10,drawbox=y=60:h=60:c=0x3C3C3C:t=fill",
                "-pix_fmt", "yuv420p", clip.getPath());
    }

    /** The device's part: MediaStore's video table. */
    public static class Videos extends ContentProvider {
        /**
         * Path returned for the external video table; deviceVideo sets it before registering the
         * provider.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection and only the video table gets a row. That
            // row holds just path, so a query projecting any number of columns other than one
            // would make addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * onCreate returns true so the provider counts as loaded; the write methods change
         * nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void homeOpensADeviceVideoInTheEditor() throws Exception {
        deviceVideo();
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_video_editor).performClick();
        // The home button starts the video list, and pick chooses its one listed video.
        EditorActivity editor = pick(open(home, VideoGalleryActivity.class));
        // The editor's path must name a file with the clip's exact bytes, so the list handed on
        // the device copy unchanged.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(video(editor).toPath()));
        assertEquals(video(editor).getPath(), shadowOf((VideoView) editor.findViewById(R.id.editor_videoview)).getVideoPath());
    }

    @Test
    public void textIsWrittenOverTheVideo() throws Exception {
        EditorActivity editor = editor();
        editor.findViewById(R.id.btn_text).performClick();
        AddTextToVideo tool = open(editor, AddTextToVideo.class);
        prepare(tool.findViewById(R.id.demovideoview));
        prepare(tool.findViewById(R.id.demovideoview)); // the path is set twice: the player prepares twice
        StickerView stickers = tool.findViewById(R.id.sticker_view);
        // The private stickers field is read by reflection to count what the tool placed; the tool
        // starts with one sticker.
        Field placed = StickerView.class.getDeclaredField("stickers");
        placed.setAccessible(true);
        assertEquals(1, ((List<?>) placed.get(stickers)).size());

        // double tap the text; in its dialog only a new text: it stays white
        for (int i = 0; i < 2; i++) tap(stickers, stickers.getWidth() / 2f, stickers.getHeight() / 2f);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edittext_dialog)).setText("Big sale today only");
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_done).performClick();
        tap(stickers, 5, 5); // a tap beside the text hides its handles
        // The sticker view is drawn into an offscreen bitmap with native graphics, so its rendered
        // text can be counted.
        Bitmap shown = Bitmap.createBitmap(stickers.getWidth(), stickers.getHeight(), Bitmap.Config.ARGB_8888);
        stickers.draw(new Canvas(shown));
        int[] px = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(px, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // near() allows 40 per channel, so anti-aliased pixels close to white count as well.
        assertTrue(count(px, 0xFFFFFF) > 40);

        // again; in its dialog a colour (red), a font past the colours' count, a new text
        for (int i = 0; i < 2; i++) tap(stickers, stickers.getWidth() / 2f, stickers.getHeight() / 2f);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView colours = dialog.findViewById(R.id.gvcolorlist);
        // Position 7 of the colour grid is chosen; the redder check on the saved frame below is
        // what shows the colour was applied.
        colours.performItemClick(null, 7, 7);
        dialog.findViewById(R.id.iv_fontstyle).performClick();
        RecyclerView fonts = dialog.findViewById(R.id.font_recycler_view);
        // Scrolling and a fresh layout make the holder for position 30 exist, since
        // findViewHolderForAdapterPosition returns null for positions not laid out.
        fonts.scrollToPosition(30);
        layout(dialog.getWindow().getDecorView());
        fonts.findViewHolderForAdapterPosition(30).itemView.performClick();
        fonts.findViewHolderForAdapterPosition(30).itemView.performLongClick(); // a long press sets the font too
        // assertSame needs the very same Typeface object, so this checks the edit text still holds
        // defaultFont after both presses on position 30.
        assertSame(AddTextToVideo.defaultFont, ((EditText) dialog.findViewById(R.id.edittext_dialog)).getTypeface());
        ((EditText) dialog.findViewById(R.id.edittext_dialog)).setText("Big sale today only");
        dialog.findViewById(R.id.iv_done).performClick();

        // Save runs the edit in the background; saved waits for the new editor it starts and
        // returns it.
        tool.findViewById(R.id.btn_save).performClick();
        // Both frames are decoded at 160x120, so index i is the same pixel in the output and in
        // the clip.
        int[] out = frame(video(saved(tool)).getPath(), 160, 120), before = frame(clip.getPath(), 160, 120);
        int redder = 0;
        // A pixel counts as redder when its red byte rose by more than 60. frame packs 0xRRGGBB
        // with nothing above, so >> 16 leaves only red. For example, a pixel that was 0x00C800 and
        // now reads 0xD0xxxx rose by 208.
        for (int i = 0; i < out.length; i++) if ((out[i] >> 16) - (before[i] >> 16) > 60) redder++;
        assertTrue(redder > 40);
        // Saving leaves the source file in place.
        assertTrue(device.exists());
    }

    @Test
    public void stickerFromATabIsWrittenOverTheVideo() throws Exception {
        EditorActivity editor = editor();
        editor.findViewById(R.id.btn_sticker).performClick();
        AddEmoji tool = open(editor, AddEmoji.class);
        prepare(tool.findViewById(R.id.demovideoview));
        // the second tab (blue stickers) through the tab strip, then its first sticker in place of the red one
        ViewGroup tabs = (ViewGroup) ((ViewGroup) tool.findViewById(R.id.tabs1)).getChildAt(0);
        // The strip's first child holds the tab views, so child 1 is the second tab.
        tabs.getChildAt(1).performClick();
        ViewPager pager = tool.findViewById(R.id.viewpager);
        // Layout makes the pager build its page views before one is looked up.
        layout(tool.getWindow().getDecorView());
        GridView grid = pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.gridEmoji);
        // a cell the grid reuses for another place shows that place's sticker
        grid.getAdapter().getView(1, grid.getChildAt(0), grid);
        // Both the reused cell 0, now bound to place 1, and the cell at place 1 are compared.
        ImageView reused = grid.getChildAt(0).findViewById(R.id.ivSmallThemeImage2), second = grid.getChildAt(1).findViewById(R.id.ivSmallThemeImage2);
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper so Glide's
        // results can be posted. The loop ends once both bitmaps exist and match pixel for pixel.
        for (int i = 0; i < 100 && !(shown(reused) != null && shown(second) != null && shown(reused).sameAs(shown(second))); i++) {
            Thread.sleep(50); // Glide decodes off the main thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown(reused).sameAs(shown(second)));
        // Place 0, the first sticker of the current tab, is picked.
        grid.performItemClick(null, 0, 0);

        tool.findViewById(R.id.btn_done).performClick();
        int[] out = frame(video(saved(tool)).getPath(), 160, 120);
        // More than 200 blue pixels and no red ones show that the chosen sticker was written and
        // the other was not.
        assertTrue(count(out, 0x1E88E5) > 200);
        assertEquals(0, count(out, 0xE53935));
    }

    @Test
    public void eachAngleAndBackToZero() throws Exception {
        // n left presses turn n x 90° clockwise (4: back to 0°); in turn 90°, +180° = 270°, +270° = 180°, +0° = 180°,
        // which puts the clip's green top half right, left, at the bottom, at the bottom
        int[][] green = {{100, 80}, {10, 80}, {80, 110}, {80, 110}};
        EditorActivity editor = editor();
        // Each pass starts from the editor the previous save opened, so the turns add up.
        for (int presses = 1; presses <= 4; presses++) {
            editor.findViewById(R.id.btn_rotate).performClick();
            VideoRotateActivity tool = open(editor, VideoRotateActivity.class);
            for (int i = 0; i < presses; i++) tool.findViewById(R.id.btn_rotate_left).performClick();
            tool.findViewById(R.id.btn_save).performClick();
            editor = saved(tool);
            // w is 120 after the first two saves, when the video is on its side, and 160 after the
            // last two; h = 280 - w gives the other side, so w = 120 makes h = 160.
            int w = presses < 3 ? 120 : 160, h = 280 - w;
            // ffprobe prints each stream as codec_type,width,height, so a single video stream
            // reads, for example, video,120,160.
            assertEquals("video," + w + "," + h, probe(video(editor)));
            int[] at = green[presses - 1];
            // Each green entry is an x, y pair, found at index y * w + x; for example, {100, 80}
            // in a 120-wide frame is index 9700.
            assertTrue("turn " + presses, near(frame(video(editor).getPath(), w, h)[at[1] * w + at[0]], 0x00C800));
        }
    }

    @Test
    public void musicGivesTheVideoSoundAndCreationsListIt() throws Exception {
        // Sets the service host before the music list opens.
        TemplateStandIn.start();
        EditorActivity editor = editor();
        editor.findViewById(R.id.btn_music).performClick();
        // The editor must have started the music list with request code 1001; openForResult checks
        // that before building it.
        Gallery_music_list_activity music = openForResult(editor, Gallery_music_list_activity.class, 1001);
        ((RecyclerView) music.findViewById(R.id.recycler_default)).getChildAt(0).performClick();
        // back hands the list's result to the editor, after which saved waits for the editor to
        // start its successor.
        back(editor, music);

        File out = video(saved(editor));
        // The two probe lines are the 160x120 video stream and an audio stream, which the silent
        // clip lacked.
        assertEquals("video,160,120\naudio", probe(out));

        // my creations, edited videos tab
        CreationActivity creations = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // The fragment at index 1 holds the edited videos grid; its adapter is set only after the
        // listing finishes, so the loop below polls for it.
        GridView list = creations.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_downloaded_a);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getCount());
        // The single listed item is the file just saved.
        assertEquals(out.getPath(), ((VideoFile) list.getAdapter().getItem(0)).getPath());
    }

    @Test
    public void templatePictureIsLaidOverTheVideo() throws Exception {
        TemplateStandIn.start();
        EditorActivity editor = editor();
        editor.findViewById(R.id.btn_template).performClick();
        TemplateTab_Activity[] host = new TemplateTab_Activity[1];
        // The host is built inside runTasks so its AsyncTasks finish and post before layout; the
        // array carries it out of the lambda.
        TemplateStandIn.runTasks(() -> host[0] = openForResult(editor, TemplateTab_Activity.class, 1002));
        // Layout gives the grid children to click.
        layout(host[0].getWindow().getDecorView());
        ((RecyclerView) host[0].findViewById(R.id.grid)).getChildAt(0).performClick();
        // img_hor in the result names a picture that ffmpeg can open; its top-left pixel is the
        // template colour to look for.
        int picture = frame(shadowOf(host[0]).getResultIntent().getStringExtra("img_hor"), 1, 1)[0];
        back(editor, host[0]);

        File out = video(saved(editor));
        assertEquals("video,160,120", probe(out));
        // Index 3 * 160 + 80 is row 3 in the middle column, near the top edge; 30 * 160 + 80 is
        // row 30, further inside.
        int[] px = frame(out.getPath(), 160, 120);
        // The template's frame covers the edge; the video shows through its window.
        assertTrue(near(px[3 * 160 + 80], picture) && !near(px[30 * 160 + 80], picture));
    }

    @Test
    public void textAndStickerFailuresAreShownAndFreeTheScreen() throws Exception {
        EditorActivity editor = editor();
        // The path is kept so the same file can be deleted and later given a metadata exception.
        File video = video(editor);
        editor.findViewById(R.id.btn_text).performClick();
        AddTextToVideo text = open(editor, AddTextToVideo.class);
        prepare(text.findViewById(R.id.demovideoview));
        // Both tools are open and prepared at once, so both saves are tried against the same
        // deleted file.
        editor.findViewById(R.id.btn_sticker).performClick();
        AddEmoji emoji = open(editor, AddEmoji.class);
        prepare(emoji.findViewById(R.id.demovideoview));
        assertTrue(video.delete()); // the video goes from the device: ffmpeg can't read it
        failed(text, R.id.btn_save);
        failed(emoji, R.id.btn_done);

        // the device can't read the video's facts
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video.getPath()), new IllegalArgumentException());
        // The tools are reopened so they read the video's facts again, now hitting the exception
        // added for this path.
        editor.findViewById(R.id.btn_text).performClick();
        text = open(editor, AddTextToVideo.class);
        prepare(text.findViewById(R.id.demovideoview));
        failed(text, R.id.btn_save);
        editor.findViewById(R.id.btn_sticker).performClick();
        emoji = open(editor, AddEmoji.class);
        prepare(emoji.findViewById(R.id.demovideoview));
        failed(emoji, R.id.btn_done);

        // nor play it
        shadowOf((VideoView) text.findViewById(R.id.demovideoview)).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // The error listener, called by hand with an unknown error, has to toast and finish the
        // tool.
        assertEquals("Failed to play Video", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isFinishing());
    }

    // ---- the device's part and helpers ----

    /** Taps a tool's save: it says the save failed, its spinner goes and it stays open. */
    private static void failed(Activity tool, int save) throws Exception {
        // Clearing the last toast makes the poll wait for this save's toast, not an earlier one.
        ShadowToast.reset();
        tool.findViewById(save).performClick();
        // Up to 200 polls, 50 ms apart (about 10 s).
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Failed to save Video", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the one the save showed; it has to be dismissed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(tool.isFinishing());
    }

    private static Bitmap shown(ImageView view) {
        // Returns null until the view holds a BitmapDrawable, so the sticker poll waits for Glide
        // to set one.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /**
     * The copy made by the latest deviceVideo call; textIsWrittenOverTheVideo checks that it
     * survives a save.
     */
    static File device;

    /** The device's part: a copy of the clip in its Movies folder, listed in MediaStore. */
    private static void deviceVideo() throws Exception {
        // The copy goes under Movies in the app's external files directory; REPLACE_EXISTING lets
        // each test copy it again.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Movies");
        dir.mkdirs();
        device = new File(dir, "VID_1.mp4");
        Files.copy(clip.toPath(), device.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Videos.path = device.getPath();
        // Registers Videos under the authority media, which MediaStore's content URIs use, so the
        // app's queries reach it.
        Robolectric.setupContentProvider(Videos.class, "media");
    }

    /** Taps the video in the list; the editor opens on it (with the media facts the device reads from the file). */
    private static EditorActivity pick(VideoGalleryActivity list) {
        ListView videos = list.findViewById(R.id.video_list);
        assertEquals(1, videos.getAdapter().getCount());
        // performItemClick is given a view from the adapter, as a real tap on the list would pass.
        videos.performItemClick(videos.getAdapter().getView(0, null, videos), 0, 0);
        EditorActivity editor = open(list, EditorActivity.class);
        // The facts are added for the path the editor received, once it has opened; the tools read
        // them later through MediaMetadataRetriever.
        DataSource source = DataSource.toDataSource(editor.getIntent().getStringExtra("VideoPath"));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        return editor;
    }

    /** The editor on a device video, through the video list. */
    private static EditorActivity editor() throws Exception {
        deviceVideo();
        return pick(Robolectric.buildActivity(VideoGalleryActivity.class).setup().get());
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Consumes from's next started intent, checks that it names screen, and builds that screen
        // with full setup.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static <T extends Activity> T openForResult(Activity from, Class<T> screen, int request) {
        // peek leaves the intent in place, so open can consume it after the request code is
        // checked.
        assertEquals(request, shadowOf(from).peekNextStartedActivityForResult().requestCode);
        return open(from, screen);
    }

    /** The picker's result back to the editor. */
    private static void back(Activity editor, Activity picker) {
        // The picker must have called finish after setting its result.
        assertTrue(picker.isFinishing());
        // The result is delivered as if for an intent naming the picker class, with the picker's
        // own code and data.
        shadowOf(editor).receiveResult(new Intent(editor, picker.getClass()), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    /** The player has opened the video: the VideoView reports it prepared, the screen lays out. */
    private static void prepare(VideoView view) {
        // The listener the screen set on its VideoView is called with a player that reports the
        // clip's 160x120, since the shadow prepares nothing itself.
        shadowOf(view).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override public int getVideoWidth() { return 160; }
            @Override public int getVideoHeight() { return 120; }
        });
        layout(view.getRootView());
    }

    private static void layout(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        // Lays out at 720x1280, the pixel size of 360x640 dp at xhdpi (2x). Idling before runs
        // pending posts, and idling after runs the ones layout triggers.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shared event time; each tap moves it on 50 ms, so taps that follow one another get close,
     * rising times, as the double taps here need.
     */
    private static long clock = 1000;

    private static void tap(View view, float x, float y) {
        long down = clock += 50;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 10 ms after DOWN at the same point, making a plain tap.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the FFmpeg run: the editor closes and a new one opens on the output, in the edited videos' folder. */
    private static EditorActivity saved(Activity from) throws Exception {
        // Up to 300 polls, 50 ms apart (about 15 s), for the activity the save starts once its
        // background run posts back.
        for (int i = 0; i < 300 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // EditorActivity.editorActivity is the editor instance held statically; it must be
        // finishing once the new one starts.
        assertTrue(EditorActivity.editorActivity.isFinishing());
        EditorActivity editor = open(from, EditorActivity.class);
        // Every output has to land in Constants.dirName1 under the public Documents folder.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), Constants.dirName1);
        assertEquals(dir, video(editor).getParentFile());
        return editor;
    }

    private static File video(EditorActivity editor) {
        return new File(editor.getIntent().getStringExtra("VideoPath"));
    }

    private static String probe(File video) throws Exception {
        // csv=p=0 prints one line per stream with no section name; trim drops the final newline.
        return run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height", "-of", "csv=p=0", video.getPath()).trim();
    }

    /** The first frame as 0xRRGGBB pixels. */
    private static int[] frame(String video, int w, int h) throws Exception {
        // ffmpeg writes the first frame to stdout as packed RGB, 3 bytes per pixel. w and h must
        // be the frame's real size for the indexing to line up, and stdin is /dev/null so ffmpeg
        // never waits on input.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-")
                .redirectInput(new File("/dev/null")).start();
        byte[] raw = read(p.getInputStream());
        p.waitFor();
        int[] px = new int[w * h];
        // Packs r, g and b into 0xRRGGBB; & 255 undoes Java's signed bytes, so byte -56 gives 200.
        for (int i = 0; i < px.length; i++) px[i] = (raw[3 * i] & 255) << 16 | (raw[3 * i + 1] & 255) << 8 | (raw[3 * i + 2] & 255);
        return px;
    }

    private static int count(int[] px, int rgb) {
        int n = 0;
        for (int p : px) if (near(p, rgb)) n++;
        return n;
    }

    private static boolean near(int a, int b) {
        // Compares blue, green and red in turn (shifts 0, 8, 16), and any channel more than 40
        // apart fails. For example, 0x00C800 against 0x10B010 differs by 16, 24 and 16, so it
        // passes.
        for (int s = 0; s < 24; s += 8) if (Math.abs((a >> s & 255) - (b >> s & 255)) > 40) return false;
        return true;
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into the output, so a failing command's message appears in the
        // assertion.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectInput(new File("/dev/null")).start();
        String out = new String(read(p.getInputStream()));
        // A non-zero exit fails the test, with the command's output as the message.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        // Reads until end of stream, when read returns -1.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
