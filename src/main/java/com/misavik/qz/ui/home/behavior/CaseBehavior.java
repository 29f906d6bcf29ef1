/*
 * Swaps the picture of an ImageView inside a CoordinatorLayout as vertical nested scrolling
 * happens. Scrolling and flinging show the shrink drawable, and the end of a scroll shows the
 * develop drawable. The child must be an ImageView, because every callback casts it.
 */
package com.misavik.qz.ui.home.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.misavik.qz.R;

public class CaseBehavior extends CoordinatorLayout.Behavior<View> {

    public CaseBehavior() {
    }

    /**
     * CoordinatorLayout uses this (Context, AttributeSet) constructor when the behavior is
     * declared in XML through layout_behavior.
     */
    public CaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, View directTargetChild, @NonNull View target, int axes) {
        // Only an axes value that is exactly vertical is accepted here; other values fall to the
        // base Behavior, which returns false, and then the scroll, stop and fling callbacks are
        // not delivered for that gesture.
        return (axes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        ((ImageView) child).setImageResource(R.drawable.icon_case_free_design_shrink);

    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);

        ((ImageView) child).setImageResource(R.drawable.icon_case_free_design_develop);

    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {

        ((ImageView) child).setImageResource(R.drawable.icon_case_free_design_shrink);

        // The image is switched before delegating, and the base result is returned, so this
        // behavior does not claim the fling.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
