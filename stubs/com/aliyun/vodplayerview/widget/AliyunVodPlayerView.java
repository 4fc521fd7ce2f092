// Plain stand-in for the Aliyun VOD player view (a renderer, not rebuilt here): a blank view that keeps what it is given.
// It has no media: a source given by setAuthInfo is "prepared" on the next main-loop turn and lasts DURATION_MS;
// while playing, the position advances with the clock and is reported once a second (InfoCode.CurrentPosition).
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.SpeedValue;

import java.io.File;

public class AliyunVodPlayerView extends FrameLayout {
    /** Every source lasts this long here (there is no media to measure). */
    public static final int DURATION_MS = 60_000;
    private static final int TICK_MS = 1000;

    private TextView marqueeView;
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

    private IPlayer.OnErrorListener onErrorListener;

    /** Shows the text over the video while playing is true (the player's scrolling marquee). */
    public void setMarqueePlaying(boolean playing, String text) {
        if (marqueeView == null) {
            marqueeView = new TextView(getContext());
            addView(marqueeView);
        }
        marqueeView.setText(text);
        marqueeView.setVisibility(playing ? VISIBLE : GONE);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onErrorListener = listener;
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

    public int getCurrentPostion() {
        return (int) position;
    }

    public void onResume() {
        if (autoPlay && localSource != null && !prepared) prepareLocal();
        else if (autoPlay) start();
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

    // ---------------------------------------------------------------- local playback (offline player)
    // A local file that exists is prepared and played like a source given by setAuthInfo; the other
    // settings are kept as given.

    public enum PlayViewType { ImageBack, ImageFullBack, ImageSmallMore }

    public interface OnPlayerViewClickListener {
        void onClick(AliyunScreenMode screenMode, PlayViewType viewType, ImageView imageView);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface NetConnectedListener {
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    private TextView titleView;
    private UrlSource localSource;
    private boolean mobileNetworkPlay;
    private int screenBrightness;
    private float volume = 1f;
    private SpeedValue speed = SpeedValue.One;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;

    public void setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            addView(titleView);
        }
        titleView.setText(title);
    }

    /** Plays a local file: when it exists and auto play is on, the prepared listener runs and it plays. */
    public void setLocalSource(UrlSource source) {
        localSource = source;
        stopTicking();
        if (autoPlay) prepareLocal();
    }

    public UrlSource getLocalSource() {
        return localSource;
    }

    private void prepareLocal() {
        if (localSource == null || localSource.getUri() == null || !new File(localSource.getUri()).isFile()) return;
        setAuthInfo(null);
        autoPlay = true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void realySeekToFunction(int position) {
    }

    public void setMobleNetWorkPlay(boolean play) {
        mobileNetworkPlay = play;
    }

    /**
     * These listeners are dropped and never called in this stub, whereas the module's view calls
     * them from its control bar.
     */
    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener listener) {
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
    }

    public void setOnShowHearClickListener(ControlView.OnShowHearBackClickListener listener) {
    }

    /** Shows the control bar's listen-back button; the renderer draws no controls. */
    public void setVisHearBack() {
    }

    public void setScreenBrightness(int brightness) {
        screenBrightness = brightness;
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void disableNativeLog() {
    }

    public void isSeekBarTouchViews(boolean touch) {
    }

    public SpeedValue getCurrentSpeed() {
        return speed;
    }

    public void changeSpeed(SpeedValue speed) {
        this.speed = speed;
    }

    public float getCurrentVolume() {
        return volume;
    }

    public void setCurrentVolume(float volume) {
        this.volume = volume;
    }

    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        screenMode = mode;
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public void showButtonMore() {
    }
}
