/*
 * While a cell is dragged, mHover holds a translucent snapshot of it, mHoverStart holds where the
 * snapshot began, and mDragPosition holds the adapter position the item now occupies. The touch
 * handler, layoutChildren and dispatchDraw all read these three fields, and endDrag clears them.
 */
package photo.video.maker.with.music.video.ads.maker.CustomeView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import photo.video.maker.with.music.video.ads.maker.Interf.DynamicGridAdapterInterface;

/**
 * A GridView whose cells can be dragged to a new place. startEditMode(position) lifts that cell
 * (the finger that long-pressed it keeps moving it); over another cell the adapter's reorderItems
 * moves the item there; lifting the finger drops it and tells the OnDropListener.
 */
public class DynamicGridView extends GridView {

    public interface OnDropListener {
        void onActionDrop();
    }

    private boolean mEditMode;
    private int mDragPosition = INVALID_POSITION;
    private BitmapDrawable mHover;
    private Rect mHoverStart;
    private float mDownX, mDownY;
    private OnDropListener mDropListener;

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDropListener(OnDropListener dropListener) {
        mDropListener = dropListener;
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    /**
     * Edit mode turns on even when nothing can be lifted. A position off screen, a cell not yet
     * laid out, or one the adapter won't reorder leaves mHover null, so touches reach the grid
     * unchanged.
     */
    public void startEditMode(int position) {
        mEditMode = true;
        View cell = getChildAt(position - getFirstVisiblePosition());
        if (cell == null || cell.getWidth() == 0 || !adapter().canReorder(position)) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        // The snapshot is taken before the cell is hidden, so it shows the cell's content.
        cell.draw(new Canvas(bitmap));
        mHoverStart = new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom());
        mHover = new BitmapDrawable(getResources(), bitmap);
        mHover.setAlpha(200);
        mHover.setBounds(mHoverStart);
        mDragPosition = position;
        cell.setVisibility(INVISIBLE);
        if (getParent() != null) {
            // Keeps a scrolling parent from taking the move events in the middle of a drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
    }

    public void stopEditMode() {
        mEditMode = false;
        endDrag();
    }

    private void endDrag() {
        mDragPosition = INVALID_POSITION;
        mHover = null;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
        invalidate();
    }

    private DynamicGridAdapterInterface adapter() {
        // Throws ClassCastException if the grid's adapter does not implement
        // DynamicGridAdapterInterface.
        return (DynamicGridAdapterInterface) getAdapter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded on every down, before any drag starts; each move offsets the snapshot
                // by the finger's distance from this point.
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHover != null) {
                    Rect bounds = new Rect(mHoverStart);
                    // For example, a cell that started at (100, 200), with the finger moved 30
                    // right and 50 up, is drawn at (130, 150).
                    bounds.offset((int) (event.getX() - mDownX), (int) (event.getY() - mDownY));
                    mHover.setBounds(bounds);
                    int target = pointToPosition((int) event.getX(), (int) event.getY());
                    if (target != INVALID_POSITION && target != mDragPosition && adapter().canReorder(target)) {
                        adapter().reorderItems(mDragPosition, target);
                        // Tracking the new position makes the next move compare against where the
                        // item now sits, so hovering over the same cell doesn't reorder it again.
                        mDragPosition = target;
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mHover != null) {
                    endDrag();
                    // A cancelled copy goes to GridView so it drops its pending press instead of
                    // treating the lift as a click on the cell under the finger. The copy is
                    // recycled afterwards.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    if (mDropListener != null) {
                        mDropListener.onActionDrop();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The cell that now shows the dragged item stays hidden under the lifted copy.
     */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        for (int i = 0; i < getChildCount(); i++) {
            // Child i shows adapter position first visible + i. With mDragPosition at
            // INVALID_POSITION (-1) no child matches, so every cell is shown.
            getChildAt(i).setVisibility(getFirstVisiblePosition() + i == mDragPosition ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the snapshot stays on top.
        super.dispatchDraw(canvas);
        if (mHover != null) {
            mHover.draw(canvas);
        }
    }
}
