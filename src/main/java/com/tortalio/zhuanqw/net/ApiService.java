/*
 * Retrofit interface: each method sends a GET to a path from API, with every map entry as a query
 * parameter, and returns the parsed HttpResponse as an RxJava Observable.
 */
package com.tortalio.zhuanqw.net;

import com.tortalio.zhuanqw.bean.RecommendWork;
import com.tortalio.zhuanqw.bean.ZBWork;
import com.tortalio.zhuanqw.bean.ZBWorkDetails;
import com.tortalio.zhuanqw.lib.net.HttpResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiService {
    @GET(API.TASK_LIST)
    Observable<HttpResponse<List<RecommendWork>>> getRecommendWorkList(@QueryMap Map<String, String> params);

    /**
     * The details call reuses the list body type, so a single task arrives wrapped in a list.
     */
    @GET(API.TASK_DETAILS)
    Observable<HttpResponse<List<RecommendWork>>> getRecommendWorkDetails(@QueryMap Map<String, String> params);

    @GET(API.ZB_LIST)
    Observable<HttpResponse<List<ZBWork>>> getZBWorkList(@QueryMap Map<String, String> params);

    @GET(API.ZB_DETAILS)
    Observable<HttpResponse<List<ZBWorkDetails>>> getZBWorkDetail(@QueryMap Map<String, String> params);
}
