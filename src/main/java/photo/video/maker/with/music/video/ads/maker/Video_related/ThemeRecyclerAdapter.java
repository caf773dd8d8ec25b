/*
 * Binds the list given to the constructor by index. Each holder inflates item_theme once and is
 * rebound with the ThemeClass at its position. The field holds the caller's list object, so
 * changes to it show only after the owner calls a notify method.
 */
package photo.video.maker.with.music.video.ads.maker.Video_related;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.R;

/**
 * The theme row of the preview: icon and name of each theme. Taps are caught by the list's
 * RecyclerItemClickListener.
 */
public class ThemeRecyclerAdapter extends RecyclerView.Adapter<ThemeRecyclerAdapter.ThemeHolder> {
    private ArrayList<ThemeClass> themes;
    private Context context;

    public ThemeRecyclerAdapter(ArrayList<ThemeClass> themes, Context context) {
        this.themes = themes;
        this.context = context;
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        return new ThemeHolder(LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, int position) {
        // icon is a drawable resource id, passed straight to setImageResource.
        holder.icon.setImageResource(themes.get(position).icon);
        holder.name.setText(themes.get(position).getThemeName());
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    /**
     * Caches the two views so binding doesn't call findViewById for each row.
     */
    static class ThemeHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ThemeHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.theme_icon);
            name = view.findViewById(R.id.theme_name);
        }
    }
}
