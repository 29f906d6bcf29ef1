package com.misavik.qz.utils.net;

import android.text.TextUtils;

import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.action.MMKVAction;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the API services (ApiService, ShopApi, ...). The base URL is
 * Constant.BASE_API_URL, or the stored API host while that is unset, taken when the client is
 * built; changeApiBaseUrl builds it again after the host was changed.
 */
public class RetrofitClient {

    private static volatile RetrofitClient sInstance;

    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(Constant.API_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(Constant.API_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(Constant.API_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : HeaderUtils.getHeaders().entrySet()) {
                        if (header.getValue() != null) {
                            builder.header(header.getKey(), header.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitClient(baseUrl());
                }
            }
        }
        return sInstance;
    }

    /**
     * Rebuilds the client on the current base URL. Services created before keep the old one.
     */
    public static void changeApiBaseUrl() {
        synchronized (RetrofitClient.class) {
            sInstance = new RetrofitClient(baseUrl());
        }
    }

    private static String baseUrl() {
        if (!TextUtils.isEmpty(Constant.BASE_API_URL)) {
            return Constant.BASE_API_URL;
        }
        return new MMKVAction() {
        }.getBaseApiUrl();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
