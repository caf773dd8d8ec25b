/*
 * Displays twenty food stickers in a grid and acts on a tap according to the "pos_st" value stored
 * in the "My_pref" preferences. If it is 0, the host activity is given a RESULT_OK intent with tab
 * 10 and pos, the tapped index, and then finishes. If it is 1, the tapped drawable is placed in a
 * TextSticker with transparent blank text and added to the static AddEmoji.stickerView, while
 * AddEmoji.emojiPos keeps the index. Other values leave the tap unhandled.
 */
package photo.video.maker.with.music.video.ads.maker.StickerFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import photo.video.maker.with.music.video.ads.maker.StickerViewFile.TextSticker;

import photo.video.maker.with.music.video.ads.maker.Activity.PreviewActivity;
import photo.video.maker.with.music.video.ads.maker.Adapter.StickerAdapter;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.AddEmoji;

public class FoodStickerFragment extends Fragment {

    private GridView gridView;
    /**
     * Indices 0 to 19; the click handler uses the grid position as the index, so entries must stay
     * in display order.
     */
    int[] sticker_img = {
            R.drawable.a_1_food,
            R.drawable.a_2_food,
            R.drawable.a_3_food,
            R.drawable.a_4_food,
            R.drawable.a_5_food,
            R.drawable.a_6_food,
            R.drawable.a_7_food,
            R.drawable.a_8_food,
            R.drawable.a_9_food,
            R.drawable.a_10_food,
            R.drawable.a_11_food,
            R.drawable.a_12_food,
            R.drawable.a_13_food,
            R.drawable.a_14_food,
            R.drawable.a_15_food,
            R.drawable.a_16_food,
            R.drawable.a_17_food,
            R.drawable.a_18_food,
            R.drawable.a_19_food,
            R.drawable.a_20_food
    };


    /**
     * Needed so the framework can recreate this fragment without arguments.
     */
    public FoodStickerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        gridView = view.findViewById(R.id.gridEmoji);

        StickerAdapter adapter = new StickerAdapter(getContext(), sticker_img);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences sp = getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);
                // Fetched on every click, so the mode in effect at tap time wins; defaults to 0.
                int stickerpos = sp.getInt("pos_st", 0);

                if (stickerpos == 0) {
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    // Tab 10 tells the receiver that pos refers to this food array; a tap on the
                    // first cell sends pos 0.
                    intent.putExtra("tab", 10);
                    intent.putExtra("pos", i);
                    // Set before finish() so the result reaches the caller when this activity
                    // closes.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                if (stickerpos == 1) {
                    // A static field, so AddEmoji sees the chosen index without an intent.
                    AddEmoji.emojiPos = i;
                    AddEmoji.stickerView.removeAllStickers();
                    TextSticker sticker = new TextSticker(getActivity());
                    sticker.setText(" ");
                    sticker.setTextColor(Color.TRANSPARENT);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    // sticker_img[i] matches the cell tapped, for example i = 19 gives a_20_food.
                    Drawable drawable = getResources().getDrawable(sticker_img[i]);
                    sticker.setDrawable(drawable);
                    AddEmoji.stickerView.addSticker(sticker);
                }

            }
        });
        return view;
    }
}
