// Plain stand-in for the Aliyun VOD player view (a renderer, not rebuilt here): a blank view that keeps what it is given.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.SpeedValue;

import java.io.File;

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

    // ---------------------------------------------------------------- local playback (offline player)
    // A renderer: it shows the title, "plays" a local file that exists (prepared, then playing) and keeps
    // the settings it is given; positions and durations stay 0 as nothing is decoded.

    public enum PlayViewType { ImageBack, ImageFullBack, ImageSmallMore }

    public interface OnPlayerViewClickListener {
        void onClick(AliyunScreenMode screenMode, PlayViewType viewType, ImageView imageView);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    private TextView titleView;
    private UrlSource localSource;
    private boolean autoPlay;
    private boolean playing;
    private boolean mobileNetworkPlay;
    private int screenBrightness;
    private float volume = 1f;
    private SpeedValue speed = SpeedValue.One;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;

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
        playing = false;
        if (autoPlay) prepareLocal();
    }

    public UrlSource getLocalSource() {
        return localSource;
    }

    private void prepareLocal() {
        if (localSource == null || localSource.getUri() == null || !new File(localSource.getUri()).isFile()) return;
        post(() -> {
            playing = true;
            if (onPreparedListener != null) onPreparedListener.onPrepared();
        });
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void onResume() {
        if (autoPlay && !playing) prepareLocal();
    }

    public void onStop() {
        playing = false;
    }

    public void onDestroy() {
        playing = false;
        localSource = null;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public int getDuration() {
        return 0;
    }

    public int getCurrentPostion() {
        return 0;
    }

    public void realySeekToFunction(int position) {
    }

    public void setMobleNetWorkPlay(boolean play) {
        mobileNetworkPlay = play;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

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
