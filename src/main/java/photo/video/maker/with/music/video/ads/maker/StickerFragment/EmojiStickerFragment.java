/*
 * Shows fourteen emoji stickers in a grid; each tap reads "pos_st" from the "My_pref" preferences
 * to decide what happens. A value of 0 returns tab 6 and the tapped index as pos to the activity
 * that started this one with RESULT_OK, then finishes it. A value of 1 instead wraps the tapped
 * drawable in a TextSticker with invisible text and adds it to the static AddEmoji.stickerView,
 * also saving the index in AddEmoji.emojiPos. Any other value ignores the tap.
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

public class EmojiStickerFragment extends Fragment {

    private GridView gridView;
    /**
     * Fourteen entries, indices 0 to 13, matched to grid positions by the click handler.
     */
    int[] sticker_img = {
            R.drawable.a_1_emj,
            R.drawable.a_2_emj,
            R.drawable.a_3_emj,
            R.drawable.a_4_emj,
            R.drawable.a_5_emj,
            R.drawable.a_6_emj,
            R.drawable.a_7_emj,
            R.drawable.a_8_emj,
            R.drawable.a_9_emj,
            R.drawable.a_10_emj,
            R.drawable.a_11_emj,
            R.drawable.a_12_emj,
            R.drawable.a_13_emj,
            R.drawable.a_14_emj
    };


    public EmojiStickerFragment() {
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
                // Read per tap with a default of 0, so an unset preference takes the result path.
                int stickerpos = sp.getInt("pos_st", 0);

                if (stickerpos == 0) {
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    // Tab 6 names this category to the receiver; a tap on the last cell sends pos
                    // 13.
                    intent.putExtra("tab", 6);
                    intent.putExtra("pos", i);
                    // The result has to be set before finish() so that it travels back with the
                    // closing activity.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                if (stickerpos == 1) {
                    // Static on AddEmoji, so this branch passes the choice to that screen without
                    // an intent.
                    AddEmoji.emojiPos = i;
                    AddEmoji.stickerView.removeAllStickers();
                    TextSticker sticker = new TextSticker(getActivity());
                    sticker.setText(" ");
                    sticker.setTextColor(Color.TRANSPARENT);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    // Looks up the drawable by the same index the grid reported, keeping picture
                    // and position in step.
                    Drawable drawable = getResources().getDrawable(sticker_img[i]);
                    sticker.setDrawable(drawable);
                    AddEmoji.stickerView.addSticker(sticker);
                }
            }
        });
        return view;
    }
}
