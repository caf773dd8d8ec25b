/*
 * Static helper that returns view.findViewById(id), or null when no such child exists.
 */
package photo.video.maker.with.music.video.ads.maker.CustomeTab;

import android.view.View;

public class ViewFindUtils {

    public static View find(View view, int id) {
        return view.findViewById(id);
    }
}
