/*
 * RecyclerView adapter that previews each font file under assets/fonts with the sample text "ABC"
 * on one of ten rotating backgrounds. Each bind installs a click listener on the row's holder.
 * When the holder reports a click or long click, the font is loaded again and written into
 * AddTextToVideo's static text field, default typeface and font-name fields. The holder forwards
 * both gestures with a flag, and the adapter's listener treats them alike.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.AddTextToVideo;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.listener.ItemClickListener;

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.ViewHolder> {
    Context context;
    ArrayList<String> fontName;
    ArrayList<Integer> font;
    /**
     * Shared by all rows: each bind and each tap overwrites it with the most recently loaded
     * typeface.
     */
    private Typeface tf;

    public FontListAdapter(Context context, ArrayList<String> font_Name, ArrayList<Integer> font) {
        this.context = context;
        this.fontName = font_Name;
        this.font = font;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_font_list_row, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {
        viewHolder.txtFontName.setText("ABC");
        // Names are paths relative to the assets fonts folder. The typeface is created anew on
        // every bind, and a name with no matching asset makes createFromAsset throw.
        tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName.get(pos));
        viewHolder.txtFontName.setTypeface(tf);


        // The listener captures the bind position pos and ignores the position passed in, so a row
        // applies the font it was last bound to.
        viewHolder.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {

                tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName.get(pos));
                AddTextToVideo.etName.setTypeface(tf);
                AddTextToVideo.defaultFont = tf;
                AddTextToVideo.font_Name_check = fontName.get(pos);
            }
        });

        // Backgrounds cycle every ten rows; for example, position 23 gives 23 % 10 = 3 and uses
        // a_fontbg4.
        switch (pos % 10) {
            case 0:
                viewHolder.txtFontName.setBackgroundResource(R.drawable.a_fontbg1);
                break;
            case 1:
                viewHolder.txtFontName.setBackgroundResource(R.drawable.a_fontbg2);
                break;
            case 2:
                viewHolder.txtFontName.setBackgroundResource(R.drawable.a_fontbg3);
                break;
            case 3:
                viewHolder.txtFontName.setBackgroundResource(R.drawable.a_fontbg4);
                break;
            case 4:
                viewHolder.txtFontName.setBackgroundResource(R.drawable.a_fontbg5);
                break;
            case 5:
                viewHolder.txtFontName.setBackgroundResource(R.drawable.a_fontbg6);
                break;
            case 6:
                viewHolder.txtFontName.setBackgroundResource(R.drawable.a_fontbg7);
                break;
            case 7:
                viewHolder.txtFontName.setBackgroundResource(R.drawable.a_fontbg8);
                break;
            case 8:
                viewHolder.txtFontName.setBackgroundResource(R.drawable.a_fontbg9);
                break;
            case 9:
                viewHolder.txtFontName.setBackgroundResource(R.drawable.a_fontbg10);
                break;
        }

    }


    @Override
    public int getItemCount() {
        return fontName.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView txtFontName;
        LinearLayout lin_bg;
        private ItemClickListener clickListener;


        public ViewHolder(View itemView) {
            super(itemView);
            txtFontName = itemView.findViewById(R.id.fontname);
            lin_bg = itemView.findViewById(R.id.lin_bg);

            // Both gestures go through the same ItemClickListener. setClickListener is called in
            // every bind, so a listener is in place before the row can be tapped.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(v, getPosition(), false);
        }

        @Override
        public boolean onLongClick(View v) {
            clickListener.onClick(v, getPosition(), true);
            // Returning true consumes the long press, so no ordinary click is delivered for the
            // same gesture.
            return true;
        }
    }
}
