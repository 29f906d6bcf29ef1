/*
 * Passes every change of this ScrollView's scroll offset to at most one listener, with the new and
 * old offsets, after the framework's own handling.
 */
package com.misavik.qz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every scroll position change to a listener, e.g. to fade a title
 * bar in as the page scrolls.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Holds one listener at a time: setting another replaces it, and null stops the reports.
     */
    private OnScrollChangeListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(OnScrollChangeListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The framework's handling runs before the listener is told.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy);
    }
}
