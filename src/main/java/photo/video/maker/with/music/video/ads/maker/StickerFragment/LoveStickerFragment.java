/*
 * Shows the 17 love stickers in a grid and handles a tap in one of two modes read from the pos_st
 * int in the My_pref preferences. Mode 0 sends tab code 5 and the tapped index back to the host
 * activity's caller and closes the host. Mode 1 swaps the contents of the static
 * AddEmoji.stickerView for one sticker drawn from the tapped image. Any other stored value makes a
 * tap do nothing.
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

public class LoveStickerFragment  extends Fragment {
    private GridView gridView;
    /**
     * The drawable ids in grid order. The tap position indexes this same array, so reordering it
     * changes which sticker each position yields.
     */
    int[] sticker_img = {
            R.drawable.a_1_lov,
            R.drawable.a_2_lov,
            R.drawable.a_3_lov,
            R.drawable.a_4_lov,
            R.drawable.a_5_lov,
            R.drawable.a_6_lov,
            R.drawable.a_7_lov,
            R.drawable.a_8_lov,
            R.drawable.a_9_lov,
            R.drawable.a_10_lov,
            R.drawable.a_11_lov,
            R.drawable.a_12_lov,
            R.drawable.a_13_lov,
            R.drawable.a_14_lov,
            R.drawable.a_15_lov,
            R.drawable.a_16_lov,
            R.drawable.a_17_lov,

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
                // Read again on every tap, so a change to pos_st applies from the next tap. A
                // missing key counts as 0, the return-to-caller mode.
                int posSt = getActivity().getSharedPreferences("My_pref", MODE_PRIVATE).getInt("pos_st", 0);
                if (posSt == 0){
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    intent.putExtra("tab", 5);
                    // With tab 5, pos 2 identifies a_3_lov, the third entry.
                    intent.putExtra("pos",i);
                    // finish() then hands the intent back to the caller.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                if (posSt == 1){
                    AddEmoji.emojiPos = i;
                    // Clearing before adding means the tapped sticker replaces whatever was shown
                    // instead of stacking on it.
                    AddEmoji.stickerView.removeAllStickers();
                    TextSticker sticker = new TextSticker(getActivity());
                    // Blank text in a transparent colour leaves no visible text, so only the
                    // drawable set below shows.
                    sticker.setText(" ");
                    sticker.setTextColor(Color.TRANSPARENT);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    sticker.setDrawable(getResources().getDrawable(sticker_img[i]));
                    AddEmoji.stickerView.addSticker(sticker);
                }
            }
        });
        return view;

    }
}
