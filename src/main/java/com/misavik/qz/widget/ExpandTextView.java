/*
 * Stores the text, the wanted state and a callback, then measures the text at the view's current
 * width to pick one of three outcomes. Text of at most three lines is shown whole and reports
 * onLoss. Longer text is shown whole with onExpand when expanded, or cut to three lines with an
 * end ellipsis and onCollapse. The line count comes from a StaticLayout built with the view's
 * paint and line spacing, not from the view's own layout. With no width yet, update waits for the
 * next layout pass and runs again.
 */
package com.misavik.qz.widget;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that folds to three lines. The owner keeps the expanded state and its own toggle
 * (e.g. a "全文/收起" label): the callback says whether the text now shows expanded, folded, or
 * is short enough that no toggle is needed (onLoss).
 */
public class ExpandTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;

    private String content;
    private boolean expanded;
    private Callback callback;
    /**
     * Set while a layout listener is pending, so repeated calls before layout add only one
     * listener.
     */
    private boolean waitingForLayout;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String content, boolean expanded, Callback callback) {
        this.content = content;
        this.expanded = expanded;
        this.callback = callback;
        setText(content);
        update();
    }

    /**
     * Applies a new expanded state to the text set last.
     */
    public void setChanged(boolean expanded) {
        this.expanded = expanded;
        update();
    }

    private void update() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            // Not laid out yet: decide once the width is known.
            if (!waitingForLayout) {
                waitingForLayout = true;
                addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The listener removes itself and clears the flag before retrying. If the
                        // width is still zero, the retry registers a new listener.
                        removeOnLayoutChangeListener(this);
                        waitingForLayout = false;
                        update();
                    }
                });
            }
            return;
        }
        // The count ignores the current max-lines limit, because it comes from a fresh layout of
        // the full content.
        if (lineCount(width) <= COLLAPSED_LINES) {
            setMaxLines(Integer.MAX_VALUE);
            if (callback != null) {
                callback.onLoss();
            }
        } else if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
            if (callback != null) {
                callback.onExpand();
            }
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
            if (callback != null) {
                callback.onCollapse();
            }
        }
    }

    private int lineCount(int width) {
        CharSequence text = content == null ? "" : content;
        Layout layout;
        // StaticLayout.Builder needs API 23. Older versions use the older constructor with the
        // same paint, width and spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .build();
        } else {
            layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        }
        return layout.getLineCount();
    }

    public interface Callback {
        void onExpand();

        void onCollapse();

        void onLoss();
    }
}
