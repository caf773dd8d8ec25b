/*
 * Lays text out with a StaticLayout inside a padded box, with an optional drawable as the
 * background. resizeText sets the box size and the text size. setText and setTextAlign only drop
 * the cached layout, which drawContent rebuilds with the current width and text size. So after new
 * text the box keeps its old size until resizeText runs again.
 */
package photo.video.maker.with.music.video.ads.maker.StickerViewFile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Text in a box. With a drawable set, the drawable is the box (drawn under the text) and the
 * text shrinks to fit it; without one, the box is the text's own size.
 */
public class TextSticker extends Sticker {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    private final int padding;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private Drawable drawable;
    private StaticLayout layout;
    private int width;
    private int height;

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converting from sp makes both limits follow the user's font scale: the text starts at
        // 32sp and never shrinks below 6sp.
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, metrics);
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, metrics);
        padding = Math.round(8 * metrics.density);
        resizeText();
    }

    public void setText(String text) {
        this.text = text;
        layout = null;
    }

    public String getText() {
        return text;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        resizeText();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        layout = null;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        resizeText();
    }

    /** Sizes the box and lays the text out in it, from the largest text size down until it fits. */
    public void resizeText() {
        paint.setTextSize(maxTextSize);
        if (drawable == null) {
            // Without a drawable, the width is the text's desired width at 32sp plus padding on
            // both sides. The height is then whatever the layout needs plus padding.
            width = (int) Math.ceil(Layout.getDesiredWidth(text, paint)) + 2 * padding;
            layout = makeLayout();
            height = layout.getHeight() + 2 * padding;
            return;
        }
        width = drawable.getIntrinsicWidth();
        height = drawable.getIntrinsicHeight();
        layout = makeLayout();
        // Shrinks one pixel at a time until the layout fits the padded height or the size reaches
        // minTextSize. At that lower limit the text can still overflow. Example: a 200 px drawable
        // with 16 px of total padding leaves 184 px for the text.
        while (layout.getHeight() > height - 2 * padding && paint.getTextSize() > minTextSize) {
            paint.setTextSize(paint.getTextSize() - 1);
            layout = makeLayout();
        }
    }

    private StaticLayout makeLayout() {
        // max(1, ...) keeps the layout width positive when the box is narrower than the two
        // paddings.
        return new StaticLayout(text, paint, Math.max(1, width - 2 * padding), alignment, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        if (layout == null) {
            layout = makeLayout();
        }
        // Centres the text block vertically. Horizontal placement comes from the alignment within
        // the layout width.
        canvas.translate(padding, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
    }
}
