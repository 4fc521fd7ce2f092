// Plain stand-in for the Polyv live SDK (a live-streaming host, not rebuilt here).
package com.easefun.polyv.businesssdk.model.chat;

public class PolyvChatDomain {
}
