// Stand-in for the OkGo library (com.lzy.okgo), written from the app's calls: the self-typed request chain.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Threading: execute() enqueues on OkHttp's dispatcher; convertResponse runs on that background thread;
 * onStart (inline when execute() is called on the main thread), uploadProgress, onSuccess/onError and
 * onFinish run on the main looper. A call cancelled through OkGo.cancelTag reports nothing more.
 */
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected int retryCount;
    protected final HttpParams params = new HttpParams();
    private Handler mainHandler;
    private volatile Call call;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** Extra attempts after a connection failure (default 0). */
    public R retryCount(int retryCount) {
        // A negative count becomes 0 here, whereas OkGo throws IllegalArgumentException. The field
        // also starts at 0 here rather than at OkGo's global retry count.
        this.retryCount = Math.max(0, retryCount);
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params, isReplace);
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, char value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    /** Builds the OkHttp request; runs on the calling thread inside execute(). */
    protected abstract okhttp3.Request generateRequest(Callback<T> callback);

    protected HttpUrl urlWithoutQuery() {
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (u == null) throw new IllegalArgumentException("bad url: " + url);
        return u;
    }

    protected HttpUrl urlWithQuery() {
        HttpUrl.Builder b = urlWithoutQuery().newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) b.addQueryParameter(e.getKey(), v);
        }
        return b.build();
    }

    public void execute(final Callback<T> callback) {
        mainHandler = new Handler(Looper.getMainLooper());
        onMain(new Runnable() {
            public void run() {
                callback.onStart(Request.this);
            }
        });
        final okhttp3.Request request;
        try {
            request = generateRequest(callback);
        } catch (Throwable t) {
            deliver(callback, Response.<T>error(null, null, t), false);
            return;
        }
        call = OkGo.getInstance().getOkHttpClient().newCall(request);
        OkGo.getInstance().track(call, true);
        call.enqueue(new okhttp3.Callback() {
            private int attempt;

            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) {
                    OkGo.getInstance().track(c, false);
                    return;
                }
                if (attempt++ < retryCount) {
                    call = c.clone();
                    OkGo.getInstance().track(call, true);
                    OkGo.getInstance().track(c, false);
                    call.enqueue(this);
                    return;
                }
                deliver(callback, Response.<T>error(c, null, e), false);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                try {
                    if (raw.code() >= 400) {
                        ResponseBody b = raw.body();
                        String text = b == null ? "" : b.string();
                        String msg = text.trim().isEmpty() ? "HTTP " + raw.code() + " " + raw.message() : text;
                        deliver(callback, Response.<T>error(c, raw, new HttpException(raw.code(), msg)), false);
                        return;
                    }
                    T body = callback.convertResponse(raw);
                    deliver(callback, Response.success(body, c, raw), true);
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(c, raw, t), false);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean success) {
        mainHandler.post(new Runnable() {
            public void run() {
                Call c = call;
                try {
                    if (c != null && c.isCanceled()) return;
                    try {
                        if (success) callback.onSuccess(response);
                        else callback.onError(response);
                    } finally {
                        callback.onFinish();
                    }
                } finally {
                    OkGo.getInstance().track(c, false);
                }
            }
        });
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    /** Wraps a body so that writing it posts uploadProgress to the main thread (at most every 1%, and at the end). */
    protected RequestBody withUploadProgress(final RequestBody body, final Callback<T> callback) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;
                    int lastPercent = -1;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        int percent = total > 0 ? (int) (written * 100 / total) : -1;
                        if (mainHandler != null && (percent != lastPercent || written == total)) {
                            lastPercent = percent;
                            final Progress p = new Progress();
                            p.url = url;
                            p.tag = tag == null ? null : String.valueOf(tag);
                            p.totalSize = total;
                            p.currentSize = written;
                            p.fraction = total > 0 ? written * 1f / total : 0f;
                            p.status = written == total ? Progress.FINISH : Progress.LOADING;
                            mainHandler.post(new Runnable() {
                                public void run() {
                                    Call c = call;
                                    if (c == null || !c.isCanceled()) callback.uploadProgress(p);
                                }
                            });
                        }
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
