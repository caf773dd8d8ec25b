/*
 * Shows saved videos as rows with a Glide thumbnail, the name from getNameByLength(30) and a
 * duration. A row's settings view opens a popup menu: delete removes the file and its list entry,
 * and share sends the file through a chooser. A tap on the info card opens ShareVideoActivity with
 * the file path as the "path" extra. The adapter keeps the list it was given, so delete changes
 * the caller's list as well.
 */
package photo.video.maker.with.music.video.ads.maker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.Activity.ShareVideoActivity;
import photo.video.maker.with.music.video.ads.maker.Model.VideoFile;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.Utils.FileUtils;
import photo.video.maker.with.music.video.ads.maker.Utils.VideoControl;

public class ListViewDownloadAdapter extends BaseAdapter {
    int id;
    private ArrayList<VideoFile> listItems;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Keeps the views found in a row, stored as the row's tag, so a recycled row skips the
     * findViewById calls.
     */
    private static class ViewHolder {
        CardView cardview_videoitem;
        ImageView imgVideoEdit;
        CardView ll_studio_info;
        LinearLayout iv_studio_settings;
        ImageView iv_studio_thumb;
        TextView tv_studio_duration;
        TextView tv_studio_name;

        private ViewHolder() {
        }
    }

    public ListViewDownloadAdapter(Context context, ArrayList<VideoFile> arrayList) {
        this.listItems = arrayList;
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object getItem(int i) {
        return this.listItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so a row's id changes when an earlier item is deleted.
        return i;
    }

    @Override
    public int getCount() {
        return this.listItems.size();
    }

    private void share(String path) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri fromFile = Uri.fromFile(new File(path));
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, fromFile);
        this.context.startActivity(Intent.createChooser(intent, "Share using..."));
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no recycled view to reuse.
        if (view == null) {
            view = this.layoutInflater.inflate(R.layout.custom_layout_video_grid, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_studio_thumb = (ImageView) view.findViewById(R.id.iv_studio_thumb);
            viewHolder.ll_studio_info = (CardView) view.findViewById(R.id.ll_studio_info);
            viewHolder.cardview_videoitem = (CardView) view.findViewById(R.id.cardview_videoitem);
            viewHolder.tv_studio_name = (TextView) view.findViewById(R.id.tv_studio_name);
            viewHolder.tv_studio_duration = (TextView) view.findViewById(R.id.tv_studio_duration);
            viewHolder.iv_studio_settings = (LinearLayout) view.findViewById(R.id.iv_studio_settings);
            viewHolder.imgVideoEdit = (ImageView) view.findViewById(R.id.imgVideoEdit);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // i and videoFile are final so the listeners set below capture this binding's item; a
        // recycled view gets new listeners on every bind.
        final VideoFile videoFile = this.listItems.get(i);
        Glide.with(this.context).load(videoFile.getPath()).into(viewHolder.iv_studio_thumb);
        viewHolder.tv_studio_name.setText(videoFile.getNameByLength(30));
        viewHolder.tv_studio_duration.setText(VideoControl.getDurationInSecond(videoFile.getDuration()));
        viewHolder.iv_studio_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(ListViewDownloadAdapter.this.context, view);
                popupMenu.getMenuInflater().inflate(R.menu.menu_deleteshare, popupMenu.getMenu());
                // The listener is set after show() but before any tap can reach it.
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        int itemId = menuItem.getItemId();
                        if (itemId == R.id.delete) {
                            // Deletes by the position captured at bind time; notifyDataSetChanged
                            // in delete rebinds the rows, so their listeners capture the shifted
                            // positions.
                            ListViewDownloadAdapter.this.delete(i);
                            return true;
                        } else if (itemId == R.id.share) {
                            ListViewDownloadAdapter.this.share(videoFile.getPath());
                            return true;
                        } else {
                            // Returning false leaves any other menu item unhandled.
                            return false;
                        }
                    }
                });
            }
        });
        viewHolder.ll_studio_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ListViewDownloadAdapter.this.context, ShareVideoActivity.class);
                intent.putExtra("path", videoFile.getPath());
                ListViewDownloadAdapter.this.context.startActivity(intent);
            }
        });
        return view;
    }

    private void delete(final int i) {
        // The name is read before the entry is removed, because both toasts need it.
        final String name = this.listItems.get(i).getName();
        // The list entry is removed and the list redrawn only when FileUtils.deleteFile reports
        // success; otherwise only the failure toast appears.
        if (FileUtils.deleteFile(this.listItems.get(i).getPath())) {
            // MediaScannerConnection.scanFile is available from API level 8.
            if (Build.VERSION.SDK_INT >= 8) {
                MediaScannerConnection.scanFile(this.context, new String[]{name}, null, null);
            }
            this.listItems.remove(i);
            notifyDataSetChanged();
            Toast toast = Toast.makeText(this.context, "delete " + name, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        Toast toast = Toast.makeText(this.context, "can not delete" + name, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
