/*
 * Builds a fixed-height title bar entirely in code, as a RelativeLayout with a left back image, an
 * optional second left image, a centred single-line title, a right text and a right image, and a
 * bottom divider line. The right text and right image both sit at the right edge, and setRightText
 * or setRightImage makes one of them visible and hides the other. Clicks on the side views go
 * through one listener field that is read when the click happens, so the listener can be set or
 * replaced at any time.
 */
package com.misavik.common.framework.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misavik.common.R;

/**
 * The default title bar of AppDelegate: a back image on the left, an optional second left image
 * ("leftT", e.g. a close button), the centred title, and on the right a text and an image that
 * stay hidden until set. Clicks go to the OnTitleBarClickListener.
 */
public class CommonTitleBar extends RelativeLayout {

    /**
     * Created once in the constructor and kept for the setters below.
     */
    private final ImageView leftImage;
    private final ImageView leftTImage;
    private final TextView titleText;
    private final TextView rightText;
    private final ImageView rightImage;

    /**
     * While null, taps on the side views do nothing.
     */
    private OnTitleBarClickListener onTitleBarClickListener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // 12dp of horizontal padding widens the touch area of the side buttons.
        int padding = dp(12);

        leftImage = new ImageView(context);
        // The generated id lets leftTImage be placed RIGHT_OF this view, since a relative rule
        // needs an id.
        leftImage.setId(View.generateViewId());
        leftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftImage.setPadding(padding, 0, padding, 0);
        // The back arrow shows from the start, and setLeftImage can replace it.
        leftImage.setImageResource(R.drawable.com_back);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftImage, leftParams);

        leftTImage = new ImageView(context);
        leftTImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftTImage.setPadding(0, 0, padding, 0);
        // Stays hidden until setLeftTVisibility is called.
        leftTImage.setVisibility(GONE);
        LayoutParams leftTParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftTParams.addRule(RIGHT_OF, leftImage.getId());
        addView(leftTImage, leftTParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setGravity(Gravity.CENTER);
        // The single line, end ellipsis and 220dp cap keep a long title on one line and cut it
        // short. This lowers the chance that it runs under the side buttons.
        titleText.setMaxWidth(dp(220));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred in the whole bar, not in the space left between the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setTextColor(Color.parseColor("#333333"));
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        rightText.setVisibility(GONE);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Both right views share this edge. The setters keep only one of them visible.
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightText, rightTextParams);

        rightImage = new ImageView(context);
        rightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightImage.setPadding(padding, 0, padding, 0);
        rightImage.setVisibility(GONE);
        LayoutParams rightImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightImageParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightImage, rightImageParams);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E2E3E4"));
        // dp(0.5) rounds down to 0 at density 1.5 (0.75 becomes 0), so Math.max keeps the divider
        // at least 1 pixel high.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(line, lineParams);

        // Each lambda reads onTitleBarClickListener when clicked, so setting it after construction
        // still works.
        leftImage.setOnClickListener(v -> {
            if (onTitleBarClickListener != null) onTitleBarClickListener.onLeftClick(v);
        });
        leftTImage.setOnClickListener(v -> {
            if (onTitleBarClickListener != null) onTitleBarClickListener.onLeftTClick(v);
        });
        // One listener serves both right views, so onRightClick can tell them apart only through
        // v.
        OnClickListener right = v -> {
            if (onTitleBarClickListener != null) onTitleBarClickListener.onRightClick(v);
        };
        rightText.setOnClickListener(right);
        rightImage.setOnClickListener(right);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to exactly 48dp, whatever the parent or layout_height asks for, for
        // example 144px at density 3. The width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY));
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.onTitleBarClickListener = listener;
    }

    public void setOnTitleTextClickListener(View.OnClickListener listener) {
        // Set apart from OnTitleBarClickListener, and the title takes clicks only when this has
        // been called.
        titleText.setOnClickListener(listener);
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftTImage(int resId) {
        leftTImage.setImageResource(resId);
    }

    /**
     * Since the view starts out GONE, this is the only way to show it.
     */
    public void setLeftTVisibility(int visibility) {
        leftTImage.setVisibility(visibility);
    }

    public void setTitleText(CharSequence title) {
        titleText.setText(title);
    }

    public void setTitleVisibility(int visibility) {
        titleText.setVisibility(visibility);
    }

    /**
     * Shows the right text (hiding the right image).
     */
    public void setRightText(CharSequence text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
    }

    /**
     * Takes a color value, not a resource id.
     */
    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextColor(ColorStateList colors) {
        rightText.setTextColor(colors);
    }

    /**
     * A disabled right text takes no clicks (and shows its disabled color, if one was set).
     */
    public void setRightTextEnabled(boolean enabled) {
        rightText.setEnabled(enabled);
    }

    /**
     * Shows the right image (hiding the right text).
     */
    public void setRightImage(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
    }

    private int dp(float dp) {
        // The cast drops the fraction, so dp(12) at density 1.5 gives 18 and dp(0.5) gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnTitleBarClickListener {
        void onLeftClick(View v);

        void onLeftTClick(View v);

        void onRightClick(View v);
    }
}
