/*
 * Static helpers that read a media file's duration in milliseconds and format milliseconds as
 * hh:mm:ss.
 */
package photo.video.maker.with.music.video.ads.maker.Utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public class VideoControl {
    public VideoControl() {
    }

    /**
     * Returns 0 when the source can't be opened or has no duration entry, because a null string
     * fails parseLong inside the try.
     */
    public static long getDuration(final Context context, final Uri uri) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, uri);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
    /**
     * Truncates to whole seconds and pads each part to two digits: 3725000 ms gives 1 h, 2 min and
     * 5 s, so "01:02:05".
     */
    public static String getDurationInSecond(long ms){
        long second=ms/1000;
        long hour=second/3600;
        second=second-hour*3600;
        long minute=second/60;
        second=second-minute*60;
        return (hour<10?"0"+Long.toString(hour):Long.toString(hour))+":"+
                (minute<10?"0"+Long.toString(minute):Long.toString(minute))+":"+
                (second<10?"0"+Long.toString(second):Long.toString(second));
    }
}
