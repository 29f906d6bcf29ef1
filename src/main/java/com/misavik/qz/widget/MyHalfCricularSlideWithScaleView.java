/*
 * Draws a semicircular gauge over the top half of a circle: a faint full track, a second arc swept
 * in proportion to progress out of MAX, ten tick marks just inside the arc and a white dot where
 * the swept arc ends. setProgress clamps the value and asks for a redraw. onDraw works out all
 * geometry again from the current size and padding, so nothing is cached between frames. Angles
 * start at 180 degrees, the left end, and grow clockwise through the top to the right end.
 */
package com.misavik.qz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A half-circle dial with nine scale marks (one per member benefit). The arc is coloured up to
 * the current count and a round slider marks where it ends.
 */
public class MyHalfCricularSlideWithScaleView extends View {

    /**
     * Number of steps: the arc is split into MAX equal parts, so progress 3 sweeps 180 * 3 / 9 =
     * 60 degrees.
     */
    private static final int MAX = 9;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sliderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    /**
     * Kept within 0..MAX by setProgress; at its initial 0 the slider sits at the left end.
     */
    private int progress;

    public MyHalfCricularSlideWithScaleView(Context context) {
        this(context, null);
    }

    public MyHalfCricularSlideWithScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHalfCricularSlideWithScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#4DFFFFFF"));
        // Copies the stroke style, width and round cap of arcPaint before the colour is changed,
        // so both arcs are equally thick.
        progressPaint.set(arcPaint);
        progressPaint.setColor(Color.parseColor("#F5D9A8"));
        scalePaint.setStrokeWidth(1.5f * density);
        scalePaint.setColor(Color.parseColor("#99FFFFFF"));
        sliderPaint.setColor(Color.WHITE);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 12 becomes 9 and -1 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sliderRadius = 6 * density;
        // The slider circle can stick out by its radius past each end of the arc, so that much
        // room is kept beside the padding.
        float margin = sliderRadius + getPaddingLeft();
        float width = getWidth() - margin - sliderRadius - getPaddingRight();
        // The radius must fit both half the free width and the height left after padding and the
        // slider's room above the top; e.g. a 300x120 px view with no padding at density 2 gives
        // sliderRadius 12, width 276 and radius min(138, 96) = 96.
        float radius = Math.min(width / 2, getHeight() - getPaddingTop() - getPaddingBottom() - 2 * sliderRadius);
        // A view too small for any arc draws nothing.
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        // The centre is the midpoint of the semicircle's flat edge, one slider radius plus the
        // radius below the top padding.
        float cy = getPaddingTop() + sliderRadius + radius;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 180, 180, false, arcPaint);
        float sweep = 180f * progress / MAX;
        canvas.drawArc(oval, 180, sweep, false, progressPaint);
        // Scale marks just inside the arc, one per step.
        float inner = radius - 10 * density;
        float outer = radius - 5 * density;
        for (int i = 0; i <= MAX; i++) {
            // Marks run from PI (left) to 2*PI (right) in steps of PI/MAX; sin is negative on that
            // range, so every point lies above the centre.
            double angle = Math.PI + Math.PI * i / MAX;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, scalePaint);
        }
        // Uses the same angle formula as the marks, so the slider sits on the mark for the current
        // progress; progress 9 gives 2*PI, the right end.
        double end = Math.PI + Math.PI * progress / MAX;
        canvas.drawCircle(cx + radius * (float) Math.cos(end), cy + radius * (float) Math.sin(end),
                sliderRadius, sliderPaint);
    }
}
