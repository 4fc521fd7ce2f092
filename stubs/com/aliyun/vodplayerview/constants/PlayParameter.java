// Plain stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.constants.PlayParameter).
package com.aliyun.vodplayerview.constants;

public class PlayParameter {
    /** The VOD region the play auths are issued for. */
    public static String PLAY_PARAM_REGION = "cn-shanghai";
}
