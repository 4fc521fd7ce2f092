/*
 * Plays one course video with the Aliyun player, shows its description and comments in a two-page
 * tab pager, lets the user download the video for offline use, and stores how far it was watched.
 * initView reads courseId and videoId from the intent, loads saved progress rows and sets up the
 * player, download manager and emotion keyboard; initData then requests the video details, and
 * only after that succeeds are the tabs built, the play auth fetched for the player and the live
 * details loaded. PreparedListener seeks to the saved percentage, the info listener keeps percent
 * current, and back navigation writes progress and a watch record. Download state is shared
 * through mediaInfoMap, which DownloadInfoListener and updateInfo keep in sync with the cpProgress
 * indicator.
 */
package com.project.courses.student.activity.video;

import android.content.res.Configuration;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.AlivcDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.bean.PercnetBean;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.base.config.UrlPaths;
import com.project.base.constants.ALYConstants;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.listener.AliYunListener;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassCommentUtils;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.base.view.CircleProgressBar;
import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.base.widgets.emotionkeyboardview.adapter.NoHorizontalScrollerVPAdapter;
import com.project.base.widgets.emotionkeyboardview.fragment.EmotiomComplateFragment;
import com.project.base.widgets.emotionkeyboardview.fragment.FragmentFactory;
import com.project.courses.Fragment.CourseDescriptionFragment;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.bean.LiveDetailsBean;
import com.project.courses.student.bean.CourseGroupBean;
import com.project.courses.student.fragment.FileCommentFragment;

import app.countdown.UserPrefs;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 课程-视频详情播放器
 */

public class CourseVideoActivity extends BaseActivity {

    /**
     * Tab titles in the same order as the fragments added in initTabs: index 0 is the description
     * page, index 1 the comment page.
     */
    public String[] titles = {"介绍", "评论"};

    @BindView(R2.id.ll_teacher)
    public LinearLayout llTeacher;//讲师
    @BindView(R2.id.tvName)
    public TextView tvName;//视频名称
    @BindView(R2.id.tab)
    public XTabLayout tab;//标签控制器
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.cp_progress)
    public CircleProgressBar cpProgress;//下载进度条
    @BindView(R2.id.tvTeacherName)
    public TextView tvTeacherName; // 名称
    @BindView(R2.id.tvState)
    public TextView tvState; // 状态
    @BindView(R2.id.mAliyunVodPlayerView)
    public AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R2.id.barEditText)
    public ClearEditText barEditText;
    @BindView(R2.id.ll_input)
    public LinearLayout ll_input;
    @BindView(R2.id.barBtnSend)
    public Button barBtnSend;
    @BindView(R2.id.emotion_button)
    public ImageView emotionButton;
    @BindView(R2.id.iv_niming)
    public ImageView iv_niming;
    @BindView(R2.id.llEmotionLayout)
    public LinearLayout llEmotionLayout;
    //表情键盘控制
    public EmotionKeyboard emotionKeyboard;
    @BindView(R2.id.ll_content_view)
    public LinearLayout ll_content_view;
    @BindView(R2.id.vp_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;
    @BindView(R2.id.ll_emotion)
    public LinearLayout ll_emotion;
    @BindView(R2.id.container)
    public ConstraintLayout container;
    @BindView(R2.id.ll_back_video)
    public LinearLayout ll_back_video;
    /**
     * Passed to saveWatchProgress as the stored playback position; nothing in this class changes
     * it from 0.
     */
    public int currentPosition = 0;
    /**
     * 播放进度
     */
    public int percent = 0;

    /**
     * Shared auth object reused by loadPlayAuthForPlayer and handed to the player; the download
     * paths build their own VidAuth instances instead.
     */
    public VidAuth vidAuth = new VidAuth();


    /**
     * Both read from the intent in initView, default 0, and sent with every details, auth,
     * progress and download call.
     */
    public int courseId, videoId;
    /**
     * Null until loadDetailsList succeeds; loadPlayAuth, refreshloadPlayAuth and initTabs
     * dereference it without a check, so they must run after that request.
     */
    public CourseGroupBean courseGroup;
    /**
     * Saved progress rows loaded from LitePal in initView and scanned in PreparedListener to find
     * the resume point for videoId.
     */
    public List<PercnetBean> percentList = new ArrayList<>();


    /**
     * Whether the back-video bar is shown; toggled by the player header click and cleared by
     * tv_back_video. While true, onStop leaves the player running and onResume forces autoPlay.
     */
    public boolean isBackVisible = false;
    /**
     * Duration taken from the player in onPrepared and used to turn a saved percentage into a seek
     * position.
     */
    public long videoDuration;
    /**
     * Remembers across onStop/onResume whether the video was playing, so onResume only restarts
     * playback that was running when the activity stopped.
     */
    public boolean autoPlay = true;
    /**
     * Resume position chosen in onPrepared, in the same unit as getDuration(); saveWatchRecord
     * subtracts it from the current position to get the time watched in this session.
     */
    public int seekPosition;
    public int isMap;
    /**
     * Comment page fragment created in initTabs; it is given the shared input bar views.
     */
    public FileCommentFragment commentFragment;
    public int speakerId;

    @Override
    public void initData() {
      // Details must load first because every later request depends on courseGroup.
      loadDetailsList();
    }
    /*获取视频详情*/
    public void loadDetailsList() {
        String url = UrlPaths.coursewareGroupVideoDetails;
        Map<String, String> map = new HashMap<>();
        map.put("courseid", String.valueOf(courseId));
        map.put("id", String.valueOf(videoId));
        map.put("loginUserId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(map);
        // The body is posted as JSON built from the map: course id, video id and the logged-in
        // user id.
        HttpManager.getInstance().postRequestUpJson(url, this, jsonObject.toString(), new JsonCallback<LzyResponse<CourseGroupBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CourseGroupBean>> response) {
                // The UI is refreshed before the null check, so it happens even when the response
                // carries no data.
                refreshUI(true);
                if (null != response.body().data) {
                    courseGroup = response.body().data;
                    tvName.setText(courseGroup.getName());
                    if (null != courseGroup.getNickname()) {
                        tvTeacherName.setText("" + courseGroup.getNickname());
                    }
                    // Kept for the comment fragment and the watch record, which both need the
                    // speaker id.
                    speakerId = courseGroup.getSpeakerId();


                    // A value of 1 allows downloading and shows the progress circle; any other
                    // value hides it but keeps its space (INVISIBLE, not GONE).
                    if (1 == courseGroup.isDownload()) {
                        cpProgress.setVisibility(View.VISIBLE);
                    } else {
                        cpProgress.setVisibility(View.INVISIBLE);
                    }

                    //初始化tab
                    initTabs();
                    loadPlayAuthForPlayer();
                    loadLiveDetails();
                }
            }
        });
    }

    public String labelName;
    public LiveDetailsBean liveDetails;

    /**
     * Fetches the live-broadcast record for the course and derives labelName from it; this is
     * separate from the video details request.
     */
    private void loadLiveDetails() {
        Map<String, String> paras = new HashMap<>();
        paras.put("id", String.valueOf(courseId));
        paras.put("userid", UserPrefs.getUserId());
        HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastCourseById, this, paras, new JsonCallback<LzyResponse<LiveDetailsBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<LiveDetailsBean>> response) {
                if (null != response.body().data) {
                    liveDetails = response.body().data;
                    if (null != liveDetails.getLabelName()) {
                        // Comma-separated labels become pipe-separated, e.g. "a,b" becomes "a |
                        // b".
                        labelName = liveDetails.getLabelName().replace(",", " | ");
                    }

                }
            }
        });
    }

    /**
     * One handler for the teacher row, the hide-bar button and the download circle, told apart by
     * view id.
     */
    @OnClick({R2.id.ll_teacher, R2.id.tv_back_video, R2.id.cp_progress})
    public void onClick(View view) {
        int id = view.getId();
        /*点击头像，跳转到个人详情*/
        if (id == R.id.ll_teacher) {
            if (null != courseGroup) {
                // Only after details have loaded, because the profile arguments all come from
                // courseGroup.
                ClassCommentUtils.openPersonProfile(courseGroup.getLecturerType(), courseGroup.getUserId(), "1", courseGroup.getSpeakerId());
            }
        }
        /*隐藏控制器View*/
        else if (id == R.id.tv_back_video) {
            isBackVisible = false;
            ll_back_video.setVisibility(View.GONE);
        }
        /*下载控制器View*/
        else if (id == R.id.cp_progress) {
            // isFastClick(1000) debounces taps so a quick double tap cannot toggle a download
            // twice.
            if (!AppUtil.isFastClick(1000)) {
                // The map is keyed by getAliVideoId() strings and looked up here with the string
                // form of videoId.
                AliyunDownloadMediaInfo mediaInfo = mediaInfoMap.get(String.valueOf(videoId));
                if (null != mediaInfo) {
                    //下载状态信息
                    AliyunDownloadMediaInfo.Status status = mediaInfo.getStatus();

                    //刷新图标和进度
                    updateInfo(mediaInfo);

                    // A task still marked Start at 100% progress is treated as Complete, so
                    // tapping it shows the finished message instead of stopping it.
                    if (status == AliyunDownloadMediaInfo.Status.Start && mediaInfo.getProgress() == 100) {
                        mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                        status = AliyunDownloadMediaInfo.Status.Complete;
                    }
                    // Tapping acts as a toggle: a running download is stopped (st 1); a stopped
                    // one is resumed (st 0). Both cases first fetch a fresh play auth.
                    if (status == AliyunDownloadMediaInfo.Status.Start) {
                        refreshloadPlayAuth(mediaInfo, 1);
                    } else if (status == AliyunDownloadMediaInfo.Status.Stop) {
                        refreshloadPlayAuth(mediaInfo, 0);
                    } else if (status == AliyunDownloadMediaInfo.Status.Complete) {
                        ToastUtils.showShort("视频已经下载完成");
                    } else if (status == AliyunDownloadMediaInfo.Status.File) {
                        ToastUtils.showShort("视频文件正在合成");
                    } else {
                        refreshloadPlayAuth(mediaInfo, 0);
                    }
                } else {
                    // No known task for this video: the circle is shown as loading at 0 and a new
                    // download is prepared through loadPlayAuth. DownloadInfoListener.onPrepared
                    // then starts it.
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus.Loading);
                    cpProgress.setProgress(0);
                    loadPlayAuth();
                }
            }
        }
    }

    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_video;
    }

    @Override
    public void initView() {
        // Missing extras fall back to 0, which would then be sent as the ids in every request.
        courseId = getIntent().getIntExtra("courseId", 0);
        videoId = getIntent().getIntExtra("id", 0);
        isMap = getIntent().getIntExtra("isMap", 0);
        //获取历史纪录
        percentList = LitePal.findAll(PercnetBean.class);

        // Starts the asset copy whose success callback initializes PrivateService with the encrypt
        // file used by the download manager.
        copyAssets();
        initAliyunPlayerView();

        initEmotionKeyboard();
    }

    @Override
    public void initListener() {
        // The emotion input bar is shown only on the comment page (position 1) and hidden on the
        // description page (position 0).
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    ll_emotion.setVisibility(View.GONE);
                } else if (position == 1) {
                    ll_emotion.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void copyAssets() {
        Common.getInstance(getApplicationContext())
                .copyAssetsToSD("encrypt", "jifu")
                .setFileOperateCallback(new Common.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                        // PrivateService is initialized only when the copied file exists at
                        // ENCRYPT_FILE_PATH; otherwise a path error toast is shown.
                        if (AppUtil.isFileExists(ALYConstants.ENCRYPT_FILE_PATH)) {
                            PrivateService.initService(getApplicationContext(), ALYConstants.ENCRYPT_FILE_PATH);
                        } else {
                            ToastUtils.showShort("下载路径配置错误");

                        }
                    }

                    @Override
                    public void onFailed(String error) {
                    }
                });
    }

    /**
     * Prepares the download database and a per-user download directory, configures the download
     * manager, restores cached downloads, and attaches the player listeners.
     */
    private void initAliyunPlayerView() {
        DatabaseManager.getInstance().createDataBase(this);
        // Downloads are kept apart per user under DOWNLOAD_DIR/userName.
        String sts_dir = ALYConstants.DOWNLOAD_DIR + File.separator + UserPrefs.getUserName();


        File file = new File(sts_dir);
        if (!file.exists()) {
            file.mkdirs();

        }
        // The manager and data provider must be assigned before loadCachedDownloads, which uses
        // both of them.
        downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        downloadManager.setEncryptFilePath(ALYConstants.ENCRYPT_FILE_PATH);

        downloadManager.setDownloadDir(sts_dir);

        downloadDataProvider = DownloadDataProvider.getSingleton(getApplicationContext());

        loadCachedDownloads();

        new AliYunListener(this, mAliyunVodPlayerView);

        // The prepared callback picks the resume point, so it must be attached before an auth is
        // set on the player.
        mAliyunVodPlayerView.setOnPreparedListener(new PreparedListener(this));

        PlayerViewClickListener playerViewClickListener = new PlayerViewClickListener(this);
        mAliyunVodPlayerView.setmOnPlayerViewClickListener(playerViewClickListener);

        mAliyunVodPlayerView.setOnShowMoreClickListener(new AliYunListener.ShowMoreClickListener(CourseVideoActivity.this));

        //手势调节亮度
        mAliyunVodPlayerView.setOnScreenBrightness(new AliYunListener.ScreenBrightnessListener(CourseVideoActivity.this));

        //跳转信息回调，监听播放进行
        mAliyunVodPlayerView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Only CurrentPosition events are used, to keep percent as the whole-number share
                // played; e.g. position 30000 of duration 120000 gives 25.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // The zero-duration guard avoids dividing by zero before the duration is
                    // known.
                    if (mAliyunVodPlayerView.getDuration() != 0) {
                        percent = (int) (mAliyunVodPlayerView.getCurrentPostion() / (float) mAliyunVodPlayerView.getDuration() * 100f);
                    }
                }

            }
        });

        //显示隐藏控制栏  播放器控制器View
        mAliyunVodPlayerView.setOnShowHearClickListener(() -> {
            isBackVisible = !isBackVisible;
            if (isBackVisible) {
                ll_back_video.setVisibility(View.VISIBLE);
            } else {
                ll_back_video.setVisibility(View.GONE);
            }
        });
        mAliyunVodPlayerView.isSeekBarTouchViews(false);

        getMarquee(mAliyunVodPlayerView);
    }

    /**
     * Runs when the player has prepared a source and seeks to the saved resume position for
     * videoId.
     */
    public class PreparedListener implements IPlayer.OnPreparedListener {
        public WeakReference<CourseVideoActivity> activityRef;

        public PreparedListener(CourseVideoActivity activity) {
            activityRef = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onPrepared() {
            CourseVideoActivity activity = activityRef.get();
            // Returns early if the activity has already been garbage-collected.
            if (activity == null) {
                return;
            }

            videoDuration = mAliyunVodPlayerView.getDuration();
            if (null != percentList) {
                // Every matching row is checked, so if several rows share videoId the last one
                // decides seekPosition.
                for (int i = 0; i < percentList.size(); i++) {
                    if (percentList.get(i).getVideoId() == videoId) {
                        if (percentList.get(i).getPercent() < 98) {
                            //实际播放时长
                            seekPosition = (int) (((float) percentList.get(i).getPercent() / 100f) * videoDuration);
                        } else {
                            // At 98% or more the video counts as finished and restarts from the
                            // beginning.
                            seekPosition = 0;
                        }
                    }

                }
            } else {
                seekPosition = 0;
            }


            // Called even when no row matched, in which case seekPosition keeps its previous value
            // (0 on first use).
            mAliyunVodPlayerView.realySeekToFunction(seekPosition);
        }
    }


    /**
     * Handles clicks on the player's own icons; tapping the back icon saves progress and the watch
     * record.
     */
    public class PlayerViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener {
        public WeakReference<CourseVideoActivity> activityRef;

        public PlayerViewClickListener(CourseVideoActivity activity) {
            activityRef = new WeakReference<CourseVideoActivity>(activity);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType, ImageView clickView) {
            // Debounced to one action per second, like the download circle.
            if (!AppUtil.isFastClick(1000)) {
                if (viewType == AliyunVodPlayerView.PlayViewType.ImageBack) {
                    saveWatchProgress(currentPosition);
                    saveWatchRecord();
                } else if (viewType == AliyunVodPlayerView.PlayViewType.ImageSmallMore) {
                    ToastUtils.showShort("待优化");
                }
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player view returns false, the activity also returns false and skips
        // super.onKeyDown.
        if (null != mAliyunVodPlayerView && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onBackPressed() {

        //判断表情键盘是否显示着,如果显示着,那么就先隐藏这表情键盘
        if (!emotionKeyboard.interceptBackPress()) {
            //调用super.onBackPressed()才会回退到上一个activity中去
            super.onBackPressed();
        }
        // Progress and the record are saved after either branch, so they are also written when the
        // back press only closed the keyboard.
        saveWatchProgress(currentPosition);
        saveWatchRecord();
    }


    /**
     * 播放记录
     */
    private void saveWatchRecord() {

        // Distance between the current position and where playback resumed; e.g. resumed at 30000
        // and now at 90000 gives 60000. abs keeps the result positive after a backward seek.
        int itemSeekPosition = Math.abs((int) mAliyunVodPlayerView.getCurrentPostion() - seekPosition);
        // "2-" is the same type prefix that initTabs passes to the comment fragment.
        onVideoProgressChanged(UserPrefs.getUserId(), String.valueOf(videoId), "2-", String.valueOf(courseId), String.valueOf(speakerId), itemSeekPosition, mAliyunVodPlayerView.getDuration());
    }


    /**
     * 保存
     *
     * @param postion
     */
    private void saveWatchProgress(int postion) {
        PercnetBean percentBean = new PercnetBean();
        percentBean.setPercent(percent);
        percentBean.setCurrentPosVideo(postion);
        percentBean.setVideoId(videoId);
        // The row id is set to courseId, not videoId.
        percentBean.setId(courseId);
        percentBean.setPerCourseId(courseId);
        //更新数据库
        percentBean.save();

        //找到数据库的数据进行修改
        PercnetBean percnetBean = new PercnetBean();
        percnetBean.setPercent(percent);
        percnetBean.setPerCourseId(courseId);

        percnetBean.setCurrentPosVideo(postion);
        // The update condition matches only videoId, so rows for this video from every course are
        // updated.
        percnetBean.updateAll("videoId = ? ", videoId + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view mode is applied again on each resume because the orientation may have changed
        // while the activity was hidden.
        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            // With the back-video bar showing, onStop skipped the player, so playback is always
            // resumed here.
            if (isBackVisible) {
                autoPlay = true;
            }
            if (autoPlay) {
                mAliyunVodPlayerView.setAutoPlay(true);
                mAliyunVodPlayerView.onResume();
            } else {
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.pause();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // When the bar is hidden, the stop records whether the video was playing so onResume can
        // restore that state.
        if (mAliyunVodPlayerView != null && !isBackVisible) {
            if (mAliyunVodPlayerView.isPlaying()) {
                autoPlay = true;
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.onStop();
            } else {
                autoPlay = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            // Nulling the view makes the null checks in onResume, onKeyDown and
            // updatePlayerViewMode skip it after destruction.
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * 设置播放器显示模式
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //显示
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // Height follows a 16:9 ratio of the screen width; e.g. width 1080 gives 1080 × 9
                // / 16 = 607.5, truncated to 607.
                int height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                layoutParams.height = height;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The title is blank in portrait.
                mAliyunVodPlayerView.setTitle("");
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The window flags and immersive system UI are applied only when isStrangePhone()
                // returns false; the layout still goes full screen either way.
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION                //隐藏返回键
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION                       //隐藏返回键
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // courseGroup is set only after the details request succeeds. Until then the
                // title is left empty.
                mAliyunVodPlayerView.setTitle(null != courseGroup ? courseGroup.getName() : "");
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //触屏隐藏键盘
        DisplayUtils.hideKeyboardOnTouch(this, ev, getExcludeTouchHideInputViews(), emotionKeyboard);
        return super.dispatchTouchEvent(ev);

    }

    /**
     * 获得不需要被剔除隐藏键盘的View
     *
     * @return
     */
    private List<View> getExcludeTouchHideInputViews() {

        List<View> excludeTouchViews = new ArrayList<>();
        excludeTouchViews.clear();
        excludeTouchViews.add(barBtnSend);
        excludeTouchViews.add(emotionButton);
        excludeTouchViews.add(ll_input);
        excludeTouchViews.add(llEmotionLayout);

        return excludeTouchViews;
    }

    /**
     * 加载播放凭证
     */
    private void loadPlayAuth() {
        String url = UrlPaths.playAuthByAliyunVideoId;
        Map<String, String> map = new HashMap<>();
        map.put("aliyunVideoId", courseGroup.getCoursewareAliyunVideoId());
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(url, this, jsonObject.toString(), new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {

                if (null != response.body().data) {
                    VideoPlayAuthBean vbean = response.body().data;

                    // A local VidAuth is used so the player's vidAuth field is left unchanged.
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(vbean.getAliyunVideoId());
                    vidAuth.setPlayAuth(vbean.getPlayAuth());
                    if (null != downloadManager) {
                        // The last argument is the current percent plus one, e.g. 25 gives 26.
                        downloadManager.prepareDownload(vidAuth, courseId, courseGroup.getCourseName(), "", vbean.getAliyunVideoId(), videoId, courseGroup.getName(),
                                UserPrefs.getUserId(), "3", "1", (percent+1));
                    }
                }
            }
        });
    }

    /**
     * 播放器 加载播放凭证
     */
    private void loadPlayAuthForPlayer() {
        String url = UrlPaths.playAuthByAliyunVideoId;
        Map<String, String> map = new HashMap<>();
        map.put("aliyunVideoId", courseGroup.getCoursewareAliyunVideoId());
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(url, this, jsonObject.toString(), new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {

                if (null != response.body().data) {
                    // The shared vidAuth is reused, so its id and auth are cleared before the new
                    // ones are set.
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(response.body().data.getAliyunVideoId());
                    vidAuth.setPlayAuth(response.body().data.getPlayAuth());
                    // The null check covers a response that arrives after onDestroy has cleared
                    // the view.
                    if (mAliyunVodPlayerView != null) {
                        mAliyunVodPlayerView.setAuthInfo(vidAuth);
                    }
                }

                // Runs whether or not the response had data.
                refreshUI(true);
            }
        });
    }

    /**
     * The same restored tasks are held three ways: in restore order, reversed and wrapped as
     * AlivcDownloadMediaInfo, and keyed by video id for lookups.
     */
    public List<AliyunDownloadMediaInfo> mediaInfoList = new ArrayList<AliyunDownloadMediaInfo>();
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap = new HashMap<>();
    public ArrayList<AlivcDownloadMediaInfo> alivcMediaInfoList = new ArrayList<>();
    public AliyunDownloadManager downloadManager;
    public DownloadDataProvider downloadDataProvider;

    /**
     * 恢复已缓存的下载信息，并设置下载监听
     */
    private void loadCachedDownloads() {

        downloadDataProvider.restoreMediaInfo(list -> {
            for (int i = 0; i < list.size(); i++) {
                AlivcDownloadMediaInfo alivcDownloadMediaInfo = new AlivcDownloadMediaInfo();
                alivcDownloadMediaInfo.setAliyunDownloadMediaInfo(list.get(i));
                // Inserting at index 0 stores the wrapped list in reverse restore order.
                alivcMediaInfoList.add(0, alivcDownloadMediaInfo);
                mediaInfoList.add(list.get(i));
            }

            if (mediaInfoList.size() != 0) {
                for (AliyunDownloadMediaInfo mediaInfo : mediaInfoList) {
                    mediaInfoMap.put(mediaInfo.getAliVideoId() + "", mediaInfo);
                }

                // Only this video's task, if any, is shown on the progress circle.
                AliyunDownloadMediaInfo aliyunDownloadMediaInfo = mediaInfoMap.get(String.valueOf(videoId));
                if (null != aliyunDownloadMediaInfo) {
                    AliyunDownloadMediaInfo.Status status = aliyunDownloadMediaInfo.getStatus();
                    updateInfo(aliyunDownloadMediaInfo);
                }
            }

            // The listener is set inside the restore callback, so no progress events are handled
            // until restoring has finished.
            AliyunDownloadInfoListener downloadInfoListener = new DownloadInfoListener();
            downloadManager.setDownloadInfoListener(downloadInfoListener);
        });


    }

    /**
     * Sends every download manager event to updateInfo so the circle and mediaInfoMap stay
     * current, and persists tasks when they are added or finished.
     */
    public class DownloadInfoListener implements AliyunDownloadInfoListener {


        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            if (null != downloadManager && null != infos) {
                // Only the first prepared entry is started.
                AliyunDownloadMediaInfo mediaInfo = infos.get(0);
                downloadManager.startDownload(mediaInfo);

            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            updateInfo(aliyunDownloadMediaInfo);
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {
            updateInfo(aliyunDownloadMediaInfo);
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            updateInfo(aliyunDownloadMediaInfo);
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            updateInfo(aliyunDownloadMediaInfo);
            // A finished task is saved through the data provider so loadCachedDownloads restores
            // it next time.
            downloadDataProvider.addDownloadMediaInfo(aliyunDownloadMediaInfo);
        }

        @Override
        public void onError(AliyunDownloadMediaInfo mediaInfo, ErrorCode code, String msg, String requestId) {

            updateInfo(mediaInfo);
            // Only the unknown-network error triggers a retry with a fresh auth (st 0); other
            // errors just update the UI.
            if (code.getValue() == ErrorCode.ERROR_NETWORK_UNKNOWN.getValue()) {

                refreshloadPlayAuth(mediaInfo, 0);

            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            updateInfo(aliyunDownloadMediaInfo);
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo mediaInfo) {
            // Newly added tasks are saved right away, not only on completion.
            downloadDataProvider.addDownloadMediaInfo(mediaInfo);
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo mediaInfo) {

        }

        @Override
        public void onDeleteAll() {

        }


    }


    /**
     * 根据状态所对应的显示信息,刷新图片和文字
     *
     * @param mediaInfo 对应下载视频
     */
    public void updateInfo(final AliyunDownloadMediaInfo mediaInfo) {
        if (null != mediaInfo) {
            mediaInfo.setProgress(mediaInfo.getProgress());
            mediaInfo.setStatus(mediaInfo.getStatus());
            mediaInfoMap.put("" + mediaInfo.getAliVideoId(), mediaInfo);
        }
        if (null != mediaInfo) {
            AliyunDownloadMediaInfo.Status status = mediaInfo.getStatus();
            // Same rule as onClick: a Start task at 100% is marked Complete, changing the task
            // object itself.
            if (status == AliyunDownloadMediaInfo.Status.Start && mediaInfo.getProgress() == 100) {
                mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                status = AliyunDownloadMediaInfo.Status.Complete;
            }
            switch (status) {
                case Start://下载中
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus.Loading);
                    cpProgress.setProgress(mediaInfo.getProgress());

                    break;
                case Complete://下载完成
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus.Finish);

                    break;
                case Stop://暂停
                    // Stop and Error also show a toast each time this runs.
                    ToastUtils.showShort("暂停中");
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus.Pause);

                    break;
                case Error://下载出错
                    ToastUtils.showShort("下载出错");
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus.Error);

                    break;
                case Wait:
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus.Waiting);

                    break;
                case Prepare://准备中
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus.Loading);
                    cpProgress.setProgress(0);
                    // Prepare sets loading at 0 and then Waiting, so the circle ends in the
                    // Waiting state.
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus.Waiting);

                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Gets a fresh play auth and then stops the task when st is 1, or otherwise resumes it or
     * prepares it again. The fresh auth is needed because a saved task's auth may be out of date.
     */
    private void refreshloadPlayAuth(AliyunDownloadMediaInfo mediaInfo, int st) {
        String url = UrlPaths.playAuthByAliyunVideoId;
        Map<String, String> map = new HashMap<>();
        map.put("aliyunVideoId", courseGroup.getCoursewareAliyunVideoId());
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(url, this, jsonObject.toString(), new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {

                if (response.body().data != null) {
                    VideoPlayAuthBean vbean = response.body().data;

                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);

                    vidAuth.setVid(vbean.getAliyunVideoId());
                    vidAuth.setPlayAuth(vbean.getPlayAuth());
                    // The new auth keeps the task's own quality so a resumed download stays at the
                    // same quality.
                    vidAuth.setQuality(mediaInfo.getQuality(), false);
                    mediaInfo.setmVidAuth(vidAuth);
                    // A task with track info can be started directly; one without it must be
                    // prepared again by quality before it can download.
                    if (null != mediaInfo.getTrackInfo()) {
                        if (st == 1) {
                            downloadManager.stopDownload(mediaInfo);

                        } else {

                            downloadManager.startDownload(mediaInfo);
                        }
                    } else {
                        if (st == 1) {

                            downloadManager.stopDownload(mediaInfo);

                        } else {
                            downloadManager.prepareDownloadByQuality(mediaInfo, st, vidAuth, courseId, courseGroup.getCourseName(), mediaInfo.getCoverUrl(), vbean.getAliyunVideoId(), videoId, courseGroup.getName(),
                                    UserPrefs.getUserId(), "3");
                        }
                    }
                } else {
                    // A null data field shows the server message instead.
                    ToastUtils.showShort("" + response.body().message);
                }
            }
        });
    }


    /**
     * 初始化tab
     */
    private void initTabs() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CourseDescriptionFragment.newInstance("" + courseGroup.getCoursewareVideoDes(), null, false));//课程视频介绍
        fragmentList.add(commentFragment = new FileCommentFragment(String.valueOf(courseGroup.getUserId()), courseId, videoId, "2-", speakerId,
                barEditText, barBtnSend, iv_niming));//课程视频评论

        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        // With two pages the limit is 1, so both fragments stay alive and the comment page keeps
        // its state when switching tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
    }


    /**
     * 初始化表情键盘
     */
    private void initEmotionKeyboard() {
        List<Fragment> fragmentList = new ArrayList<>();
        emotionKeyboard = EmotionKeyboard.with(this)
                .setEmotionView(llEmotionLayout).bindToContent(ll_content_view).bindToEditText(barEditText).bindToEmotionButton(emotionButton).build();
        fragmentList.add((EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1));
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(), fragmentList);
        vpEmotionviewLayout.setAdapter(adapter);
        // Emotion item clicks are sent to barEditText, the same field used by the comment
        // fragment.
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);

        globalOnItemClickManager.setEditText(barEditText);
    }
}
