/*
 * Supplies list rows for a video gallery. Each row is inflated from the layout, stretched to the
 * full display width with its height wrapping the content, and its ImageView gets a bitmap
 * thumbnail that Glide loads from the item's filePath.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.R;

public class VideoGalleryAdapter extends BaseAdapter {

    public Context context;

    /**
     * Holds the caller's list by reference, so items added to it later show up in getCount and
     * getView. The adapter still needs notifyDataSetChanged to redraw.
     */
    public List<VideoViewInfo> videoItems;

    public VideoGalleryAdapter(Context context, ArrayList<VideoViewInfo> vect) {
        this.context = context;
        this.videoItems = vect;
    }

    @Override
    public int getCount() {
        return videoItems.size();
    }

    @Override
    public Object getItem(int position) {
        return videoItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the slot and not the video when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.activity_video_list2, null);

        DisplayMetrics displayMetrics = context.getResources()
                .getDisplayMetrics();

        // The width comes from the display, not from the parent, so each row is as wide as the
        // screen.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(layoutParams);

        ImageView imgThumb = convertView.findViewById(R.id.ImageView);

        // asBitmap makes Glide decode one frame of the video file and bind it into the thumbnail
        // view.
        Glide.with(context)
                .asBitmap()
                .load(videoItems.get(position).filePath)
                .into(imgThumb);

        return convertView;
    }


}
