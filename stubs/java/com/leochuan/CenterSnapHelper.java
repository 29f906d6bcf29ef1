// Stand-in for ViewPagerLayoutManager by leochuan (not served on Maven Central): only the members this app calls.
package com.leochuan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Settles a scroll or fling with an item at the centre of the list: the nearest one, or the next
 * one in the fling's direction.
 */
public class CenterSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Only horizontal distances count here: the vertical one is always 0, and velocityY is
        // ignored below. The library's helper also snaps a ViewPagerLayoutManager laid out
        // vertically.
        return new int[]{childCenter(layoutManager, targetView) - center(layoutManager), 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(childCenter(layoutManager, child) - center(layoutManager));
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(snapView);
        int delta = childCenter(layoutManager, snapView) - center(layoutManager);
        if (velocityX > 0 && delta < 0) {
            position++;
        } else if (velocityX < 0 && delta > 0) {
            position--;
        }
        return Math.max(0, Math.min(position, layoutManager.getItemCount() - 1));
    }

    private static int childCenter(RecyclerView.LayoutManager layoutManager, View child) {
        return (layoutManager.getDecoratedLeft(child) + layoutManager.getDecoratedRight(child)) / 2;
    }

    private static int center(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.getPaddingLeft()
                + (layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()) / 2;
    }
}
