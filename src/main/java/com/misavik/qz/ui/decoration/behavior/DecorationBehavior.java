/*
 * Swaps the icon of an ImageView child while the user scrolls content inside a CoordinatorLayout.
 * It signs up for vertical nested scrolls, shows the shrink icon while scrolling or flinging, and
 * restores the develop icon when the scroll stops. It never moves the child or consumes scroll
 * distance, and it passes the base class results through.
 */
package com.misavik.qz.ui.decoration.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.misavik.qz.R;

public class DecorationBehavior extends CoordinatorLayout.Behavior<View>{
    public DecorationBehavior() {
        super();
    }

    /**
     * Needed when the behavior is declared in layout XML, where CoordinatorLayout creates it with
     * a context and attributes.
     */
    public DecorationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int axes) {
        // Only an axes value of exactly vertical opts in here; any other value is left to the base
        // class.
        return (axes == ViewGroup.SCROLL_AXIS_VERTICAL)
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull View child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed) {
        // Every nested scroll step sets the shrink icon again; the child must be an ImageView or
        // the cast throws.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        ((ImageView)child).setImageResource(R.drawable.icon_decoration_shrink);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                   @NonNull View child,
                                   @NonNull View target) {
        // Restores the develop icon once the nested scroll ends, so the icon shows shrink during
        // motion and develop at rest.
        super.onStopNestedScroll(coordinatorLayout, child, target);
        ((ImageView)child).setImageResource(R.drawable.icon_decoration_develop);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull View child,
                                 @NonNull View target,
                                 float velocityX,
                                 float velocityY,
                                 boolean consumed) {
        ((ImageView)child).setImageResource(R.drawable.icon_decoration_shrink);
        // The shrink icon is set before delegating, and the base class result is returned
        // unchanged, so whether the fling counts as consumed is left to the base class.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
