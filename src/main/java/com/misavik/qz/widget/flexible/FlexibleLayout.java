/*
 * Stretches a header view while the user pulls the page down, then animates it back on release.
 * onInterceptTouchEvent decides when a pull starts: a downward move past the touch slop while the
 * ready listener agrees. After that onTouchEvent owns the gesture, turns finger travel into a
 * damped pull distance, scales the header and reports the distance. On release it may ask the pull
 * listener to refresh, then springs the header back. setHeader and setReadyListener must both be
 * called, or pulls never start.
 */
package com.misavik.qz.widget.flexible;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A page whose header picture stretches when the page is pulled down at its top, and springs
 * back on release. With refreshing on, a long enough pull tells the pull listener to reload.
 */
public class FlexibleLayout extends FrameLayout {

    /**
     * All three are pixels: the system touch slop, and 150dp and 60dp scaled by screen density.
     */
    private final int touchSlop;
    private final float maxPull;
    private final float refreshDistance;

    private View header;
    private OnReadyPullListener readyListener;
    private OnPullListener onPullListener;
    private boolean refreshable;

    /**
     * downY is the point a pull is measured from; distance is the current clamped pull that
     * release and springBack use.
     */
    private float downY;
    private boolean pulling;
    private float distance;

    public FlexibleLayout(Context context) {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        maxPull = 150 * density;
        refreshDistance = 60 * density;
    }

    public FlexibleLayout setHeader(View header) {
        this.header = header;
        return this;
    }

    public FlexibleLayout setReadyListener(OnReadyPullListener readyListener) {
        this.readyListener = readyListener;
        return this;
    }

    public FlexibleLayout setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
        return this;
    }

    public void setOnPullListener(OnPullListener onPullListener) {
        this.onPullListener = onPullListener;
    }

    /**
     * Without a header or ready listener this is false, so the layout behaves like a plain
     * FrameLayout.
     */
    private boolean isReady() {
        return header != null && readyListener != null && readyListener.isReady();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the slop starts a pull; downY is reset there so the
                // header starts stretching from zero instead of jumping by the slop.
                if (!pulling && ev.getY() - downY > touchSlop && isReady()) {
                    pulling = true;
                    downY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that did not become a pull get FrameLayout's default handling.
        if (!pulling) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            // Example: a finger 200 px below downY gives a pull of 100 px, capped at maxPull (300
            // px at density 2); upward travel gives 0.
            case MotionEvent.ACTION_MOVE:
                // Resistance: the header follows half of the finger's travel.
                distance = Math.max(0, Math.min(maxPull, (ev.getY() - downY) / 2));
                stretch(distance);
                if (onPullListener != null) {
                    onPullListener.onPull((int) distance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                // Refresh needs refreshing switched on and a pull of at least refreshDistance at
                // the moment the finger lifts.
                if (refreshable && distance >= refreshDistance && onPullListener != null) {
                    onPullListener.onRelease();
                }
                // The header springs back on every release or cancel, whether or not a refresh was
                // asked for.
                springBack();
                return true;
            default:
                return true;
        }
    }

    private void stretch(float pull) {
        int height = header.getHeight();
        // Before layout the height is 0; returning here keeps the division below from running.
        if (height <= 0) {
            return;
        }
        // The scale grows with the pull relative to header height, e.g. 60 px on a 300 px header
        // gives 1.2; the top-centre pivot keeps the top edge fixed.
        float scale = 1 + pull / height;
        header.setPivotX(header.getWidth() / 2f);
        header.setPivotY(0);
        header.setScaleX(scale);
        header.setScaleY(scale);
    }

    private void springBack() {
        // The animator keeps the start value, so distance can be zeroed at once for the next pull
        // while the header animates down.
        ValueAnimator animator = ValueAnimator.ofFloat(distance, 0);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> stretch((float) animation.getAnimatedValue()));
        animator.start();
        distance = 0;
    }

    public interface OnReadyPullListener {
        boolean isReady();
    }

    public interface OnPullListener {
        void onPull(int distance);

        void onRelease();
    }
}
