// Plain stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.widget.AliyunScreenMode).
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode { Small, Full }
