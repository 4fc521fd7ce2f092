// Stand-in for the Aliyun player's InfoCode (a renderer, not rebuilt here): the event kinds the callers test.
package com.aliyun.player.bean;

public enum InfoCode {
    /** The play position moved; the InfoBean's value is the position in ms. */
    CurrentPosition
}
