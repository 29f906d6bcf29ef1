/*
 * Spaces a two-column staggered grid. The outer edges get the full spacing, the two columns split
 * the spacing between them, and every item gets spacing below.
 */
package com.misavik.qz.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流两列的间距：左右两列之间和两侧各留 spacing dp，行与行之间也留 spacing dp
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public StaggeredDividerItemDecoration(Context context, int spacingDp) {
        // The dp value is converted to px once, when the decoration is built.
        this.spacing = AbScreenUtils.dp2px(context, spacingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views not laid out by a StaggeredGridLayoutManager keep zero offsets.
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // An even span index is the left column. With spacing 16 px, a left item gets 16 left and
        // 8 right, and a right item gets 8 left and 16 right, so the middle gap is also 16. An odd
        // spacing such as 15 leaves a middle gap of 7+7=14.
        if (params.getSpanIndex() % 2 == 0) {
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing;
        }
        outRect.bottom = spacing;
    }
}
