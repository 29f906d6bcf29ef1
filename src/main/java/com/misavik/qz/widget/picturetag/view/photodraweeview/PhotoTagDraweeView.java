/*
 * A Fresco drawee that can take its height from the picture's proportions and, when enabled, scale
 * itself with a pinch. Scaling sets the view's scaleX and scaleY, so the whole view is magnified
 * around its pivot rather than the drawable inside it.
 */
package com.misavik.qz.widget.picturetag.view.photodraweeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The picture under the tags. It fits the picture into its frame; when its own zoom is enabled,
 * a pinch scales it (up to three times).
 */
public class PhotoTagDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;

    private boolean enableScale = true;
    private int imageWidth;
    private int imageHeight;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public PhotoTagDraweeView(Context context) {
        this(context, null);
    }

    public PhotoTagDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoTagDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Multiplies the running scale by each step's factor and keeps it in 1..3,
                        // so the view never shrinks below its laid-out size.
                        scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                        setScaleX(scale);
                        setScaleY(scale);
                        return true;
                    }
                });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
        // Disabling also drops any zoom already applied.
        if (!enableScale) {
            scale = 1f;
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    /**
     * The picture's own size: a frame that is not given a fixed height takes the picture's
     * proportions.
     */
    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only when both sizes are known and the height spec is not exact; otherwise the base
        // measurement stands. Example: width 1080 for a 3000x4000 picture gives 1080 * 4000 / 3000
        // = 1440.
        if (imageWidth > 0 && imageHeight > 0
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * imageHeight / imageWidth);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enableScale && isEnabled()) {
            scaleDetector.onTouchEvent(event);
            // Multi-finger events are consumed here so the base class does not also act on them.
            if (event.getPointerCount() > 1) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
