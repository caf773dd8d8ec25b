/*
 * Presents the 14 new stickers in a grid, and each tap checks the pos_st int in the My_pref
 * preferences to decide what the selection does. When it is 0, the host activity finishes with
 * RESULT_OK and an intent carrying tab 1 and the tapped position, so its caller learns the choice.
 * When it is 1, the static AddEmoji editor state is updated in place and the host stays open.
 * Values other than 0 and 1 match neither branch.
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

public class NewStickerfragment extends Fragment {
    private GridView gridView;
    int[] sticker_img = {
            R.drawable.a_1_new,
            R.drawable.a_2_new,
            R.drawable.a_3_new,
            R.drawable.a_4_new,
            R.drawable.a_5_new,
            R.drawable.a_6_new,
            R.drawable.a_7_new,
            R.drawable.a_8_new,
            R.drawable.a_9_new,
            R.drawable.a_10_new,
            R.drawable.a_11_new,
            R.drawable.a_12_new,
            R.drawable.a_13_new,
            R.drawable.a_14_new


    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker,container, false);
        gridView = (GridView) view.findViewById(R.id.gridEmoji);
        // The adapter gets the same array the click handler indexes, which keeps grid positions
        // and sticker_img indices aligned.
        StickerAdapter adapter = new StickerAdapter(getContext(),sticker_img);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                int posSt = getActivity().getSharedPreferences("My_pref", MODE_PRIVATE).getInt("pos_st", 0);
                // Separate ifs rather than else-if work here because posSt can equal only one of 0
                // and 1, so at most one branch runs.
                if (posSt == 0){
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    // Tab 1 marks this category. For example, tapping the first cell sends tab 1
                    // and pos 0, meaning a_1_new.
                    intent.putExtra("tab", 1);
                    intent.putExtra("pos",i);
                    // finish() then delivers the intent to the caller.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                if (posSt == 1){
                    AddEmoji.emojiPos = i;
                    AddEmoji.stickerView.removeAllStickers();
                    TextSticker sticker = new TextSticker(getActivity());
                    sticker.setText(" ");
                    sticker.setTextColor(Color.TRANSPARENT);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    // getResources() resolves through the fragment's host context, so the fragment
                    // must still be attached when the tap arrives.
                    sticker.setDrawable(getResources().getDrawable(sticker_img[i]));
                    AddEmoji.stickerView.addSticker(sticker);
                }
            }
        });
        return view;

    }
}
