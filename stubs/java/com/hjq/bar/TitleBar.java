// Stand-in for TitleBar of com.hjq (not served on Maven Central): only the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A title bar: a left view (icon, usually back) at the start, the title in the middle, a right
 * view at the end and a divider line along the bottom. The title can be given in the layout as
 * android:title.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private Drawable leftIcon;
    private int drawableSize;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#ECECEC"));
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (density / 2)),
                Gravity.BOTTOM));
        setMinimumHeight((int) (48 * density));
        setLeftIcon(new BackArrow(density)); // the library shows its back arrow until told otherwise

        // Only android:title is read from the layout, whereas the library reads many more of its
        // own attributes, such as the left icon, the right title and whether the line shows.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        titleView.setText(array.getText(0));
        array.recycle();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /** The left icon, drawn at drawableSize once that is set, else at its own size. */
    public void setLeftIcon(Drawable drawable) {
        leftIcon = drawable;
        if (drawable != null && drawableSize > 0) {
            drawable.setBounds(0, 0, drawableSize, drawableSize);
        } else if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        leftView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    public void setLeftTint(int color) {
        if (leftIcon != null) {
            leftIcon = leftIcon.mutate();
            leftIcon.setTint(color);
            setLeftIcon(leftIcon);
        }
    }

    public void setLeftBackground(Drawable drawable) {
        leftView.setBackground(drawable);
    }

    public void setRightBackground(Drawable drawable) {
        rightView.setBackground(drawable);
    }

    public void setLineColor(int color) {
        lineView.setBackgroundColor(color);
    }

    public void setLineSize(int size) {
        lineView.getLayoutParams().height = size;
        lineView.requestLayout();
    }

    /** Size in px of the left icon. */
    public void setDrawableSize(int size) {
        drawableSize = size;
        setLeftIcon(leftIcon);
    }

    /** Padding of the left, title and right views. */
    public void setChildPadding(int horizontal, int vertical) {
        leftView.setPadding(horizontal, vertical, horizontal, vertical);
        titleView.setPadding(horizontal, vertical, horizontal, vertical);
        rightView.setPadding(horizontal, vertical, horizontal, vertical);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        leftView.setOnClickListener(v -> listener.onLeftClick(this));
        titleView.setOnClickListener(v -> listener.onTitleClick(this));
        rightView.setOnClickListener(v -> listener.onRightClick(this));
    }

    /** The library's default left icon: a plain back chevron. */
    private static class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BackArrow(float density) {
            size = (int) (20 * density);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(Color.BLACK);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            Path path = new Path();
            path.moveTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.2f);
            path.lineTo(getBounds().left + w * 0.3f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
