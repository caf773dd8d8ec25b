package photo.video.maker.with.music.video.ads.maker.Adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the items, so a drag changes the adapter's order only, not the list it
 * was given.
 */
public abstract class BaseDynamicGridAdapter extends AbstractDynamicGridAdapter {
    private Context mContext;
    private ArrayList<Object> mItems = new ArrayList<>();
    private int mColumnCount;

    protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        this.mContext = context;
        this.mColumnCount = columnCount;
        this.mItems.addAll(items);
        addAll(items);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getColumnCount() {
        return mColumnCount;
    }

    /**
     * Moves the item at originalPosition to newPosition; the items between shift by one.
     */
    @Override
    public void reorderItems(int originalPosition, int newPosition) {
        if (newPosition < getCount()) {
            mItems.add(newPosition, mItems.remove(originalPosition));
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean canReorder(int position) {
        return true;
    }

    public Context getContext() {
        return mContext;
    }
}
