/*
 * Drives the card stack's swipe through ItemTouchHelper. getMovementFlags lets only position 0
 * move sideways. onChildDraw turns the swipe offset into a ratio that tilts the top card and
 * rescales the cards below it. onSwiped removes the flung item from the shared dataList and tells
 * the listener. Because the adapter reads the same dataList, a removal here changes the shown
 * stack after notifyDataSetChanged. Item-view swipe is off, so a swipe starts only through
 * startSwipe, which SlideLayoutManager calls on touch-down.
 */
package com.misavik.qz.widget.slide;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.bean.StyleImgBean;

import java.util.List;

/**
 * Swiping of the card stack: the top card can be flung left or right. While it moves it tilts
 * and the cards below grow towards their next place; a flung card leaves the list and the
 * listener hears which way it went (ItemConfig.SLIDED_LEFT / SLIDED_RIGHT).
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    private final List<StyleImgBean> dataList;
    private OnSlideListener onSlideListener;

    public ItemTouchHelperCallback(RecyclerView.Adapter adapter, List<StyleImgBean> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only the top card (position 0) can be swiped.
        int swipeFlags = viewHolder.getLayoutPosition() == 0
                ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        // Drag flags are 0, so items are never reordered; onMove returning false is consistent
        // with that.
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Drops the touch listener the layout manager put on the card, so a reused view cannot
        // start another swipe.
        viewHolder.itemView.setOnTouchListener(null);
        int position = viewHolder.getLayoutPosition();
        // Skips a holder that no longer maps to the list, such as position -1, so remove cannot
        // throw.
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        StyleImgBean removed = dataList.remove(position);
        // A full refresh makes the layout manager rebuild the stack, so the next card becomes
        // position 0 and gets the touch listener.
        adapter.notifyDataSetChanged();
        if (onSlideListener != null) {
            onSlideListener.onSlided(viewHolder, removed,
                    direction == ItemTouchHelper.LEFT ? ItemConfig.SLIDED_LEFT : ItemConfig.SLIDED_RIGHT);
        }
        // For the last card, onClear follows onSlided once the adapter reports no items.
        if (adapter.getItemCount() == 0 && onSlideListener != null) {
            onSlideListener.onClear();
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // False stops ItemTouchHelper from starting swipes on ordinary touches; swipes come only
        // from the layout manager's startSwipe call.
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Drag or idle drawing leaves the stack exactly as it was laid out.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        // The distance at which a release counts as a swipe. With width 1080 and the default
        // threshold 0.5 it is 540 px, so dX 270 gives ratio 0.5, and any dX beyond 540 clamps to
        // 1.
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        // -1 (fully left) to 1 (fully right).
        float ratio = Math.max(-1f, Math.min(1f, dX / threshold));
        itemView.setRotation(ratio * ItemConfig.DEFAULT_ROTATE_DEGREE);
        int childCount = recyclerView.getChildCount();
        float translateY = itemView.getResources().getDisplayMetrics().density
                * ItemConfig.DEFAULT_TRANSLATE_Y;
        // Children are laid out bottom card first, so the top card is the last child.
        for (int position = 1; position < childCount; position++) {
            // level is the card's depth under the top card: 1 for the next card, 2 for the one
            // after.
            int level = position;
            View child = recyclerView.getChildAt(childCount - 1 - position);
            // Cards past the shown count stay at the deepest shown level.
            if (level >= ItemConfig.DEFAULT_SHOW_ITEM) {
                level = ItemConfig.DEFAULT_SHOW_ITEM - 1;
            }
            // Each card moves one level up as the top card leaves. For example, level 1 at ratio
            // 0.5 gives progress 0.5, halfway to full size; at ratio ±1 it reaches scale 1 and no
            // offset.
            float progress = level - Math.abs(ratio);
            child.setScaleX(1 - progress * ItemConfig.DEFAULT_SCALE);
            child.setScaleY(1 - progress * ItemConfig.DEFAULT_SCALE);
            child.setTranslationY(progress * translateY);
        }
        if (onSlideListener != null) {
            // The sign of ratio gives the direction; exactly 0 reports none.
            int direction = ratio < 0 ? ItemConfig.SLIDING_LEFT
                    : ratio > 0 ? ItemConfig.SLIDING_RIGHT : ItemConfig.SLIDING_NONE;
            onSlideListener.onSliding(viewHolder, ratio, direction);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Only the rotation is reset here; the other cards' scale and translation are reset when
        // onLayoutChildren runs again.
        viewHolder.itemView.setRotation(0f);
    }
}
