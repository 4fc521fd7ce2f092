// Plain stand-in for the Polyv live SDK (a live-streaming host, not rebuilt here).
// The host's account check is not rebuilt: every channel is let in with an empty chat domain.
package com.easefun.polyv.businesssdk.service;

import com.easefun.polyv.businesssdk.model.chat.PolyvChatDomain;
import com.easefun.polyv.foundationsdk.net.PolyvrResponseCallback;

public class PolyvLoginManager {
    public static void checkLoginToken(String userId, String appSecret, String appId, String channelId, String vid,
                                       PolyvrResponseCallback<PolyvChatDomain> callback) {
        callback.onSuccess(new PolyvChatDomain());
    }
}
