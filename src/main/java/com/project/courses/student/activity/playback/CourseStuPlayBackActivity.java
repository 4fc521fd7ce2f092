/*
 * Shows a recorded live lecture: it plays the video, shows its details, a likes counter and a
 * comment tab, and lets the student download the video. initView reads the intent extras, sets up
 * the player and download manager, and starts a one-second play timer; initData then calls
 * loadDetailsList, whose response fills liveBean. Only after liveBean is set does it request the
 * label, build the two tabs and fetch the play credential, and every later credential or download
 * call reads liveBean. Download progress comes back through DownloadListener2 into updateInfo,
 * which caches each entry in downloadInfoMap and redraws the circular progress button.
 */
package com.project.courses.student.activity.playback;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.download.AlivcDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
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
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.base.utils.ShareDialog;
import com.project.base.view.CircleProgressBar;
import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.base.widgets.emotionkeyboardview.adapter.NoHorizontalScrollerVPAdapter;
import com.project.base.widgets.emotionkeyboardview.fragment.EmotiomComplateFragment;
import com.project.base.widgets.emotionkeyboardview.fragment.FragmentFactory;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.bean.LiveDetailsBean;
import com.project.courses.student.bean.CourseLiveBean;
import com.project.courses.student.fragment.LiveCommentFragment;
import com.project.courses.student.fragment.PlayBackDescriptionFragment;

import app.countdown.ShareResultListener;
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
 * Screen state lives in public fields that the static get/set helpers below read and write; those
 * helpers act on whichever activity instance is passed to them.
 */
public class CourseStuPlayBackActivity extends BaseActivity {

    /**
     * Passed to ShareDialog.initialize the first time the share item in TextPopUpWindow is tapped.
     */
    public  ShareResultListener shareInfo ;
    public ShareDialog shareDialog;

    @BindView(R2.id.tab)
    public XTabLayout tab;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.container)
    public ConstraintLayout container;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_teacher_name)
    public TextView tvTeacherName;
    @BindView(R2.id.tv_people)
    public TextView tvPeople;
    @BindView(R2.id.tv_prise_count)
    public TextView tvPriseCount;
    @BindView(R2.id.iv_prise)
    public ImageView ivPrise;

    @BindView(R2.id.ll_teacher)
    public LinearLayout llTeacher;
    @BindView(R2.id.cp_progress)
    public CircleProgressBar cpProgress;
    @BindView(R2.id.bar_edit_text)
    public ClearEditText barEditText;
    @BindView(R2.id.bar_btn_send)
    public Button barBtnSend;

    @BindView(R2.id.ll_content_view)
    public LinearLayout ll_content_view;
    /**
     * 表情布局
     */
    @BindView(R2.id.ll_emotion_layout)
    public LinearLayout llEmotionLayout;
    @BindView(R2.id.vp_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;
    @BindView(R2.id.ll_emotion)
    public LinearLayout ll_emotion;
    @BindView(R2.id.emotion_button)
    public ImageView emotionButton;
    @BindView(R2.id.ll_input)
    public LinearLayout ll_input;

    @BindView(R2.id.video_view)       public AliyunVodPlayerView mVodPlayer;
    @BindView(R2.id.iv_niming)        public ImageView iv_niming;
    /**
     * 是否点赞
     */
    public boolean isPraised = true;
    @BindView(R2.id.ll_back_video) public LinearLayout ll_back_video;


    /**
     * Tab titles in order: page 0 is the description, page 1 is the comments; initListener relies
     * on this order to show or hide the input bar.
     */
    public String[] pageTitles = new String[]{"介绍", "评论"};

    /**
     * Both ids come from intent extras and fall back to 0 when an extra is missing.
     */
    public int courseId, liveId;

    /**
     * Null until loadDetailsList succeeds. Every credential request and the download-button click
     * dereference it, so they need that response to have arrived first.
     */
    public CourseLiveBean liveBean ;

    //***********************************播放器变量***************************************************************
   public ErrorInfo errorInfo = ErrorInfo.Normal;
    /**
     * progress is the playback position as a whole percent, 0 to 100, refreshed by the player's
     * info listener. seekPosition is where PreparedListener seeks once the video is ready.
     */
    public int progress = 0, playFlag = 0, seekPosition;
    /**
     * Holds the playback credential that requestPlayAuth fills. The download paths build their own
     * local VidAuth instead, so this one only serves the player.
     */
    public VidAuth vidAuth = new VidAuth();
    /**
     * Replaced in initView by every PercnetBean row stored through LitePal.
     */
    public List<PercnetBean> percentList = new ArrayList<>();
    public AliyunDownloadManager downloadManager;
    public DownloadListener2 downloadInfoListener;
    public DownloadDataProvider downloadDataProvider;
    public LiveCommentFragment commentFragment;
    public AlivcShowMoreDialog moreDialog;
    public LiveDetailsBean liveDetails;
    public String labelText;
    public long duration;
    public int praiseCount;
    public int lecturerId;
    public int isMap;
    public List<AliyunDownloadMediaInfo> downloadInfoList = new ArrayList<>();
    /**
     * Keyed by the video id as a string. getCatchInfo fills it from stored downloads and
     * updateInfo keeps it current, so a later entry with the same key replaces the earlier one.
     */
    public HashMap<String, AliyunDownloadMediaInfo> downloadInfoMap = new HashMap<>();
    /**
     * Wrapped download entries inserted at index 0, so they end up in the reverse of the order the
     * provider restored them in.
     */
    public ArrayList<AlivcDownloadMediaInfo> downloadMediaList = new ArrayList<>();
    public String wareType;
    /**
     * 是否是回看
     */
    public boolean isBackVideo = false;
    /**
     * 播放计时（秒）
     */
    public int playSeconds = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity.
     */
    public Handler handler = new Handler();

    public UserPrefs loginHelper;
    public AliYunListener aliYunListener;

    public EmotionKeyboard emotionKeyboard;

    /**
     * 点击布局隐藏输入框
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes every touch to the keyboard helper, which can hide the soft keyboard or emoji
        // panel. The touch is then dispatched normally, so hiding never swallows it.
        DisplayUtils.hideKeyboardOnTouch(this, event, getExcludeTouchHideInputViews(), emotionKeyboard);
        return super.dispatchTouchEvent(event);
    }

    /**
     * 不同隐藏输入法键盘的View
     */
    private List<View> getExcludeTouchHideInputViews() {
        // A new list is built on every touch; it names the send button, emoji button, input bar
        // and emoji panel, so touches inside them leave the keyboard open.
        List<View> excludeViews = new ArrayList<>();
        excludeViews.clear(); // 记得清空View
        excludeViews.add(barBtnSend);
        excludeViews.add(emotionButton);
        excludeViews.add(ll_input);
        excludeViews.add(llEmotionLayout);
        return excludeViews;
    }

    public boolean isSwipeBackEnable() {
        return false;
    }

    /**
     * Adds one to playSeconds and re-posts itself one second later, so it keeps counting for as
     * long as it stays queued, whether or not the video is playing. Example: after 75 ticks
     * playSeconds is 75, which the progress reports send as 75 * 1000 = 75000.
     */
    public Runnable progressTimer = new Runnable() {
        @Override
        public void run() {
            playSeconds++;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initView() {
        // Reads the launch extras before anything else, because later steps use courseId and
        // liveId in requests and in the download call.
        courseId = getIntent().getIntExtra("courseId",0);
        wareType =getIntent().getStringExtra("wareType");
        liveId =getIntent().getIntExtra("id",0);
        isMap =getIntent().getIntExtra("isMap",0);
        loginHelper = new UserPrefs(this);
        percentList = LitePal.findAll(PercnetBean.class);
        // Starts copying an asset file to storage in the background; the player setup that follows
        // does not wait for the copy to finish.
        copyAssets();
        initAliyunPlayerView();
        /**
         * 计时开始
         */
        handler.postDelayed(progressTimer, 1000);
        /***评论**/
        initEmotionKeyboard();
    }


    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
               // Page 0 is the description, so the comment input bar is hidden; page 1 is the
               // comments tab, where it is shown.
               if (position==0){//隐藏输入框
                   ll_emotion.setVisibility(View.GONE);
               }else if (position==1){
                   ll_emotion.setVisibility(View.VISIBLE);
               }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public void initData() {
        loadDetailsList();
    }

    @Override
    public void onBackPressed() {
        // Lets the emoji keyboard close itself first. Only if it did not consume the press does
        // the activity handle back normally.
        if (!emotionKeyboard.interceptBackPress()) {
            super.onBackPressed();
        }
        // Reports the elapsed play time on every back press, including one that only closed the
        // emoji keyboard. playSeconds is multiplied by 1000, e.g. 30 seconds is sent as 30000,
        // together with the player's total duration.
        onVideoProgressChanged(UserPrefs.getUserId(), String.valueOf(liveId), "2-", String.valueOf(courseId), String.valueOf(lecturerId), playSeconds * 1000, mVodPlayer.getDuration());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player view gets the key first. When it returns false, the activity also returns
        // false and skips the default handling.
        if (mVodPlayer != null && !mVodPlayer.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

   @Override
    public void onResume() {
        super.onResume();
        // aliYunListener is created in initAliyunPlayerView during initView, so it exists by the
        // time onResume, onConfigurationChanged or onWindowFocusChanged calls it.
        aliYunListener.updateLayoutForOrientation();//更新布局
        if (mVodPlayer != null) {
            // Turns auto-play on before resuming, so playback continues when the screen comes
            // back.
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // In back-video mode the player is neither paused nor told to stop, so it keeps running
        // while the activity is stopped.
        if (mVodPlayer != null && !isBackVideo) {
            mVodPlayer.setAutoPlay(false);
            mVodPlayer.onStop();
        }
    }

    @Override
    public void onDestroy() {
        // The player is destroyed and set to null, so the null checks in the key and lifecycle
        // handlers skip it after this point.
        if (mVodPlayer != null) {
            mVodPlayer.onDestroy();
            mVodPlayer = null;
        }
        //销毁定时器
        if (handler != null) {
            // Removing the timer here ends the self-reposting loop; without it the Runnable would
            // keep firing after the screen is gone.
            handler.removeCallbacks(progressTimer);
        }

        if (downloadManager != null && downloadInfoListener != null) {
            // Detaches this screen's listener so the download manager no longer calls updateInfo
            // on views that have been destroyed.
            downloadManager.removeDownloadInfoListener(downloadInfoListener);
        }
        downloadManager = null;
        super.onDestroy();
    }

    public void setPlaySource() {
        // Called from loadDetailsList once liveBean is set, because the credential request sends
        // liveBean's video id.
        requestPlayAuth();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        aliYunListener.updateLayoutForOrientation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        aliYunListener.updateLayoutForOrientation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_stu_playback;
    }

    @OnClick({R2.id.iv_prise, R2.id.tv_back_video, R2.id.cp_progress})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_prise) {
            // The flag is flipped before the request is sent. true sends a like with the filled
            // icon, false sends the cancel request with the empty icon.
            isPraised = !isPraised;//每次点击都取反
            if (isPraised) {
                postPraise(1, R.mipmap.icon_prise, UrlPaths.praiseCoursewareLiveBroadcast);
            } else {
                postPraise(0, R.mipmap.icon_unprise, UrlPaths.cancelPraiseCoursewareLiveBroadcast);
            }

        }else    if (view.getId() == R.id.tv_back_video) {//返回正在直播视频
            // Leaves back-video mode and hides the banner, so onStop will stop the player again.
            isBackVideo = false;
            ll_back_video.setVisibility(View.GONE);

        }else  if (view.getId() == R.id.cp_progress) {
            // Ignores a second tap within 1000 ms, so one double tap cannot start and then stop a
            // download.
            if (AppUtil.isFastClick(1000)){
                return;
            }
            // Looks up a cached download by the lecture id as a string. A miss means no download
            // is known yet, so a fresh one is prepared through loadPlayAuth.
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = downloadInfoMap.get(String.valueOf(liveBean.getId()));
            if (aliyunDownloadMediaInfo != null) {
                AliyunDownloadMediaInfo.Status status = aliyunDownloadMediaInfo.getStatus();
                updateInfo(aliyunDownloadMediaInfo);
                // An entry still marked Start at 100 percent is treated as finished, so the tap
                // shows the "already downloaded" toast instead of stopping it.
                if (status == AliyunDownloadMediaInfo.Status.Start && aliyunDownloadMediaInfo.getProgress() == 100) {
                    aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                    status = AliyunDownloadMediaInfo.Status.Complete;
                }
                // Start goes to refreshloadPlayAuth with 1, which stops a running download; Stop
                // and any other status not handled above go with 0, which starts or resumes it.
                if (status == AliyunDownloadMediaInfo.Status.Start) {
                    refreshloadPlayAuth(aliyunDownloadMediaInfo, 1);
                } else if (status == AliyunDownloadMediaInfo.Status.Stop) {
                    refreshloadPlayAuth(aliyunDownloadMediaInfo, 0);
                } else if (status == AliyunDownloadMediaInfo.Status.Complete) {
                    ToastUtils.showShort("视频已经下载完成");
                } else if (status == AliyunDownloadMediaInfo.Status.File) {
                    ToastUtils.showShort("视频文件正在合成");
                } else {
                    refreshloadPlayAuth(aliyunDownloadMediaInfo,0);
                }
            } else {
                // Shows a loading ring at 0 right away, before the credential request and download
                // preparation have returned.
                cpProgress.setStatus(CircleProgressBar.ProgressStatus. Loading);
                cpProgress.setProgress(0);
                loadPlayAuth();
            }

        }
    }

    public void TextPopUpWindow(Context context, View view) {
        // The view passed in is used as the anchor for the drop-down; the inflated pop_course
        // layout replaces it as the popup's content a few lines later.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        View contentView = View.inflate(context, R.layout.pop_course, null);
        LinearLayout ll1 = contentView.findViewById(R.id.ll_1);
        LinearLayout ll2 = contentView.findViewById(R.id.ll_2);//分享
        TextView tv_collection = contentView.findViewById(R.id.tv_collection);
        ImageView iv_collection = contentView.findViewById(R.id.iv_collection);//收藏

        ll2.setOnClickListener(v->{
            popupWindow.dismiss();
            // The share dialog is created on the first tap and reused afterwards, so shareInfo is
            // read only that first time.
            if (shareDialog==null) {
                shareDialog = new ShareDialog();
                shareDialog.initialize(shareInfo);
            }
            shareDialog.showInActivity(this);
        });

        // 设置外部可点击
        popupWindow.setFocusable(true);
        // Together with the transparent background set above, this lets a tap outside the popup
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(view, Gravity.CENTER, 0, 0);
        popupWindow.update();
    }

    /***
     * 复制assets中的加密文件到SD卡
     */
    private void copyAssets() {
        String dir = "encrypt";
        String name = "jifu";
        // The copy runs through a callback. Only on success, and only if the file is then found at
        // ALYConstants.ENCRYPT_FILE_PATH, is PrivateService started with that path; otherwise a
        // toast reports a bad path.
        Common.getInstance(getApplicationContext()).copyAssetsToSD(dir, name).setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                if (AppUtil.isFileExists(ALYConstants.ENCRYPT_FILE_PATH)) {
                    PrivateService.initService(getApplicationContext(),  ALYConstants.ENCRYPT_FILE_PATH);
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
     * 请求播放凭证
     */
    private void requestPlayAuth() {
        // Sends liveBean's video id as a JSON body and receives a playback credential for it.
        HashMap<String, String> params = new HashMap<>();
        params.put("aliyunVideoId",liveBean.getAliyunVideoId());
        JSONObject json = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.playAuthByAliyunVideoId, this, json.toString(), new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                if (response.body().data != null) {
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    // Sets the region and the returned vid and play auth, plus the lecture title,
                    // on the shared credential, then gives it to the player if the player still
                    // exists.
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(response.body().data.getAliyunVideoId());
                    vidAuth.setPlayAuth(response.body().data.getPlayAuth());
                    vidAuth.setTitle(liveBean.getName());
                    if (mVodPlayer != null) {
                        mVodPlayer.setAuthInfo(vidAuth);
                    }
                }
                // Runs whether or not the response carried data.
                refreshUI(true);
            }
        });
    }

    /**
     * 加载下载课件的凭证
     */
    private void loadPlayAuth() {
        // Uses the same endpoint as requestPlayAuth, but builds a separate VidAuth and passes it
        // to prepareDownload instead of the player.
        HashMap<String, String> params = new HashMap<>();
        params.put("aliyunVideoId",liveBean.getAliyunVideoId());
        JSONObject json = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.playAuthByAliyunVideoId, this, json.toString(), new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                if (response.body().data != null) {
                    VideoPlayAuthBean data = response.body().data;
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(data.getAliyunVideoId());
                    vidAuth.setPlayAuth(data.getPlayAuth());
                    if (getDownloadManager(CourseStuPlayBackActivity.this) != null) {
                        // Hands the course, lecture and user ids and names to the manager;
                        // progress + 1 goes in the last argument. When preparation finishes,
                        // DownloadListener2.onPrepared starts the first prepared entry.
                        getDownloadManager(CourseStuPlayBackActivity.this).prepareDownload(vidAuth,courseId, liveBean.getCourseName(), "", data.getAliyunVideoId(),liveBean.getId(),liveBean.getName(),UserPrefs.getUserId(),"3", "2", progress + 1);
                    }
                }
            }
        });
    }

    /**
     * 加载下载课件的凭证
     */
    private void refreshloadPlayAuth(AliyunDownloadMediaInfo infos, int isStop) {
        // Gets a new credential before acting on an existing download entry, because the manager
        // is handed the new auth together with the entry.
        HashMap<String, String> params = new HashMap<>();
        params.put("aliyunVideoId",liveBean.getAliyunVideoId());
        JSONObject json = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.playAuthByAliyunVideoId, this, json.toString(), new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                if (response.body().data != null) {
                    VideoPlayAuthBean data = response.body().data;
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(data.getAliyunVideoId());
                    vidAuth.setPlayAuth(data.getPlayAuth());

                    // Copies the entry's quality into the new credential and attaches the
                    // credential to the entry, so the resumed download uses the same quality as
                    // before.
                    vidAuth.setQuality(infos.getQuality(), false);
                    infos.setmVidAuth(vidAuth);
                    if (getDownloadManager(CourseStuPlayBackActivity.this) == null) {
                        return;
                    }
                    // With track info present, the entry is stopped or started directly. Without
                    // it, a start request is routed through prepareDownloadByQuality, while a stop
                    // request is handled the same way in both cases.
                    if (infos.getTrackInfo() != null) {
                        if (isStop == 1) {
                            //停止下载
                            getDownloadManager(CourseStuPlayBackActivity.this).stopDownload(infos);
                        } else {
                            //开始下载
                            getDownloadManager(CourseStuPlayBackActivity.this).startDownload(infos);
                        }
                    } else {
                        if (isStop == 1) {
                            //停止下载
                            getDownloadManager(CourseStuPlayBackActivity.this).stopDownload(infos);
                        } else {
                            getDownloadManager(CourseStuPlayBackActivity.this).prepareDownloadByQuality(infos, isStop, vidAuth,courseId, liveBean.getCourseName(), infos.getCoverUrl(), data.getAliyunVideoId(),liveBean.getId(),liveBean.getName(),UserPrefs.getUserId(),"3");
                        }

                    }
                } else {
                    // When no credential comes back, the server's message is shown; appending ""
                    // turns a null message into the text "null" rather than throwing.
                    ToastUtils.showShort(response.body().message + "" );
                }
            }
        });
    }


    /**
     * Caches the entry under its video id, then shows its status on the progress ring. A null
     * entry, e.g. when the cache has no download for this lecture, changes nothing.
     */
    public void updateInfo(AliyunDownloadMediaInfo info) {
        if (info != null) {
            info.setProgress(info.getProgress());
            info.setStatus(info.getStatus());
            downloadInfoMap.put(info.getAliVideoId() + "", info);
        }

        if (info != null) {
            AliyunDownloadMediaInfo.Status status = info.getStatus();
            // Same completion rule as the tap handler: Start at 100 percent becomes Complete.
            // Example: Start at 100 shows Finish, while Start at 40 shows Loading at 40.
            if (status == AliyunDownloadMediaInfo.Status.Start && info.getProgress() == 100) {
                info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                status = AliyunDownloadMediaInfo.Status.Complete;
            }
            switch (status) {
                case Prepare:
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus. Loading);
                    cpProgress.setProgress(0);
                    // 无 break：继续设为等待状态
                case Wait:
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus. Waiting);
                    break;
                case Start:
                    // Only the Start status, and Prepare's reset to 0 above, set a number on the
                    // ring; every other status changes only its state.
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus. Loading);
                    cpProgress.setProgress(info.getProgress());
                    break;
                case Stop:
                    //暂停图标
                    ToastUtils.showShort("暂停中" );
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus. Pause);
                    break;
                case Complete:
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus. Finish);
                    break;
                case Error:
                    ToastUtils.showShort("下载出错" );
                    cpProgress.setStatus(CircleProgressBar.ProgressStatus. Error);
                    break;
                default:
                    break;
            }
        }

    }

//*********************************       播放器代码                *****************************************************************************

    public class PlayerViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener {

        /**
         * Held as a weak reference; onClick reads the outer activity's fields directly and does
         * not use it.
         */
        public WeakReference<CourseStuPlayBackActivity> activityRef;

        public PlayerViewClickListener(CourseStuPlayBackActivity activity) {
            activityRef = new WeakReference<CourseStuPlayBackActivity>(activity);
        }

        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType, ImageView imageView) {
            // Taps less than 1000 ms after the previous one are dropped.
            if (AppUtil.isFastClick(1000)){
                return;
            }
            if (viewType == AliyunVodPlayerView.PlayViewType.ImageBack) {
                // The back icon reports progress with the same arguments as onBackPressed, elapsed
                // seconds multiplied by 1000 included.
                onVideoProgressChanged(UserPrefs.getUserId(), liveId + "", "2-", courseId + "", lecturerId + "", ( playSeconds* 1000), mVodPlayer.getDuration());
            } else if (viewType == AliyunVodPlayerView.PlayViewType.ImageSmallMore) {
                ToastUtils.showShort("优化中" );
            }
        }

    }

    public static class ErrorListener implements IPlayer.OnErrorListener {
        public WeakReference<CourseStuPlayBackActivity> activityRef;

        public ErrorListener(CourseStuPlayBackActivity activity) {
            activityRef = new WeakReference<CourseStuPlayBackActivity>(activity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo arg0) {
            // Only reads the weak reference; player errors do nothing else here.
            CourseStuPlayBackActivity activity = activityRef.get();
        }

    }

    public class PreparedListener implements IPlayer.OnPreparedListener {
        public WeakReference<CourseStuPlayBackActivity> activityRef;

        public PreparedListener(CourseStuPlayBackActivity activity) {
            activityRef = new WeakReference<CourseStuPlayBackActivity>(activity);

        }

        @Override
        public void onPrepared() {
            CourseStuPlayBackActivity activity = activityRef.get();
            // Returns early if the activity has already been collected. Otherwise it records the
            // total duration and seeks to seekPosition once the source is ready.
            if (activity == null) {
                return;
            }
            duration = mVodPlayer.getDuration();
            mVodPlayer.realySeekToFunction(seekPosition);
        }
    }

    /***
     * 播放计时加一
     */
    public static int increasePlaySeconds(CourseStuPlayBackActivity activity) {
        // Returns the value before adding one, because of the post-increment: if playSeconds is 4
        // it returns 4 and leaves 5.
        return activity.playSeconds++;
    }

    /***
     * 设置是否回看
     */
    public static boolean setBackVideo(CourseStuPlayBackActivity activity,boolean isBackVideo) {
        // Each setter below stores the value on the given activity and returns what it stored.
        return activity.isBackVideo=isBackVideo;
    }
    /***
     * 设置是否点赞
     */
    public static boolean setPraised(CourseStuPlayBackActivity activity,boolean isPraised) {
        return activity.isPraised=isPraised;
    }


    public static LiveDetailsBean setLiveDetails(CourseStuPlayBackActivity activity,LiveDetailsBean liveDetails) {
        return activity.liveDetails=liveDetails;
    }

    public static int setLecturerId(CourseStuPlayBackActivity activity,int lecturerId) {
        return activity.lecturerId=lecturerId;
    }

    public static LiveDetailsBean getLiveDetails(CourseStuPlayBackActivity activity) {
        return activity.liveDetails;
    }

    public static String setLabelText(CourseStuPlayBackActivity activity,String labelText) {
        return activity.labelText=labelText;
    }

    public static long setDuration(CourseStuPlayBackActivity activity,long duration) {
        return activity.duration=duration;
    }

    public static int setPraiseCount(CourseStuPlayBackActivity activity,int praiseCount) {
        return activity.praiseCount=praiseCount;
    }

    public static int getPraiseCount(CourseStuPlayBackActivity activity) {
        return activity.praiseCount;
    }

    public static int getLecturerId(CourseStuPlayBackActivity activity) {
        return activity.lecturerId;
    }

    public static int getLiveId(CourseStuPlayBackActivity activity) {
        return activity.liveId;
    }

    public static int getSeekPosition(CourseStuPlayBackActivity activity) {
        return activity.seekPosition;
    }

    public static int getProgress(CourseStuPlayBackActivity activity) {
        return activity.progress;
    }

    public static AliyunDownloadManager getDownloadManager(CourseStuPlayBackActivity activity) {
        return activity.downloadManager;
    }


    public static DownloadDataProvider getDownloadDataProvider(CourseStuPlayBackActivity activity) {
        return activity.downloadDataProvider;
    }

    public static CourseLiveBean getLiveBean(CourseStuPlayBackActivity activity) {
        return activity.liveBean;
    }

    public static CourseLiveBean setLiveBean(CourseStuPlayBackActivity activity,CourseLiveBean liveBean) {
        return activity.liveBean=liveBean;
    }

    public static void recordPlay(CourseStuPlayBackActivity activity, String userId, String liveId, String type, String courseId, String time, long duration, int duration1) {
        // Forwards its arguments unchanged and in order to the activity's onVideoProgressChanged.
        activity.onVideoProgressChanged(userId, liveId, type, courseId, time, duration, duration1);
    }

    public static void refreshPlayAuth(CourseStuPlayBackActivity activity, AliyunDownloadMediaInfo info, int isStop) {
        activity.refreshloadPlayAuth(info, isStop);
    }

    public static int getPlaySeconds(CourseStuPlayBackActivity activity) {
        return activity.playSeconds;
    }

    public static boolean isBackVideo(CourseStuPlayBackActivity activity) {
        return activity.isBackVideo;
    }

    /**
     * Returns the raw map type, so callers such as loadDetailsList have to cast its values to
     * AliyunDownloadMediaInfo.
     */
    public static HashMap getDownloadInfoMap(CourseStuPlayBackActivity activity) {
        return activity.downloadInfoMap;
    }

    public static void loadLabel(CourseStuPlayBackActivity activity) {
        activity.loadLabel();
    }

    public static void initViewPager(CourseStuPlayBackActivity activity) {
        activity.initViewPager();
    }

    /**
     * Registered only inside getCatchInfo's restore callback, after downloadInfoMap has been
     * filled. Most callbacks just pass the entry to updateInfo.
     */
    public class DownloadListener2 implements AliyunDownloadInfoListener {

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            // Starts only the first prepared entry in the list, and only while the download
            // manager has not been cleared by onDestroy.
            if (getDownloadManager(CourseStuPlayBackActivity.this) != null&&infos!=null) {
                AliyunDownloadMediaInfo info =infos.get(0);
                getDownloadManager(CourseStuPlayBackActivity.this).startDownload(info);
            }
        }
        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            updateInfo(info);
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
            updateInfo(info);
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            updateInfo(info);
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            updateInfo(info);
            // A finished download is added to the data provider so it stays on record with the
            // stored downloads.
            getDownloadDataProvider(CourseStuPlayBackActivity.this).addDownloadMediaInfo(info);
        }


        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            updateInfo(info);
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            updateInfo(info);
            // For the unknown-network error code only, it fetches a new credential and restarts
            // the download with isStop 0; other errors only update the ring.
            if (code.getValue() == ErrorCode.ERROR_NETWORK_UNKNOWN.getValue()) {
                refreshPlayAuth(CourseStuPlayBackActivity.this, info, 0);
            }
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
            getDownloadDataProvider(CourseStuPlayBackActivity.this).addDownloadMediaInfo(info);
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onDeleteAll() {
        }
    }

    private void getCatchInfo() {
        // Restoring is asynchronous, so the map and the listener are set up inside the callback
        // rather than when this method returns.
        downloadDataProvider.restoreMediaInfo(list -> {
            for (int index = 0; index < list.size(); index++) {
                final AlivcDownloadMediaInfo alivcDownloadMediaInfo = new AlivcDownloadMediaInfo();
                alivcDownloadMediaInfo.setAliyunDownloadMediaInfo(list.get(index));
                // Inserting at 0 leaves downloadMediaList in reverse order, while downloadInfoList
                // keeps the order the provider returned.
                downloadMediaList.add(0, alivcDownloadMediaInfo);//存放所有下载的数据
                downloadInfoList.add(list.get(index));
            }
            if (downloadInfoList.size() != 0) {
                for (AliyunDownloadMediaInfo d : downloadInfoList) {
                    // Keys by video id; if two stored entries share an id, the later one wins.
                    downloadInfoMap.put(d.getAliVideoId() + "", d);
                }
            }
            //监听
            downloadInfoListener = new DownloadListener2();
            // Registering the listener only now means progress events reach updateInfo after the
            // restored entries are already in the map.
            downloadManager.setDownloadInfoListener(downloadInfoListener);
        });

    }

    private void initAliyunPlayerView() {
        DatabaseManager.getInstance().createDataBase(this);//创建数据库

        /**
         * 创建下载目录
         */
        String userDir = ALYConstants.DOWNLOAD_DIR + File.separator + UserPrefs.getUserName();
        // Each user name gets its own download folder, created if missing, so different accounts
        // on the same device store their downloads apart.
        File downloadDir = new File(userDir);
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        // The download directory and the encrypted-file path must be set before getCatchInfo runs
        // and before any download is prepared.
        downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        downloadManager.setEncryptFilePath( ALYConstants.ENCRYPT_FILE_PATH);//设置加密路径
        downloadManager.setDownloadDir(userDir);//设置保存路径
        downloadDataProvider = DownloadDataProvider.getSingleton(getApplicationContext());
        //获取手机存储中所有的下载信息列表
        getCatchInfo();
        // Created before the listeners that follow; onResume and the layout callbacks call its
        // updateLayoutForOrientation.
        aliYunListener = new AliYunListener(CourseStuPlayBackActivity.this, mVodPlayer);
        mVodPlayer.setOnPreparedListener(new PreparedListener(this));//监听
        mVodPlayer.setNetConnectedListener(new AliYunListener.NetConnectedListener(this));
        mVodPlayer.setmOnPlayerViewClickListener(new PlayerViewClickListener(this));
        mVodPlayer.setOnShowMoreClickListener(new AliYunListener.ShowMoreClickListener(this));
        mVodPlayer.setOnScreenBrightness(new AliYunListener.ScreenBrightnessListener(this));

        //错误代理监听
        mVodPlayer.setOnErrorListener(new ErrorListener(this));
        mVodPlayer.setOnInfoListener(infoBean -> {
            // The position event is turned into a percent, skipping zero duration to avoid
            // dividing by zero. Example: 30000 of 120000 gives 0.25 * 100 = 25.
            if (infoBean.getCode()== InfoCode.CurrentPosition&&mVodPlayer.getDuration()!=0){
                progress = (int) ((float)mVodPlayer.getCurrentPostion()/(float)mVodPlayer.getDuration()*100);
                AppUtil.isEven(progress);
            }
        });

        //切第二屏
        mVodPlayer.setOnShowHearClickListener(new ControlView.OnShowHearBackClickListener() {
            @Override
            public void showHearBack() {
                // Each press toggles back-video mode. The banner is shown while the mode is on,
                // and onStop then leaves the player running.
                isBackVideo = !isBackVideo;//每次点击都取反
                //回看直播
                if (isBackVideo) {
                    isBackVideo = true;

                    ll_back_video.setVisibility(View.VISIBLE);
                } else {//回到直播
                    isBackVideo = false;

                    ll_back_video.setVisibility(View.GONE);
                }
            }
        });
        // Seek-bar dragging is turned off for this screen.
        mVodPlayer.isSeekBarTouchViews(false);//禁用滑动
        getMarquee(mVodPlayer);
    }

    /**
     * 初始化表情面板
     */

    private void initEmotionKeyboard() {
        // A single emoji fragment, taken from the factory at index 1, fills the panel's pager.
        List<Fragment> fragments = new ArrayList<>();
        // 创建EmotionKeyboard
        emotionKeyboard = EmotionKeyboard.with(this)
                .setEmotionView(llEmotionLayout)     // 绑定表情面板
                .bindToContent(ll_content_view)                // 绑定内容view
                .bindToEditText(barEditText)               // 绑定输入框
                .bindToEmotionButton(emotionButton)           // 绑定表情开关按钮
                .build();
        fragments.add((EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1));
        //对ViewPage设置适配器
        NoHorizontalScrollerVPAdapter adapter2 = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(), fragments);
        vpEmotionviewLayout.setAdapter(adapter2);

        //设置全局监听
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils
                .getInstance(this);
        // Routes emoji taps from the global click manager into the comment input field.
        globalOnItemClickManager.setEditText(barEditText);
    }

    /**                                初始化界面相关                                   **/
    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();
        // "" is appended so a null introduction is passed on as the text "null" rather than null.
        list.add(PlayBackDescriptionFragment.newInstance(liveBean.getIntroduce()+""));
        // The comment fragment receives the shared input field, send button and anonymous toggle,
        // so the comment tab uses the input bar that lives in this activity.
        commentFragment = new LiveCommentFragment(liveBean.getUserid(),liveId,barEditText,barBtnSend,iv_niming,liveBean.getCourseid());
        list.add(commentFragment);
        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), list, pageTitles);
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        // With two pages the limit is 1, so the tab that is not showing is still kept in memory
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(list.size()-1);
    }
    /**
     * 加载标题
     */
    private void loadLabel() {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("id", String.valueOf(courseId));
        parmas.put("userid", UserPrefs.getUserId());
        // Sends the course id and user id; on success it stores the details and builds the label
        // text.
        HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastCourseById, this, parmas, new JsonCallback<LzyResponse<LiveDetailsBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<LiveDetailsBean>> response) {
                if (response.body().data != null) {
                    LiveDetailsBean detailsBean = response.body().data;
                    setLiveDetails(CourseStuPlayBackActivity.this, detailsBean);
                    if (getLiveDetails(CourseStuPlayBackActivity.this).getLabelName() != null) {
                        // Comma-separated label names are joined with a bar instead, e.g. "a,b"
                        // becomes "a | b".
                        labelText = getLiveDetails(CourseStuPlayBackActivity.this).getLabelName().replace(",", " | ");
                    }
                }
            }
        });
    }



    public void loadDetailsList() {
        // The request is tagged with this activity. Its success handler is what sets liveBean and
        // starts every step that depends on it.
        OkGo.<LzyResponse<CourseLiveBean>>get(UrlPaths.getCoursewareLiveBroadcast)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("liveBroadcastId",liveId+"")
                .execute(new JsonCallback<LzyResponse<CourseLiveBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CourseLiveBean>> response) {
                        if (response.body().data!=null){
                            setLiveBean(CourseStuPlayBackActivity.this, response.body().data);
                            tvName.setText(getLiveBean(CourseStuPlayBackActivity.this).getName());
                            if (getLiveBean(CourseStuPlayBackActivity.this).getLecturer()!=null){
                                tvTeacherName.setText(""+getLiveBean(CourseStuPlayBackActivity.this).getLecturer());
                            }
                            //是否下载
                            if (getLiveBean(CourseStuPlayBackActivity.this).getIsDownload()==1){//可以下载
                                cpProgress.setVisibility(View.VISIBLE);
                            }else{
                                cpProgress.setVisibility(View.INVISIBLE);
                            }
                            //人数
                            tvPeople.setText(getLiveBean(CourseStuPlayBackActivity.this).getLearnCnt()+"人在学");
                            //点赞
                            setPraiseCount(CourseStuPlayBackActivity.this, getLiveBean(CourseStuPlayBackActivity.this).getPraiseCnt());
                            tvPriseCount.setText(""+praiseCount);
                            // The like icon and isPraised start from the server's flag, so the
                            // first tap on the icon sends the opposite action.
                            if (getLiveBean(CourseStuPlayBackActivity.this).getIsPraise()==1){//已点赞
                                setPraised(CourseStuPlayBackActivity.this, true);
                                ivPrise.setImageResource(R.mipmap.icon_prise);
                            }else{
                                setPraised(CourseStuPlayBackActivity.this, false);
                                ivPrise.setImageResource(R.mipmap.icon_unprise);
                            }
                            if (!TextUtils.isEmpty(getLiveBean(CourseStuPlayBackActivity.this).getLecturerid())){
                                // The lecturer id arrives as text and is parsed only when it is
                                // not empty; non-numeric text would make parseInt throw.
                                setLecturerId(CourseStuPlayBackActivity.this, Integer.parseInt(getLiveBean(CourseStuPlayBackActivity.this).getLecturerid()));
                            }

                            // Shows the state of any stored download for this lecture. updateInfo
                            // does nothing when there is none.
                            updateInfo((AliyunDownloadMediaInfo) getDownloadInfoMap(CourseStuPlayBackActivity.this).get(String.valueOf(getLiveBean(CourseStuPlayBackActivity.this).getId())));

                            // These three calls all read liveBean, so they run only after it has
                            // been set above.
                            loadLabel();
                            initViewPager();
                            setPlaySource();
                        }
                    }
                });


    }


    private void postPraise(int praiseFlag, int imageRes, String urls) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("userid", UserPrefs.getUserId());
        parmas.put("liveBroadcastId", String.valueOf(liveId));

        HttpManager.getInstance().PostRequets(urls, CourseStuPlayBackActivity.this, parmas, new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                // Runs only after the server accepts the request, so the icon and count change
                // only on success.
                ivPrise.setImageResource(imageRes);
                refreshUI(true);
                // A like adds one; a cancel subtracts one but never goes below zero. Example: 5
                // becomes 6 after a like, and 0 stays 0 after a cancel.
                if (praiseFlag == 1) {
                    setPraiseCount(CourseStuPlayBackActivity.this, getPraiseCount(CourseStuPlayBackActivity.this) + 1);
                    tvPriseCount.setText(getPraiseCount(CourseStuPlayBackActivity.this) + "");
                } else {
                    if (getPraiseCount(CourseStuPlayBackActivity.this) > 0) {
                        setPraiseCount(CourseStuPlayBackActivity.this, getPraiseCount(CourseStuPlayBackActivity.this) - 1);
                        tvPriseCount.setText(getPraiseCount(CourseStuPlayBackActivity.this) + "");


                    }
                }
            }
        });
    }

}
