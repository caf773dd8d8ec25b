/*
 * Gives each item of a grid adapter a stable id: addItem maps the item to the next value of a
 * counter, and getItemId looks that id up through the subclass's getItem. Every item that getItem
 * returns needs to have been added first.
 */
package photo.video.maker.with.music.video.ads.maker.Adapter;

import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.Interf.DynamicGridAdapterInterface;

public abstract class AbstractDynamicGridAdapter extends BaseAdapter implements DynamicGridAdapterInterface {
    private HashMap<Object, Integer> mIdMap = new HashMap();
    private int nextStableId = 0;

    public void addItem(Object item) {
        // An item added again keeps one map entry but takes the newer id. The counter is never
        // reset, so remove and clear never let an id be reused.
        this.mIdMap.put(item, this.nextStableId);
        this.nextStableId++;
    }

    public void addAll(List<?> list) {
        for (Object item : list) {
            addItem(item);
        }
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int i) {
        // The bound is the number of mapped items, not getCount(); an index outside it gives -1.
        if (i < 0 || i >= this.mIdMap.size()) {
            return -1;
        }
        return this.mIdMap.get(getItem(i));
    }

    public void clear() {
        this.mIdMap.clear();
    }

    public void remove(Object item) {
        this.mIdMap.remove(item);
    }
}
