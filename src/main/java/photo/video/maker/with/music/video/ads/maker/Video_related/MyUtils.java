/*
 * Both methods go through prefs(), which uses the application context, so any Context reaches the
 * same store.
 */
package photo.video.maker.with.music.video.ads.maker.Video_related;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across launches, in the "MyUtils" preferences.
 */
public class MyUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("MyUtils", Context.MODE_PRIVATE);
    }

    public static void saveSharedData(Context context, String key, String value) {
        // apply() writes to disk in the background; reads in the same process see the new value at
        // once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getShareData(Context context, String key) {
        // Returns an empty string for a key that was never saved.
        return prefs(context).getString(key, "");
    }
}
