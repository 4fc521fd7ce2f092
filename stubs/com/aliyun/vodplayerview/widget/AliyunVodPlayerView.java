// Plain stand-in for the Aliyun VOD player view (a renderer, not rebuilt here): a blank view that keeps what it is given.
// It has no media: a source given by setAuthInfo is "prepared" on the next main-loop turn and lasts DURATION_MS;
// while playing, the position advances with the clock and is reported once a second (InfoCode.CurrentPosition).
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;

public class AliyunVodPlayerView extends FrameLayout {
    /** Every source lasts this long here (there is no media to measure). */
    public static final int DURATION_MS = 60_000;
    private static final int TICK_MS = 1000;

    private boolean marqueePlaying;
    private String marqueeText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VidAuth source;
    private boolean prepared;
    private boolean playing;
    private boolean autoPlay;
    private long position;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            position = Math.min(DURATION_MS, position + TICK_MS);
            if (onInfoListener != null) onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            if (position >= DURATION_MS) {
                playing = false;
                if (onCompletionListener != null) onCompletionListener.onCompletion();
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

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

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Prepares the source: stops what was playing, then reports prepared (and plays when auto-play is on). */
    public void setAuthInfo(VidAuth auth) {
        stopTicking();
        source = auth;
        prepared = false;
        position = 0;
        handler.post(() -> {
            if (source != auth) return;
            prepared = true;
            if (onPreparedListener != null) onPreparedListener.onPrepared();
            if (autoPlay) start();
        });
    }

    public void start() {
        if (!prepared || playing) return;
        if (position >= DURATION_MS) position = 0;
        playing = true;
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        stopTicking();
    }

    public void seekTo(int positionMs) {
        position = Math.max(0, Math.min(DURATION_MS, positionMs));
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getDuration() {
        return prepared ? DURATION_MS : 0;
    }

    public long getCurrentPostion() {
        return position;
    }

    public void onResume() {
        if (autoPlay) start();
    }

    public void onStop() {
        stopTicking();
    }

    public void onDestroy() {
        stopTicking();
        source = null;
        prepared = false;
    }

    private void stopTicking() {
        playing = false;
        handler.removeCallbacks(tick);
    }
}
