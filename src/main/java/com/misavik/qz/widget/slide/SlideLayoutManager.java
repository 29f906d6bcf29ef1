/*
 * Places the first ItemConfig.DEFAULT_SHOW_ITEM items centred on top of each other, each deeper
 * card scaled down and shifted down by a fixed step, and hooks the top card to start the swipe.
 * Every layout pass rebuilds the stack from scratch. So after ItemTouchHelperCallback removes an
 * item and calls notifyDataSetChanged, the remaining cards move up one level and the new first
 * item gets the touch listener. The constructor takes the RecyclerView it lays out and the
 * ItemTouchHelper whose swipe it starts.
 */
package com.misavik.qz.widget.slide;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out as a stack of cards: the first item on top, and up to
 * ItemConfig.DEFAULT_SHOW_ITEM cards under it, each a bit smaller and lower. Touching the top
 * card starts a swipe with the given ItemTouchHelper.
 */
public class SlideLayoutManager extends RecyclerView.LayoutManager {

    private final RecyclerView recyclerView;
    private final ItemTouchHelper itemTouchHelper;

    public SlideLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.recyclerView = recyclerView;
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scraps every attached view first, so the pass starts empty and views are reused through
        // the recycler.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        float translateY = recyclerView.getResources().getDisplayMetrics().density
                * ItemConfig.DEFAULT_TRANSLATE_Y;
        // Items past this count get no view; for example, with 10 items and a show count of 4,
        // only positions 0 to 3 are added.
        int shown = Math.min(itemCount, ItemConfig.DEFAULT_SHOW_ITEM);
        // Bottom card first, so the top card is drawn last.
        for (int position = shown - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Splitting the free space evenly on each side centres the card.
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));
            // Clears any tilt or sideways offset a swipe left on a reused view.
            view.setRotation(0f);
            view.setTranslationX(0f);
            // Position p is drawn at scale 1 - p * DEFAULT_SCALE and p translate steps lower. With
            // a scale step of 0.1, position 2 is at 0.8 size and two steps down.
            view.setScaleX(1 - position * ItemConfig.DEFAULT_SCALE);
            view.setScaleY(1 - position * ItemConfig.DEFAULT_SCALE);
            view.setTranslationY(position * translateY);
            if (position == 0) {
                // A touch-down on the top card starts the swipe by hand, because the callback
                // turns off the built-in item-view swipe. Returning false lets the view handle the
                // event as usual.
                view.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                        itemTouchHelper.startSwipe(holder);
                    }
                    return false;
                });
            } else {
                // A card below the top loses any listener it got while it was the top card in an
                // earlier pass.
                view.setOnTouchListener(null);
            }
        }
    }
}
