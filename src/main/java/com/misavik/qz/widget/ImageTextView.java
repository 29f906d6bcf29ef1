package com.misavik.qz.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A text with an icon beside it. The icon sits where the layout put its compound drawable
 * (drawableLeft/Top/Right/Bottom); with none set it goes to the left of the text.
 */
public class ImageTextView extends AppCompatTextView {

    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawable(int resId, Context context) {
        setDrawable(ContextCompat.getDrawable(context, resId));
    }

    /**
     * Replaces the icon, keeping its side.
     */
    public void setDrawable(Drawable drawable) {
        Drawable[] drawables = getCompoundDrawables();
        int side = 0;
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                side = i;
                break;
            }
        }
        Drawable[] updated = new Drawable[4];
        updated[side] = drawable;
        setCompoundDrawablesWithIntrinsicBounds(updated[0], updated[1], updated[2], updated[3]);
    }
}
