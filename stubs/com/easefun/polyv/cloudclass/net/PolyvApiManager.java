// Plain stand-in for the Polyv live SDK (a live-streaming host, not rebuilt here).
// The host reports every channel as a plain ("alone") live room.
package com.easefun.polyv.cloudclass.net;

import com.easefun.polyv.cloudclass.model.PolyvLiveStatusVO;

public class PolyvApiManager {
    public interface PolyvLiveStatusApi {
        PolyvLiveStatusVO geLiveStatusJson(String channelId);
    }

    public static PolyvLiveStatusApi getPolyvLiveStatusApi() {
        return channelId -> new PolyvLiveStatusVO("live,alone");
    }
}
