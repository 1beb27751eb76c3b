/*
 * Builds one shared Retrofit on first use and hands out service proxies from it.
 */
package com.tortalio.zhuanqw.lib.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求: one Retrofit on BASE_URL, with Gson answers, RxJava calls and the log interceptor.
 */
public class HttpUtil {

    private static Retrofit sRetrofit;

    /**
     * Synchronized so two threads calling first cannot each build a client; later calls return the
     * same instance.
     */
    private static synchronized Retrofit getRetrofit() {
        if (sRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LogInterceptor())
                    .build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(API.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }

    /**
     * Retrofit.create builds a new proxy each call; all of them share the one client.
     */
    public static <T> T getAPIService(Class<T> service) {
        return getRetrofit().create(service);
    }
}
