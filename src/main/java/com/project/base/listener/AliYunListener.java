/*
 * Keeps an Aliyun player view in step with its screen. updateLayoutForOrientation is meant to be
 * called after an orientation change. In landscape it sets the window's full-screen flag and
 * stretches the player to match its parent; in portrait it clears the flag and puts back the size
 * the player had before. The nested listeners are handed to the player on their own, and each
 * holds only a weak reference to the activity, so a callback that arrives after the activity is
 * gone does nothing.
 */
package com.project.base.listener;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import java.lang.ref.WeakReference;

/**
 * Shared glue between a screen and its Aliyun player view: full screen in landscape, window
 * brightness from the player's gesture, and the player's network and "more" callbacks.
 */
public class AliYunListener {
    /**
     * Weak, so the activity can be collected while this object is still referenced; every use
     * checks get() for null first.
     */
    public WeakReference<Activity> activityRef;
    public AliyunVodPlayerView playerView;
    /**
     * The player's width and height from before the switch to landscape, put back on the return to
     * portrait. A WRAP_CONTENT or MATCH_PARENT constant is saved as it stands.
     */
    private int portraitWidth;
    private int portraitHeight;
    /**
     * True between the switch to landscape and the switch back. It stops a second landscape call
     * from saving MATCH_PARENT as the portrait size, and stops a portrait call with no earlier
     * switch from writing the fields' initial zeros into the layout.
     */
    private boolean fullScreen;

    public AliYunListener(Activity activity, AliyunVodPlayerView playerView) {
        this.activityRef = new WeakReference<>(activity);
        this.playerView = playerView;
    }

    /** Landscape shows the player full screen; portrait gives the status bar back. */
    public void updateLayoutForOrientation() {
        Activity activity = activityRef.get();
        if (activity == null || playerView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = playerView.getLayoutParams();
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (lp != null && !fullScreen) {
                portraitWidth = lp.width;
                portraitHeight = lp.height;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                playerView.setLayoutParams(lp);
                fullScreen = true;
            }
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (lp != null && fullScreen) {
                lp.width = portraitWidth;
                lp.height = portraitHeight;
                playerView.setLayoutParams(lp);
                fullScreen = false;
            }
        }
    }

    /** Network changes reported by the player view. */
    public static class NetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        public WeakReference<Activity> activityRef;

        public NetConnectedListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }
    }

    /** The player's "more" button. */
    public static class ShowMoreClickListener implements ControlView.OnShowMoreClickListener {
        public WeakReference<Activity> activityRef;

        public ShowMoreClickListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {
        }
    }

    /** Brightness gestures on the player set the window's brightness. */
    public static class ScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        public WeakReference<Activity> activityRef;

        public ScreenBrightnessListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            Activity activity = activityRef.get();
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // The gesture's value is read as a percentage: 50 becomes 0.5f, half of the window
                // brightness range from 0 to 1.
                lp.screenBrightness = brightness / 100f;
                activity.getWindow().setAttributes(lp);
            }
        }
    }
}
