package photo.video.maker.with.music.video.ads.maker.Utils;

public class Constants {

    public static int text = 0;
    /**
     * Both paths start with a slash so they can be appended to a base directory.
     */
    public static String dirName = "/Photo Videos Maker/Videos";
    public static String dirName1 = "/VideoKit/Video";

    /**
     * The one setting behind every service and ringtone URL: when set (e.g. "http://127.0.0.1:8080"),
     * each URL keeps its path and goes to this host; null keeps each URL's own host.
     */
    public static String serviceHost = null;

    public static String url(String url) {
        return serviceHost == null ? url : serviceHost + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }
}
