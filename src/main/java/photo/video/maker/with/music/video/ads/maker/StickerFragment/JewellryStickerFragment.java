/*
 * Shows nineteen jewellery stickers in a grid and interprets a tap through the integer stored at
 * "pos_st" in the "My_pref" preferences. When that value is 0, the tapped index is sent back as
 * pos with tab 7 in a RESULT_OK intent and the activity closes. When it is 1, removeAllStickers is
 * called on the static AddEmoji.stickerView, a TextSticker carrying the tapped drawable and a
 * transparent blank text is added to it, and AddEmoji.emojiPos stores the index. Values other than
 * 0 and 1 make taps do nothing.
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

public class JewellryStickerFragment extends Fragment {

    private GridView gridView;
    /**
     * Nineteen entries, indices 0 to 18, looked up by grid position, so reordering changes which
     * sticker each cell yields.
     */
    int[] sticker_img = {
            R.drawable.a_1_jew,
            R.drawable.a_2_jew,
            R.drawable.a_3_jew,
            R.drawable.a_4_jew,
            R.drawable.a_5_jew,
            R.drawable.a_6_jew,
            R.drawable.a_7_jew,
            R.drawable.a_8_jew,
            R.drawable.a_9_jew,
            R.drawable.a_10_jew,
            R.drawable.a_11_jew,
            R.drawable.a_12_jew,
            R.drawable.a_13_jew,
            R.drawable.a_14_jew,
            R.drawable.a_15_jew,
            R.drawable.a_16_jew,
            R.drawable.a_17_jew,
            R.drawable.a_18_jew,
            R.drawable.a_19_jew
    };

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public JewellryStickerFragment() {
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
                // Read per tap with default 0, so a missing preference takes the result-returning
                // branch.
                int stickerpos = sp.getInt("pos_st", 0);

                if (stickerpos == 0) {
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    // Tab 7 marks the category; the seventh cell, for example, returns tab 7 and
                    // pos 6.
                    intent.putExtra("tab", 7);
                    intent.putExtra("pos", i);
                    // The activity finishes immediately after.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                if (stickerpos == 1) {
                    AddEmoji.emojiPos = i;
                    // The stickerView is a static field on AddEmoji, so this branch changes that
                    // screen's view directly instead of returning a result.
                    AddEmoji.stickerView.removeAllStickers();
                    TextSticker sticker = new TextSticker(getActivity());
                    sticker.setText(" ");
                    sticker.setTextColor(Color.TRANSPARENT);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    // Indexed by the tapped position, so it stays in bounds for a grid built from
                    // this same array.
                    Drawable drawable = getResources().getDrawable(sticker_img[i]);
                    sticker.setDrawable(drawable);
                    AddEmoji.stickerView.addSticker(sticker);
                }


            }
        });
        return view;
    }
}
