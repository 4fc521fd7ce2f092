// Stand-in for Umeng share's PlatformConfig (a host service, not rebuilt): keeps the WeChat app
// credentials the app sets; no share flows run here.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinAppId = "";
    public static String weixinAppSecret = "";

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
