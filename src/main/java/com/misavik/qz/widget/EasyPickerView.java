/*
 * Draws up to seven entries around curIndex, with the chosen one centred, and shifts them by
 * offsetY while a finger drags. onTouchEvent adds the drag to offsetY. Each time the drag passes
 * half a row, curIndex moves by one and a whole row height comes back out, so the text follows the
 * finger without a jump. On release or cancel, offsetY returns to zero, snapping the chosen entry
 * to the centre. A row is 2.5 times the 16sp text size.
 */
package com.misavik.qz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text entries. The entry in the middle is the chosen one; dragging turns
 * the wheel, and on release it settles on the nearest entry.
 */
public class EasyPickerView extends View {

    private static final int VISIBLE_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final List<String> dataList = new ArrayList<>();
    private int curIndex;
    private float offsetY;
    private float lastY;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<String> list, int index) {
        dataList.clear();
        dataList.addAll(list);
        // Clamps the index into the list: with 10 entries an index of 15 becomes 9, and an empty
        // list gives 0.
        curIndex = dataList.isEmpty() ? 0 : Math.max(0, Math.min(dataList.size() - 1, index));
        offsetY = 0;
        invalidate();
    }

    public List<String> getDataList() {
        return dataList;
    }

    public int getCurIndex() {
        return curIndex;
    }

    private float itemHeight() {
        return textSize * 2.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float itemHeight = itemHeight();
        // half is 3, one row more than the two shown on each side, so entries sliding in during a
        // drag are already drawn.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = curIndex + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            // distance runs from 0 at the centre to 1 three rows away. It shrinks the text by up
            // to 30% and fades it by up to 60%. Example: the next row with no drag has distance
            // 1/3, scale 0.9 and alpha 204.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
            float scale = 1f - 0.3f * distance;
            paint.setTextSize(textSize * scale);
            // The dark colour is used only within half a row of the centre, where distance is
            // below 1/6.
            paint.setColor(distance < 0.5f / half ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            paint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the middle of ascent and descent centres the text vertically on y.
            canvas.drawText(dataList.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // Every full item height dragged moves the chosen entry by one.
                while (offsetY > itemHeight / 2 && curIndex > 0) {
                    curIndex--;
                    offsetY -= itemHeight;
                }
                while (offsetY < -itemHeight / 2 && curIndex < dataList.size() - 1) {
                    curIndex++;
                    offsetY += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offsetY = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
