package photo.video.maker.with.music.video.ads.maker.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;
import photo.video.maker.with.music.video.ads.maker.Video_related.Image;

/** J11: the photos play one after another over the template, with the chosen theme and duration. */
@RunWith(RobolectricTestRunner.class)
public class PreviewJ11Test {

    private static Object field(Object o, String name) throws Exception {
        Field f = PreviewActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Plays ms of time in 20 ms steps, so the animation frames and the posts between them keep their timing. */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void slideshowPlaysPhotosWithThemeAndDuration() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        ArrayList<Image> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File f = new File(c.getCacheDir(), "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.add(new Image(i, f.getName(), f.getAbsolutePath(), true));
        }
        File mp3 = new File(c.getCacheDir(), "song.mp3");
        new FileOutputStream(mp3).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(30000, 0));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(c, Uri.fromFile(mp3)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        c.getSharedPreferences("Temp_img", 0).edit().putInt("temp_id", 40).putInt("activity", 2).commit();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));

        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class, new Intent(c, PreviewActivity.class)
                .putParcelableArrayListExtra("values", photos).putExtra("audio_sample", mp3.getAbsolutePath())).setup().get();
        assertTrue(Global.isAddAudio);
        assertEquals(View.VISIBLE, a.findViewById(R.id.txt_top_right).getVisibility());

        idle(500);
        assertEquals(1, field(a, "count"));
        ImageView shown = a.findViewById(R.id.ivPreviewImageview1);
        for (int i = 0; i < 20 && shown.getDrawable() == null; i++) { // Glide decodes off the main thread
            Thread.sleep(50);
            idle(20);
        }
        assertNotNull(shown.getDrawable());
        idle(2200);
        assertEquals(2, field(a, "count"));
        idle(8000);
        assertEquals(3, field(a, "count"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivVideoReplay).getVisibility());

        a.findViewById(R.id.lin_anim).performClick();
        idle(100);
        RecyclerView themes = a.findViewById(R.id.rvPreviewThemes1);
        View fade = themes.getChildAt(2);
        float x = fade.getX() + fade.getWidth() / 2f, y = fade.getY() + fade.getHeight() / 2f;
        themes.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        themes.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("Fade", field(a, "animation"));
        idle(500);
        assertEquals(1, field(a, "count"));

        a.findViewById(R.id.lin5).performClick();
        assertEquals(5000, field(a, "slideDuration"));
        idle(3000);
        assertEquals(1, field(a, "count"));
        idle(3000);
        assertEquals(2, field(a, "count"));

        a.findViewById(R.id.ivVideoReplay).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0, field(a, "count"));
    }
}
