package photo.video.maker.with.music.video.ads.maker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import photo.video.maker.with.music.video.ads.maker.R;

public class StickerAdapter extends BaseAdapter {
    private Context context;
    private final int[] stickerIds;
    ImageView background;
    ImageView imageView;

    /**
     * getItem always returns null and getItemId always returns 0. Callers must work from the
     * position and the resource array.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public StickerAdapter(Context context, int[] stickerIds) {
        this.context = context;
        this.stickerIds = stickerIds;
    }

    /**
     * A row is inflated only when there is no view to recycle; either way it is given the sticker
     * at its position.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = layoutInflater.inflate(R.layout.list_item_small_theme2, null);
        }
        // These fields hold the views of the most recently shown row only.
        this.imageView = (ImageView) view.findViewById(R.id.ivSmallThemeImage2);
        this.background = (ImageView) view.findViewById(R.id.background);
        Glide.with(this.context).load(this.stickerIds[i]).into(this.imageView);
        return view;
    }

    @Override
    public int getCount() {
        return this.stickerIds.length;
    }
}
