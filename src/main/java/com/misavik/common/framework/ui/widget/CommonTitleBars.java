/*
 * Provides a reusable title bar for screens. The constructors inflate com_action_bar_layout into
 * this RelativeLayout and cache its back icon, title, subtitle, two right-hand menu slots, root
 * layout and bottom line. The public setters then change text, icons, colors, visibility and click
 * handlers on those cached views, so they rely on a constructor having run first. In each menu
 * slot, the text and icon children are toggled separately, while click handling and enabled state
 * are set on the slot's container. A back tap runs a listener given through bindActionBarBack, or
 * finishes the host Activity if there is none.
 */
package com.misavik.common.framework.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misavik.common.R;
import com.misavik.common.framework.image.ImageLoaderFactory;

/**
 * 自定义标题栏
 */
public class CommonTitleBars extends RelativeLayout implements View.OnClickListener {

    /**
     * Back icon. It is both the view whose id onClick checks and the target of the back-related
     * setters.
     */
    private ImageView mBackLayout;

    private TextView mTitleText;

    private TextView mSubTitle;

    private ImageView mMenuIv;

    private TextView mMenuText;

    /**
     * The icon, text and container with the 1 suffix form a second menu slot. The methods ending
     * in 1 drive it the same way as the first slot.
     */
    private ImageView mMenuIv1;

    private TextView mMenuText1;

    /**
     * Container of the first right menu. Listeners and enabled state go on this container rather
     * than on its text or icon, so the whole area reacts to taps.
     */
    private RelativeLayout mMenuRl;

    private RelativeLayout mMenuRl1;

    //标题栏根部控件
    private LinearLayout mParentLayout;

    interface OnClickListener {

        void onClick(CommonTitleBar actionBar, int customId);
    }

    /**
     * Set by bindActionBarBack. While it is null, a back tap finishes the host Activity instead.
     */
    private View.OnClickListener mBackButtonClickListener;


    private View mBottomLine;

    /**
     * Every constructor ends with initView, so all cached child views exist once construction
     * returns.
     */
    public CommonTitleBars(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public CommonTitleBars(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public CommonTitleBars(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonTitleBars(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled here, because it is the one view the bar registers this
        // listener on.
        if (view.getId() == R.id.actionbar_back) {
            if (null != mBackButtonClickListener) {
                // Hands the back icon over to the supplied listener. From the second tap on, taps
                // go straight to that listener and no longer pass through this method.
                mBackLayout.setOnClickListener(mBackButtonClickListener);
                mBackButtonClickListener.onClick(view);
            } else {
                // The finish fallback applies only when the view's context is an Activity. With
                // any other context, such as a wrapper around one, the tap does nothing.
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    // Skips finish when the Activity is already finishing.
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    }

    private void initView(Context context) {
        // Inflating with this view as root adds the layout's children directly to this
        // RelativeLayout. The findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.com_action_bar_layout, this);
        mTitleText = findViewById(R.id.actionbar_title);
        mSubTitle = findViewById(R.id.actionbar_subtitle);
        mBackLayout = findViewById(R.id.actionbar_back);
        mMenuRl = findViewById(R.id.rl_right_menu);
        mMenuText = findViewById(R.id.tv_bar_menu);
        mMenuIv = findViewById(R.id.iv_menu);
        mMenuRl1 = findViewById(R.id.rl_right_menu1);
        mMenuText1 = findViewById(R.id.tv_bar_menu1);
        mMenuIv1 = findViewById(R.id.iv_menu1);
        mParentLayout = findViewById(R.id.ll_root);
        mBottomLine = findViewById(R.id.bottom_line);
        // The bar handles back taps itself by default. bindActionBarBack only stores a listener
        // for onClick to consult.
        mBackLayout.setOnClickListener(this);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setActionBarTitle(String title) {
        mTitleText.setText(title);
    }

    /**
     * 设置标题
     *
     * @param activity
     * @param resId
     */
    public void setActionBarTitle(Activity activity, int resId) {
        mTitleText.setText(resId);
    }

    /**
     * 设置副标题
     *
     * @param subTitle
     */
    public void setActionBarSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
    }

    /**
     * 设置副标题的显示状态
     *
     * @param visibility
     */
    public void setActionBarSubTitleVisibility(int visibility) {
        mSubTitle.setVisibility(visibility);
    }

    /**
     * 设置是否显示返回按钮
     *
     * @param visibility
     */
    public void setActionBarBackVisibility(int visibility) {
        mBackLayout.setVisibility(visibility);
    }

    /**
     * 设置返回图标
     *
     * @param resId
     */
    public void setActionBarBackImageResource(int resId) {
        mBackLayout.setImageResource(resId);
    }

    /**
     * 按钮是否显示
     *
     * @param visibility
     */
    public void setActionBarMenuVisibility(int visibility) {
        mMenuRl.setVisibility(visibility);
    }

    /**
     * 按钮是否显示
     *
     * @param visibility
     */
    public void setActionBarMenu1Visibility(int visibility) {
        mMenuRl1.setVisibility(visibility);
    }

    /**
     * The show and hide methods toggle only the text and icon inside a slot. The slot container's
     * own visibility is set separately through setActionBarMenuVisibility.
     */
    public void showTextMenu() {
        mMenuText.setVisibility(VISIBLE);
        mMenuIv.setVisibility(GONE);
    }

    public void showTextMenu1() {
        mMenuText1.setVisibility(VISIBLE);
        mMenuIv1.setVisibility(GONE);
    }

    public void showImageMenu() {
        mMenuText.setVisibility(GONE);
        mMenuIv.setVisibility(VISIBLE);
    }

    public void showImageMenu1() {
        mMenuText1.setVisibility(GONE);
        mMenuIv1.setVisibility(VISIBLE);
    }

    public void hideMenu() {
        mMenuText.setVisibility(GONE);
        mMenuIv.setVisibility(GONE);
    }

    public void hideMenu1() {
        mMenuText1.setVisibility(GONE);
        mMenuIv1.setVisibility(GONE);
    }

    /**
     * 菜单的点击事件
     *
     * @param l
     */
    public void setActionBarMenuListener(View.OnClickListener l) {
        mMenuRl.setOnClickListener(l);
    }

    /**
     * 菜单1的点击事件
     *
     * @param l
     */
    public void setActionBarMenu1Listener(View.OnClickListener l) {
        mMenuRl1.setOnClickListener(l);
    }

    /**
     * 设置菜单图标
     *
     * @param iconId
     */
    public void setActionBarMenuImage(int iconId) {
        mMenuIv.setImageResource(iconId);
    }

    /**
     * 设置菜单1图标
     *
     * @param iconId
     */
    public void setActionBarMenu1Image(int iconId) {
        mMenuIv1.setImageResource(iconId);
    }

    /**
     * 设置菜单图标
     *
     * @param iconId
     */
    public void setActionBarMenuImage(String iconId) {
        // Passes the string as the image source to the default loader from ImageLoaderFactory,
        // which displays it in the first menu icon.
        ImageLoaderFactory.createDefault().display(getContext(), mMenuIv,iconId);
    }

    /**
     * 设置菜单1图标
     *
     * @param iconId
     */
    public void setActionBarMenu1Image(String iconId) {
        ImageLoaderFactory.createDefault().display(getContext(), mMenuIv1,iconId);
    }

    /**
     * 设置菜单可用状态
     */
    public void setActionBarMenuEnable(boolean able) {
        mMenuRl.setEnabled(able);
    }

    /**
     * 设置菜单1可用状态
     */
    public void setActionBarMenu1Enable(boolean able) {
        mMenuRl1.setEnabled(able);
    }

    /**
     * 设置菜单文字
     *
     * @param stringID
     */
    public void setActionBarMenuText(int stringID) {
        // Resolves the string resource and goes through the String overload, so the same size rule
        // applies.
        setActionBarMenuText(getResources().getString(stringID));
    }

    /**
     * 设置菜单1文字
     *
     * @param stringID
     */
    public void setActionBarMenu1Text(int stringID) {
        setActionBarMenu1Text(getResources().getString(stringID));
    }

    /**
     * 设置菜单文字
     *
     * @param str
     */
    public void setActionBarMenuText(String str) {
        // Text longer than two characters gets the smaller dp_12 size, and shorter text gets
        // dp_14. For example, "保存" (length 2) stays at dp_14, while "确认提交" (length 4) drops to
        // dp_12. A null string throws here, since length() is called first.
        if (str.length() > 2) {
            // Sizes are read as pixel dimensions and applied with COMPLEX_UNIT_PX, so they are not
            // scaled a second time.
            mMenuText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
        } else {
            mMenuText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_14));
        }
        mMenuText.setText(str);
    }

    /**
     * 设置菜单1文字
     *
     * @param str
     */
    public void setActionBarMenu1Text(String str) {
        if (str.length() > 2) {
            mMenuText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
        } else {
            mMenuText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_14));
        }
        mMenuText1.setText(str);
    }

    /**
     * 设置菜单文字颜色
     *
     * @param color
     */
    public void setActionBarMenuColor(int color) {
        // Expects a color resource id, not a color value, because it is resolved through
        // getResources().getColor.
        mMenuText.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置菜单1文字颜色
     *
     * @param color
     */
    public void setActionBarMenu1Color(int color) {
        mMenuText1.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置菜单文字颜色
     *
     * @param colorStr
     */
    public void setActionBarMenuColor(String colorStr) {
        // A string that Color.parseColor cannot read, such as an unknown name, is ignored, and the
        // previous text color stays.
        try {
            mMenuText.setTextColor(Color.parseColor(colorStr));
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * 设置菜单1文字颜色
     *
     * @param colorStr
     */
    public void setActionBarMenu1Color(String colorStr) {
        try {
            mMenuText1.setTextColor(Color.parseColor(colorStr));
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * 设置整体颜色
     *
     * @param color
     */
    public void setWholeActionBarColor(int color) {
        // Colors the root layout. Like setActionBarMenuColor(int), it takes a color resource id.
        mParentLayout.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Only stores the listener. onClick uses it at the next back tap; it is not attached to the
     * icon here.
     */
    public void bindActionBarBack(View.OnClickListener onClickListener) {
        mBackButtonClickListener = onClickListener;
    }

    /**
     * 设置底部横线的显示状态
     *
     * @param visibility
     */
    public void setBottomLineVisible(int visibility) {
        mBottomLine.setVisibility(visibility);
    }
}
