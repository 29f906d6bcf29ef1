/*
 * Gives each logic subclass a Retrofit for its own base URL and interceptors. It then runs Rx
 * requests on an IO thread and posts each value or error to onResult on the main thread under the
 * caller's requestWhat code, so one handler sees both outcomes.
 */
package com.misavik.common.framework.logic;

import com.misavik.common.framework.logic.net.RetrofitManager;
import com.misavik.common.framework.task.Task;
import com.misavik.common.framework.task.TaskExecutor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * 一个核心类： 1. 网络请求框架的初始化 <br/>
 * <p>
 * 三个结合的地方； 1. 网络数据加入缓存，数据请求异常处理，事件的管理
 */
public abstract class BaseLogic extends EventLogic {
    /**
     * This field is built during field initialization, before a subclass constructor body runs, so
     * getBaseUrl and the interceptor hooks must not depend on subclass fields.
     */
    protected Retrofit retrofit =
            RetrofitManager.getInstance().getRetrofit(getBaseUrl(), networkInterceptor(), interceptor());

    public BaseLogic() {
        this(null);
    }

    public BaseLogic(Object uiTag) {
        super(uiTag);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    protected abstract String getBaseUrl();

    protected Interceptor networkInterceptor() {
        return null;
    }

    protected Interceptor interceptor() {
        return null;
    }

    public void sendRequest(Observable observable, int requestWhat) {
        sendRequest(observable, null, requestWhat);
    }

    public <T> void sendRequest(Observable observable, ErrorConsumer<T> errorConsumer, int requestWhat) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onResult(requestWhat, o);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // A non-null value from errorConsumer replaces the throwable as the result; if
                    // it returns null or none is given, the raw throwable is delivered.
                    if (errorConsumer != null && errorConsumer.onError(throwable) != null) {
                        onResult(requestWhat, errorConsumer.onError(throwable));
                    } else {
                        onResult(requestWhat, throwable);
                    }
                });
    }

    public void executeTask(Task task) {
        TaskExecutor.getInstance().execute(task);
    }
}
