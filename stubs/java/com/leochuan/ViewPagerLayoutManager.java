// Stand-in for ViewPagerLayoutManager by leochuan (not served on Maven Central): only the members this app calls.
package com.leochuan;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A horizontal pager of equal-sized items: item i is centred at i * (item width + itemSpace) from
 * the first, and scrolling moves them past the centre of the list. Subclasses style each item by
 * its distance from the centre. When a scroll settles on a new centre item, onPageSelected is
 * called with it.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final Context context;
    private final int itemSpace;
    private int itemWidth;
    private int itemHeight;
    /** Item width plus itemSpace; 0 until an item has been measured. */
    private int interval;
    /** How far the list is scrolled, in px, from item 0 at the centre. */
    private int offset;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int currentPosition;
    private OnPageChangeListener onPageChangeListener;

    protected ViewPagerLayoutManager(Context context, int itemSpace) {
        this.context = context;
        this.itemSpace = itemSpace;
    }

    /**
     * Styles an item. position is its distance from the centre in items: 0 at the centre, -1 one
     * item to the left, 0.5 half an item to the right.
     */
    protected abstract void setItemViewProperty(View itemView, float position);

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        removeAndRecycleView(first, recycler);
        int newInterval = itemWidth + itemSpace;
        if (interval > 0 && newInterval != interval) {
            offset = Math.round(offset / (float) interval) * newInterval;
        }
        interval = newInterval;
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * interval;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = clampOffset(offset, state.getItemCount());
        fill(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int newOffset = clampOffset(offset + dx, state.getItemCount());
        int consumed = newOffset - offset;
        offset = newOffset;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    /** Lays out the items that overlap the list at the current offset. */
    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        int center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        for (int i = 0; i < itemCount; i++) {
            int childCenter = center + i * interval - offset;
            int left = childCenter - itemWidth / 2;
            if (left + itemWidth < 0 || left > getWidth()) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
            setItemViewProperty(child, (childCenter - center) / (float) interval);
        }
        // Views scrapped above and not laid out again are off screen now.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int clampOffset(int value, int itemCount) {
        return Math.max(0, Math.min(value, (itemCount - 1) * interval));
    }

    @Override
    public void scrollToPosition(int position) {
        if (interval == 0) {
            pendingPosition = position;
        } else {
            offset = position * interval;
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(targetPosition * interval < offset ? -1 : 1, 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && interval > 0) {
            int position = Math.round(offset / (float) interval);
            if (position != currentPosition) {
                currentPosition = position;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        offset = 0;
        currentPosition = 0;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offset;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return Math.max(0, state.getItemCount() - 1) * interval + getWidth();
    }
}
