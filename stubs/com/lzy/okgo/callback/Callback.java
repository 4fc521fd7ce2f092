// Stand-in for the OkGo library (com.lzy.okgo), written from the app's calls: the request callback contract.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * convertResponse runs on OkHttp's background thread; every other hook runs on the main thread.
 * Order: onStart, [uploadProgress...], onSuccess or onError, onFinish. A cancelled call reports nothing after onStart.
 */
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    T convertResponse(okhttp3.Response response) throws Throwable;
}
