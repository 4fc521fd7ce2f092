// Stand-in for Umeng share's PlatformConfig (a share service that is not rebuilt here): keeps the
// WeChat app id and secret the app sets; the ShareAction stand-in reaches no share app anyway.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinId;
    public static String weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
