// Replacement for the sticker library com.xiaopo.flying.sticker, which no registry here serves.
// Written from this app's calls only: a text on a background drawable. With a background of a fixed
// size the text shrinks from the maximum towards the minimum size until it fits; with a background
// without a size (a plain shape) the box takes the size of the text at the maximum size.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private final Context context;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int padding;
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float minTextSizePixels;
    private float maxTextSizePixels;
    private StaticLayout staticLayout;
    private int width;
    private int height;

    /**
     * Unlike the library's TextSticker, whose constructor gives a sticker without its own
     * background a transparent background drawable, this stub leaves the drawable null until
     * setDrawable is called, so resizeText sizes the box to the text at the maximum size and draw
     * paints no background.
     */
    public TextSticker(Context context) {
        this.context = context;
        padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()));
        minTextSizePixels = convertSpToPx(6);
        maxTextSizePixels = convertSpToPx(32);
        textPaint.setColor(Color.BLACK);
    }

    public TextSticker setText(String text) {
        this.text = text;
        staticLayout = null;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        staticLayout = null;
        return this;
    }

    public TextSticker setMinTextSize(float sizeSp) {
        minTextSizePixels = convertSpToPx(sizeSp);
        staticLayout = null;
        return this;
    }

    public TextSticker setMaxTextSize(float sizeSp) {
        maxTextSizePixels = convertSpToPx(sizeSp);
        textPaint.setTextSize(maxTextSizePixels);
        staticLayout = null;
        return this;
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        staticLayout = null;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /** Lays the text out again after the text, sizes or background changed. */
    public TextSticker resizeText() {
        String value = text == null ? "" : text;
        float size = maxTextSizePixels;
        textPaint.setTextSize(size);
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
            int innerWidth = Math.max(1, width - 2 * padding);
            staticLayout = makeLayout(value, innerWidth);
            while (staticLayout.getHeight() > height - 2 * padding && size > minTextSizePixels) {
                size = Math.max(minTextSizePixels, size - 1);
                textPaint.setTextSize(size);
                staticLayout = makeLayout(value, innerWidth);
            }
        } else {
            int innerWidth = Math.max(1, (int) Math.ceil(StaticLayout.getDesiredWidth(value, textPaint)));
            staticLayout = makeLayout(value, innerWidth);
            width = innerWidth + 2 * padding;
            height = staticLayout.getHeight() + 2 * padding;
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (staticLayout == null) {
            resizeText();
        }
        if (drawable != null) {
            drawable.draw(canvas);
        }
        canvas.save();
        canvas.translate(padding, (height - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        if (staticLayout == null) {
            resizeText();
        }
        return width;
    }

    @Override
    public int getHeight() {
        if (staticLayout == null) {
            resizeText();
        }
        return height;
    }

    private StaticLayout makeLayout(String value, int layoutWidth) {
        return new StaticLayout(value, textPaint, layoutWidth, alignment, 1f, 0f, false);
    }

    private float convertSpToPx(float sizeSp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, context.getResources().getDisplayMetrics());
    }
}
