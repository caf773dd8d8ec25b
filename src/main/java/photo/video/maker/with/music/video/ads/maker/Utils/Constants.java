package photo.video.maker.with.music.video.ads.maker.Utils;

public class Constants {

    public static int text = 0;
    /**
     * Both paths start with a slash so they can be appended to a base directory.
     */
    public static String dirName = "/Photo Videos Maker/Videos";
    public static String dirName1 = "/VideoKit/Video";
}
