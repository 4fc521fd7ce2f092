// Plain stand-in for the Aliyun VOD player view (a renderer, not rebuilt here): a blank view that keeps what it is given.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliyunVodPlayerView extends FrameLayout {
    private boolean marqueePlaying;
    private String marqueeText;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueePlaying(boolean playing, String text) {
        marqueePlaying = playing;
        marqueeText = text;
    }
}
