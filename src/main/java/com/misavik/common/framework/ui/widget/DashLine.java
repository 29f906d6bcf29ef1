/*
 * Draws a straight dashed line, either horizontal or vertical. Its color, thickness, dash length
 * and gap come from the com_DashLine attributes, defaulting to #dddddd, 2dp thickness, 3dp dashes
 * and 1dp gaps. The constructor configures one shared Paint, onMeasure clamps the cross-axis size
 * to the stroke width, and onDraw strokes a single line through the middle of that strip.
 */
package com.misavik.common.framework.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.misavik.common.R;
import com.misavik.common.util.APKUtil;

public class DashLine extends View {

    boolean isVertical;
    float strokeWidth;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashLine(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DashLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.com_DashLine);
        isVertical = typedArray.getBoolean(R.styleable.com_DashLine_com_vertical, false);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.com_DashLine_com_strokeWidth, APKUtil.dip2px(context, 2));
        paint.setColor(typedArray.getColor(R.styleable.com_DashLine_com_color, Color.parseColor("#dddddd")));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // The interval array is {dash, gap} in pixels with phase 0, so the pattern starts with a
        // full dash at the line's start.
        PathEffect effects = new DashPathEffect(new float[]{
                typedArray.getDimensionPixelSize(R.styleable.com_DashLine_com_dashWidth, APKUtil.dip2px(context, 3)),
                typedArray.getDimensionPixelSize(R.styleable.com_DashLine_com_dashGap, APKUtil.dip2px(context, 1)),
        }, 0);

        paint.setPathEffect(effects);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isVertical) {
            // The thickness axis is forced to strokeWidth, truncated to int. For example, a 2dp
            // stroke on a density-3 screen gives 6px, while the length axis keeps what the parent
            // measured.
            setMeasuredDimension((int) strokeWidth, getMeasuredHeight());
        } else {
            setMeasuredDimension(getMeasuredWidth(), (int) strokeWidth);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isVertical) {
            // Drawing at half the stroke width centers the stroke inside the strip. With a 6px
            // stroke, the line runs along x=3 and covers 0 to 6.
            canvas.drawLine(strokeWidth / 2, 0, strokeWidth / 2, getMeasuredHeight(), paint);
        } else {
            canvas.drawLine(0, strokeWidth / 2, getMeasuredWidth(), strokeWidth / 2, paint);
        }
    }

    /**
     * The new color is used on the next draw; this method does not request a redraw itself.
     */
    public void setDashLineColor(int color){
        paint.setColor(color);
    }


}
