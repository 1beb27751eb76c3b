package com.tortalio.zhuanqw.net;

import com.google.gson.Gson;
import com.tortalio.zhuanqw.lib.util.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 请求参数: the public parameters every request carries, and the query string built from them.
 */
public class HttpParamsControl {

    private static final Gson GSON = new Gson();

    /**
     * Adds the platform and the app's version name and code to params and returns it.
     */
    public static Map<String, String> addPublicParams(Map<String, String> params) {
        params.put("platform", "android");
        params.put("version", AppConfig.getAppVersionName());
        params.put("versionCode", String.valueOf(AppConfig.getAppVersionCode()));
        return params;
    }

    /**
     * The public parameters of the update service, which are those of every request.
     */
    public static Map<String, String> addZQBPublicParams(Map<String, String> params) {
        return addPublicParams(params);
    }

    /**
     * The parameters as a URL query string, names and values URL-encoded.
     */
    public static String getVersion(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    public static Gson getGson() {
        return GSON;
    }
}
