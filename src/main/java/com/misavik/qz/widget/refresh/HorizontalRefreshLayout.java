/*
 * Shifts its content with translationX while a pull is in progress and slides the matching header
 * in behind it. onInterceptTouchEvent decides when a horizontal pull at an end begins;
 * onTouchEvent turns finger travel into the shared offset and reports progress to the header;
 * release then either animates to the header width and sets refreshing or animates back to 0.
 * While refreshing, every touch is swallowed until onRefreshComplete animates the offset back.
 * applyOffset is the one place that writes translations.
 */
package com.misavik.qz.widget.refresh;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a horizontal list so it can be pulled past its left or right end. A header (e.g. "查看
 * 更多") slides in from that edge; pulled past the header's width and released, the layout holds
 * the header open and tells the callback, until onRefreshComplete() closes it again.
 */
public class HorizontalRefreshLayout extends FrameLayout {

    public static final int START = 0;
    public static final int END = 1;

    private final int touchSlop;
    private RefreshHeader leftHeader;
    private RefreshHeader rightHeader;
    private View leftHeaderView;
    private View rightHeaderView;
    private RefreshCallBack refreshCallback;

    /**
     * Start of the gesture; downX is reset to the intercept point once a pull begins so the offset
     * starts at zero.
     */
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean refreshing;
    /**
     * Content translation in pixels: negative shows the end header, positive the start header.
     */
    private float offset;
    /**
     * True once the pull has passed the header width, so onReadyToRelease fires once per crossing.
     */
    private boolean ready;
    private boolean pullingRight;
    private ValueAnimator animator;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Puts a header at the start (0) or end (1) edge. The header view goes under the list, as
     * the first child.
     */
    public void setRefreshHeader(RefreshHeader header, int startOrEnd) {
        View view = header.getView(this);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (startOrEnd == START ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
        // Index 0 keeps the header beneath the list and lets getContent find the list as a later
        // child.
        addView(view, 0, lp);
        if (startOrEnd == START) {
            leftHeader = header;
            leftHeaderView = view;
        } else {
            rightHeader = header;
            rightHeaderView = view;
        }
    }

    public void setRefreshCallback(RefreshCallBack refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    /**
     * Closes an open header and lets the list move freely again.
     */
    public void onRefreshComplete() {
        refreshing = false;
        animateTo(0);
    }

    private View getContent() {
        // Scans from the top child down, skipping headers, so the content is the topmost
        // non-header child.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != leftHeaderView && child != rightHeaderView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Headers sit just outside their edge until the list is pulled.
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a header is held open, all touches are taken so the list cannot scroll.
        if (refreshing) {
            return true;
        }
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // A pull needs horizontal movement beyond the slop that also outweighs vertical
                // movement.
                if (content != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    // A finger moving left while the list cannot scroll further toward its end
                    // opens the end header; the mirror case opens the start header.
                    boolean pullRight = dx < 0 && rightHeader != null && !content.canScrollHorizontally(1);
                    boolean pullLeft = dx > 0 && leftHeader != null && !content.canScrollHorizontally(-1);
                    if (pullRight || pullLeft) {
                        if (animator != null) {
                            // Stops a running animation so it does not overwrite the new drag's
                            // offset.
                            animator.cancel();
                        }
                        dragging = true;
                        pullingRight = pullRight;
                        downX = ev.getX();
                        RefreshHeader header = pullRight ? rightHeader : leftHeader;
                        header.onStart();
                        ready = false;
                        // From here the rest of the gesture goes to onTouchEvent.
                        return true;
                    }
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
        if (refreshing) {
            return true;
        }
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Resistance: the list follows half of the finger's travel.
                float pull = (ev.getX() - downX) / 2;
                if (pullingRight && rightHeaderView != null && pull < 0) {
                    // Capped at twice the header width. Example: header 120px, finger 300px left
                    // gives pull -150, within the -240 cap.
                    offset = Math.max(pull, -rightHeaderView.getWidth() * 2f);
                } else if (!pullingRight && leftHeaderView != null && pull > 0) {
                    offset = Math.min(pull, leftHeaderView.getWidth() * 2f);
                } else {
                    // Moving back past the start point pins the offset at 0 rather than pulling
                    // the other way.
                    offset = 0;
                }
                applyOffset();
                // At offset 0 the start header is chosen and receives a zero reading.
                RefreshHeader header = offset < 0 ? rightHeader : leftHeader;
                View headerView = offset < 0 ? rightHeaderView : leftHeaderView;
                if (header != null && headerView != null && headerView.getWidth() > 0) {
                    // Continuing the example, 150 / 120 = 1.25, so ready turns true and
                    // onReadyToRelease runs once.
                    float percent = Math.abs(offset) / headerView.getWidth();
                    header.onDragging(Math.abs(offset), percent);
                    if (percent < 1) {
                        ready = false;
                    } else if (!ready) {
                        ready = true;
                        header.onReadyToRelease();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        // Reaching at least the header width counts; the offset then settles at exactly the width
        // so the header shows fully.
        if (offset < 0 && rightHeaderView != null && -offset >= rightHeaderView.getWidth()) {
            refreshing = true;
            animateTo(-rightHeaderView.getWidth());
            rightHeader.onRefreshing();
            if (refreshCallback != null) {
                refreshCallback.onRightRefreshing();
            }
        } else if (offset > 0 && leftHeaderView != null && offset >= leftHeaderView.getWidth()) {
            refreshing = true;
            animateTo(leftHeaderView.getWidth());
            leftHeader.onRefreshing();
            if (refreshCallback != null) {
                refreshCallback.onLeftRefreshing();
            }
        } else {
            // Shorter pulls spring back.
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset so a change of target mid-animation does not jump.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            applyOffset();
        });
        animator.start();
    }

    private void applyOffset() {
        View content = getContent();
        if (content != null) {
            content.setTranslationX(offset);
        }
        if (rightHeaderView != null) {
            // At offset 0 the end header sits one width to the right, past the edge; at offset
            // -150 with width 120 its translation is -30, moving in step with the content.
            rightHeaderView.setTranslationX(rightHeaderView.getWidth() + Math.min(0, offset));
        }
        if (leftHeaderView != null) {
            // Mirror of the end header: hidden one width to the left until the offset turns
            // positive.
            leftHeaderView.setTranslationX(-leftHeaderView.getWidth() + Math.max(0, offset));
        }
    }

    /**
     * The view shown at an edge while the list is pulled past that edge.
     */
    public interface RefreshHeader {
        View getView(ViewGroup container);

        /** A pull at this edge has started. */
        void onStart();

        /** The list is pulled distance pixels, percent of the header width. */
        void onDragging(float distance, float percent);

        /** Released now, the pull would count. */
        void onReadyToRelease();

        /** Released past the header width: held open until onRefreshComplete(). */
        void onRefreshing();
    }
}
