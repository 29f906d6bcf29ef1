package com.misavik.qz.utils.net;

import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.action.ToastAction;
import com.misavik.qz.R;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.cookie.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an API call. Every result first goes to onAllResult; then code "0" hands the data to
 * onResult, "3000003" (login expired) clears the user, posts auth_logout_refresh and shows the
 * re-login dialog like BaseActivity, and any other code, or a failure, goes to handlerError with
 * the code and message. Override onSubscribe to keep the Disposable; toast is at hand in the
 * callbacks.
 *
 * @param <T> type of InfoResult's data
 */
public abstract class ApiDisposableObserver<T> implements Observer<InfoResult<T>>, ToastAction {

    public abstract void onResult(T t);

    public abstract void handlerError(String code, String msg);

    /**
     * Sees the whole result, whatever its code, before the other callbacks.
     */
    public void onAllResult(InfoResult<T> result) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(InfoResult<T> result) {
        onAllResult(result);
        if (result.isSuccess()) {
            onResult(result.getData());
        } else if ("3000003".equals(result.getCode())) {
            AccountManager.getInstance().saveUser(null);
            EventUtils.postMessage(R.id.auth_logout_refresh);
            Utils.exitDialog(ActivityStack.getInstance().getLastActivity(), 1);
        } else {
            handlerError(result.getCode(), result.getErrmsg());
        }
    }

    /**
     * Reached only without RxUtils.exceptionTransformer, which turns failures into results.
     */
    @Override
    public void onError(Throwable e) {
        String msg = ExceptionHandle.handleException(e);
        handlerError(String.valueOf(ExceptionHandle.getErrorCode()), msg);
    }

    @Override
    public void onComplete() {
    }
}
