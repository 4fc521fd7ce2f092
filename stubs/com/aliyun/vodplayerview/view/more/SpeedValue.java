// Plain stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.view.more.SpeedValue).
package com.aliyun.vodplayerview.view.more;

public enum SpeedValue { One, OneQuartern, OneHalf, Twice }
