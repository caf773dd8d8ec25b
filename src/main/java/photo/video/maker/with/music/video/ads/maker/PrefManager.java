package photo.video.maker.with.music.video.ads.maker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's stored flag; true means no ads. Nothing in the app sets it.
 */
public class PrefManager {

    SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences("pref_manager", Context.MODE_PRIVATE);
    }

    public boolean getvalue() {
        return pref.getBoolean("value", false);
    }
}
