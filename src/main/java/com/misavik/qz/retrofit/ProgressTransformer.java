/*
 * Wraps an Observable so a loading popup appears on the latest activity when it is subscribed. The
 * popup is dismissed on completion, error or disposal. Each instance holds one popup reference, so
 * create() gives a fresh transformer for each request.
 */
package com.misavik.qz.retrofit;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.misavik.common.framework.ui.activity.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

//请求过程中显示加载弹窗
public class ProgressTransformer<T> implements ObservableTransformer<T, T> {

    private LoadingPopupView loadingPopup;

    public static <T> ProgressTransformer<T> create () {
        return new ProgressTransformer<>();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.doOnSubscribe(disposable -> showDialog())
                .doOnComplete(this::dismissDialog)
                .doOnError(throwable -> dismissDialog())
                .doOnDispose(this::dismissDialog);
    }


    /**
     * Clearing the field makes any later dismiss call do nothing, and an exception from dismiss is
     * printed and swallowed.
     */
    private void dismissDialog() {
        try {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            loadingPopup = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialog() {
        // The popup closes on back press but not on an outside touch. Closing it only hides the
        // popup, and the subscription keeps running.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(ActivityStack.getInstance().getLastActivity())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asLoading("")
                .show();
        loadingPopup.show();
    }
}
