package com.misavik.common.framework.logic.net;

import com.misavik.common.util.LogUtil;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

/**
 * Debug logging of each request: method, url, status code and time taken. RetrofitManager adds it
 * only in debug builds.
 */
public class HttpLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        LogUtil.d("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        LogUtil.d("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
