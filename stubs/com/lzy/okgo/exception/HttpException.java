// Stand-in for the OkGo library (com.lzy.okgo), written from the app's calls: error for HTTP status >= 400.
package com.lzy.okgo.exception;

/** An HTTP status of 400 or more; the message is the response body when there is one. */
public class HttpException extends RuntimeException {
    public final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
