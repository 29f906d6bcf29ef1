/*
 * Reports a width of the image plus both margins. When the image is taller than the text, it
 * widens the line's font metrics so the line makes room for it. draw then places the image centred
 * on the text's vertical middle.
 */
package com.misavik.qz.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image inside text, centred on the text line, with extra space on its left and right.
 */
public class CenterSpaceImageSpan extends ImageSpan {

    private final int marginLeft;
    private final int marginRight;

    public CenterSpaceImageSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        // fm is non-null when the layout asks for line metrics. The extra height is split over
        // ascent and descent, with the odd pixel going to descent. Example: ascent -30, descent 10
        // and an image 50 tall give extra 5, so ascent becomes -35 and descent 15.
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int textHeight = pfm.descent - pfm.ascent;
            if (height > textHeight) {
                int extra = (height - textHeight) / 2;
                fm.ascent = pfm.ascent - extra;
                fm.descent = pfm.descent + (height - textHeight - extra);
            } else {
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
            }
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return marginLeft + drawable.getBounds().right + marginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre of the text line, measured from the baseline y.
        int centerY = y + (fm.descent + fm.ascent) / 2;
        // Example: baseline 100, ascent -30 and descent 10 give centerY 90, so a 50-pixel image
        // starts at 65.
        int transY = centerY - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
