package photo.video.maker.with.music.video.ads.maker.StickerViewFile;

import android.view.MotionEvent;

/**
 * What a corner icon does with the touch that started on it.
 */
public interface StickerIconEvent {

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
