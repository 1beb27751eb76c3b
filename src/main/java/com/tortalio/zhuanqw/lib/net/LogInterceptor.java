/*
 * OkHttp interceptor that logs each request URL, then buffers and logs the whole response body
 * before handing a rebuilt copy onward. When the body is not empty it is parsed as JSON into
 * HttpResponse, and any status other than "1" shows the returned message as a toast through the
 * application held in AppConfig. The rebuilt response is returned whether or not parsing succeeds.
 */
package com.tortalio.zhuanqw.lib.net;

import com.google.gson.Gson;
import com.tortalio.zhuanqw.lib.util.AppConfig;
import com.tortalio.zhuanqw.lib.util.StringUtils;
import com.tortalio.zhuanqw.lib.util.ToastUtil;
import com.socks.library.KLog;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Log拦截器
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuffer sb = new StringBuffer();
        sb.append("请求地址：").append(request.url().scheme()).append("://").append(request.url().host())
                .append(request.url().port() == HttpUrl.defaultPort(request.url().scheme()) ? "" : ":" + request.url().port())
                .append(request.url().encodedPath())
                .append("?")
                .append(request.url().encodedQuery());
        KLog.e(TAG, sb.toString());
        // chain.request() is the same request read above, so the logged URL is the one actually
        // sent.
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // string() reads the whole body into memory and consumes it, so large responses are
        // fully buffered here. A read that fails fails the call.
        String content = body.string();
        try {
            KLog.e(sb.toString() + "\n" + content);
            // The original content type is reused so the replacement body keeps the same media
            // type.
            MediaType contentType = response.body().contentType();
            ResponseBody newBody = ResponseBody.create(contentType, content);
            // 原响应体已被读取，先换上新的响应体，解析失败时也能继续使用
            response = response.newBuilder().body(newBody).build();
            //检查返回错误内容
            if (!StringUtils.isEmpty(content)) {
                Gson gson = new Gson();
                // Non-JSON content throws here, and a null status throws at the switch; both reach
                // the catch below, and no toast appears.
                HttpResponse r = gson.fromJson(content, HttpResponse.class);
                String status = r.getStatus();
                switch (status) {
                    case "1":

                        break;

                    default:
                        // For example {"status":"0","msg":"x"} shows "x" as a toast, yet the call
                        // still succeeds with the full body.
                        ToastUtil.showMessage(AppConfig.mApp, r.getMsg());
                        break;
                }
            }
        } catch (Exception e) {
            // Parse failures never fail the call; the rebuilt response is returned.
            e.printStackTrace();
        }
        return response;
    }
}
