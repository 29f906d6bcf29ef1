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
    Map<String, Retrofit> retrofitPool = new HashMap<>();
    OkHttpClient client;
    Interceptor networkInterceptor;
    Interceptor interceptor;

    private RetrofitManager() {
    }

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
     * Interceptors are only ever added to the shared client, never removed, so each one also
     * reaches every later Retrofit. contains compares with equals, so a new instance on every call
     * is appended again.
     */
    public synchronized Retrofit getRetrofit(String baseUrl, Interceptor networkInterceptor, Interceptor interceptor) {
        // These fields must be stored first, because buildClient reads them on the first call.
        this.networkInterceptor = networkInterceptor;
        this.interceptor = interceptor;
        if (client == null) {
            client = buildClient();
        } else {
            if (networkInterceptor != null) {
                if (!client.networkInterceptors().contains(networkInterceptor)) {
                    client = client.newBuilder().addNetworkInterceptor(networkInterceptor).build();
                }
            }
            if (interceptor != null) {
                if (!client.interceptors().contains(interceptor)) {
                    client = client.newBuilder().addInterceptor(interceptor).build();
                }
            }
        }
        Retrofit retrofit = retrofitPool.get(baseUrl);
        if (retrofitPool.get(baseUrl) == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitPool.put(baseUrl, retrofit);
        } else {
            // The pool keeps the first Retrofit built for a URL. Later calls return a copy with
            // the current client, and instances returned earlier keep their old client.
            retrofit = retrofit.newBuilder()
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    private OkHttpClient buildClient() {
        File cacheDir;

        try {
            cacheDir = APKUtil.getDiskCacheDir(App.getInstance().getApplicationContext(), "Retrofit-Cache");
        } catch (Exception e) {
            LogUtil.e(e, null);
            cacheDir = null;
        }
        // The cache is 10485760 bytes, which is 10 × 1024 × 1024, or 10 MiB. If the cache
        // directory lookup failed, the client runs without a cache.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cache(cacheDir != null ? new Cache(cacheDir, 10485760L) : null);
        // OkHttp calls application interceptors in the order they were added. The debug logger is
        // outermost, so it sees requests before the caller's interceptor changes them.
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
