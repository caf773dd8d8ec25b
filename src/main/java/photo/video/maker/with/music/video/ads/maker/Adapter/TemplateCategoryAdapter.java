/*
 * Shows up to four template thumbnails in a RecyclerView. A cell's image is decoded from bytes
 * stored in the model when its down_flag is 1; otherwise Picasso loads getImg_thumb(). The fourth
 * cell also shows the img_more view. The constructor derives a cell size from the stored screen
 * width and scales a background bitmap to that size.
 */
package photo.video.maker.with.music.video.ads.maker.Adapter;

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

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.Model.TemplateModel;
import photo.video.maker.with.music.video.ads.maker.R;

public class TemplateCategoryAdapter extends RecyclerView.Adapter<TemplateCategoryHolderView> {
    Bitmap bit;
    Bitmap bit_final;
    Context context;
    ArrayList<TemplateModel> data = new ArrayList();
    Drawable dr;
    /**
     * Cell size in pixels, set once in the constructor: img_width is the screen width, fix_width a
     * third of it, fix_w 15% of that, final_width the difference, and img_height keeps a 850:500
     * ratio.
     */
    int fix_w;
    int fix_width;
    int final_width;
    int img_height;
    int img_width;
    SharedPreferences myPref;
    SharedPreferences prefAds;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;

    public TemplateCategoryAdapter(Context context, ArrayList<TemplateModel> arrayList) {
        this.data = arrayList;
        this.context = context;
        this.myPref = PreferenceManager.getDefaultSharedPreferences(context);
        this.prefAds = this.context.getSharedPreferences("ImagePref", Context.MODE_PRIVATE);
        // The width comes from default preferences, with 480 when none is stored. With 480, a
        // third is 160, 15% of that is 24, the width is 136, and the height is 136 * 500 / 850 =
        // 80.
        this.img_width = this.myPref.getInt("screenWidth", 480);
        this.fix_width = this.img_width / 3;
        this.fix_w = (this.fix_width * 15) / 100;
        this.final_width = this.fix_width - this.fix_w;
        this.img_height = (this.final_width * 500) / 850;
        this.bit = BitmapFactory.decodeResource(context.getResources(), R.drawable.card_list_bg);
        // createScaledBitmap filters the card background down to the computed cell size.
        this.bit_final = Bitmap.createScaledBitmap(this.bit, this.final_width, this.img_height, true);
        this.dr = new BitmapDrawable(context.getResources(), this.bit_final);
    }

    @Override
    public TemplateCategoryHolderView onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TemplateCategoryHolderView(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_card_all, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TemplateCategoryHolderView templateCategoryHolderView, int i) {
        Bitmap decodeStream;
        TemplateModel templateModel = this.data.get(i);
        // The preferences and editor are fetched again on every bind.
        this.preferences = this.context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
        // A down_flag of 1 means the thumbnail bytes are stored in the model and decoded here. In
        // that case the download view is hidden. Otherwise Picasso fetches
        // getImg_thumb().
        if (templateModel.getDown_flag() == 1) {
            byte[] down_img_thumb = templateModel.getDown_img_thumb();
            templateCategoryHolderView.lin_download.setVisibility(View.GONE);
            // BitmapFactory returns null for bytes it cannot decode, which leaves the drawable
            // without a bitmap.
            decodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(down_img_thumb));
            Drawable bitmapDrawable = new BitmapDrawable(this.context.getResources(), decodeStream);
            templateCategoryHolderView.imgcardsall.setImageDrawable(bitmapDrawable);
        } else {
            Picasso.with(this.context).load(templateModel.getImg_thumb()).noFade().into(templateCategoryHolderView.imgcardsall);
        }
        // Only the fourth cell makes the img_more view visible.
        if (i == 3) {
            templateCategoryHolderView.img_see.setVisibility(View.VISIBLE);
        }
    }

    /**
     * At most 4 cells; a shorter list shows as many as it has.
     */
    @Override
    public int getItemCount() {
        return Math.min(4, this.data.size());
    }
}
