/*
 * Base delegate that sets a page behind LoadSir state screens (loading, network error, timeout and
 * empty) and switches between them. A subclass calls a getLoadService overload once its target
 * exists. That call registers the target, wires the retry buttons on the error and timeout
 * screens, and starts the loading screen with two delayed checks. While loading is still shown, a
 * one-second check moves to the network-error screen if there is no network, and a longer timer
 * moves to the timeout screen. Both checks test isLoading first, so leaving the loading screen
 * voids them.
 */
package com.misavik.qz.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.LogUtil;
import com.misavik.common.util.action.HandlerAction;
import com.misavik.common.util.action.ResourceAction;
import com.misavik.common.util.action.ToastAction;
import com.misavik.qz.R;
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding;
import com.misavik.qz.databinding.LayoutDefaultNetErrorBinding;
import com.misavik.qz.databinding.LayoutDefaultTimeoutBinding;
import com.misavik.qz.other.OnRefreshCallback;
import com.misavik.qz.ui.callback.EmptyCallback;
import com.misavik.qz.ui.callback.LoadingCallback;
import com.misavik.qz.ui.callback.NetErrorCallback;
import com.misavik.qz.ui.callback.TimeoutCallback;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.NetUtils;

/**
 * LoadSir使用的Delegate
 */
public abstract class LoadSirDelegate extends AppDelegate implements ToastAction, ResourceAction, HandlerAction {

    /**
     * Null until getLoadService runs; the show methods test for that, so before registration they
     * do nothing.
     */
    public LoadService loadService;
    public OnRefreshCallback onRefreshCallback;
    /**
     * The screen counted as loading; isLoading compares the current callback with it.
     */
    private Class<? extends Callback> loadingCallback;

    /**
     * Stores the context and takes getContentLayout as the root view without inflating anything;
     * here getContentLayout must return a ViewGroup, or the cast throws ClassCastException.
     */
    @Override
    public void create(Context context, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.context = context;
        this.rootView = (ViewGroup) getContentLayout();
    }

    @Deprecated
    @Override
    public void showProgress(String msg, boolean isCancelable) { }

    @Deprecated
    @Override
    public void showToast(CharSequence text) {
        toast(text);
    }

    @Deprecated
    @Override
    public void hideProgress() { }

    @Deprecated
    @Override
    public void showLoadError(View.OnClickListener onClick) { }

    @Deprecated
    @Override
    public void showLoadView() { }

    @Deprecated
    @Override
    public void showLoadError(String msg, View.OnClickListener onClick) { }

    @Deprecated
    @Override
    public void showLoadError(String msg, String buttonText, View.OnClickListener onClick) { }

    @Deprecated
    @Override
    public void showLoadError(String msg, int errorMsgTextColorId, View.OnClickListener onClick) { }

    @Deprecated
    @Override
    public void showLoadError(String title, int drawableId, String msg, int msgTextColorId, View.OnClickListener onClick, boolean showBT) { }

    @Deprecated
    @Override
    public void showLoadError(boolean isShow) { }

    @Deprecated
    @Override
    public void hideLoadView() { }

    @Deprecated
    @Override
    public void showLoadEmpty() { }

    @Deprecated
    @Override
    public void showLoadEmpty(String msg) { }

    @Deprecated
    @Override
    public void showLoadEmpty(String msg, int resId) { }

    @Deprecated
    @Override
    public void showLoadEmpty(String msg, int resId, View.OnClickListener onClick) { }

    @Deprecated
    @Override
    public void showLoadEmpty(String msg, String detailMsg, View.OnClickListener onClick) { }

    @Deprecated
    @Override
    public void showLoadEmpty(String msg, int resId, int buttonTextResourceId) { }

    @Deprecated
    @Override
    public void showLoadEmpty(int iconRes, String msg, String detailMsg, View.OnClickListener onClickListener) { }

    @Deprecated
    @Override
    public void showLoadEmpty(String title, int drawableId, String msg, int buttonTextRes, View.OnClickListener onClick) { }

    @Deprecated
    @Override
    public void showLoadEmpty(View.OnClickListener onClick) {}

    /**
     * Registers targetContext with the default LoadSir and keeps the service in loadService. The
     * two retry buttons act alike: with a network they show the loading screen, restart the
     * delayed checks and report the click to loadSirCallback; without one they only show a toast,
     * and the error screen stays.
     */
    protected LoadService getLoadService(Object targetContext, Class<? extends Callback> loadingCallback, LoadSirCallback loadSirCallback) {
        this.loadingCallback = loadingCallback;
        loadService = LoadSir.getDefault().register(targetContext).setCallBack(NetErrorCallback.class, (context, view1) -> {
            View.OnClickListener onClickListener = v -> {
                if (NetUtils.isNetworkAvailable()) {
                    loadService.showCallback(loadingCallback);
                    resetLoadSirState();
                    loadSirCallback.onNetErrorClick();
                } else {
                    toast(R.string.common_request_no_network);
                }
            };
            LayoutDefaultNetErrorBinding.bind(view1).tvDefaultBtn.setOnClickListener(onClickListener);
        }).setCallBack(TimeoutCallback.class, (context, view1) -> {

            View.OnClickListener onClickListener = v -> {
                if (NetUtils.isNetworkAvailable()) {
                    loadService.showCallback(loadingCallback);
                    resetLoadSirState();
                    loadSirCallback.onTimeOutClick();
                } else {
                    toast(R.string.common_request_no_network);
                }
            };
            LayoutDefaultTimeoutBinding.bind(view1).tvDefaultBtn.setOnClickListener(onClickListener);
        });
        // Shows the loading screen at once and arms the timeout and no-network checks.
        resetLoadSirState();
        return loadService;
    }

    protected LoadService getLoadService(Object targetContext, LoadSirCallback loadSirCallback) {
        return getLoadService(targetContext, LoadingCallback.class, loadSirCallback);
    }

    /**
     * The anonymous callback overrides only onRefresh, which it forwards to onRefreshCallback when
     * one is set; the default empty screen is installed afterwards.
     */
    protected LoadService getLoadService(Object targetContext) {
        getLoadService(targetContext, LoadingCallback.class, new LoadSirCallback() {
            @Override
            public void onRefresh() {
                if (onRefreshCallback != null) onRefreshCallback.onClick();
            }
        });
        return setDefaultEmpty();
    }

    /**
     * 设置默认空页面
     */
    protected LoadService setDefaultEmpty() {
        // Must run after getLoadService, because it uses loadService. The empty screen hides its
        // button and loads its cover image through Glide.
        loadService.setCallBack(EmptyCallback.class, (context, view1) -> {
            LayoutDefaultEmptyBinding layoutDefaultEmptyBinding = LayoutDefaultEmptyBinding.bind(view1);
            layoutDefaultEmptyBinding.tvDefaultBtn.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.ic_default_box_empty).into(layoutDefaultEmptyBinding.ivDefaultCover);
        });
        return loadService;
    }

    /**
     * True only while the loading page chosen in getLoadService is shown; false before
     * getLoadService has run.
     */
    public boolean isLoading() {
        return loadService != null && loadService.getCurrentCallback() == loadingCallback;
    }

    /**
     * Posts two delayed checks, then shows the loading screen. Each check tests isLoading again
     * when it runs, so a success or other screen shown first makes it do nothing.
     */
    public void resetLoadSirState() {
        Runnable runnable = () -> {
            if (isLoading()) {
                LogUtil.d("loadService:TimeoutCallback");
                loadService.showCallback(TimeoutCallback.class);
            }
        };
        // Constant.API_TIMEOUT is taken as seconds, and the L suffix does the product in long; a
        // value of 15 gives 15000 ms.
        postDelayed(runnable, Constant.API_TIMEOUT * 1000L);
        // One second in, no network while still loading ends the wait early: this call's timeout
        // runnable is removed and the network-error screen shown.
        postDelayed(() -> {
            if (!NetUtils.isNetworkAvailable() && isLoading()) {
                removeCallbacks(runnable);
                LogUtil.d("loadService:NetErrorCallback");
                loadService.showCallback(NetErrorCallback.class);
            }
        }, 1000);
        loadService.showCallback(loadingCallback);
    }

    public void setOnRefreshCallback(OnRefreshCallback callback) {
        this.onRefreshCallback = callback;
    }

    /**
     * 显示请求成功
     */
    public void showSuccess() {
        if (loadService != null)
            loadService.showSuccess();
    }

    /**
     * 显示网络请求失败
     */
    public void showNetErrorCallback() {
        if (loadService != null)
            loadService.showCallback(NetErrorCallback.class);
    }

    /**
     * 显示空页面
     */
    public void showEmptyCallback() {
        if (loadService != null)
            loadService.showCallback(EmptyCallback.class);
    }

    /**
     * 显示请求超时
     */
    public void showTimeoutCallback() {
        // Unlike the other show methods, this acts only while loading is shown, so it never covers
        // an error, empty or success screen.
        if (null != loadService && isLoading())
            loadService.showCallback(TimeoutCallback.class);
    }
}
