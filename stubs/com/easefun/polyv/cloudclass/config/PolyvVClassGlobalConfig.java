// Plain stand-in for the Polyv live SDK (a live-streaming host, not rebuilt here).
package com.easefun.polyv.cloudclass.config;

public class PolyvVClassGlobalConfig {
    public static boolean IS_VCLASS = false;
}
