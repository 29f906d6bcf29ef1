/*
 * Measures its height as its width times heightRatio. onMeasure swaps in an exact height spec, and
 * FrameLayout then measures its children within it.
 */
package com.misavik.common.framework.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height follows its width: height = width x heightRatio (e.g. 0.5 for a 2:1
 * box). A ratio of 0 or less (the default) measures normally.
 */
public class FixedRatioLayout extends FrameLayout {

    private float heightRatio;

    public FixedRatioLayout(Context context) {
        super(context);
    }

    public FixedRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeightRatio(float heightRatio) {
        // Skips relayout when the ratio is unchanged.
        if (this.heightRatio != heightRatio) {
            this.heightRatio = heightRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // The cast drops the fraction, so a width of 1080 at ratio 0.5625 gives a height of
            // 607.
            int height = (int) (width * heightRatio);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
