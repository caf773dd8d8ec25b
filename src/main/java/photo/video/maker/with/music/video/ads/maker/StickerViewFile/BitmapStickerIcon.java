/*
 * Draws an icon at a corner point of the selected sticker and tests touches against it.
 * StickerView passes the mapped corner for both draw and isHit, then runs the attached
 * StickerIconEvent for a touch that starts on the icon.
 */
package photo.video.maker.with.music.video.ads.maker.StickerViewFile;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at one corner (gravity 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom) of
 * the selected sticker; a touch on it runs its event.
 */
public class BitmapStickerIcon {

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    int getGravity() {
        return gravity;
    }

    /**
     * The radius is half the larger intrinsic side, so a 36x24 drawable gives 18. The drawn square
     * and the hit circle both use it.
     */
    private float getRadius() {
        return Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) / 2f;
    }

    void draw(Canvas canvas, float x, float y) {
        int r = Math.round(getRadius());
        drawable.setBounds(Math.round(x) - r, Math.round(y) - r, Math.round(x) + r, Math.round(y) + r);
        drawable.draw(canvas);
    }

    /**
     * Compares squared distances, so no square root is needed; a touch exactly on the circle's
     * edge counts as a hit.
     */
    boolean isHit(float x, float y, float touchX, float touchY) {
        float dx = touchX - x;
        float dy = touchY - y;
        return dx * dx + dy * dy <= getRadius() * getRadius();
    }
}
