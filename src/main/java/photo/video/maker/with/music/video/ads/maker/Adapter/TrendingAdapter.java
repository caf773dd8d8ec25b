/*
 * Shows a list of TrendingBGModel items as grid cells, each with a thumbnail loaded by Picasso and
 * a "View:" count label. The constructor sizes every cell once from the screen width saved in
 * default preferences, falling back to 480. It then builds a placeholder drawable from
 * card_list_bg scaled to that exact size. Every bind reuses that drawable and resizes the
 * thumbnail to the same dimensions.
 */
package photo.video.maker.with.music.video.ads.maker.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.Model.TrendingBGModel;
import photo.video.maker.with.music.video.ads.maker.R;

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAllHolderView> {
    SharedPreferences myPref;
    int img_width;
    int img_height;
    int fix_width;
    int fix_w;
    int final_width;
    Bitmap bit;
    Bitmap bit_final;
    Drawable dr;
    ArrayList<TrendingBGModel> data = new ArrayList<>();
    Context context;
    int layoutResourceId;
    ProgressDialog progress;



    /**
     * Half the screen width, minus 13 percent, gives the cell width; the height keeps a 455:600
     * ratio. For 480: fix_width 240, fix_w 240*13/100 = 31, final_width 209, img_height
     * 209*600/455 = 275 after integer truncation.
     */
    public TrendingAdapter(Context ctx, ArrayList<TrendingBGModel> objects) {
        data = objects;
        context = ctx;
        myPref = PreferenceManager.getDefaultSharedPreferences(context);
        img_width = myPref.getInt("screenWidth", 480);
        fix_width = img_width / 2;
        fix_w = fix_width * 13 / 100;
        final_width = fix_width - fix_w;
        img_height = (final_width * 600) / 455;
        bit = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.card_list_bg);
        bit_final = Bitmap.createScaledBitmap(bit, final_width, img_height, true);
        dr = new BitmapDrawable(context.getResources(), bit_final);
    }

    @Override
    public TrendingAllHolderView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_template_tranding, viewGroup, false);
        TrendingAllHolderView holder = new TrendingAllHolderView(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(TrendingAllHolderView holder, int position) {
        TrendingBGModel list = data.get(position);
        // The shared placeholder and the resize use identical dimensions, so the cell keeps the
        // same size while loading and after the thumbnail arrives.
        Picasso.with(context)
                .load(list.getImg_thumb())
                .noFade()
                .placeholder(dr)
                .resize(final_width,
                        img_height)
                .into(holder.imgcardsall);
        // Prefixes the item's download count with "View: ".
        holder.txt_card_count.setText("View: "+list.getDown_count());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
