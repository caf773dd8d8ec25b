/*
 * Base class for the editor activities. On create it builds the VideoKit folder tree under the
 * public Documents directory and loads a font from assets. Subclasses use its helpers to get
 * folder paths, apply the font down a view tree, list asset names and delete temporary files.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    private Typeface typeface;
    final int max = 4;
    final int min = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each call to makeAppFolder returns the same path once the folder exists, so calling it
        // on every line is harmless.
        makeSubAppFolder(makeAppFolder("VideoKit"), "Video");
        makeSubAppFolder(makeAppFolder("VideoKit"), "Audio");
        makeSubAppFolder(makeAppFolder("VideoKit"), "Sticker");
        makeSubAppFolder(makeAppFolder("VideoKit"), "audio");

        typeface = Typeface.createFromAsset(getAssets(), "fonts/aftaserifthin.otf");
    }

    /**
     * Recurses into nested groups, so every TextView at any depth gets the font. Other views are
     * left unchanged.
     */
    public void setMyFont(ViewGroup hasMyFontChildren) {
        for (int i = 0; i < hasMyFontChildren.getChildCount(); i++) {
            View v = hasMyFontChildren.getChildAt(i);
            if (v instanceof ViewGroup) {
                setMyFont((ViewGroup) v);
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(typeface);
            }
        }
    }

    /**
     * Returns the folder's path whether it already existed or was just created.
     */
    public String makeAppFolder(String folder) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + folder);
        if (dir.exists()) {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + folder).getPath();
        }
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Joins folder and sub with "/" and creates any missing parents.
     */
    public String makeSubAppFolder(String folder, String sub) {
        File dir = new File(folder + "/" + sub);
        if (dir.exists()) {
            return new File(folder + "/" + sub).getPath();
        }
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Returns null both for an empty or missing asset folder and on an I/O error; otherwise it
     * returns the entry names in listed order.
     */
    public ArrayList<String> getAssertFile(String newdir) {
        try {
            String[] f = getAssets().list(newdir);
            if (f.length == 0) {
                return null;
            } else {
                ArrayList<String> list = new ArrayList<String>();
                for (int i = 0; i < f.length; i++) {
                    Log.e(TAG, "getAllFont: " + f[i]);
                    list.add(f[i]);
                }
                return list;
            }
        } catch (IOException e) {
            Log.e("tag", "I/O Exception", e);
            return null;
        }
    }

    /**
     * Deletes only the folder's direct entries; a subfolder that still has contents is not
     * removed. A path that is not a directory is ignored.
     */
    public void deleteTemp(String dirpath) {
        try {
            File dir = new File(dirpath);
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    Log.e(TAG, "deleteTemp: " + children[i]);
                    new File(dir, children[i]).delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean deleteFile(String filepath) {
        try {
            new File(filepath).delete();
            Log.e(TAG, "deleteFile: "+filepath );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
