/*
 * Presents seventeen cute-face stickers in a grid and decides per tap, from the integer at
 * "pos_st" in the "My_pref" preferences, what a selection means. When it is 0, an intent with tab
 * 9 and pos set to the tapped index is returned as RESULT_OK to the activity that started this
 * one. When it is 1, the drawable for that index is wrapped in a TextSticker with blank,
 * transparent text and handed to the static AddEmoji.stickerView, after removeAllStickers is
 * called on it. Values other than 0 and 1 do nothing.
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

public class CuteFaceStickerFragment extends Fragment {

    private GridView gridView;
    /**
     * Positions 0 to 16 of the grid map one to one onto this array, since the handler reads
     * sticker_img[i].
     */
    int[] sticker_img = {
            R.drawable.a_1_cute,
            R.drawable.a_2_cute,
            R.drawable.a_3_cute,
            R.drawable.a_4_cute,
            R.drawable.a_5_cute,
            R.drawable.a_6_cute,
            R.drawable.a_7_cute,
            R.drawable.a_8_cute,
            R.drawable.a_9_cute,
            R.drawable.a_10_cute,
            R.drawable.a_11_cute,
            R.drawable.a_12_cute,
            R.drawable.a_13_cute,
            R.drawable.a_14_cute,
            R.drawable.a_15_cute,
            R.drawable.a_16_cute,
            R.drawable.a_17_cute
    };


    /**
     * The framework needs this public no-argument constructor to recreate the fragment.
     */
    public CuteFaceStickerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        gridView = view.findViewById(R.id.gridEmoji);

        StickerAdapter adapter = new StickerAdapter(getContext(), sticker_img);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences sp = getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);
                // Looked up on each click, defaulting to 0 when the key is absent.
                int stickerpos = sp.getInt("pos_st", 0);

                if (stickerpos == 0) {
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    // Tab 9 marks this category in the result; for example a tap on the fifth cell
                    // returns tab 9 and pos 4.
                    intent.putExtra("tab", 9);
                    intent.putExtra("pos", i);
                    // The activity then closes at once.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                if (stickerpos == 1) {
                    // emojiPos is static, so it holds the latest index until something else
                    // overwrites it.
                    AddEmoji.emojiPos = i;
                    AddEmoji.stickerView.removeAllStickers();
                    TextSticker sticker = new TextSticker(getActivity());
                    // The text is a blank space and the colour transparent, so the sticker shows
                    // only its drawable.
                    sticker.setText(" ");
                    sticker.setTextColor(Color.TRANSPARENT);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    // i comes from the grid, so it stays within 0 to 16 and sticker_img[i] is in
                    // bounds.
                    Drawable drawable = getResources().getDrawable(sticker_img[i]);
                    sticker.setDrawable(drawable);
                    AddEmoji.stickerView.addSticker(sticker);
                }


            }
        });
        return view;
    }
}
