package com.misavik.qz.base;

import com.misavik.common.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of the API client. Responses pass through unchanged; an HTTP error status
 * is logged with its url (the error itself reaches the caller through Retrofit).
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            LogUtil.w("HTTP " + response.code() + " " + chain.request().url());
        }
        return response;
    }
}
