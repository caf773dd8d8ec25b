/*
 * Lists all templates in a RecyclerView. Each row has a thumbnail, either a download view or a
 * "use it" view, and a view count. A template whose down_flag is 1 is decoded from its stored
 * bytes; any other is loaded through Picasso with a placeholder of the same size. Counts come from
 * a second list read at the same position. updateFavourite and updateCount replace these lists and
 * redraw every row.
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

public class TemplateListAllAdapter extends RecyclerView.Adapter<TemplateAllHolderView> {
    Bitmap bit;
    Bitmap bit_final;
    Context context;
    ArrayList<TemplateModel> data = new ArrayList();
    ArrayList<TemplateModel> dataCount = new ArrayList();
    Drawable dr;
    int fix_w;
    int fix_width;
    int final_width;
    int img_height;
    int img_width;
    SharedPreferences myPref;

    public TemplateListAllAdapter(Context context, ArrayList<TemplateModel> arrayList, ArrayList<TemplateModel> arrayList2) {
        this.data = arrayList;
        this.context = context;
        this.dataCount = arrayList2;
        this.myPref = PreferenceManager.getDefaultSharedPreferences(context);
        // With the default 480: half is 240, 13% of that is 3120 / 100 = 31, the width is 209, and
        // the height is 209 * 600 / 455 = 275 after integer division.
        this.img_width = this.myPref.getInt("screenWidth", 480);
        this.fix_width = this.img_width / 2;
        this.fix_w = (this.fix_width * 13) / 100;
        this.final_width = this.fix_width - this.fix_w;
        this.img_height = (this.final_width * 600) / 455;
        this.bit = BitmapFactory.decodeResource(context.getResources(), R.drawable.card_list_bg);
        this.bit_final = Bitmap.createScaledBitmap(this.bit, this.final_width, this.img_height, true);
        // dr is the Picasso placeholder, so a row whose image has not loaded yet already has the
        // cell's size.
        this.dr = new BitmapDrawable(context.getResources(), this.bit_final);
    }

    @Override
    public TemplateAllHolderView onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TemplateAllHolderView(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_template, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TemplateAllHolderView templateAllHolderView, int i) {
        byte[] bytes;
        Bitmap decodeStream;
        TemplateModel templateModel = this.data.get(i);
        // A downloaded template is decoded from its stored bytes and shows "use it" instead of the
        // download view.
        if (templateModel.getDown_flag() == 1) {
            bytes = templateModel.getDown_img_thumb();
            templateAllHolderView.lin_download.setVisibility(View.GONE);
            templateAllHolderView.lin_useit.setVisibility(View.VISIBLE);
            decodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
            // Scaled to the same size that Picasso resizes to, so both branches give cells of
            // equal size.
            decodeStream = Bitmap.createScaledBitmap(decodeStream, this.final_width, this.img_height, true);
            Drawable bitmapDrawable = new BitmapDrawable(this.context.getResources(), decodeStream);
            templateAllHolderView.imgcardsall.setImageDrawable(bitmapDrawable);
        } else {
            templateAllHolderView.lin_download.setVisibility(View.VISIBLE);
            templateAllHolderView.lin_useit.setVisibility(View.GONE);
            // noFade makes the loaded image replace the placeholder without a fade-in.
            Picasso.with(this.context).load(templateModel.getImg_thumb()).noFade().placeholder(this.dr).resize(this.final_width, this.img_height).into(templateAllHolderView.imgcardsall);
        }
        // The count is read from dataCount at the same position. An index past its end, or any
        // other exception, shows "View: 0".
        try {
            templateAllHolderView.txt_card_count.setText("View: " + this.dataCount.get(i).getDown_count());
        } catch (Exception e) {
            templateAllHolderView.txt_card_count.setText("View: 0");
        }
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public void updateFavourite(ArrayList<TemplateModel> arrayList) {
        // The old list is emptied and refilled before data points to arrayList itself, so any
        // holder of the old list sees the new items. Later changes to arrayList also show here.
        this.data.clear();
        this.data.addAll(arrayList);
        this.data = arrayList;
        notifyDataSetChanged();
    }

    public void updateCount(ArrayList<TemplateModel> arrayList) {
        // The rows are rebound against the new count list, and any row past its end shows "View:
        // 0".
        this.dataCount = arrayList;
        notifyDataSetChanged();
    }
}
