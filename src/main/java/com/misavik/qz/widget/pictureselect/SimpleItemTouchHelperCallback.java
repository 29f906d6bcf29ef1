/*
 * This ItemTouchHelper callback works with the grid adapter. Real items drag in four directions,
 * while the add cell gets no flags. onMove refuses the add cell as a target and otherwise lets the
 * adapter swap the two items. Swipe flags are 0 in both branches, so nothing is swiped away.
 */
package com.misavik.qz.widget.pictureselect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press dragging in the post grid: a chosen item can be moved to another place; the add
 * cell cannot be moved and nothing is swiped away.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final GridImageAdapter adapter;

    public SimpleItemTouchHelperCallback(GridImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Positions at or past the data size are the add cell, so it cannot be picked up.
        if (viewHolder.getAdapterPosition() >= adapter.getData().size()) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning false keeps a dragged item from landing on the add cell.
        if (target.getAdapterPosition() >= adapter.getData().size()) {
            return false;
        }
        // True tells the helper the move happened, so dragging continues from the new position.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts the drag, so items need no handle.
        return true;
    }
}
