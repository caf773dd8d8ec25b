/*
 * Drives PreviewActivity through its text editing dialogs with native graphics, so pixel checks
 * read real rendered colours. One test opens a preview from PreviewSlideshowTest.open and edits
 * the top text slot. It then adds a free text sticker, recolours it with the hue seek bar and
 * reopens it with a double tap. The helpers share the activity field a: editor opens a dialog and
 * types into it, drawn scans a view for one colour, tap sends a down and up pair, and field reads
 * private PreviewActivity state by reflection.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.TextSticker;

/** A text slot and a free text sticker take the typed text, font, colour and alignment; the sticker is recoloured and edited. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PreviewTextTest {
    private PreviewActivity a;

    /**
     * Reads a private PreviewActivity field from the current activity by reflection, so a must be
     * assigned first; an unknown name throws NoSuchFieldException.
     */
    private Object field(String name) throws Exception {
        Field f = PreviewActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(a);
    }

    /**
     * Takes the most recent dialog Robolectric recorded, so the opener must show a new dialog or
     * the previously shown one is typed into instead.
     */
    private static Dialog editor(Runnable open, String text) {
        open.run();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edittext_dialog)).setText(text);
        return d;
    }

    /**
     * Renders the view into a bitmap of its own size and returns on the first pixel that exactly
     * equals the parsed colour, so blended edge pixels never count; a view of zero width or height
     * makes createBitmap throw.
     */
    private static boolean drawn(View v, String colour) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        for (int p : pixels) {
            if (p == Color.parseColor(colour)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatching through the given root lets normal touch routing pick the receiving child; the
     * up comes 10 ms after the down at the same point, so no movement or long press is involved.
     */
    private void tap(View root, float x, float y, long at) {
        root.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void slotAndFreeTextTakeTextFontColourAlignment() throws Exception {
        a = PreviewSlideshowTest.open(37, Color.RED).get();
        TextView slot = a.findViewById(R.id.txt_top);
        assertEquals(View.VISIBLE, slot.getVisibility());
        Dialog d = editor(() -> { slot.performClick(); slot.performClick(); }, "Hello");
        d.findViewById(R.id.iv_color).performClick();
        // Idling the main looper for 50 ms lets work posted by the colour button run before grid
        // position 3 is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ((GridView) d.findViewById(R.id.gvcolorlist)).performItemClick(null, 3, 3);
        d.findViewById(R.id.iv_fontstyle).performClick();
        RecyclerView fonts = d.findViewById(R.id.text_scroll);
        // Position 30 may lie outside the laid out rows, and findViewHolderForAdapterPosition
        // returns null for a position with no bound holder, hence the scroll and idle first.
        fonts.scrollToPosition(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        fonts.findViewHolderForAdapterPosition(30).itemView.performClick();
        d.findViewById(R.id.iv_gravity).performClick();
        d.findViewById(R.id.lin_center).performClick();
        d.findViewById(R.id.iv_done).performClick();
        assertFalse(d.isShowing());
        assertEquals("Hello", slot.getText().toString());
        // Grid position 3 maps to entry 3 of PreviewActivity.textColors, which the slot's text
        // colour must equal.
        assertEquals(Color.parseColor(PreviewActivity.textColors[3]), slot.getCurrentTextColor());
        TextView entered = d.findViewById(R.id.txtEnteredText);
        assertEquals(Gravity.CENTER, entered.getGravity());
        // The font chosen in the list is kept in the activity field type, and the dialog's preview
        // text must use that same object.
        assertSame(field("type"), entered.getTypeface());

        // An empty text is tried first, so done only shows the toast and keeps the dialog open.
        Dialog free = editor(() -> a.findViewById(R.id.lin_text).performClick(), "");
        free.findViewById(R.id.iv_done).performClick();
        assertEquals("text empty", ShadowToast.getTextOfLatestToast());
        assertTrue(free.isShowing());
        ((EditText) free.findViewById(R.id.edittext_dialog)).setText("Sale");
        ((GridView) free.findViewById(R.id.gvcolorlist)).performItemClick(null, 8, 8);
        free.findViewById(R.id.iv_done).performClick();
        assertFalse(free.isShowing());
        View stickers = a.findViewById(R.id.sticker_view);
        // Grid item 8 gives the new sticker textColors[8], and the rendered sticker view must
        // contain that exact pixel colour.
        assertTrue(drawn(stickers, PreviewActivity.textColors[8]));

        ((SeekBar) a.findViewById(R.id.text_color)).setProgress(120); // green on the hue bar
        // Moving the hue bar replaces the earlier colour, so no pixel of textColors[8] may remain.
        assertTrue(drawn(stickers, "#00FF00"));
        assertFalse(drawn(stickers, PreviewActivity.textColors[8]));

        // a touch on no sticker falls through to the main layout (which then listens to the stickers), then a double tap on it
        View root = a.getWindow().getDecorView();
        int[] at = new int[2];
        stickers.getLocationInWindow(at);
        // The first tap lands 3 px inside the lower left corner of the sticker view, away from the
        // sticker; the next two, 100 ms apart at its centre, form the double tap.
        tap(root, at[0] + 3, at[1] + stickers.getHeight() - 3, 0);
        float x = at[0] + stickers.getWidth() / 2f, y = at[1] + stickers.getHeight() / 2f;
        tap(root, x, y, 1000);
        tap(root, x, y, 1100);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The double tap opens a fresh editor dialog prefilled with the sticker's current text.
        assertNotSame(free, edit);
        EditText text = edit.findViewById(R.id.edittext_dialog);
        assertEquals("Sale", text.getText().toString());
        text.setText("Sale 50%");
        edit.findViewById(R.id.iv_done).performClick();
        // The sticker held in the activity field sticker carries the new text, and after this edit
        // the drawn sticker shows textColors[8] again instead of the hue bar colour.
        assertEquals("Sale 50%", ((TextSticker) field("sticker")).getText());
        assertTrue(drawn(stickers, PreviewActivity.textColors[8]));
    }
}
