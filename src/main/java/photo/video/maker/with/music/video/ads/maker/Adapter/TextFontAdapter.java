/*
 * Shows each string of an array as a RecyclerView cell, drawn in one of forty typefaces loaded
 * from the app's font assets by position and on a background drawable that cycles with the
 * position. The constructor stores the strings and context, then sets the selected position.
 * setPosition replaces that position and redraws every bound cell. Each bind picks the font, sets
 * the text, then the background. The item count comes straight from the string array's length.
 */
package photo.video.maker.with.music.video.ads.maker.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.Utils.Temp_values;

/**
 * Adapter whose MyViewHolder wraps a single TextView per cell; font, text and background are all
 * chosen in onBindViewHolder from the position alone.
 */
public class TextFontAdapter extends RecyclerView.Adapter<TextFontAdapter.MyViewHolder> {

    /**
     * Built once in init from the constructor's context and reused for every cell inflation.
     */
    private LayoutInflater infalter;
    /**
     * Context whose AssetManager supplies the font files read on each bind.
     */
    private Context listener;
    /**
     * Selected cell position, taken from the constructor argument and later from setPosition.
     */
    private int lastclicked = 0;
    /**
     * Shared across all binds and overwritten by each one, so a position that matches no case in
     * the font switch keeps the typeface of the previous bind, or null if none has run yet.
     */
    private Typeface mFont;
    /**
     * Strings shown in the cells; its length is the item count.
     */
    private String[] text;
    private Temp_values.FrameType type;
    /**
     * Holds position modulo 10 from the most recent bind; only used to pick the background.
     */
    int i1;

    /**
     * Order matters: init resets lastclicked to 0, so the assignment after it is what keeps the
     * caller's position; moving it before init would always leave 0.
     */
    public TextFontAdapter(Context context, String[] strArr, Temp_values.FrameType frameType, int app_Text_item_position) {
        this.text = strArr;
        init(context, frameType);
        lastclicked = app_Text_item_position;

    }

    /**
     * Stores the frame type and context and builds the inflater once; also clears the selection to
     * 0, which the constructor then overrides.
     */
    private void init(Context context, Temp_values.FrameType frameType) {
        this.type = frameType;
        this.listener = context;
        this.infalter = LayoutInflater.from(context);
        this.lastclicked = 0;

    }

    /**
     * notifyDataSetChanged makes RecyclerView rebind every visible cell rather than only the old
     * and new positions.
     */
    public void setPosition(int i) {
        this.lastclicked = i;
        notifyDataSetChanged();
    }

    /**
     * Inflating with a null parent means the root's layout width and height attributes from the
     * XML are not applied; the layout manager supplies default layout params when the view is
     * attached.
     */
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(this.infalter.inflate(R.layout.recycle_layout_text, null));
    }

    /**
     * Runs for every bind, including when a recycled cell scrolls back into view, and each time
     * reads its font file again through Typeface.createFromAsset.
     */
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

        // One asset per position from 0 to 39; for example position 13 loads
        // fonts/chopinscript.ttf. A missing asset makes createFromAsset throw at bind time.
        switch (i) {
            case 0:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/abrilfatface.ttf");
                break;
            case 1:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/agencyr.TTF");
                break;
            case 2:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/alba.ttf");
                break;
            case 3:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/alegreya_blackitalic.otf");
                break;
            case 4:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/alegreyasc_black.otf");
                break;
            case 5:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/aleo_bold.otf");
                break;
            case 6:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/alexbrush_regular.ttf");
                break;
            case 7:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/alienencounters.ttf");
                break;
            case 8:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/alisandra_demo.ttf");
                break;
            case 9:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/amoremio.ttf");
                break;
            case 10:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/archistico_bold.ttf");
                break;
            case 11:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/black_jack.ttf");
                break;
            case 12:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/bunga_melati_putih.ttf");
                break;
            case 13:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/chopinscript.ttf");
                break;
            case 14:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/cookiemonster.ttf");
                break;
            case 15:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/cooldots.ttf");
                break;
            case 16:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/crazykiller.ttf");
                break;
            case 17:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/dobkinscript.ttf");
                break;
            case 18:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/dubtronic_solid.otf");
                break;
            case 19:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/earwigfa.ttf");
                break;
            case 20:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/elephnti.ttf");
                break;
            case 21:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/giddyupstd.otf");
                break;
            case 22:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/harlowsi.ttf");
                break;
            case 23:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/hennypenny_regular.otf");
                break;
            case 24:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/intro_cond_black_free.otf");
                break;
            case 25:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/jokerman.ttf");
                break;
            case 26:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/karate.ttf");
                break;
            case 27:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/kingthings_exeter.ttf");
                break;
            case 28:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/langdon_0.otf");
                break;
            case 29:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/lettergothicstd_boldslanted.otf");
                break;
            case 30:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/lfaxi.ttf");
                break;
            case 31:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/lithospro_black.otf");
                break;
            case 32:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/lovelo_black.otf");
                break;
            case 33:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/lsansdi.ttf");
                break;
            case 34:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/marketingscript_shadow.ttf");
                break;
            case 35:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/monoton_regular.ttf");
                break;
            case 36:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/ocrastd.otf");
                break;
            case 37:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/oratorstd_0.otf");
                break;
            case 38:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/ostrichsans_bold.otf");
                break;
            case 39:
                mFont = Typeface.createFromAsset(listener.getAssets(), "fonts/stampn.ttf");
                break;
        }

        // Applied before the text is set, so the cell is drawn once the font switch has finished.
        myViewHolder.textView.setTypeface(mFont);

        if (type == Temp_values.FrameType.TEXTS) {
            myViewHolder.textView.setText(text[i]);
        } else {
            myViewHolder.textView.setText(text[i]);
        }

        // backgrounds repeat every ten items
        i1 = i % 10;
        // Example: position 23 gives 23 % 10 = 3, which selects a_fontbg4; positions 3, 13 and 33
        // share that background.
        switch (i1) {
            case 0:
                myViewHolder.textView.setBackgroundResource(R.drawable.a_fontbg1);
                break;
            case 1:
                myViewHolder.textView.setBackgroundResource(R.drawable.a_fontbg2);
                break;
            case 2:
                myViewHolder.textView.setBackgroundResource(R.drawable.a_fontbg3);
                break;
            case 3:
                myViewHolder.textView.setBackgroundResource(R.drawable.a_fontbg4);
                break;
            case 4:
                myViewHolder.textView.setBackgroundResource(R.drawable.a_fontbg5);
                break;
            case 5:
                myViewHolder.textView.setBackgroundResource(R.drawable.a_fontbg6);
                break;
            case 6:
                myViewHolder.textView.setBackgroundResource(R.drawable.a_fontbg7);
                break;
            case 7:
                myViewHolder.textView.setBackgroundResource(R.drawable.a_fontbg8);
                break;
            case 8:
                myViewHolder.textView.setBackgroundResource(R.drawable.a_fontbg9);
                break;
            case 9:
                myViewHolder.textView.setBackgroundResource(R.drawable.a_fontbg10);
                break;
        }
    }

    /**
     * Equals the string array's length; positions up to 39 get a matching font case.
     */
    public int getItemCount() {
        return this.text.length;
    }

    /**
     * Callback type that carries a cell position as an int.
     */
    public interface onRecyclerViewClicked {
        void onTextClicked(int i);
    }

    /**
     * Looks up the effect_text TextView once per inflated cell so binds reuse it instead of
     * searching the view tree.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        MyViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.effect_text);
        }

    }
}
