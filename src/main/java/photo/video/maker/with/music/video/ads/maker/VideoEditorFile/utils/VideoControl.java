/*
 * Static helpers that read a media item's duration in milliseconds and format a millisecond count
 * as zero-padded hours:minutes:seconds.hundredths text.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public class VideoControl {
    public VideoControl() {
    }

    public static long getDuration(Context context, Uri uri) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(context, uri);
            // Any failure, including a missing duration entry that makes parseLong throw on null,
            // is logged and gives 0.
            return Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getDuration(long millisecond) {
        long second = (millisecond / 1000) % 60;
        long minute = (millisecond / (1000 * 60)) % 60;
        long hour = millisecond / (1000 * 60 * 60);
        long millis = (millisecond % 1000) / 10;
        // Hours are not wrapped at 24 and are only padded below 10; for example 3723450 ms gives
        // 01:02:03.45.
        String time = (hour < 10 ? "0" + Long.toString(hour) : Long.toString(hour)) + ":" + (minute < 10 ? "0" + Long.toString(minute) : Long.toString(minute)) + ":" + (second < 10 ? "0" + Long.toString(second) : Long.toString(second)) + "." + (millis < 10 ? "0" + Long.toString(millis) : Long.toString(millis));

        return time;
    }
}
