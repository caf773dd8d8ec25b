/*
 * Lists the 18 speech stickers in a grid and routes each tap by the pos_st int stored in the
 * My_pref preferences. A value of 0 returns the choice to the host activity's caller with tab 8
 * and closes the host. A value of 1 rebuilds the sticker shown on the static AddEmoji.stickerView
 * from the tapped drawable. Unlike the other sticker grids, a missing key falls back to 8 here,
 * not 0.
 */
package photo.video.maker.with.music.video.ads.maker.StickerFragment;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

public class SpeechStickerFragment extends Fragment {
    private GridView gridView;
    /**
     * Eighteen ids, so valid tap positions run from 0 to 17.
     */
    int[] sticker_img = {
            R.drawable.a_1_spe,
            R.drawable.a_2_spe,
            R.drawable.a_3_spe,
            R.drawable.a_4_spe,
            R.drawable.a_5_spe,
            R.drawable.a_6_spe,
            R.drawable.a_7_spe,
            R.drawable.a_8_spe,
            R.drawable.a_9_spe,
            R.drawable.a_10_spe,
            R.drawable.a_11_spe,
            R.drawable.a_12_spe,
            R.drawable.a_13_spe,
            R.drawable.a_14_spe,
            R.drawable.a_15_spe,
            R.drawable.a_16_spe,
            R.drawable.a_17_spe,
            R.drawable.a_18_spe,

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker,container, false);
        gridView = (GridView) view.findViewById(R.id.gridEmoji);
        StickerAdapter adapter = new StickerAdapter(getContext(),sticker_img);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Because the fallback is 8, a tap with no pos_st saved matches neither branch
                // below and does nothing. Only an explicit 0 or 1 gives the tap an effect.
                int posSt = getActivity().getSharedPreferences("My_pref", MODE_PRIVATE).getInt("pos_st", 8);

                if (posSt == 0){
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    // tab 8 marks the speech stickers, and pos holds the tapped index.
                    intent.putExtra("tab", 8);
                    // For instance, tapping the fifth cell sends pos 4, which maps to a_5_spe.
                    intent.putExtra("pos",i);
                    // finish() then delivers the intent to the caller.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                if (posSt == 1){
                    AddEmoji.emojiPos = i;
                    // Removing all stickers first leaves the view holding just the one added at
                    // the end of this branch.
                    AddEmoji.stickerView.removeAllStickers();
                    TextSticker sticker = new TextSticker(getActivity());
                    sticker.setText(" ");
                    sticker.setTextColor(Color.TRANSPARENT);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    // resizeText is applied to the one-space text before the drawable is set, and
                    // the sticker joins the view only after both.
                    sticker.resizeText();
                    sticker.setDrawable(getResources().getDrawable(sticker_img[i]));
                    AddEmoji.stickerView.addSticker(sticker);
                }
            }
        });
        return view;

    }
}
