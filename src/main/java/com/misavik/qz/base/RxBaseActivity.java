/*
 * Base activity that injects routed extras, styles the title bar, tracks Rx subscriptions, shows a
 * modal loading popup and drives a LoadSir page-state holder. getLoadService registers a target,
 * wires retry buttons on the net-error and timeout pages, and calls resetLoadSirState. That method
 * shows the loading page and posts two delayed checks: after 1 s with no network it shows the
 * net-error page, and after 20 s it shows the timeout page, in each case only while still loading.
 * The show* methods then move the page off loading, which turns those checks into no-ops. They do
 * nothing until getLoadService has set loadService.
 */
package com.misavik.qz.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.misavik.common.util.LogUtil;
import com.misavik.common.util.ScreenUtil;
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
import com.misavik.qz.utils.NetUtils;
import com.misavik.qz.utils.action.MMKVAction;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @Description: 带RxLifecycle的Activity基类
 */
public abstract class RxBaseActivity extends RxAppCompatActivity implements HandlerAction,
        ResourceAction, ToastAction, MMKVAction {
    /**
     * Created on the first showLoading and reused afterwards, so later messages do not change its
     * text; use setLoadingTitle for that.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Cleared in onDestroy, which disposes everything added through addDisposable while keeping
     * the composite usable.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected LoadService loadService;
    /**
     * Kept so isLoading and the retry buttons compare against and show the same loading page that
     * was registered.
     */
    private Class<? extends Callback> loadingCallback;
    /**
     * Only the pending 20 s timeout check is kept here, so the next reset can cancel it before
     * posting a new one.
     */
    private Runnable timeoutRunnable;
    /**
     * Read only when initTitleBar runs, so setTitleBarWhite has to be called before initTitleBar
     * to take effect.
     */
    private int titleBarColorId = R.color.color_323232;

    /**
     * Invoked on retry by the LoadSirCallback built in the one-argument getLoadService; a null
     * value means retry only re-shows loading.
     */
    public OnRefreshCallback onRefreshCallback;
    public void setOnRefreshCallback(OnRefreshCallback onRefreshCallback) {
        this.onRefreshCallback = onRefreshCallback;
    }

    /**
     * Cached after the first inflation, so getEmptyView returns this same View whichever
     * RecyclerView is passed later.
     */
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so ARouter-injected fields are filled before subclass code
        // that follows its own super.onCreate call.
        ARouter.getInstance().inject(this);
    }

    //默认使用黑色titlebar样式，如果需要白色样式则调用此方法
    protected void setTitleBarWhite(){
        titleBarColorId = R.color.color_FFFFFF;
    }

    /**
     * 初始化TitleBar控件
     */
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setFitsSystemWindows(true);
        titleBar.setDrawableSize((int)getDimension(R.dimen.dp_18)); //文字和图片大小
        titleBar.setChildPadding((int)getDimension(R.dimen.dp_20) //左右间距
                ,(int)getDimension(R.dimen.dp_12)); //上下间距
        titleBar.setLeftIcon(getResDrawable(R.drawable.ic_title_back));
        titleBar.setLeftBackground(null); //取消leftbar的背景
        titleBar.setRightBackground(null);//取消rightbar的背景
        // The back icon tint and the title text share the color chosen by titleBarColorId.
        titleBar.setLeftTint(getResColor(titleBarColorId));
        titleBar.setTitleColor(getResColor(titleBarColorId));
        titleBar.setLineColor(getResColor(R.color.color_E2E3E4));
        titleBar.setLineSize(ScreenUtil.dp2px(0.5f));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                // The back icon closes the activity, while title and right clicks only log.
                finish();
            }

            @Override
            public void onTitleClick(View titleBar) {
                LogUtil.d("onTitleClick");
            }

            @Override
            public void onRightClick(View titleBar) {
                LogUtil.d("onRightClick");
            }
        });
    }

    /**
     * Registers targetContext with LoadSir and returns the holder, already showing the loading
     * page. On either retry button the network is checked first. With a connection it shows
     * loading, re-arms the timers and notifies the callback; without one it only toasts and leaves
     * the error page in place.
     */
    protected LoadService getLoadService(Object targetContext, Class<? extends Callback> loadingCallback, LoadSirCallback callback) {
        this.loadingCallback = loadingCallback;
        loadService = LoadSir.getDefault().register(targetContext)
                .setCallBack(NetErrorCallback.class, (context, view) -> {
                    LayoutDefaultNetErrorBinding tip = LayoutDefaultNetErrorBinding.bind(view);
                    tip.tvDefaultBtn.setOnClickListener(v -> {
                        if (NetUtils.isNetworkAvailable()) {
                            // loadService is the field read at click time, so after a later
                            // registration the retry acts on the newest holder.
                            loadService.showCallback(loadingCallback);
                            resetLoadSirState();
                            callback.onNetErrorClick();
                        } else {
                            toast(R.string.common_request_no_network);
                        }
                    });
                })
                .setCallBack(TimeoutCallback.class, (context, view) -> {
                    LayoutDefaultTimeoutBinding tip = LayoutDefaultTimeoutBinding.bind(view);
                    tip.tvDefaultBtn.setOnClickListener(v -> {
                        if (NetUtils.isNetworkAvailable()) {
                            loadService.showCallback(loadingCallback);
                            resetLoadSirState();
                            callback.onTimeOutClick();
                        } else {
                            toast(R.string.common_request_no_network);
                        }
                    });
                });
        // Starts the page in the loading state with its timers armed, so callers need no separate
        // call before their request.
        resetLoadSirState();
        return loadService;
    }

    protected LoadService getLoadService(Object target, LoadSirCallback callback) {
        return getLoadService(target, LoadingCallback.class, callback);
    }

    /**
     * Uses the default loading page and overrides only onRefresh, forwarding it to
     * onRefreshCallback if one is set, then adds the default empty page.
     */
    protected LoadService getLoadService(Object target) {
        getLoadService(target, LoadingCallback.class, new LoadSirCallback() {
            @Override
            public void onRefresh() {
                if (onRefreshCallback != null) {
                    onRefreshCallback.onClick();
                }
            }
        });
        return setDefaultEmpty();
    }

    protected LoadService setDefaultEmpty() {
        // When the empty page is shown, its button is hidden and the box image is loaded into its
        // cover with Glide.
        loadService.setCallBack(EmptyCallback.class, (context, view) -> {
            LayoutDefaultEmptyBinding tip = LayoutDefaultEmptyBinding.bind(view);
            tip.tvDefaultBtn.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.drawable.ic_default_box_empty)
                    .into(tip.ivDefaultCover);
        });
        return loadService;
    }

    /**
     * True only while the current page is exactly the loading class passed to getLoadService.
     */
    public boolean isLoading() {
        return loadService != null &&
                loadService.getCurrentCallback() == loadingCallback;
    }

    /**
     * Needs loadService to be set already. Example with no network: after 1000 ms the page is
     * still loading and offline, so the 20 s check is removed and net-error appears. If
     * showSuccess is called at 5 s instead, both checks later find isLoading false and do nothing.
     */
    public void resetLoadSirState() {
        if (timeoutRunnable != null) {
            removeCallbacks(timeoutRunnable);
        }
        // Checks isLoading when it runs, not when posted, so any page change in the meantime
        // cancels its effect.
        Runnable runnable = () -> {
            if (isLoading()) {
                LogUtil.d("loadService:TimeoutCallback");
                loadService.showCallback(TimeoutCallback.class);
            }
        };
        timeoutRunnable = runnable;
        postDelayed(runnable, 20000L);
        postDelayed(() -> {
            if (!NetUtils.isNetworkAvailable() && isLoading()) {
                // Drops this round's timeout check so only the net-error page is shown for this
                // load.
                removeCallbacks(runnable);
                LogUtil.d("loadService:NetErrorCallback");
                loadService.showCallback(NetErrorCallback.class);
            }
        }, 1000);
        loadService.showCallback(loadingCallback);
    }

    /**
     * Inflates against the RecyclerView's parent for layout params without attaching it; that
     * parent must be a ViewGroup.
     */
    public View getEmptyView(RecyclerView recyclerView) {
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
        }
        return emptyView;
    }

    /**
     * One-shot: the wrapper removes itself before delegating, so the callback runs on the first
     * global layout only; a null view registers nothing.
     */
    protected void addOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    onGlobalLayoutListener.onGlobalLayout();
                }
            });
        }
    }


    public void showLoading() {
        showLoading("");
    }

    /**
     * msg is used only when the popup is first built; later calls re-show it with its earlier
     * text. Back presses do not dismiss it.
     */
    public void showLoading(String msg) {
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .asLoading(msg)
                    .show();
        } else {
            loadingPopup.show();
        }
    }

    public void dismissLoading() {
        // Does nothing if the popup was never created or is already hidden.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.smartDismiss();
        }
    }

    /**
     * 设置正在加载的文字
     */
    public void setLoadingTitle(String title){
        // Has no effect before the first showLoading creates the popup.
        if(loadingPopup != null){
            loadingPopup.setTitle(title);
        }
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        removeCallbacks();
    }

    /**
     * Null or already-disposed values are ignored; the disposable is not removed from
     * compositeDisposable.
     */
    protected void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 数据加载完毕
     */
    public void showSuccess () {
        // Leaving the loading page makes the pending timeout and network checks no-ops, since
        // isLoading turns false.
        if(loadService != null){
            loadService.showSuccess();
        }
    }

    /**
     * 显示初始化或刷新网络错误的提示
     */
    public void showNetErrorCallback () {
        if(loadService != null){
            loadService.showCallback(NetErrorCallback.class);
        }
    }

    /**
     * 显示空数据提示
     */
    public void showEmptyCallback () {
        if(loadService != null){
            loadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * 加载中时显示加载超时提示
     */
    public void showTimeoutCallback () {
        // Replaces only the loading page; success, empty or error pages already on screen stay as
        // they are.
        if(loadService != null && isLoading()){
            loadService.showCallback(TimeoutCallback.class);
        }
    }

}
