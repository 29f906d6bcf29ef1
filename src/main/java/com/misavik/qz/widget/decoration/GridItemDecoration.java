/*
 * Adds spacing around the cells of a RecyclerView grid, converting the dp gap to pixels once and
 * splitting it between each cell's left and right so that every column gets the same total
 * horizontal gap; with includeEdge the outer sides and the top of the first row are padded too.
 */
package com.misavik.qz.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.ScreenUtil;

//列表 grid布局 间隔
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount; // 列数
    private int spacing; // 间隔
    private boolean includeEdge; // 是否包含边缘

    public GridItemDecoration(Context context, int spanCount, int spacingDp, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = ScreenUtil.dp2px(spacingDp); // 间距
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 3 and a 30px gap: with edges, columns 0, 1, 2 get left/right
        // 30/10, 20/20, 10/30 (40 each); without edges they get 0/20, 10/10, 20/0 (20 each).
        int column = position % spanCount; // 当前item所在列的位置

        // 使每个item左右间距之和基本一致
        if (includeEdge) {
            // 到列左边距
            outRect.left = spacing - column * spacing / spanCount;
            // 到列右边距 （列+1）* 间距 / 列总数
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {  // 顶部
                outRect.top = spacing;
            }
            outRect.bottom = spacing;   // item bottom间距
        } else {
            // 到列左边距 列向右移动,间距逐渐增大
            outRect.left = column * spacing / spanCount;
            // 到列右边距 列向右移动,间距逐渐缩小
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // Without edges only rows after the first get a top gap, so nothing sits above row
            // one.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
