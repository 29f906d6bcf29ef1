package com.misavik.common.framework.ui.activity.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.misavik.common.R;
import com.misavik.common.framework.ui.widget.AbstractLoadHelper;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.framework.ui.widget.DefaultLoadHelper;
import com.misavik.common.util.Callback;
import com.misavik.common.util.action.ResourceAction;
import com.misavik.common.util.action.ToastAction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the delegates. create inflates getContentLayout (a layout id, or a ready View) below
 * the title view (by default a CommonTitleBar whose clicks come to this delegate; null for none),
 * binds ButterKnife fields and calls initViewBinding; the presenter then calls initWidget.
 * Load states (loading, error, empty) replace getLoadView through the helper from
 * getLoadViewHelper, created on first use.
 */
public abstract class AppDelegate implements IDelegate, CommonTitleBar.OnTitleBarClickListener,
        ToastAction, ResourceAction {

    protected Context context;
    protected View rootView;

    private View contentView;
    private View titleView;
    private CommonTitleBar titleBar;
    private Fragment fragment;
    private AbstractLoadHelper loadHelper;
    private Unbinder unbinder;
    private Callback callback;
    private int titleBarColorId = R.color.color_323232;

    /**
     * An int layout id (R.layout.x), 0 for no content, or a View. Defaults to getContentLayoutId.
     */
    public Object getContentLayout() {
        return getContentLayoutId();
    }

    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void create(Context context, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.context = context;
        loadHelper = null;
        Object layout = getContentLayout();
        // 0 is a screen with no content of its own (SplashDelegate).
        contentView = layout instanceof View ? (View) layout
                : (Integer) layout == 0 ? null : inflater.inflate((Integer) layout, parent, false);
        titleView = getTitleView();
        if (titleView instanceof CommonTitleBar) {
            titleBar = (CommonTitleBar) titleView;
        }
        if (titleView == null) {
            rootView = contentView;
        } else {
            LinearLayout layoutWithTitle = new LinearLayout(context);
            layoutWithTitle.setOrientation(LinearLayout.VERTICAL);
            layoutWithTitle.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (contentView != null) {
                layoutWithTitle.addView(contentView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            rootView = layoutWithTitle;
        }
        unbinder = ButterKnife.bind(this, rootView);
        initViewBinding();
    }

    /**
     * The view above the content; null for none.
     */
    protected View getTitleView() {
        CommonTitleBar bar = new CommonTitleBar(getActivity());
        bar.setOnTitleBarClickListener(this);
        return bar;
    }

    /**
     * Hook for view bindings, called in create before initWidget.
     */
    protected void initViewBinding() {
    }

    @Override
    public void initWidget() {
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * The content without the title view.
     */
    public View getContentView() {
        return contentView != null ? contentView : rootView;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The hosting fragment; null when the delegate belongs to an activity.
     */
    public Fragment getFragment() {
        return fragment;
    }

    public Activity getActivity() {
        return (Activity) context;
    }

    public Context getDelContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * The page name used in analytics events: the class name of the hosting activity.
     */
    public String getFromPage() {
        return getActivity().getClass().getName();
    }

    public void setOnClickListener(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            View view = rootView.findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public <C> void setCallback(Callback<C> callback) {
        this.callback = callback;
    }

    /**
     * Passes obj to the callback set by the presenter, if any.
     */
    @SuppressWarnings("unchecked")
    protected void doCall(Object obj) {
        if (callback != null) {
            callback.call(obj);
        }
    }

    // ---- title bar ----

    public void setOnTitleBarClickListener(CommonTitleBar.OnTitleBarClickListener listener) {
        if (titleBar != null) {
            titleBar.setOnTitleBarClickListener(listener);
        }
    }

    @Override
    public void onLeftClick(View v) {
        getActivity().finish();
    }

    @Override
    public void onLeftTClick(View v) {
        getActivity().finish();
    }

    @Override
    public void onRightClick(View v) {
    }

    public void setTitleText(String title) {
        if (titleBar != null) {
            titleBar.setTitleText(title);
        }
    }

    public void setTitleText(int resId) {
        setTitleText(getString(resId));
    }

    /**
     * Shows or hides the whole title view.
     */
    public void setTitleBarVisibility(boolean visible) {
        if (titleView != null) {
            titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitleVisible(boolean visible) {
        setTitleBarVisibility(visible);
    }

    public void setLeftImage(int resId) {
        if (titleBar != null) {
            titleBar.setLeftImage(resId);
        }
    }

    public void setLeftTImage(int resId) {
        if (titleBar != null) {
            titleBar.setLeftTImage(resId);
        }
    }

    public void setLeftIvTVisible(int visibility) {
        if (titleBar != null) {
            titleBar.setLeftTVisibility(visibility);
        }
    }

    public void setRightImage(int resId) {
        if (titleBar != null) {
            titleBar.setRightImage(resId);
        }
    }

    public void setRightText(String text) {
        if (titleBar != null) {
            titleBar.setRightText(text);
        }
    }

    public void setRightTextColor(String text, int colorRes) {
        if (titleBar != null) {
            titleBar.setRightText(text);
            titleBar.setRightTextColor(ContextCompat.getColor(context, colorRes));
        }
    }

    /**
     * Right text with colors[0] while disabled and colors[1] while enabled (ARGB values).
     */
    public void setRightTextSelector(String text, int[] colors, boolean enabled) {
        if (titleBar != null) {
            titleBar.setRightText(text);
            titleBar.setRightTextColor(new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {}},
                    new int[]{colors[0], colors[1]}));
            titleBar.setRightTextEnabled(enabled);
        }
    }

    public void setRightTextEnable(boolean enabled) {
        if (titleBar != null) {
            titleBar.setRightTextEnabled(enabled);
        }
    }

    /**
     * White icons and title for initTitleBar (default dark); call it before initTitleBar.
     */
    protected void setTitleBarWhite() {
        titleBarColorId = R.color.color_FFFFFF;
    }

    /**
     * Sets up a TitleBar from the layout (back finishes the activity) and hides the default
     * title view, which that layout replaces.
     */
    protected void initTitleBar(TitleBar bar) {
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
        Resources res = getResources();
        bar.setFitsSystemWindows(true);
        bar.setDrawableSize((int) res.getDimension(R.dimen.dp_18));
        bar.setChildPadding((int) res.getDimension(R.dimen.dp_20), (int) res.getDimension(R.dimen.dp_12));
        bar.setLeftIcon(ContextCompat.getDrawable(context, R.drawable.ic_title_back));
        bar.setLeftBackground(null);
        bar.setRightBackground(null);
        bar.setLeftTint(ContextCompat.getColor(context, titleBarColorId));
        bar.setTitleColor(ContextCompat.getColor(context, titleBarColorId));
        bar.setLineColor(ContextCompat.getColor(context, R.color.color_E2E3E4));
        bar.setLineSize(Math.max(1, (int) (res.getDisplayMetrics().density * 0.5f)));
        bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                AppDelegate.this.onLeftClick(v);
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                AppDelegate.this.onRightClick(v);
            }
        });
    }

    // ---- load states ----

    /**
     * The view the load states replace; the content by default.
     */
    protected View getLoadView() {
        return getContentView();
    }

    protected AbstractLoadHelper getLoadViewHelper(View view) {
        return new DefaultLoadHelper(view);
    }

    private AbstractLoadHelper getLoadHelper() {
        if (loadHelper == null) {
            loadHelper = getLoadViewHelper(getLoadView());
        }
        return loadHelper;
    }

    public void showProgress(String msg, boolean isCancelable) {
        getLoadHelper().showProgress(msg, isCancelable);
    }

    public void hideProgress() {
        getLoadHelper().hideProgress();
    }

    public void showToast(CharSequence text) {
        getLoadHelper().showToast(text);
    }

    public void showLoadView() {
        showLoadView(null);
    }

    public void showLoadView(String msg) {
        AbstractLoadHelper helper = getLoadHelper();
        helper.showLayout(helper.loadingView(msg, 0, 0));
    }

    public void hideLoadView() {
        getLoadHelper().restoreView();
    }

    public void showLoadError(View.OnClickListener onClick) {
        showLoadError(null, onClick);
    }

    public void showLoadError(String msg, View.OnClickListener onClick) {
        showLoadError(msg, (String) null, onClick);
    }

    public void showLoadError(String msg, String buttonText, View.OnClickListener onClick) {
        showLoadError(msg, 0, buttonText, 0, onClick, true);
    }

    public void showLoadError(String msg, int errorMsgTextColorId, View.OnClickListener onClick) {
        showLoadError(msg, 0, null, 0, onClick, true);
    }

    /**
     * The error view with its text, image, button text and button background (0 = default);
     * the button shows only when showBT is true and onClick is set.
     */
    public void showLoadError(String msg, int drawableId, String buttonText, int btnBg,
                              View.OnClickListener onClick, boolean showBT) {
        AbstractLoadHelper helper = getLoadHelper();
        helper.showLayout(helper.errorView(msg, drawableId, buttonText, 0, btnBg, onClick, showBT));
    }

    /**
     * true shows the default error view (without a button), false puts the content back.
     */
    public void showLoadError(boolean isShow) {
        if (isShow) {
            showLoadError(null, 0, null, 0, null, false);
        } else {
            hideLoadView();
        }
    }

    /**
     * The error view asking to log in; the button runs onClick.
     */
    public void showGoLogin(View.OnClickListener onClick) {
        showLoadError(getString(R.string.login_check_more_message), getString(R.string.login_now), onClick);
    }

    public void showLoadEmpty() {
        showLoadEmpty((String) null);
    }

    public void showLoadEmpty(String msg) {
        showLoadEmpty(msg, 0);
    }

    public void showLoadEmpty(String msg, int resId) {
        showLoadEmpty(msg, resId, (View.OnClickListener) null);
    }

    public void showLoadEmpty(String msg, int resId, View.OnClickListener onClick) {
        showLoadEmpty(msg, resId, null, 0, onClick);
    }

    public void showLoadEmpty(String msg, String detailMsg, View.OnClickListener onClick) {
        showLoadEmpty(0, msg, detailMsg, onClick);
    }

    public void showLoadEmpty(String msg, int resId, int buttonTextResourceId) {
        showLoadEmpty(msg, resId, buttonTextResourceId == 0 ? null : getString(buttonTextResourceId), 0, null);
    }

    /**
     * The empty view with an image, a title and a second line; the whole view takes the click.
     */
    public void showLoadEmpty(int iconRes, String msg, String detailMsg, View.OnClickListener onClickListener) {
        AbstractLoadHelper helper = getLoadHelper();
        helper.showLayout(helper.emptyView(iconRes, msg, detailMsg, onClickListener));
    }

    /**
     * The empty view with its text, image, button text and background (0 = default); the button
     * shows only with a button text.
     */
    public void showLoadEmpty(String msg, int drawableId, String buttonText, int bg, View.OnClickListener onClick) {
        AbstractLoadHelper helper = getLoadHelper();
        helper.showLayout(helper.emptyView(msg, drawableId, buttonText, bg, onClick));
    }

    public void showLoadEmpty(View.OnClickListener onClick) {
        showLoadEmpty(null, 0, onClick);
    }

    @Override
    public void onDestroy() {
        if (loadHelper != null) {
            loadHelper.hideProgress();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
