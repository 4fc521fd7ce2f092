package com.project.base.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Signed payment parameters from payParam: the Alipay order string, or the fields of a WeChat
 * PayReq ("package" is a Java keyword, hence packageX).
 */
public class PayBean {
    /**
     * Filled for Alipay; the fields below are the WeChat ones. Which set is filled depends on the
     * payment way asked for.
     */
    public String orderinfo;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * Gson reads and writes this field under the JSON name "package".
     */
    @SerializedName("package")
    public String packageX;
    public String sign;

    public String getOrderinfo() {
        return orderinfo;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
