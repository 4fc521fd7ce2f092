// Stand-in for the OkGo library (com.lzy.okgo), written from the app's calls; built over OkHttp 3.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Entry point: creates requests and owns the shared OkHttpClient. */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private Application context;
    private OkHttpClient okHttpClient = new OkHttpClient();
    /** Calls whose result is not yet delivered on the main thread (they may already have left the dispatcher). */
    private final Set<Call> pending = Collections.newSetFromMap(new ConcurrentHashMap<Call, Boolean>());

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public Context getContext() {
        // Null before init here, where OkGo throws and asks for init first.
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        // A null client is ignored here; OkGo rejects it with an exception.
        if (client != null) okHttpClient = client;
        return this;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Used by the request classes: registers (add) or forgets a call until its result is delivered. */
    public void track(Call call, boolean add) {
        if (call == null) return;
        if (add) pending.add(call);
        else pending.remove(call);
    }

    /** Cancels every call whose result is not yet delivered; they report nothing afterwards. */
    public void cancelAll() {
        for (Call call : pending) call.cancel();
        okHttpClient.dispatcher().cancelAll();
    }

    /** Cancels every queued or running call whose request carries this tag; they report nothing afterwards. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : pending) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
