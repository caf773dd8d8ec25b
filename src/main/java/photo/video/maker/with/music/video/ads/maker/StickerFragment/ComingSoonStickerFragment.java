/*
 * Lists seventeen stickers of this category in a grid and routes a tap according to the "pos_st"
 * integer in the "My_pref" preferences, read fresh on each click. For 0 it returns tab 2 with the
 * tapped index as pos to the activity that started this one, and finishes it. For 1 it puts the
 * tapped drawable on the static AddEmoji.stickerView inside an invisible-text TextSticker and
 * stores the index in AddEmoji.emojiPos. Other values leave the tap unhandled.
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

public class ComingSoonStickerFragment extends Fragment {

    private GridView gridView;
    /**
     * Indices 0 to 16; the tap position indexes this array, so grid order and array order must
     * match.
     */
    int[] sticker_img = {
            R.drawable.a_1_cm,
            R.drawable.a_2_cm,
            R.drawable.a_3_cm,
            R.drawable.a_4_cm,
            R.drawable.a_5_cm,
            R.drawable.a_6_cm,
            R.drawable.a_7_cm,
            R.drawable.a_8_cm,
            R.drawable.a_9_cm,
            R.drawable.a_10_cm,
            R.drawable.a_11_cm,
            R.drawable.a_12_cm,
            R.drawable.a_13_cm,
            R.drawable.a_14_cm,
            R.drawable.a_15_cm,
            R.drawable.a_16_cm,
            R.drawable.a_17_cm
    };

    /**
     * Fragments are recreated by the framework through this no-argument constructor, so any state
     * must come from fields rather than constructor arguments.
     */
    public ComingSoonStickerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        gridView = view.findViewById(R.id.gridEmoji);

        // Unlike the birthday grid, there is no empty-array check before the adapter is set.
        StickerAdapter adapter = new StickerAdapter(getContext(), sticker_img);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences sp = getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);
                // A key that was never written reads as 0, the result-returning branch.
                int stickerpos = sp.getInt("pos_st", 0);

                if (stickerpos == 0) {
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    // Tab 2 tells the receiver which category pos refers to; pos alone is only an
                    // index within this array.
                    intent.putExtra("tab", 2);
                    intent.putExtra("pos", i);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                if (stickerpos == 1) {
                    // stickerView and emojiPos are static on AddEmoji, which is how the choice
                    // reaches that screen in this branch without any intent.
                    AddEmoji.emojiPos = i;
                    AddEmoji.stickerView.removeAllStickers();
                    TextSticker sticker = new TextSticker(getActivity());
                    sticker.setText(" ");
                    sticker.setTextColor(Color.TRANSPARENT);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    // Same index i as the grid cell, so a tap on the first cell loads a_1_cm.
                    Drawable drawable = getResources().getDrawable(sticker_img[i]);
                    sticker.setDrawable(drawable);
                    AddEmoji.stickerView.addSticker(sticker);
                }
            }
        });
        return view;
    }
}
