// Plain stand-in for the Aliyun player view's tips ErrorInfo (com.aliyun.vodplayerview.view.tipsview): the state the callers keep.
package com.aliyun.vodplayerview.view.tipsview;

public enum ErrorInfo {
    Normal
}
