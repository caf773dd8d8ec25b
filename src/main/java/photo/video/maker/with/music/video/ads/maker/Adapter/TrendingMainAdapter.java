/*
 * Shows the first few TrendingBGModel thumbnails in small cells, loading each image with Picasso.
 * The constructor reads the saved screen width from default preferences, falling back to 480, and
 * opens the "ImagePref" preferences. From that width it computes a cell size and builds a
 * card_list_bg bitmap scaled to that size. Binding loads the item's thumbnail URL into the
 * holder's imgcardsall with fading turned off. The count caps the list at four cells.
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

/**
 * Binds into TemplateCategoryHolderView, reaching its imgcardsall field.
 */
public class TrendingMainAdapter extends RecyclerView.Adapter<TemplateCategoryHolderView> {
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    SharedPreferences myPref, prefAds;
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

    public TrendingMainAdapter(Context ctx, ArrayList<TrendingBGModel> objects) {
        data = objects;
        context = ctx;
        myPref = PreferenceManager.getDefaultSharedPreferences(context);

        prefAds = context.getSharedPreferences("ImagePref", Context.MODE_PRIVATE);
        img_width = myPref.getInt("screenWidth", 480);
        // A third of the screen width is the starting cell width.
        fix_width = img_width / 3;
        // 30 / 2 is integer division evaluated first, giving 15, so fix_w is 15 percent; for width
        // 480, fix_width is 160 and fix_w is 160*15/100 = 24.
        fix_w = fix_width * (30 / 2) / 100;
        final_width = fix_width - fix_w;
        // Height keeps an 850:500 ratio; continuing the 480 example, final_width 136 gives
        // 136*500/850 = 80.
        img_height = (final_width * 500) / 850;
        bit = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.card_list_bg);
        bit_final = Bitmap.createScaledBitmap(bit, final_width, img_height, true);
        dr = new BitmapDrawable(context.getResources(), bit_final);
    }

    @Override
    public TemplateCategoryHolderView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_card_all, viewGroup, false);
        TemplateCategoryHolderView holder = new TemplateCategoryHolderView(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(TemplateCategoryHolderView holder, int position) {
        TrendingBGModel list = data.get(position);
        // Unlike TrendingAdapter's bind, no placeholder or resize is set here, so Picasso loads
        // the thumbnail at its decoded size.
        Picasso.with(context)
                .load(list.getImg_thumb())
                .noFade()
                .into(holder.imgcardsall);

    }

    @Override
    public int getItemCount() {
        // At most 4 cells; a shorter list shows as many as it has.
        return Math.min(4, data.size());
    }
}
