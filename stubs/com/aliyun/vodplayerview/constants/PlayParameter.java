// Stand-in for the Aliyun player demo's PlayParameter (a renderer, not rebuilt here): the play region.
package com.aliyun.vodplayerview.constants;

public class PlayParameter {
    public static String PLAY_PARAM_REGION = "cn-shanghai";
}
