package com.project.base.core.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.project.base.core.callback.JsonCallback;

import java.util.Map;

/** Thin wrapper over OkGo used by the screens. Map values are sent as String.valueOf(value); null values are left out. */
public class HttpManager {
    /**
     * One shared instance; it holds no state of its own.
     */
    private static final HttpManager INSTANCE = new HttpManager();

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /** GET, parameters in the query. */
    public <T> void GetRequets(String url, Object tag, Map<String, ?> params, JsonCallback<T> callback) {
        // The tag groups the requests of one screen so OkGo can cancel them together by tag.
        OkGo.<T>get(url).tag(tag).params(toParams(params)).execute(callback);
    }

    /** GET, parameters in the query (same as GetRequets). */
    public <T> void getRequestParams(String url, Object tag, Map<String, ?> params, JsonCallback<T> callback) {
        OkGo.<T>get(url).tag(tag).params(toParams(params)).execute(callback);
    }

    /** POST, form-urlencoded. */
    public <T> void PostRequets(String url, Object tag, Map<String, ?> params, JsonCallback<T> callback) {
        OkGo.<T>post(url).tag(tag).params(toParams(params)).execute(callback);
    }

    /** POST with a JSON body. */
    public <T> void postRequestUpJson(String url, Object tag, String json, JsonCallback<T> callback) {
        // The JSON string is sent as given; no map parameters are added.
        OkGo.<T>post(url).tag(tag).upJson(json).execute(callback);
    }

    /**
     * A null map gives empty params.
     */
    private static HttpParams toParams(Map<String, ?> map) {
        HttpParams p = new HttpParams();
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                // Null values are dropped; others go as text, e.g. 10 becomes "10" and true
                // becomes "true".
                if (e.getValue() != null) p.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return p;
    }
}
