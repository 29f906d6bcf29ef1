/*
 * setProgressWithAnimation clamps the target to 0..100 and runs an 800 ms ValueAnimator from 0 to
 * it. Each frame stores the value in progress and redraws. onDraw paints the full rounded track,
 * then a fill whose width is that share of the inner width.
 */
package com.misavik.qz.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal bar filled from the left to a percentage (0 to 100); the fill grows to a
 * new value with a short animation.
 */
public class HorizontalProgressBar extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setColor(Color.parseColor("#FFE5E5"));
        progressPaint.setColor(Color.parseColor("#FF5353"));
    }

    public void setProgressWithAnimation(int target) {
        // Cancelling the running animator keeps two animators from writing progress at once. The
        // new one starts from 0, not from the value shown.
        if (animator != null) {
            animator.cancel();
        }
        float to = Math.max(0, Math.min(100, target));
        animator = ValueAnimator.ofFloat(0, to);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 6 dp in pixels, the wanted height unless the parent fixes it.
        int height = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the height as corner radius gives round ends.
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        // At 0 no fill is drawn. Example: an inner width of 200 and progress 40 give a fill 80
        // wide.
        if (progress > 0) {
            rect.set(left, top, left + (right - left) * progress / 100, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
