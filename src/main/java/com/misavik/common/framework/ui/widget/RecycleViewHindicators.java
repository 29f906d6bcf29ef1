/*
 * Draws a pill-shaped track and thumb. The thumb's size and place come from the horizontal scroll
 * range, extent and offset of the bound RecyclerView. bindRecyclerView hooks scroll events to
 * update, update saves the thumb as fractions of the range and invalidates, and onDraw maps those
 * fractions onto the view's width.
 */
package com.misavik.common.framework.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal scroll indicator for a RecyclerView: a grey track with a red thumb whose width is
 * the visible share of the list and whose position follows the scroll offset.
 */
public class RecycleViewHindicators extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float thumbStart;
    /**
     * Both are fractions of the track width. A size of 1 fills the whole track until the first
     * update.
     */
    private float thumbSize = 1f;

    public RecycleViewHindicators(Context context) {
        this(context, null);
    }

    public RecycleViewHindicators(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleViewHindicators(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#FF5353"));
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                update(rv);
            }
        });
        // Posting runs the first update after the list has laid out, when its scroll range is
        // known, so the thumb is right before any scroll.
        recyclerView.post(() -> update(recyclerView));
    }

    private void update(RecyclerView rv) {
        int range = rv.computeHorizontalScrollRange();
        int extent = rv.computeHorizontalScrollExtent();
        int offset = rv.computeHorizontalScrollOffset();
        // An empty list, or one that fits fully on screen, shows a full-width thumb.
        if (range <= 0 || extent >= range) {
            thumbStart = 0f;
            thumbSize = 1f;
        } else {
            // With range 3000, extent 1000 and offset 500, the size is 0.333 and the start is
            // 0.167.
            thumbSize = (float) extent / range;
            thumbStart = (float) offset / range;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives both the track and the thumb round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // On a 300px view, the example fractions put the thumb from 50 to 150.
        float left = getWidth() * thumbStart;
        rect.set(left, 0, left + getWidth() * thumbSize, getHeight());
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
