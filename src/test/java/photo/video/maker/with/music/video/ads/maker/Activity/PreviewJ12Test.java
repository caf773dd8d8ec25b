package photo.video.maker.with.music.video.ads.maker.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.TextSticker;
import photo.video.maker.with.music.video.ads.maker.Video_related.Image;

/** J12: a text slot and a free text sticker take the typed text, font, colour and alignment. */
@RunWith(RobolectricTestRunner.class)
public class PreviewJ12Test {

    private static Dialog editor(Runnable open, String text) {
        open.run();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edittext_dialog)).setText(text);
        return d;
    }

    @Test
    public void slotAndFreeTextTakeTextFontColourAlignment() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        File f = new File(c.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Image> photos = new ArrayList<>();
        photos.add(new Image(0, "photo", f.getAbsolutePath(), true));
        c.getSharedPreferences("Temp_img", 0).edit().putInt("temp_id", 37).putInt("activity", 2).commit();
        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class, new Intent(c, PreviewActivity.class)
                .putParcelableArrayListExtra("values", photos).putExtra("audio_sample", "none.m4a")).setup().get();

        TextView slot = a.findViewById(R.id.txt_top);
        assertEquals(android.view.View.VISIBLE, slot.getVisibility());
        Dialog d = editor(() -> { slot.performClick(); slot.performClick(); }, "Hello");
        d.findViewById(R.id.iv_fontstyle).performClick();
        RecyclerView fonts = d.findViewById(R.id.text_scroll);
        fonts.scrollToPosition(30);
        shadowOf(Looper.getMainLooper()).idle();
        fonts.findViewHolderForAdapterPosition(30).itemView.performClick();
        d.findViewById(R.id.iv_color).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((GridView) d.findViewById(R.id.gvcolorlist)).performItemClick(null, 3, 3);
        d.findViewById(R.id.iv_gravity).performClick();
        d.findViewById(R.id.lin_center).performClick();
        d.findViewById(R.id.iv_done).performClick();
        assertEquals("Hello", slot.getText().toString());
        assertEquals(Color.parseColor(PreviewActivity.englishTitle[3]), slot.getCurrentTextColor());
        assertEquals(Gravity.CENTER, ((TextView) d.findViewById(R.id.txtEnteredText)).getGravity());
        assertNotNull(((TextView) d.findViewById(R.id.txtEnteredText)).getTypeface());
        assertFalse(d.isShowing());

        Dialog free = editor(() -> a.findViewById(R.id.lin_text).performClick(), "");
        free.findViewById(R.id.iv_done).performClick();
        assertEquals("text empty", ShadowToast.getTextOfLatestToast());
        assertTrue(free.isShowing());
        ((EditText) free.findViewById(R.id.edittext_dialog)).setText("Sale");
        free.findViewById(R.id.iv_done).performClick();
        assertFalse(free.isShowing());
        Field f1 = PreviewActivity.class.getDeclaredField("sticker");
        f1.setAccessible(true);
        TextSticker sticker = (TextSticker) f1.get(a);
        assertEquals("Sale", sticker.getText());
    }
}
