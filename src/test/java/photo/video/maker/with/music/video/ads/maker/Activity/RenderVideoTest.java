/*
 * Runs the whole create video path of PreviewActivity and checks the resulting MP4 with the
 * ffprobe and ffmpeg programs, which must be on the PATH of the machine running the test. Setup
 * stores the output shape in preferences, picks three photos through PreviewPickersTest.gridNext
 * and gives the default track a one second duration. It also writes one solid colour JPEG per
 * photo and fills the videos folder with 1000 earlier files. After the click the main looper is
 * idled in a loop until the filter screen starts; then the streams and frame colours are checked
 * and the filter and share screens are driven.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.FilterActivity_photo;

/** Create video captures the slideshow, FFmpeg makes an MP4 with the track, then the filter and share screens open with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderVideoTest {

    /** The device's MediaStore: nothing is indexed, so a delete removes no row. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Every method does nothing: query returns no cursor, insert no Uri, and delete and update
         * report zero rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void createVideoRendersMp4ThenFilterAndShareOpenWithIt() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Registered under the authority media, the authority MediaStore uses, so the app's
        // MediaStore calls reach this provider.
        Robolectric.setupContentProvider(MediaFiles.class, "media");
        c.getSharedPreferences("mypref", 0).edit().putString("scale_type", "scale=360:640").putString("image_size", "9:16").commit();
        Intent start = PreviewPickersTest.gridNext(c, 3);
        String track = start.getStringExtra("audio_sample"); // the default track GridBitmaps_Activity hands on
        // The media player and the metadata retriever are both given 1000 ms for the track path,
        // so either way of reading its length gives the same value.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(c, Uri.fromFile(new File(track))),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // With the choreographer paused and a 16 ms frame delay, frames advance only as idleFor
        // moves the looper clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) { // the three photos picked above, one colour each
            // Each 160 by 120 JPEG is a single colour, red, green and blue in pick order, so the
            // frame checks below can tell the photos apart.
            Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
            photo.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(new File(c.getCacheDir(), "photo" + i + ".jpg"))) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        File videos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Photo Videos Maker/Videos");
        videos.mkdirs();
        // With MyVideo_0 to MyVideo_999 already present, the new video must take another name; the
        // final count of 1001 shows that none of them was overwritten.
        for (int i = 0; i < 1000; i++) { // earlier creations, named as the app names them
            new File(videos, "MyVideo_" + i + ".mp4").createNewFile();
        }
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, start).setup().get();

        preview.findViewById(R.id.toolbarCreateVideo).performClick();
        Intent filter = null;
        // Each round gives 100 ms of looper time and 50 ms of real time, up to 600 rounds; if no
        // activity starts, filter stays null and getComponent throws.
        for (int i = 0; i < 600 && filter == null; i++) { // the slideshow is captured, then FFmpeg runs off the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            filter = shadowOf(preview).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals(FilterActivity_photo.class.getName(), filter.getComponent().getClassName());
        String video = filter.getStringExtra("videoUrl1");
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", video).start();
        // ffprobe prints one codec_type per stream, so the output must be exactly one video stream
        // followed by one audio stream.
        assertEquals("video\naudio", new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim());
        // the middle of each frame: a frame every 100 ms of the slideshow (3 photos x 2 s), the photos in turn
        Process middles = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video, "-vf", "crop=iw/4:ih/4,scale=1:1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        // The crop keeps the central quarter of each frame and scaling it to one pixel averages
        // it, so every frame yields three RGB bytes.
        byte[] rgb = middles.getInputStream().readAllBytes();
        // rgb.length / 3 is the number of frames, compared with 60 and a tolerance of 5.
        assertEquals(60, rgb.length / 3, 5.0);
        String shown = "";
        // A channel marks its photo when it is above 200 and the other two are below 60; for
        // example a middle pixel of 250, 10, 20 adds R. Each letter is added once, at first sight,
        // so "RGB" means the photos appeared in pick order.
        for (int f = 0; f < rgb.length; f += 3) {
            for (int k = 0; k < 3; k++) {
                String photo = "RGB".substring(k, k + 1);
                if ((rgb[f + k] & 0xFF) > 200 && (rgb[f + (k + 1) % 3] & 0xFF) < 60 && (rgb[f + (k + 2) % 3] & 0xFF) < 60 && !shown.contains(photo)) {
                    shown += photo;
                }
            }
        }
        assertEquals("RGB", shown);
        // The first posted notification is taken, and its text is compared as a String because
        // extras hold a CharSequence.
        Notification done = shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Video is Created.", String.valueOf(done.extras.getCharSequence(Notification.EXTRA_TEXT)));

        FilterActivity_photo filterScreen = Robolectric.buildActivity(FilterActivity_photo.class, filter).setup().get();
        filterScreen.findViewById(R.id.filter_next).performClick();
        Intent share = shadowOf(filterScreen).getNextStartedActivity();
        assertEquals(ShareVideoActivity.class.getName(), share.getComponent().getClassName());
        // The filter screen's next forwards the same video path to the share screen, together with
        // typef 1.
        assertEquals(video, share.getStringExtra("path"));
        assertEquals(1, share.getIntExtra("typef", 0));
        Robolectric.buildActivity(ShareVideoActivity.class, share).setup().get().onBackPressed(); // moves it into the creations
        // The folder must now hold the 1000 earlier files plus the new video.
        assertEquals(1001, videos.list().length);
    }
}
