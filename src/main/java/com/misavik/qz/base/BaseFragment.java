/*
 * Base for fragments on FragmentPresenter, with the same response dispatch as the activity base
 * and a lazy-load hook. Three visibility flags are updated from onResume, onHiddenChanged and
 * setUserVisibleHint. judgeLazyInit fires onLazyInit once per view lifecycle when the fragment is
 * resumed and visible. onDestroyView resets the flags and subscriptions, so a recreated view loads
 * again.
 */
package com.misavik.qz.base;

import android.os.Bundle;
import android.os.Message;

import com.misavik.common.framework.ui.activity.presenter.FragmentPresenter;
import com.misavik.common.framework.ui.activity.view.IDelegate;
import com.misavik.common.util.action.HandlerAction;
import com.misavik.common.util.action.ResourceAction;
import com.misavik.common.util.action.ToastAction;
import com.misavik.qz.R;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<T extends IDelegate> extends FragmentPresenter<T> implements ToastAction, HandlerAction, ResourceAction {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    private boolean isLoaded = false; // 是否已经加载过数据
    private boolean isVisibleToUser = false; // 是否用户可见
    private boolean isCallResume = false; // 是否已经调用过onResume()
    private boolean isCallUserVisibleHint = false; // 是否已经调用过setUserVisibleHint()

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Requires the fragment to be attached, since it reads the host activity's class name through
     * getActivity().
     */
    @Override
    public String getFromPage() {
        return getActivity().getClass().getName();
    }

    @Override
    public void onResume() {
        super.onResume();
        isCallResume = true;
        if (!isCallUserVisibleHint) { // 未调用过setUserVisibleHint时，按是否隐藏判断可见
            isVisibleToUser = !isHidden();
        }
        judgeLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleToUser = !hidden;
        judgeLazyInit();
    }

    /**
     * 此方法可以看做是 isVisibleToUser 的回调.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records that this hint was used, so onResume stops deriving visibility from isHidden().
        this.isVisibleToUser = isVisibleToUser;
        this.isCallUserVisibleHint = true;
        judgeLazyInit();
    }

    @Override
    public void onDestroyView() {
        // Resetting isLoaded here lets onLazyInit run again after the view is recreated, for
        // example when a ViewPager rebuilds an off-screen page.
        super.onDestroyView();
        isLoaded = false;
        isVisibleToUser = false;
        isCallUserVisibleHint = false;
        isCallResume = false;
        compositeDisposable.clear();
        OneKeyLoginUtil.getInstance().destroy();
    }

    /**
     * Example: a ViewPager calls setUserVisibleHint(true) before onResume, so nothing happens.
     * onResume then sets isCallResume and onLazyInit runs once; later resumes skip it because
     * isLoaded is true.
     */
    private void judgeLazyInit() {
        // 懒加载
        if (!isLoaded && isVisibleToUser && isCallResume) {
            onLazyInit();
            // The flag is set after the call, so if onLazyInit throws, isLoaded stays false and a
            // later visibility change tries again.
            isLoaded = true;
        }
    }

    public void onLazyInit() {

    }

    @Override
    protected void onResponse(final Message message) {
        super.onResponse(message);
        if (message.obj instanceof InfoResult) {
            final InfoResult infoResult = (InfoResult) message.obj;
            if (infoResult.isSuccess()) {
                onSuccess(message.what, infoResult.getData(), infoResult.getCode());
            } else if ("3000003".equals(infoResult.getCode())) {
                AccountManager.getInstance().saveUser(null);
                EventUtils.postMessage(R.id.auth_logout_refresh);
                Utils.exitDialog(getActivity(), 0);
            } else {
                onFailure(message.what, infoResult.getData(), infoResult.getCode(), infoResult.getErrmsg());
            }
        } else {
            // Unlike the activity base, no message ids are singled out: every non-InfoResult
            // message goes to onFailure.
            onFailure(message.what, message.obj, null, NetworkError.errorMsg(getActivity().getApplicationContext(), message.obj));
        }
    }

    /**
     * @param what msg.what
     * @param data info.data
     * @param code info.code
     */
    protected void onSuccess(int what, Object data, String code) {

    }

    /**
     * @param what msg.what
     * @param data info.data，非InfoResult时为msg.obj
     * @param code info.code，非InfoResult时为null
     */
    protected void onFailure(int what, Object data, String code, String error_msg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
        removeCallbacks();
    }
}
