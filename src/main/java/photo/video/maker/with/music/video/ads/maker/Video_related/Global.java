/*
 * Holds only mutable static fields. They last as long as the process and start as "", 0, false or
 * null until a screen sets them.
 */
package photo.video.maker.with.music.video.ads.maker.Video_related;

/**
 * State shared between the arrange, preview and share screens.
 */
public class Global {
    public static String newFilterImageName = "";
    public static String newFilterImagePath = "";
    public static int imageFilterPosition;
    public static boolean isFromRearrange;
    public static String musicPath;
    public static boolean isAddAudio;
    public static int minLength;
    public static int maxLength;
    public static long mainDuration;
    public static boolean isRepeatVideo;
}
