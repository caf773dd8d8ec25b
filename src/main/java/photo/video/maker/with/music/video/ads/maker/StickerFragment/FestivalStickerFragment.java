/*
 * Offers twenty festival stickers in a grid and handles each tap according to the integer kept
 * under "pos_st" in the "My_pref" preferences. At 0 it closes the host activity with a RESULT_OK
 * intent that carries tab 3 and pos, the tapped index. At 1 it builds a TextSticker whose text is
 * a transparent single space, gives it the tapped drawable and adds it to the static
 * AddEmoji.stickerView, after storing the index in AddEmoji.emojiPos and calling removeAllStickers
 * on that view. Any other value does nothing.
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

public class FestivalStickerFragment extends Fragment {

    private GridView gridView;
    /**
     * Twenty entries, indices 0 to 19, read by the tap position, so their order is the grid order.
     */
    int[] sticker_img = {
            R.drawable.a_1_fes,
            R.drawable.a_2_fes,
            R.drawable.a_3_fes,
            R.drawable.a_4_fes,
            R.drawable.a_5_fes,
            R.drawable.a_6_fes,
            R.drawable.a_7_fes,
            R.drawable.a_8_fes,
            R.drawable.a_9_fes,
            R.drawable.a_10_fes,
            R.drawable.a_11_fes,
            R.drawable.a_12_fes,
            R.drawable.a_13_fes,
            R.drawable.a_14_fes,
            R.drawable.a_15_fes,
            R.drawable.a_16_fes,
            R.drawable.a_17_fes,
            R.drawable.a_18_fes,
            R.drawable.a_19_fes,
            R.drawable.a_20_fes
    };


    /**
     * A public no-argument constructor is what the framework uses to recreate the fragment after a
     * configuration change.
     */
    public FestivalStickerFragment() {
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
                // Read on each tap; an absent key gives 0.
                int stickerpos = sp.getInt("pos_st", 0);

                if (stickerpos == 0) {
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    // Tab 3 identifies this category; for example the eleventh cell yields tab 3
                    // and pos 10.
                    intent.putExtra("tab", 3);
                    intent.putExtra("pos", i);
                    // Finishing right after delivers it to the caller.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                if (stickerpos == 1) {
                    // Being static, emojiPos and stickerView are how this branch hands the choice
                    // over to AddEmoji.
                    AddEmoji.emojiPos = i;
                    AddEmoji.stickerView.removeAllStickers();
                    TextSticker sticker = new TextSticker(getActivity());
                    // An invisible one-space text, so the drawable alone is what shows.
                    sticker.setText(" ");
                    sticker.setTextColor(Color.TRANSPARENT);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    // Same index as the tapped cell, always within 0 to 19 for this grid.
                    Drawable drawable = getResources().getDrawable(sticker_img[i]);
                    sticker.setDrawable(drawable);
                    AddEmoji.stickerView.addSticker(sticker);
                }


            }
        });
        return view;
    }
}
