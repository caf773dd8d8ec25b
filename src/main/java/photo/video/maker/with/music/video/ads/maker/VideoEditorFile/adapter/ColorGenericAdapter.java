/*
 * Base for adapters backed by an ArrayList. It supplies the count, item lookup and position-based
 * ids, plus a shared inflater and a cell size for subclasses to use in getView.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class ColorGenericAdapter<T> extends BaseAdapter {
    protected LayoutInflater layoutInflater;
    protected Activity activity;
    protected ArrayList<T> items;
    protected int size;

    public ColorGenericAdapter(Activity activity, ArrayList<T> items) {
        this.items = items;
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public void setLayoutParams(int size) {
        this.size = size;
    }

    /**
     * After this call, getCount and getItem would dereference a null list, so the adapter must not
     * be queried again.
     */
    public void releaseResources() {
        items = null;
        activity = null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
