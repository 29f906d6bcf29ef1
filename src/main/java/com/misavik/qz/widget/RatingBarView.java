/*
 * Draws five stars side by side as filled polygons: each star is painted grey, then painted again
 * in the score colour, clipped to the filled fraction of that star. Star size equals the content
 * height and stars are 4 dp apart, so onMeasure derives the width from the height. Every set
 * clamps the score to 0..5. When touch is enabled it yields only whole values from 1 to 5, and the
 * listener hears only of changes.
 */
package com.misavik.qz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a score from 0 to 5; a fractional score fills part of a star.
 * With setTouchable(true) the user sets the score by tapping or sliding over the stars.
 */
public class RatingBarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int fillColor = Color.parseColor("#FFB400");
    private final int emptyColor = Color.parseColor("#E5E5E5");
    private final float density;

    /**
     * Current score within 0..STAR_COUNT; it may be fractional when set from code.
     */
    private float starMark;
    private boolean touchable;
    private OnStarChangeListener onStarChangeListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setStarMark(float mark) {
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    /**
     * The gap between stars; onMeasure, onDraw and onTouchEvent all use it, so they agree on where
     * each star lies.
     */
    private float starSpace() {
        return 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 12 dp is only the preferred height; an exact height spec wins, and the star size follows
        // from the height.
        int starSize = (int) (12 * density);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int size = height - getPaddingTop() - getPaddingBottom();
        // E.g. density 2 with no padding: height 24 px, so width is 24 * 5 + 8 * 4 = 152 px.
        int width = (int) (size * STAR_COUNT + starSpace() * (STAR_COUNT - 1))
                + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpace());
            float top = getPaddingTop();
            buildStar(left, top, size);
            paint.setColor(emptyColor);
            canvas.drawPath(starPath, paint);
            // The part of star i to fill: a score of 3.5 gives 1 for stars 0 to 2, 0.5 for star 3
            // and 0 for star 4.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                // Saving and restoring limits the clip to this star's coloured pass.
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(fillColor);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // Inner points at 40% of the outer radius set how deep the notches between the tips are.
        float inner = outer * 0.4f;
        starPath.reset();
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36 degrees apart, starting straight up at -PI/2; even k are the five
            // tips and odd k the notches between them.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            // When not touchable, touches get the normal View handling and the score cannot
            // change.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = getHeight() - getPaddingTop() - getPaddingBottom();
                float x = event.getX() - getPaddingLeft();
                // A star plus the gap after it forms one slot, and ceil maps x in (0, slot] to 1;
                // with 24 px stars and 8 px gaps, x = 40 gives ceil(40 / 32) = 2.
                int mark = (int) Math.ceil(x / (size + starSpace()));
                // Touches left of the first star or past the last one still give 1 or 5, so touch
                // never sets 0.
                mark = Math.max(1, Math.min(STAR_COUNT, mark));
                // The listener fires only when the whole-star value differs from the score, not on
                // every move within one star.
                if (mark != starMark) {
                    setStarMark(mark);
                    if (onStarChangeListener != null) {
                        onStarChangeListener.onStarChange(mark);
                    }
                }
                // Consuming DOWN keeps the following MOVE and UP events coming to this view.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
