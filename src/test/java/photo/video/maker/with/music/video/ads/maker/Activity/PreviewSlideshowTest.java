/*
 * Plays PreviewActivity's slideshow on a 360x640 dp screen with native graphics. The main looper
 * is stepped in 20 ms slices, so animations and posted steps run on their schedule. open writes
 * solid-colour PNGs, stores the scale and size preferences plus a template id and its picture
 * bytes, passes the photos through GridBitmaps_Activity, and registers a 30 s length for the
 * sample track. The tests read the preview's private count and mediaPlayer fields by reflection
 * and identify each shown photo by its centre colour.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.R;

/** The photos play one after another over the template, with music, the chosen theme and duration; replay. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PreviewSlideshowTest {
    /**
     * One colour per photo. Index i is expected as the (i+1)th picture shown.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE};
    private PreviewActivity a;

    private Object field(String name) throws Exception {
        Field f = PreviewActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(a);
    }

    /** Plays ms of time in 20 ms steps, so the animation frames and the posts between them keep their timing. */
    private static void idle(long ms) {
        // Time is rounded up to whole 20 ms steps. For example, idle(30) runs two steps, 40 ms in
        // all.
        for (long t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The centre colour of the picture shown, once Glide (off the main thread) has set it. */
    private int shown() throws Exception {
        ImageView image = a.findViewById(R.id.ivPreviewImageview1);
        // Polls at most 80 times at 25 ms, about 2 s, until the view holds a BitmapDrawable with a
        // bitmap.
        for (int i = 0; i < 80 && !(image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() != null); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Each photo is one solid colour, so the centre pixel alone tells which photo is shown.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private void theme(int position) {
        // lin_anim opens the list of themes.
        a.findViewById(R.id.lin_anim).performClick();
        RecyclerView themes = a.findViewById(R.id.rvPreviewThemes1);
        // Gives the themes list 40 ms to lay out its children before getChildAt.
        idle(40);
        View item = themes.getChildAt(position);
        float x = item.getX() + item.getWidth() / 2f, y = item.getY() + item.getHeight() / 2f;
        // A DOWN then an UP 50 ms later, at the item's centre in the list's coordinates, goes
        // through the list's touch handling like a tap.
        themes.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        themes.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Leaves 900 ms for the chosen theme to take effect.
        idle(900);
    }

    /** Photos of these colours, arranged and sent on by GridBitmaps_Activity with template temp_id (its picture as "Use it" stores it). */
    static ActivityController<PreviewActivity> open(int tempId, int... colours) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        ArrayList<String> photos = new ArrayList<>();
        for (int colour : colours) {
            File f = new File(c.getCacheDir(), "photo" + photos.size() + ".png");
            Bitmap b = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
            // Fills the whole bitmap with one colour, so any pixel identifies the photo.
            b.eraseColor(colour);
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(f.getPath());
        }
        // The 360:640 scale and the 9:16 size match the w360dp-h640dp screen in the test's Config.
        c.getSharedPreferences("mypref", 0).edit().putString("scale_type", "scale=360:640").putString("image_size", "9:16").commit();
        // The template picture is read as raw bytes from a path relative to the working directory.
        byte[] template = Files.readAllBytes(Paths.get("stubs/templateservice/template_images/" + tempId + "_ver.png"));
        // Arrays.toString stores the bytes as text of the form "[b0, b1, ...]" under img_ver, next
        // to the template id and an activity value of 2.
        c.getSharedPreferences("Temp_img", 0).edit().putInt("temp_id", tempId).putInt("activity", 2)
                .putString("img_ver", Arrays.toString(template)).commit();
        GridBitmaps_Activity grid = Robolectric.buildActivity(GridBitmaps_Activity.class,
                new Intent(c, GridBitmaps_Activity.class).putStringArrayListExtra("values", photos)).setup().get();
        shadowOf(grid).clickMenuItem(R.id.next);
        Intent preview = shadowOf(grid).getNextStartedActivity();
        String song = preview.getStringExtra("audio_sample");
        assertTrue(new File(song).length() > 0); // the players below are shadows: they read no file
        // Both shadows are given a 30000 ms length, the track length the music test relies on.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(30000, 0));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(c, Uri.fromFile(new File(song))),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        // With the choreographer paused, frame callbacks run only as the looper's clock advances,
        // one every 16 ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        return Robolectric.buildActivity(PreviewActivity.class, preview).setup();
    }

    @Test
    public void slideshowPlaysPhotosOverTemplateWithMusicThemeAndDuration() throws Exception {
        a = open(40, COLOURS).get();
        // The music starts as soon as setup has run.
        assertTrue(((MediaPlayer) field("mediaPlayer")).isPlaying());
        for (int i = 0; i < COLOURS.length; i++) {
            // Each picture is checked 300 ms into its turn, and the loop then waits 1800 ms more,
            // 2100 ms per photo in all.
            idle(300);
            assertEquals(i + 1, field("count"));
            assertEquals(COLOURS[i], shown());
            idle(1800);
        }
        // After the last picture plus 500 ms, replay is visible and the music has stopped.
        idle(500);
        View replay = a.findViewById(R.id.ivVideoReplay);
        assertEquals(View.VISIBLE, replay.getVisibility());
        assertFalse(((MediaPlayer) field("mediaPlayer")).isPlaying());
        View frame = a.findViewById(R.id.mainrelative);
        Bitmap screen = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the frame offscreen so single pixels can be checked.
        frame.draw(new Canvas(screen));
        // The corner pixel comes from the template picture drawn over the photos.
        assertEquals(Color.parseColor("#B2505F"), screen.getPixel(2, 2));
        // At a quarter of the width and half the height, the last (blue) photo shows through.
        assertEquals(Color.BLUE, screen.getPixel(frame.getWidth() / 4, frame.getHeight() / 2));

        theme(4); // Rotate
        // Picking a theme restarts the slideshow from the first picture.
        assertEquals(1, field("count"));
        // The delta of 1 means the rotation must differ from 0 by more than one degree.
        assertNotEquals(0f, ((View) a.findViewById(R.id.ivPreviewImageview1)).getRotation(), 1f);
        theme(2); // Fade
        View image = a.findViewById(R.id.ivPreviewImageview1);
        assertEquals(0f, image.getRotation(), 0.01f);
        // Fade clears the rotation left by Rotate, and the picture is caught partway through its
        // fade.
        assertTrue(image.getAlpha() > 0.05f && image.getAlpha() < 0.95f);

        a.findViewById(R.id.lin1).performClick(); // 1 s a picture instead of 2
        // At 1 s per picture, 1300 ms reaches the second photo.
        idle(1300);
        assertEquals(2, field("count"));
        // 1300 plus 2300 ms covers all three one-second pictures, so replay is shown again.
        idle(2300);
        assertEquals(View.VISIBLE, replay.getVisibility());
        // A single DOWN at (1,1) on the replay view is enough to restart the slideshow and the
        // music.
        replay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.INVISIBLE, replay.getVisibility());
        assertTrue(((MediaPlayer) field("mediaPlayer")).isPlaying());
        idle(300);
        assertEquals(1, field("count"));
        // After the restart, the first photo is shown again.
        assertEquals(COLOURS[0], shown());
    }

    @Test
    public void anEarlierThemeTapDoesNotCutTheMusicOfALaterOne() throws Exception {
        a = open(40, COLOURS).get();
        theme(2);
        // 27000 ms plus the 900 ms inside each theme call places the second tap about 3 s before
        // the first tap's pause falls due.
        idle(27000); // this tap's music pause is due at the track's end, 30 s after it
        theme(2);
        idle(3000);
        // The 900 ms idle inside theme plus 3000 ms gives about 3900 ms, counted from the second
        // tap. A pause from the first tap would leave the position short of that.
        assertEquals(3900, ((MediaPlayer) field("mediaPlayer")).getCurrentPosition(), 300);
    }

    @Test
    public void leavingThePreviewStopsThenReleasesItsPlayers() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // players refuse calls in a wrong state as a device's do
        ShadowMediaPlayer.setCreateListener((player, shadow) -> { shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE); players.add(shadow); });
        ActivityController<PreviewActivity> preview = open(40, COLOURS);
        a = preview.pause().get();
        // The most recently created player is checked after the pause.
        assertEquals(ShadowMediaPlayer.State.IDLE, players.get(players.size() - 1).getState()); // stopped, not in error
        preview.resume();
        // The back button runs first, then the full pause, stop and destroy. After that, every
        // player must have reached END.
        a.findViewById(R.id.toolbarBackBtn).performClick();
        preview.pause().stop().destroy();
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }
}
