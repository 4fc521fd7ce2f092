package com.project.base.core.model;

import java.io.Serializable;

/**
 * The server's envelope: {"code":200,"message":"ok","data":...}; any other code is a failure
 * (JsonCallback turns it into onError).
 */
public class LzyResponse<T> implements Serializable {
    /**
     * Only 200 is success; a JSON without a code leaves 0, which also fails.
     */
    public int code;
    public String message;
    public T data;

    @Override
    public String toString() {
        return "LzyResponse{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
