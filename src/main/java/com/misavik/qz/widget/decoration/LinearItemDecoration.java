/*
 * Adds a fixed gap after each list item except the last and fills that gap with one colour.
 * getItemOffsets reserves the space and onDraw paints into it, and both skip the same items.
 */
package com.misavik.qz.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A coloured gap between the items of a list, none after the last one. orientation 0 is a
 * vertical list (gap under each item), 1 a horizontal one (gap to the right of each item); the
 * gap size is in dp.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public LinearItemDecoration(Context context, int orientation, float sizeDp, int colorRes) {
        this.orientation = orientation;
        // Converts dp to pixels and rounds to nearest, e.g. 0.5dp at density 3 gives 1.5 + 0.5 = 2
        // px.
        this.size = (int) (sizeDp * context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, and the last item, get no gap.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        if (orientation == 0) {
            outRect.bottom = size;
        } else {
            outRect.right = size;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        // A fully transparent colour still reserves the gaps but draws nothing.
        if (paint.getAlpha() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == 0) {
                // The strip starts at the child's bottom edge, where getItemOffsets put the gap,
                // and runs between the list's left and right padding.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + size, paint);
            } else {
                // Horizontal lists mirror this: the strip begins at the child's right edge and
                // spans between the top and bottom padding.
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
