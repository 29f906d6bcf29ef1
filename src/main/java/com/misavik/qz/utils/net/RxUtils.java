package com.misavik.qz.utils.net;

import com.misavik.qz.base.InfoResult;
import com.misavik.qz.utils.net.cookie.ExceptionHandle;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for API calls, used as
 * {@code .compose(schedulersTransformer()).compose(exceptionTransformer()).subscribe(new ApiDisposableObserver<T>() {...})}.
 * They are raw so that one chain fits any InfoResult type.
 */
public class RxUtils {

    /**
     * Requests on the IO scheduler, results on the main thread.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ObservableTransformer schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns a failed request into an InfoResult whose code is the ErrorStatus value (as text)
     * and whose message is the one ExceptionHandle gives, so it reaches handlerError.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ObservableTransformer exceptionTransformer() {
        return upstream -> upstream.onErrorReturn(throwable -> {
            String msg = ExceptionHandle.handleException((Throwable) throwable);
            InfoResult result = new InfoResult(String.valueOf(ExceptionHandle.getErrorCode()));
            result.setErrmsg(msg);
            return result;
        });
    }
}
