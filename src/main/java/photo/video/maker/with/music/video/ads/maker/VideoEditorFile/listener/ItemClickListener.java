/*
 * Callback taking a view, a position and a long-click flag.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.listener;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
