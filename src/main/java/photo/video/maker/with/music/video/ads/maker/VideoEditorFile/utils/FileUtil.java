package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    /**
     * Creates a new, empty, timestamped PNG file in Documents/VideoKit/<folder>, or returns null
     * when it can't be created.
     */
    public static File getNewFile(Context context, String folder) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "VideoKit/" + folder);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try {
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
