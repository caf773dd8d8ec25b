/*
 * Keeps an ordered list of stickers drawn above the layout's children, and one selected sticker
 * that gets a border and corner icons. On ACTION_DOWN the selected sticker's icons are tested
 * before the stickers, and the start point, matrix and centre are saved. Later moves either
 * translate from that saved state (DRAG) or pass the event to the icon's event (ICON). Icon events
 * call back into the package-private remove, flip and zoom methods, and changes are reported to
 * the optional listener.
 */
package photo.video.maker.with.music.video.ads.maker.StickerViewFile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.R;

/**
 * A FrameLayout that draws stickers over its children. A tap selects a sticker (border and corner
 * icons), a drag moves it, the icons delete, zoom-rotate or flip it, a double tap is reported.
 */
public class StickerView extends FrameLayout {

    /**
     * NONE means no gesture is active, DRAG moves the selected sticker, and ICON sends moves and
     * the release to currentIcon's event.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ICON = 2;

    /**
     * Drawing order: a later index is drawn on top, and findSticker walks from the end so the
     * topmost sticker gets the touch.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selected sticker's matrix at ACTION_DOWN. Each move rebuilds from it with the total
     * offset instead of adding small steps, so moving back to the start point gives the original
     * matrix again.
     */
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private int mode = NONE;
    private float downX;
    private float downY;
    /**
     * The sticker's centre in view coordinates at ACTION_DOWN, used as the pivot for zoom and
     * rotation.
     */
    private PointF downCenter;
    /**
     * The sticker of the last single tap and the time it was released, both used by onTap to spot
     * a double tap.
     */
    private Sticker lastTapped;
    private long lastTapTime;
    private boolean locked;
    private boolean constrained;
    private OnStickerOperationListener onStickerOperationListener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);

        // Gravity picks the corner: delete sits at right-top (1), zoom at right-bottom (3) and
        // flip at left-top (0). Left-bottom has no icon.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_close_white_18dp), 1);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_scale_white_18dp), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_flip_white_18dp), 0);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());
        icons.add(deleteIcon);
        icons.add(zoomIcon);
        icons.add(flipIcon);
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    /**
     * Replaces the default icons. findIcon checks them in list order, so where two icons overlap
     * the first one in the list wins.
     */
    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /** A locked view ignores touches and shows no selection. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** A constrained sticker can't be dragged with its centre out of the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** Deselects, so the border and icons are not drawn (e.g. into captured frames). */
    public void disable() {
        currentSticker = null;
        invalidate();
    }

    /** Adds the sticker centred, half the view's size, and selects it. */
    public void addSticker(Sticker sticker) {
        // Before layout the size is 0, so placing now would scale the sticker to nothing.
        // onSizeChanged places it once the view first gets a size.
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        }
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
    }

    /** Puts the sticker in the selected one's place (centre, scale, rotation, flip); false when none is selected. */
    public boolean replace(Sticker sticker) {
        if (currentSticker == null) {
            return false;
        }
        // Copying the matrix alone would put a sticker of a different size off-centre, so the
        // centres are matched afterwards. Example: an unscaled 100x100 sticker at the origin has
        // its centre at (50,50). A 200x100 sticker with the same matrix has its centre at
        // (100,50), so it is shifted by (-50,0).
        PointF center = currentSticker.getMappedCenter();
        sticker.getMatrix().set(currentSticker.getMatrix());
        PointF newCenter = sticker.getMappedCenter();
        sticker.getMatrix().postTranslate(center.x - newCenter.x, center.y - newCenter.y);
        sticker.setFlippedHorizontally(currentSticker.isFlippedHorizontally());
        // Reuses the old sticker's index, so the new one keeps its place in the drawing order.
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
        return true;
    }

    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    /** Writes the stickers alone (no children, no selection) to a transparent PNG of the given width. */
    public static void save(File file, StickerView stickerView, float width) {
        // The scale maps the view's width to the requested width and the height follows it.
        // Example: a 540x960 view saved at width 1080 gives scale 2 and a 1080x1920 bitmap. The
        // max(1, ...) keeps the height at least one pixel.
        float scale = width / stickerView.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(Math.round(width), Math.max(1, Math.round(stickerView.getHeight() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        for (Sticker sticker : stickerView.stickers) {
            sticker.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("StickerView", "save: " + e);
        }
        // The bitmap is only needed for the compress call, so its pixels are freed right after.
        bitmap.recycle();
    }

    private void place(Sticker sticker) {
        // Scales the sticker so it fits half the view on its tighter side, then centres it.
        // Example: a 1000x800 view and a 400x200 sticker give min(2.5, 4)/2 = 1.25, so the sticker
        // is 500x250 and sits at (250,275).
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        Matrix matrix = sticker.getMatrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Sticker sticker : stickers) {
            // An old size of zero means this is the first layout, so stickers added earlier get
            // their first placement here.
            if (oldw == 0 || oldh == 0) {
                place(sticker);
            } else {
                // keeps each sticker at the same relative place and size
                PointF center = sticker.getMappedCenter();
                // The size follows the smaller ratio, while the centre moves by each axis's own
                // ratio. Example: 500x500 to 1000x800 gives scale 1.6, and a centre at (100,100)
                // moves to (200,160).
                float scale = Math.min((float) w / oldw, (float) h / oldh);
                sticker.getMatrix().postScale(scale, scale, center.x, center.y);
                sticker.getMatrix().postTranslate(center.x * w / oldw - center.x, center.y * h / oldh - center.y);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // A locked view still draws the stickers but no selection.
        if (currentSticker == null || locked) {
            return;
        }
        // The lines go left-top, right-top, right-bottom, left-bottom and back, which outlines the
        // box even when it is rotated.
        float[] c = currentSticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        for (BitmapStickerIcon icon : icons) {
            // Gravity g takes the x,y pair at c[2g] and c[2g+1].
            icon.draw(canvas, c[2 * icon.getGravity()], c[2 * icon.getGravity() + 1]);
        }
    }

    /**
     * Only the selected sticker has icons that can be hit.
     */
    private BitmapStickerIcon findIcon(float x, float y) {
        if (currentSticker == null) {
            return null;
        }
        float[] c = currentSticker.getMappedCorners();
        for (BitmapStickerIcon icon : icons) {
            if (icon.isHit(c[2 * icon.getGravity()], c[2 * icon.getGravity() + 1], x, y)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only an ACTION_DOWN on an icon or a sticker is taken from the children, so touches
        // elsewhere still reach them. After that, the rest of the gesture comes to onTouchEvent.
        return !locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Icons are checked first, so an icon lying over another sticker wins and the
                // current selection stays.
                currentIcon = findIcon(x, y);
                if (currentIcon == null) {
                    currentSticker = findSticker(x, y);
                    // A touch on empty space clears the selection and returns false, so the rest
                    // of that gesture is not handled here.
                    if (currentSticker == null) {
                        mode = NONE;
                        invalidate();
                        return false;
                    }
                }
                mode = currentIcon != null ? ICON : DRAG;
                downX = x;
                downY = y;
                // In ICON mode this saves the selected sticker's state, which the zoom later
                // rebuilds from.
                downMatrix.set(currentSticker.getMatrix());
                downCenter = currentSticker.getMappedCenter();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    currentSticker.getMatrix().set(downMatrix);
                    currentSticker.getMatrix().postTranslate(x - downX, y - downY);
                    // Pulls the centre back into the view. Example: a centre dragged to x = -30 is
                    // moved +30 to sit on the left edge.
                    if (constrained) {
                        PointF center = currentSticker.getMappedCenter();
                        currentSticker.getMatrix().postTranslate(
                                Math.max(0, Math.min(getWidth(), center.x)) - center.x,
                                Math.max(0, Math.min(getHeight(), center.y)) - center.y);
                    }
                    invalidate();
                } else if (mode == ICON) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == DRAG) {
                    // Only the down and up points are compared. A release within touchSlop on both
                    // axes counts as a tap, even if the finger moved further away in between.
                    if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                        onTap(event);
                    } else if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerDragFinished(currentSticker);
                    }
                } else if (mode == ICON) {
                    currentIcon.getIconEvent().onActionUp(this, event);
                }
                // Clearing the mode means a later move without a new down does nothing.
                mode = NONE;
                currentIcon = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                currentIcon = null;
                return true;
        }
        return true;
    }

    private void onTap(MotionEvent event) {
        // A double tap needs the same sticker, with this gesture's down time no more than the
        // double-tap timeout after the previous tap's release. Clearing lastTapped afterwards
        // makes a third tap a single click again.
        boolean doubleTap = currentSticker == lastTapped
                && event.getDownTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout();
        lastTapped = doubleTap ? null : currentSticker;
        lastTapTime = event.getEventTime();
        if (onStickerOperationListener == null) {
            return;
        }
        if (doubleTap) {
            onStickerOperationListener.onStickerDoubleTapped(currentSticker);
        } else {
            onStickerOperationListener.onStickerClicked(currentSticker);
        }
    }

    /**
     * Runs from the delete icon's release. The listener gets the sticker that was removed, since
     * the selection is already cleared.
     */
    void removeCurrentSticker() {
        Sticker sticker = currentSticker;
        stickers.remove(sticker);
        currentSticker = null;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
    }

    void flipCurrentSticker() {
        currentSticker.setFlippedHorizontally(!currentSticker.isFlippedHorizontally());
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(currentSticker);
        }
    }

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        // Scale is the ratio of the finger's distances from the centre, and rotation is the change
        // in its angle. Example: a down 100 px right of the centre, then a finger 150 px straight
        // below it, gives scale 1.5 and a 90 degree turn. Each move rebuilds from downMatrix.
        float oldDistance = (float) Math.hypot(downX - downCenter.x, downY - downCenter.y);
        float newDistance = (float) Math.hypot(event.getX() - downCenter.x, event.getY() - downCenter.y);
        double oldAngle = Math.atan2(downY - downCenter.y, downX - downCenter.x);
        double newAngle = Math.atan2(event.getY() - downCenter.y, event.getX() - downCenter.x);
        Matrix matrix = currentSticker.getMatrix();
        matrix.set(downMatrix);
        matrix.postScale(newDistance / oldDistance, newDistance / oldDistance, downCenter.x, downCenter.y);
        matrix.postRotate((float) Math.toDegrees(newAngle - oldAngle), downCenter.x, downCenter.y);
        invalidate();
    }

    /**
     * Reports the end of a zoom that the zoom icon started, with the sticker still selected.
     */
    void zoomFinished() {
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerZoomFinished(currentSticker);
        }
    }
}
