/*
 * Plays one local course video in full screen with the Aliyun player view and remembers how far it
 * got. initView takes the course item from the intent, loads every saved PercnetBean row from
 * LitePal and configures the player. Once the player is prepared, the saved percentage for the
 * matching video becomes a seek position. On back press, on the player's back image or on
 * completion, saveProgress turns the current position into a percentage, writes it to LitePal and
 * posts it to the server. The isBack and isPause flags carry the back-overlay and playing state
 * from onStop to onResume, and the named listener classes hold the activity in a weak reference.
 */
package com.project.courses.activitys;

import android.database.sqlite.SQLiteConstraintException;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.private_service.PrivateService;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog;
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue;
import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.PercnetBean;
import com.project.base.config.UrlPaths;
import com.project.base.constants.ALYConstants;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.courses.R;
import com.project.courses.bean.CourseDoItem1;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Description:视频播放页面
 */
public class MyPlayerActivity extends BaseActivity implements CancelAdapt {

    /**
     * Bound through ButterKnife and set to null in onDestroy, which is why later callbacks check
     * it for null before use.
     */
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;


    /**
     * Course item read from the intent extra "mediainfo"; its id is matched against the videoId of
     * saved rows and, with its course id, goes into the saved row and the server request.
     */
    private CourseDoItem1 courseItem;
    private String videoUrl;
    private String videoTitle;
    private int percent = 0;//视频播放进度

    private List<PercnetBean> percentBeans =new ArrayList<>();//记录每个视频播放位置

    @BindView(R.id.ll_back_video)
    LinearLayout llBackVideo;
    @BindView(R.id.tv_back_video)
    TextView tvBackVideo;
    /**
     * True while the back overlay llBackVideo is shown; the player's header click toggles it and
     * tv_back_video clears it. While it is true, onStop leaves isPause unchanged and onResume
     * always resumes playback.
     */
    private boolean isBack = false;
    /**
     * True means playback should resume in onResume: onStop sets it true when the video was
     * playing and false when it was not, and its starting value of true makes the first onResume
     * play.
     */
    private boolean isPause = true;
    private AlivcShowMoreDialog showMoreDialog;

    /**
     * Duration read in onPrepared and used only to turn a saved percentage into a seek position;
     * saveProgress reads its own local duration.
     */
    private long  duration;
    /**
     * Seek target set in onPrepared; it starts at 0 and keeps its previous value when no saved row
     * matches this video.
     */
    private int seekPosition;


    @Override
    public int getLayoutId() {
        return R.layout.course_activity_my_player;
    }

    /** The offline player shows a local file at once; it has no loading page. */
    @Override
    public boolean hasContentPage() {
        return false;
    }

    public boolean isNeedLogin() {
        return false;
    }

    @Override
    public void initView() {
        //设置沉浸式状态栏
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        }
        // Precondition: the starting intent must carry a CourseDoItem1 under "mediainfo", since
        // the next lines read from it at once.
        courseItem = (CourseDoItem1) getIntent().getSerializableExtra("mediainfo");
        videoTitle = courseItem.getVideoname();
        videoUrl = courseItem.getVideoUrl();
        // Loads every saved progress row, not only this video's; onPrepared scans them for the
        // matching videoId.
        percentBeans = LitePal.findAll(PercnetBean.class);

        mAliyunVodPlayerView.setVisibility(View.VISIBLE);
        mAliyunVodPlayerView.setMobleNetWorkPlay(UserPrefs.isMobileNetworkPlay() ? true : false);
        initAliyunPlayerView();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_back_video)
    public void onClick() {
         // Hides the back overlay and clears isBack, so onStop and onResume handle the player
         // normally again.
         isBack = false;
            llBackVideo.setVisibility(View.GONE);
    }

    private void  initAliyunPlayerView() {
        // Initialized before setupSource, so the service is in place before the player receives
        // its source.
        PrivateService.initService(getApplicationContext(), ALYConstants.ENCRYPT_FILE_PATH);

        setupSource();

        mAliyunVodPlayerView.setKeepScreenOn(true);

        // With autoplay on, preparing the local source starts playback and fires PreparedListener,
        // which then seeks to the saved position.
        mAliyunVodPlayerView.setAutoPlay(true);

        mAliyunVodPlayerView.setOnPreparedListener(new PreparedListener(this));

        //播放器完成监听
        mAliyunVodPlayerView.setOnCompletionListener(new CompletionListener(this));

        //播放视频控件监听类
        mAliyunVodPlayerView.setmOnPlayerViewClickListener(new PlayerViewClickListener(this));

        mAliyunVodPlayerView.setOnShowMoreClickListener(new ShowMoreClickListener(this));

        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new PlayStateBtnClickListener(this));


        mAliyunVodPlayerView.setOnScreenBrightness(new ScreenBrightnessListener(this));

        // Starts the player's brightness value from the activity's current window brightness.
        mAliyunVodPlayerView.setScreenBrightness(
                BrightnessDialog.getActivityBrightness(this));

        //关闭native log
        mAliyunVodPlayerView.disableNativeLog();

        mAliyunVodPlayerView.isSeekBarTouchViews(true);

        // Each header click flips isBack and shows or hides the back overlay to match.
        mAliyunVodPlayerView.setOnShowHearClickListener(() -> {
                isBack = !isBack;
                if (isBack) {
                        llBackVideo.setVisibility(View.VISIBLE);
                } else {
                        llBackVideo.setVisibility(View.GONE);
                    }
            });
        getMarquee(mAliyunVodPlayerView);
    }

    /**
     * 更多设置弹窗
     *
     * @param context
     */
    private void setupShowMoreDialog(MyPlayerActivity context) {
        // A new dialog is built on every call and seeded with the player's current speed and
        // volume.
        showMoreDialog = new AlivcShowMoreDialog(context);
        AliyunShowMoreValue value = new AliyunShowMoreValue();
        value.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        value.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(context, value);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();
        showMoreView.setOnSpeedCheckedChangedListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each speed radio button to a SpeedValue; any other id leaves the speed
                // unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
            }
        });
        //亮度
        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        //亮度调节
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Applies the slider value to the window and also stores it in the player view, so
                // both hold the same brightness.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStart(SeekBar seekBar) {
            }

            @Override
            public void onStop(SeekBar seekBar) {
            }
        });
        //音量
        if (mAliyunVodPlayerView != null) {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        //音量调节
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider progress is divided by 100, so 50 gives a volume of 0.5.
                mAliyunVodPlayerView.setCurrentVolume((float)progress/100);
            }
            @Override
            public void onStart(SeekBar seekBar) {
            }
            @Override
            public void onStop(SeekBar seekBar) {
            }
        });
    }

    /**
     * 播放视频资源
     */
    private void setupSource() {
        UrlSource urlSource = new UrlSource();
        // The downloaded file's URI goes into a UrlSource, which the player opens as a local
        // source.
        urlSource.setUri(videoUrl);
        //设置视频标题
        mAliyunVodPlayerView.setTitle(videoTitle);
        //视频本地播放
        mAliyunVodPlayerView.setLocalSource(urlSource);
    }


    /**
     * Runs when the player is ready and knows the duration: it turns the saved percentage for this
     * video into a seek position, seeks there, switches to full screen and shows the more button.
     */
    private class PreparedListener implements IPlayer.OnPreparedListener {
        private WeakReference<MyPlayerActivity> activityWeakReference;

        public PreparedListener(MyPlayerActivity activity) {
            activityWeakReference = new WeakReference<MyPlayerActivity>(activity);
        }

        @Override
        public void onPrepared() {
            MyPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                    duration = activity.mAliyunVodPlayerView.getDuration();
                    if (percentBeans != null) {
                        for (int i = 0; i < percentBeans.size(); i++) {
                            if (courseItem.getId() == percentBeans.get(i).getVideoId()) {
                                // A saved value of 98 or more counts as finished and restarts at
                                // 0; otherwise 40 percent of a duration of 600000 gives 0.40 *
                                // 600000 = 240000. The loop does not stop at a match, so if
                                // several rows share the videoId the last one decides.
                                if (percentBeans.get(i).getPercent() < 98) {
                                    seekPosition = (int) (percentBeans.get(i).getPercent() * 1.00f / 100 * duration);
                                } else {
                                    seekPosition = 0;
                                }
                            }
                        }
                    } else {
                        seekPosition = 0;
                    }
                    // Seeks even when the position is 0.
                    mAliyunVodPlayerView.realySeekToFunction(seekPosition);
                    AliyunScreenMode mScreenMode = AliyunScreenMode.Full;
                    mAliyunVodPlayerView.changeScreenMode(mScreenMode, false);
                    mAliyunVodPlayerView.showButtonMore();
            }
        }
    }

    /**
     * 完成监听
     */
    private static class CompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<MyPlayerActivity> activityWeakReference;

        public CompletionListener(MyPlayerActivity activity) {
            activityWeakReference = new WeakReference<MyPlayerActivity>(activity);
        }

        @Override
        public void onCompletion() {
            MyPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * 播放器控件点击监听
     */
    private class PlayerViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener {
        private WeakReference<MyPlayerActivity> activityWeakReference;

        public PlayerViewClickListener(MyPlayerActivity activity) {
            activityWeakReference = new WeakReference<MyPlayerActivity>(activity);
        }

        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType, ImageView imageView) {
            // 两次点击间隔不能少于1000ms
            if (AppUtil.isFastClick(1000)) {
                return;
            }
            if (viewType == AliyunVodPlayerView.PlayViewType.ImageFullBack) {
                finish();
                saveProgress();
            }

        }
    }

    /**
     * 更多功能界面监听
     */
    private static class ShowMoreClickListener implements ControlView.OnShowMoreClickListener {
        private WeakReference<MyPlayerActivity> activityWeakReference;

        public ShowMoreClickListener(MyPlayerActivity activity) {
            activityWeakReference = new WeakReference<MyPlayerActivity>(activity);
        }

        @Override
        public void showMore() {
            MyPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                // 两次点击间隔不能少于1000ms
                if (AppUtil.isFastClick(1000)) {

                    return;
                }
                activity.setupShowMoreDialog(activity);
            }

        }
    }

    /**
     * 播放暂停监听
     */
    private static class PlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        private WeakReference<MyPlayerActivity> activityWeakReference;

        public PlayStateBtnClickListener(MyPlayerActivity activity) {
            activityWeakReference = new WeakReference<MyPlayerActivity>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            MyPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    private void onPlayStateSwitch(int playerState) {

    }


    /**
     * 屏幕亮度调节
     */
    private static class ScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<MyPlayerActivity> activityWeakReference;

        public ScreenBrightnessListener(MyPlayerActivity activity) {
            activityWeakReference = new WeakReference<MyPlayerActivity>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            MyPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.setWindowBrightness(brightness);
                if (activity.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        }
    }

    /**
     * 设置屏幕亮度
     *
     * @param brightness 屏幕亮度
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window brightness is a fraction from 0 to 1, so the value is divided by 255: 255 gives
        // 1.0 and 128 gives about 0.50.
        float f = brightness * 1.0f / 255;
        lp.screenBrightness = f;
        window.setAttributes(lp);
    }

    /**
     * 保存播放进度
     */
    private void saveProgress() {
        // The percentage is position over duration times 100, cut to an int: position 45000 of
        // 90000 gives 50, and 89990 of 90000 gives 99.
        int currentPostion = mAliyunVodPlayerView.getCurrentPostion();
        int duration = mAliyunVodPlayerView.getDuration();
         percent = (int) ((float) currentPostion / duration * 100.0f);
        // A full 100 is stored as 0, so a finished video starts from the beginning on the next
        // visit.
        if (percent >= 100) {
            percent = 0;
        }
        PercnetBean percnetBean = new PercnetBean();
        try {
                percnetBean.setPercent(percent);
                percnetBean.setVideoId(courseItem.getId());
                percnetBean.setId(courseItem.getCourseID());
                // save inserts a new row; updateAll then writes the percentage to the rows whose
                // videoId is this video.
                percnetBean.save();
                PercnetBean percnetBean1 = new PercnetBean();
                percnetBean1.setPercent(percent);
                percnetBean1.updateAll("videoId = ? ", "" + courseItem.getId());
            } catch (SQLiteConstraintException e) {
                finish();
                e.printStackTrace();
            }
        if (percent < 100 && percnetBean.getPercent() != 100) {
            // Sends progress to the server as JSON with user, video, course, percentage and
            // current position; type 1 marks a playback progress update, and the response is not
            // used.
            Map<String, String> requestUrl = new HashMap();
            requestUrl.put("userId", UserPrefs.getUserId());//当前用户id
            requestUrl.put("type", "1"); //视频播放进度更新
            requestUrl.put("videoId", String.valueOf(courseItem.getId()));//视频id
            requestUrl.put("courseId", String.valueOf(courseItem.getCourseID()));//所属课程id
            requestUrl.put("playper", String.valueOf(percent));//播放进度百分比
            requestUrl.put("completedNum", String.valueOf(mAliyunVodPlayerView.getCurrentPostion()));//当前播放位置
            JSONObject requestBody = new JSONObject(requestUrl);
            HttpManager.getInstance().postRequestUpJson(UrlPaths.updateKcUserVideoPlayper, MyPlayerActivity.this, requestBody.toString(), new JsonCallback<LzyResponse<Object>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {

                        }
                    });
        }
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 播放完成
     */
    private void onCompletion() {
        saveProgress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings and shows it blank
        // in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies full screen whenever focus changes, for example after the more dialog closes.
        updatePlayerViewMode();
    }

    /**
     * 设置播放器显示模式
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int  orientation = this.getResources().getConfiguration().orientation;
                // On phones that isStrangePhone flags, the window and system UI flags are skipped,
                // but the player is still sized to fill its parent.
                if (!isStrangePhone()) {
                        this.getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                        mAliyunVodPlayerView.setSystemUiVisibility(flag);
                    }
                // Cast assumes the player view sits inside a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                params.height =  LinearLayout.LayoutParams.MATCH_PARENT;
                params.width =  LinearLayout.LayoutParams.MATCH_PARENT;
            }
    }


    @Override
    public void onResume() {
        super.onResume();
        //设置全屏显示
        updatePlayerViewMode();

        if (mAliyunVodPlayerView != null) {
                // Coming back with the back overlay shown always resumes playback.
                if (isBack) {
                        isPause = true;
                    }
                if (isPause) {
                        mAliyunVodPlayerView.setAutoPlay(true);
                        mAliyunVodPlayerView.onResume();
                    } else {
                        // The video was not playing when the activity stopped, so it stays paused.
                        mAliyunVodPlayerView.setAutoPlay(false);
                        mAliyunVodPlayerView.pause();
                    }
            }
    }


    @Override
    public void onStop() {
        super.onStop();

        // With the overlay shown, the state is left as it is, since onResume will resume in that
        // case anyway.
        if (mAliyunVodPlayerView != null && !isBack) {
                if (mAliyunVodPlayerView.isPlaying()) {
                        isPause = true;
                        mAliyunVodPlayerView.setAutoPlay(false);
                        mAliyunVodPlayerView.onStop();
                    } else {
                        isPause = false;
                    }
            }
    }

    @Override
    public void onDestroy() {
        if (mAliyunVodPlayerView != null) {
            // Releases the player and clears the field so later callbacks skip it.
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Progress is saved before super finishes the activity, while the player view can still
        // report its position.
        saveProgress();
        super.onBackPressed();
    }

}
