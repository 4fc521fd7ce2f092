// Stand-in for Umeng share's SHARE_MEDIA: the share targets the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, SINA, POCKET, MORE;

    /** The target of that name (any case), or MORE when none has it. */
    public static SHARE_MEDIA convertToEmun(String name) {
        for (SHARE_MEDIA m : values()) if (m.name().equalsIgnoreCase(name)) return m;
        return MORE;
    }
}
