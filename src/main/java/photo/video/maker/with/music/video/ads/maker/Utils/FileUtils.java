package photo.video.maker.with.music.video.ads.maker.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The creations folders under the public Documents directory: Constants.dirName holds the
 * slideshows, Constants.dirName1 the edited videos.
 */
public class FileUtils {
    private static FileUtils instance;

    public static FileUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    public File[] getListVideo() {
        return list(Constants.dirName);
    }

    public File[] getListVideo1() {
        return list(Constants.dirName1);
    }

    /**
     * Never null: a missing folder gives an empty array.
     */
    private File[] list(String dirName) {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), dirName).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * The extension without the dot, "" when there is none: "clip.MP4" gives "MP4".
     */
    public static String getFileType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    /**
     * The name without its extension: "clip.mp4" gives "clip".
     */
    public static String getFileName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    public static long getFileLastModified(String path) {
        return new File(path).lastModified();
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
