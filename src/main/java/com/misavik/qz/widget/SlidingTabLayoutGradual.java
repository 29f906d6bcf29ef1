/*
 * Draws a rounded gradient bar under the tabs, on top of what SlidingTabLayout draws, once colours
 * have been given. The page callbacks store the current page and the scroll fraction before
 * passing them on. onDraw takes the tab views from the strip's first child, slides the bar between
 * the current tab and the next one, then applies the library's indicator width, height, bottom
 * margin and corner radius where they are set.
 */
package com.misavik.qz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * A sliding tab strip whose underline can be a colour gradient (setIndicatorColors). The
 * underline slides along with the pager between two tabs.
 */
public class SlidingTabLayoutGradual extends SlidingTabLayout {

    private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private int[] indicatorColors;
    /**
     * The page at the left of the visible position, and how far (0..1) the pager has moved toward
     * the next page.
     */
    private int scrollPosition;
    private float scrollOffset;

    public SlidingTabLayoutGradual(Context context) {
        super(context);
    }

    public SlidingTabLayoutGradual(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayoutGradual(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the underline as a left-to-right gradient through the given colours.
     */
    public void setIndicatorColors(int[] colors) {
        indicatorColors = colors;
        // The plain underline of the strip is hidden; this class draws its own.
        setIndicatorColor(Color.TRANSPARENT);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        scrollPosition = position;
        // A selected page has no offset, so the bar snaps to that tab.
        scrollOffset = 0;
        super.onPageSelected(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without colours, or before any tabs exist, only the library's own drawing shows.
        if (indicatorColors == null || getChildCount() == 0) {
            return;
        }
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        // Draws no bar when the stored page has no tab, e.g. when there are fewer tabs than that
        // page number.
        if (scrollPosition >= tabs.getChildCount()) {
            return;
        }
        View tab = tabs.getChildAt(scrollPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (scrollOffset > 0 && scrollPosition < tabs.getChildCount() - 1) {
            View next = tabs.getChildAt(scrollPosition + 1);
            // Both edges move linearly: halfway (offset 0.5) from a tab at 0-100 to one at 100-180
            // gives a bar from 50 to 140.
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        // A positive fixed width keeps the bar centred on the moving span; otherwise the bar
        // covers the whole span.
        float width = getIndicatorWidth();
        if (width > 0) {
            float center = (left + right) / 2;
            left = center - width / 2;
            right = center + width / 2;
        }
        float height = getIndicatorHeight() > 0 ? getIndicatorHeight()
                : 2 * getResources().getDisplayMetrics().density;
        float bottom = getHeight() - getIndicatorMarginBottom();
        indicatorRect.set(left, bottom - height, right, bottom);
        // A new shader is made on each draw because the gradient's ends follow the bar's position.
        gradientPaint.setShader(new LinearGradient(left, 0, right, 0, indicatorColors, null,
                Shader.TileMode.CLAMP));
        // The default radius of half the height gives fully rounded ends.
        float radius = getIndicatorCornerRadius() > 0 ? getIndicatorCornerRadius() : height / 2;
        canvas.drawRoundRect(indicatorRect, radius, radius, gradientPaint);
    }
}
