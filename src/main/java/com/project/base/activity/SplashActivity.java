/*
 * Shows the launch screen and decides where the app goes next. Android calls onCreate, and
 * initView starts a Lottie animation. initData then routes by first-launch and token state, and
 * may fetch splash ads into splashList. When the animation ends, either the ad images and a skip
 * countdown are shown or the user goes to the main screen. SkipCountDownTimer, an inner class,
 * shares splashList, tv_tiaozhuan and remainingMillis with the activity. Its ticks keep
 * remainingMillis current so onResume can restart from the time left, and its finish calls
 * gotoMain.
 */
package com.project.base.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.project.base.R;
import com.project.base.R2;
import com.project.base.base.BaseActivity;
import com.project.base.bean.SplashBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.ClassCommentUtils;
import com.project.base.utils.GlideUtils;
import com.project.base.view.CustomVideoView;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    @BindView(R2.id.tv_tiaozhuan)
    public TextView tv_tiaozhuan;
    @BindView(R2.id.iv_back)
    public ImageView iv_back;
    @BindView(R2.id.iv_back2)
    public ImageView iv_back2;
    @BindView(R2.id.video_view)
    public CustomVideoView mVideoView;
    @BindView(R2.id.animation_view)
    public LottieAnimationView animation_view;

    public SkipCountDownTimer countDownTimer = null;
    public UserPrefs launchHelper;

    /**
     * Set to the full duration by startCountDown and lowered on every tick; onResume restarts the
     * timer from this value.
     */
    private long remainingMillis = 0;

    public List<SplashBean> splashList = new ArrayList<>();
    /**
     * Starts at 1 and becomes 0 in onPause, which tells onResume the countdown must be rebuilt.
     */
    public int pauseState = 1;
    /**
     * statusStrin defaults to "1" and is overwritten per click in startActeess. linkUri holds the
     * "from" extra, which UriStartActivity sets to "uri".
     */
    public String statusStrin = "1", linkUri = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fade-in enter animation with no exit animation is applied as the screen first
        // appears.
        overridePendingTransition(android.R.anim.fade_in, 0);
        setTheme(R.style.ChannelTheme_SplashTheme);
        Window window = getWindow();
        // Content is laid out under the status bar. With the transparent bar colour on API 21+ the
        // splash art fills the whole screen.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Light mode gives dark status bar icons over the art.
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // This is null for a normal launch, and routeNextPage only compares it with "uri".
        linkUri = getIntent().getStringExtra("from");
        animation_view.setAnimation("splash.json");
        animation_view.loop(false);
        animation_view.playAnimation();
        animation_view.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // splashList is filled only by a successful fetchSplashData. If the animation ends
                // first, or the request failed, the list is empty and the user goes straight to
                // the main screen.
                if (splashList != null && splashList.size() > 0) {
                    String img = splashList.get(0).getImg();
                    // img holds comma-separated image URLs. Index 0 goes to iv_back, and index 1
                    // goes to iv_back2 only when style is not 1 and at least two URLs exist.
                    String iconStr[] = img.split(",");
                    if (splashList.get(0).getStyle() == 1) {
                        iv_back.setVisibility(View.VISIBLE);
                        iv_back2.setVisibility(View.GONE);
                        GlideUtils.loadImage(SplashActivity.this, iconStr, 0, iv_back);
                    } else {
                        iv_back.setVisibility(View.VISIBLE);
                        iv_back2.setVisibility(View.VISIBLE);
                        GlideUtils.loadImage(SplashActivity.this, iconStr, 0, iv_back);
                        if (iconStr.length > 1) {
                            GlideUtils.loadImage(SplashActivity.this, iconStr, 1, iv_back2);
                        }
                    }
                    tv_tiaozhuan.setVisibility(View.VISIBLE);
                    animation_view.setVisibility(View.GONE);
                    tv_tiaozhuan.setText(splashList.get(0).getSkipButtonText());
                    // The server count is in seconds, so 5 becomes 5000 ms. The skip view then
                    // shows the tick text that replaces the label set just above.
                    startCountDown(splashList.get(0).getCountDown() * 1000);
                } else {
                    tv_tiaozhuan.setVisibility(View.GONE);
                    gotoMain();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        launchHelper = new UserPrefs(this);
    }

    @Override
    public void initData() {
        routeNextPage();
    }

    public boolean needsLogin() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initListener() {
    }

    private void routeNextPage() {
        // The order is first launch to the guide page, then a saved token to the splash flow, then
        // no token to LaunchActivity. Each branch except the splash flow finishes this activity.
        if (launchHelper.isFirstApp()) {
            startActivity(new Intent(this, GuidepageActivity.class));
            finish();
        } else {
            if (UserPrefs.getToken() != null) {
                if (TextUtils.equals("uri", linkUri)) {
                    // A deep-link launch skips the ad request. Its 300 ms timer ends in onFinish,
                    // which calls gotoMain.
                    startCountDown(300);
                } else {
                    fetchSplashData();
                }
            } else {
                startActivity(new Intent(this, LaunchActivity.class));
                finish();
            }
        }
    }

    /**
     * This GET sends the user id. The animation listener reads the result later, so nothing here
     * changes the screen.
     */
    private void fetchSplashData() {
        ((GetRequest) OkGo.get(UrlPaths.getMessageAppFlashScreen)
                .tag(this)
                .params("userid", UserPrefs.getUserId(), new boolean[0]))
                .execute(new JsonCallback<LzyResponse<List<SplashBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<SplashBean>>> response) {
                        refreshUI(true);
                        // On error nothing is stored, and the empty list leads to the main screen
                        // when the animation ends.
                        splashList = response.body().data;
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<SplashBean>>> response) {
                    }
                });
    }

    @OnClick({R2.id.tv_tiaozhuan, R2.id.iv_back, R2.id.iv_back2})
    public void onClick(View view) {
        // The two images map to positions 0 and 1. These match the image indexes from img and the
        // per-position entries in the comma lists read by startActeess.
        int vid = view.getId();
        if (vid == R.id.iv_back) {
            startActeess(0);
        } else if (vid == R.id.iv_back2) {
            startActeess(1);
        } else if (vid == R.id.tv_tiaozhuan) {
            gotoMain();
        }
    }

    private void startCountDown(long timeLong) {
        // remainingMillis is seeded with the full time so a pause before the first tick still
        // resumes with the right duration.
        remainingMillis = timeLong;
        countDownTimer = new SkipCountDownTimer(tv_tiaozhuan, timeLong, 1000L);
        countDownTimer.start();
    }

    /**
     * @des 处理跳转操作
     */
    private void startActeess(int pos) {
        try {
            if (splashList.size() == 0) {
                return;
            }
            // The main screen is opened before the ad target, so it sits beneath the target
            // screen. It is already open even if the parsing below throws.
            ARouter.getInstance().build("/jifu/activity/MainActivity").navigation();
            String panduanStr[] = splashList.get(0).getType().split(",");
            String idStr[] = splashList.get(0).getTypeId().split(",");
            String mianDianName[] = splashList.get(0).getTypeName().split(",");
            String channelidBuff[] = splashList.get(0).getChannelidBuff().split(",");
            String statusBuff[] = splashList.get(0).getStatusBuff().split(",");
            // The status entry is picked per position. For example, "1,0" with pos 1 gives "0",
            // while "1" alone with pos 1 falls back to entry 0.
            if (statusBuff.length > pos) {
                statusStrin = statusBuff[pos];
            } else if (statusBuff.length == 0) {
                statusStrin = "1";
            } else {
                statusStrin = statusBuff[0];
            }
            // Any status other than "0" stops the countdown so it cannot call gotoMain while the
            // target opens.
            if (!"0".equals(statusStrin)) {
                if (countDownTimer != null) {
                    countDownTimer.cancelCountDown();
                }
            }
            String channelidBuffstone = "";
            if (channelidBuff.length > pos) {
                channelidBuffstone = channelidBuff[pos];
            } else if (channelidBuff.length == 0) {
            } else {
                channelidBuffstone = channelidBuff[0];
            }
            // type, id and name are indexed by pos with no length check, so a list shorter than
            // pos+1 throws. The catch below still finishes the activity.
            ClassCommentUtils.routeMessageByType(this, panduanStr[pos],
                    idStr[pos], splashList.get(0).getLuserId(),
                    statusStrin, mianDianName[pos], channelidBuffstone);
            finish();
        } catch (Exception e1) {
            e1.printStackTrace();
            finish();
        }
    }

    /**
     * 自定义倒计时类，中间方法均运行在主线程，可直接处理ui
     */
    public class SkipCountDownTimer extends CountDownTimer {
        /**
         * Only the text view is held through the weak reference. Other views and fields are read
         * through the enclosing activity.
         */
        public WeakReference<TextView> weakReference;

        public SkipCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            weakReference = new WeakReference<>(textView);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            remainingMillis = millisUntilFinished;
            if (splashList != null && splashList.size() > 0) {
                //当前是否需要跳转按钮
                if (splashList.get(0).getHasSkipButton() == 0) {
                    tv_tiaozhuan.setVisibility(View.GONE);
                    // (millisUntilFinished + 1000) / 1000 rounds the count up. For example, 3990
                    // ms gives 4990 / 1000 = 4.
                    weakReference.get().setText((millisUntilFinished + 1000) / 1000 + " ");
                } else {
                    tv_tiaozhuan.setVisibility(View.VISIBLE);
                    if (weakReference.get() == null) {
                        cancelCountDown();
                        return;
                    }
                    weakReference.get().setText((millisUntilFinished + 1000) / 1000 + " " + splashList.get(0).getSkipButtonText());
                }
            } else {
                weakReference.get().setText((millisUntilFinished + 1000) / 1000 + " ");
            }
        }

        public void cancelCountDown() {
            cancel();
        }

        @Override
        public void onFinish() {
            // If the text view has been collected, the timer ends without navigating.
            if (weakReference.get() == null) {
                cancelCountDown();
                return;
            }
            gotoMain();
        }
    }

    private void gotoMain() {
        // Cancelling first stops a later onFinish from navigating to the main screen a second
        // time.
        if (countDownTimer != null) {
            countDownTimer.cancelCountDown();
        }
        ARouter.getInstance().build("/jifu/activity/MainActivity").navigation();
        finish();
    }

    @Override
    public void onDestroy() {
        // stopVideo runs only when a countdown was created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            stopVideo();
        }
        super.onDestroy();
    }

    private void stopVideo() {
        try {
            mVideoView.stopPlayback();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the user cannot leave the splash screen. Other keys return false
        // without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();

        // canPause is checked before pausing the video view.
        if (mVideoView.canPause()) {
            mVideoView.pause();
        }
        pauseState = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pauseState == 0) {
            if (countDownTimer != null) {
                // The running timer is cancelled and a new one starts from the remaining time,
                // not from the full original duration.
                countDownTimer.cancelCountDown();
                startCountDown(remainingMillis);
            }
        }
    }

    @Override
    public void onStop() {
        // Playback is stopped on every stop, unlike onDestroy, which stops it only when a timer
        // exists.
        mVideoView.stopPlayback();
        super.onStop();
    }
}
