/*
 * Draws a pill-shaped track, then a filled pill from the left edge to the progress point, with the
 * white label placed inside the end of the fill. setProgress clamps to 0..100 and setText formats
 * the label; each of them only triggers a redraw. The height comes from the font metrics of the
 * text, and the width from the parent.
 */
package com.misavik.qz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal bar filled to a percentage, with its label (e.g. "65%") riding at the end
 * of the filled part.
 */
public class TextFollowingProgressBar extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    /**
     * Empty until setText is called; the fill is then still at least two radii wide.
     */
    private String text = "";

    public TextFollowingProgressBar(Context context) {
        this(context, null);
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setColor(Color.parseColor("#FFE5E5"));
        progressPaint.setColor(Color.parseColor("#FF5353"));
        textPaint.setColor(Color.WHITE);
        // scaledDensity makes the size of 9 follow the user's font scale, as sp units do.
        textPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * Sets the label to the given percentage.
     */
    public void setText(int percent) {
        text = percent + "%";
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Text height plus 4 dp, leaving the label a little room above and below.
        int height = (int) (fm.descent - fm.ascent + 4 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the height gives fully round ends.
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        // Label width plus one radius on each side, so the text clears the rounded caps.
        float textWidth = textPaint.measureText(text) + radius * 2;
        // The filled part is never narrower than its label.
        float end = Math.max(left + textWidth, left + (right - left) * progress / 100);
        // E.g. a 200 px track at progress 65 ends 130 px from the left unless the label needs more
        // room; the end is then capped at the track's right edge.
        end = Math.min(end, right);
        rect.set(left, top, end, bottom);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting by half of ascent + descent centres the glyphs on the bar's middle line.
        float baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
        // The text starts one radius into the label area, so it ends one radius before the end of
        // the fill.
        canvas.drawText(text, end - textWidth + radius, baseline, textPaint);
    }
}
