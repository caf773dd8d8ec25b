/*
 * Shows eleven birthday sticker drawables in a grid and handles a tap in one of two ways, chosen
 * by the integer stored under "pos_st" in the "My_pref" preferences. With 0, the host activity
 * ends with a RESULT_OK intent that carries tab 4 and the tapped index as pos. With 1, the tapped
 * drawable goes into a TextSticker that is added to the static AddEmoji.stickerView, and
 * AddEmoji.emojiPos records the index. Any other stored value makes a tap do nothing.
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

public class BirthdayStickerFragment extends Fragment {

    private GridView gridView;
    /**
     * Kept in display order, because the click handler uses the grid position i directly as an
     * index into this array.
     */
    int[] sticker_img = {
            R.drawable.a_1_bir,
            R.drawable.a_2_bir,
            R.drawable.a_3_bir,
            R.drawable.a_4_bir,
            R.drawable.a_5_bir,
            R.drawable.a_6_bir,
            R.drawable.a_7_bir,
            R.drawable.a_8_bir,
            R.drawable.a_9_bir,
            R.drawable.a_10_bir,
            R.drawable.a_11_bir
    };


    public BirthdayStickerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        gridView = view.findViewById(R.id.gridEmoji);
        // The array is an 11-entry literal, so this check always passes; the click listener below
        // is attached either way.
        if (sticker_img.length != 0) {
            StickerAdapter adapter = new StickerAdapter(getContext(), sticker_img);
            gridView.setAdapter(adapter);
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                SharedPreferences sp = getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);
                // Read on every tap, so a value written after the view was built still takes
                // effect; a missing key reads as 0.
                int stickerpos = sp.getInt("pos_st", 0);

                if (stickerpos == 0) {
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    intent.putExtra("tab", 4);
                    // Example: a tap on the third cell gives i = 2, so the result carries tab 4
                    // and pos 2.
                    intent.putExtra("pos", i);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                // A plain if rather than else-if, but the values 0 and 1 exclude each other, so at
                // most one branch runs per tap.
                if (stickerpos == 1) {
                    AddEmoji.emojiPos = i;
                    AddEmoji.stickerView.removeAllStickers();
                    TextSticker sticker = new TextSticker(getActivity());
                    // A single space drawn in transparent colour keeps the text invisible, so only
                    // the drawable set below shows.
                    sticker.setText(" ");
                    sticker.setTextColor(Color.TRANSPARENT);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    Drawable drawable = getResources().getDrawable(sticker_img[i]);
                    sticker.setDrawable(drawable);
                    AddEmoji.stickerView.addSticker(sticker);
                }

            }
        });
        return view;
    }
}
