// Stand-in for Umeng share's platform enum (com.umeng.socialize.bean.SHARE_MEDIA): a share
// service that is not rebuilt here; the platforms the callers name.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, SINA, POCKET, MORE;

    /** The platform of that name (any case), MORE when none has it. */
    public static SHARE_MEDIA convertToEmun(String name) {
        for (SHARE_MEDIA m : values()) {
            if (m.name().equalsIgnoreCase(name)) return m;
        }
        return MORE;
    }
}
