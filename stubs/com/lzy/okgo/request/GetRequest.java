// Stand-in for the OkGo library (com.lzy.okgo), written from the app's calls: GET, parameters in the query.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(Callback<T> callback) {
        return new okhttp3.Request.Builder().url(urlWithQuery()).get().tag(tag).build();
    }
}
