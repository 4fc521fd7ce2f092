// Plain stand-in for the Polyv live SDK (a live-streaming host, not rebuilt here).
package com.easefun.polyv.foundationsdk.net;

public abstract class PolyvrResponseCallback<T> {
    public abstract void onSuccess(T data);

    public void onFailure(PolyvResponseBean<T> data) {
    }

    public void onError(Throwable e) {
    }
}
