/*
 * Caches one base OkHttpClient with timeouts, a disk cache and debug logging, plus one Retrofit
 * per base URL. For each call it returns a Retrofit bound to a client that extends the base with
 * that call's interceptors. The base client is created lazily on the first getRetrofit call, and
 * the singleton shares both the client and the pool across callers.
 */
package com.misavik.common.framework.logic.net;

import com.misavik.common.App;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    static RetrofitManager sInstance;
    /**
     * Keyed by the base URL string; an entry is added only the first time a URL is seen.
     */
    Map<String, Retrofit> retrofitPool = new HashMap<>();
    OkHttpClient client;
    Interceptor networkInterceptor;
    Interceptor interceptor;

    private RetrofitManager() {
    }

    /**
     * Double-checked locking: the second null test stops two threads that both saw null from
     * creating separate instances.
     */
    public static RetrofitManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Interceptors passed in are added only to a client derived from the shared base client for
     * this call, so they do not reach Retrofits returned for other calls and do not accumulate.
     */
    public synchronized Retrofit getRetrofit(String baseUrl, Interceptor networkInterceptor, Interceptor interceptor) {
        // buildClient reads these fields, so they are cleared while the shared base client is built.
        if (client == null) {
            this.networkInterceptor = null;
            this.interceptor = null;
            client = buildClient();
        }
        this.networkInterceptor = networkInterceptor;
        this.interceptor = interceptor;
        OkHttpClient.Builder callBuilder = client.newBuilder();
        if (networkInterceptor != null) {
            callBuilder.addNetworkInterceptor(networkInterceptor);
        }
        if (interceptor != null) {
            callBuilder.addInterceptor(interceptor);
        }
        OkHttpClient callClient = callBuilder.build();
        // For two calls with the same base URL, the first builds and pools a Retrofit, and the
        // second copies the pooled one through newBuilder and swaps in its own client.
        Retrofit retrofit = retrofitPool.get(baseUrl);
        if (retrofitPool.get(baseUrl) == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(callClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitPool.put(baseUrl, retrofit);
        } else {
            // The pooled entry keeps the client from the first call for this URL; only the
            // returned copy carries callClient.
            retrofit = retrofit.newBuilder()
                    .client(callClient)
                    .build();
        }
        return retrofit;
    }

    private OkHttpClient buildClient() {
        File cacheDir;

        try {
            // If the cache directory cannot be resolved, the error is logged and the client is
            // built with no cache.
            cacheDir = APKUtil.getDiskCacheDir(App.getInstance().getApplicationContext(), "Retrofit-Cache");
        } catch (Exception e) {
            LogUtil.e(e, null);
            cacheDir = null;
        }
        // The cache holds at most 10485760 bytes, which is 10 × 1024 × 1024, or 10 MiB; all three
        // timeouts are ten seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cache(cacheDir != null ? new Cache(cacheDir, 10485760L) : null);
        // The logging interceptor is added before any other application interceptor here, so it
        // runs first among them.
        if (APKUtil.isDebug()) builder.addInterceptor(new HttpLogInterceptor());
        if (networkInterceptor != null) {
            builder.addNetworkInterceptor(networkInterceptor);
        }
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
