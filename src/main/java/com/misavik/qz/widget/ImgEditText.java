/*
 * On a finger lift, checks whether the touch x falls over the left or right compound drawable. If
 * so, it calls the matching OnDrawableClick method and consumes the event. Other events, and lifts
 * outside both icons, go to the normal EditText handling.
 */
package com.misavik.qz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input field whose left and right icons (drawableLeft/drawableRight) can be tapped, e.g. a
 * right icon that clears the text.
 */
public class ImgEditText extends AppCompatEditText {

    private OnDrawableClick onDrawableClick;

    public ImgEditText(Context context) {
        super(context);
    }

    public ImgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClick(OnDrawableClick onDrawableClick) {
        this.onDrawableClick = onDrawableClick;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, so down and move events still reach the EditText.
        if (onDrawableClick != null && event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawables();
            Drawable left = drawables[0];
            Drawable right = drawables[2];
            float x = event.getX();
            // The right hit area runs from the icon's left edge, inside the right padding, to the
            // view's edge. It is tested first, so where the two areas overlap the right icon wins.
            if (right != null
                    && x >= getWidth() - getPaddingRight() - right.getBounds().width()
                    && x <= getWidth()) {
                onDrawableClick.rightDrawableClick();
                return true;
            }
            if (left != null && x >= 0 && x <= getPaddingLeft() + left.getBounds().width()) {
                onDrawableClick.leftDrawableClick();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnDrawableClick {
        void leftDrawableClick();

        void rightDrawableClick();
    }
}
