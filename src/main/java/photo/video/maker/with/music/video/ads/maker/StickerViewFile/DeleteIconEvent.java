package photo.video.maker.with.music.video.ads.maker.StickerViewFile;

import android.view.MotionEvent;

/**
 * Removes the selected sticker when the icon is released.
 */
public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
