/*
 * Plays one group courseware video in the Aliyun VOD player, with a description tab and a comment
 * tab below it. initView reads the intent extras, loads stored progress rows from LitePal, and
 * wires up the player listeners and the emotion keyboard. initData requests the course details;
 * that callback builds the tabs and requests a play auth, and the auth callback gives the player
 * its source. Once the player is prepared it seeks to the percentage stored for this video, and
 * info events keep watchPercent current. Pressing back saves that percentage locally and reports
 * the watched span, while the lifecycle callbacks pause, resume and resize the player.
 */
package com.project.courses.teacher.activity.video;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.androidkun.xtablayout.XTabLayout;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.bean.PercnetBean;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.listener.AliYunListener;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.base.utils.ShareDialog;
import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.base.widgets.emotionkeyboardview.adapter.NoHorizontalScrollerVPAdapter;
import com.project.base.widgets.emotionkeyboardview.fragment.EmotiomComplateFragment;
import com.project.base.widgets.emotionkeyboardview.fragment.FragmentFactory;
import com.project.courses.Fragment.CourseDescriptionFragment;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.student.bean.CourseGroupBean;
import com.project.courses.student.fragment.FileCommentFragment;

import app.countdown.ShareResultListener;
import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 阿里云视频播放
 */
@Route(path = "/courses/teacher/activity/video/TeacherGroupVideoActivity")
public class TeacherGroupVideoActivity extends BaseActivity {
    /**
     * Given to FileCommentFragment along with the bottom edit text and send button, so this
     * activity and the comment tab share these views.
     */
    @BindView(R2.id.iv_niming)
    public ImageView iv_niming;
    /**
     * One of the views whose touches do not hide the keyboard.
     */
    @BindView(R2.id.ll_input)
    public LinearLayout ll_input;
    //阿里云播放器
    @BindView(R2.id.player_view)
    public AliyunVodPlayerView mAliyunVodPlayerView;
    //课程ID
    @Autowired
    public int courseId;
    //账号ID
    public int speakerId;
    //标题
    @BindView(R2.id.tv_name)
    public TextView tvName;
    //视频ID
    @Autowired
    public int videoId;
    /**
     * Assigned only in initTabs, after the details arrive, so it is null until then.
     */
    public FileCommentFragment fileCommentFragment;
    //标题ViewPager
    @BindView(R2.id.viewpager)
    public ViewPager viewPager;
    /**
     * The order must match the fragments added in initTabs: index 0 is the description page and
     * index 1 the comment page, which onPageSelected also relies on.
     */
    public String[] tabTitles = {"介绍","评论"};
    @Autowired
    public int isMap;
    //文件类型的fragment展示
    @BindView(R2.id.tab)
    public XTabLayout tab;

    /**
     * Null until loadDetailsList gets data back. initTabs and requestPlayAuth dereference it
     * without a check, so they are called only from that callback; updatePlayerViewMode checks it
     * for null.
     */
    public CourseGroupBean courseGroupBean;


    //======================阿里云视频播放start===================================
    /**
     * 上次播放位置，默认值为0
     */
    public int lastPlayPosition = 0;

    /**
     * 播放百分比业务逻辑
     */
    public int watchPercent = 0;

    /**
     * 视频播放鉴权信息
     */
    public VidAuth vidAuth = new VidAuth();
    //============================阿里云视频播放end============================


    //===============================阿里云视频记录播放进度start=======================================
    /**
     * 集合存储本地的数据
     */
    public List<PercnetBean> percentBeans = new ArrayList<>();

    /**
     * currentSeekPosition 设置播放器当前播放位置，毫秒
     */
    public int seekPosition;

    //视频时长
    public long videoDuration;

    //===============================阿里云视频记录播放进度end=======================================
    //点击之飘窗
    public void TextPopUpWindow(Context context, View v) {
        // The window is built on the anchor view, and its content is then swapped for the inflated
        // pop_course layout. The transparent background is what lets an outside touch dismiss it.
        PopupWindow popupWindow = new PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        View popView = View.inflate(context, R.layout.pop_course, null);
        LinearLayout ll1 = ((LinearLayout) popView.findViewById(R.id.ll_1));
        LinearLayout ll2 = ((LinearLayout) popView.findViewById(R.id.ll_2));
        /**
         * 分享
         */
        ll2.setOnClickListener(v1 -> {
            popupWindow.dismiss();
            // The share dialog is built on first use, initialized with shareConfig once, and
            // reused on later clicks.
            if (shareDialog == null) {
                shareDialog = new ShareDialog();
                //设置分享的类型;
                shareDialog.initialize(shareConfig);
            }
            shareDialog.showInActivity(this);
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);  //点击外部消失
        popupWindow.setContentView(popView);
        // Shown below the anchor. update() applies the focus and outside-touch settings made after
        // construction.
        popupWindow.showAsDropDown(v, Gravity.CENTER, 0, 0);
        popupWindow.update();
    }
    //===================================表情输入框start==============================================
    /**
     * 底部评论组件
     */
    @BindView(R2.id.til_bottom_et)
    public ClearEditText barEditText;
    @BindView(R2.id.til_bottom_btn)
    public Button barBtnSend;
    @BindView(R2.id.ll_content_view)
    public LinearLayout ll_content_view;
    @BindView(R2.id.ll_emotion)
    public LinearLayout ll_emotion;
    @BindView(R2.id.vp_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;
    @BindView(R2.id.iv_emotion_button)
    public ImageView emotionButton;
    @BindView(R2.id.ll_emotion_layout)
    public LinearLayout llEmotionLayout;
    public EmotionKeyboard emotionKeyboard;
    //===================================表情输入框end==============================================

    public ShareDialog shareDialog;//分享窗口的实例
    public ShareResultListener shareConfig;

    /**
     * 返回原layout的view，点击这些view不会隐藏键盘
     *
     * @return
     */
    private List<View> getExcludeTouchHideInputViews() {
        // A new list is built on every call, and dispatchTouchEvent calls this for each touch
        // event.
        List<View> views = new ArrayList<>();
        views.clear();
        views.add(barBtnSend);//发送按钮
        views.add(emotionButton);//表情按钮
        views.add(ll_input);
        views.add(llEmotionLayout);//表情输入框整个布局
        return views;
    }

    /**
     * Every touch first goes through hideKeyboardOnTouch with the excluded views and then to the
     * normal dispatch. The helper's result is ignored, so hiding the keyboard never consumes the
     * event. emotionKeyboard must already exist when touches start.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //拦截触摸事件，判断是否需要隐藏表情和输入框
        DisplayUtils.hideKeyboardOnTouch(this, event, getExcludeTouchHideInputViews(), emotionKeyboard);
        return super.dispatchTouchEvent(event);
    }

    /**
     * 表情键盘
     */
    private void initEmotionKeyboard() {
        //初始化表情面板内容
        List<Fragment> fragments = new ArrayList<>();
        // Binds the panel, content layout, edit text and toggle button into one EmotionKeyboard.
        // onBackPressed calls interceptBackPress on this instance without a null check.
        emotionKeyboard = EmotionKeyboard.with(this)
                .setEmotionView(llEmotionLayout)//绑定表情面板
                .bindToContent(ll_content_view)//添加内容布局
                .bindToEditText(barEditText)//绑定输入框
                .bindToEmotionButton(emotionButton) //绑定表情按钮
                .build();
        // The emotion pager holds just one page, the fragment the factory returns for index 1.
        EmotiomComplateFragment f1 = (EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1);
        fragments.add(f1);

        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(), fragments);
        vpEmotionviewLayout.setAdapter(adapter);

        // Hands the same barEditText the keyboard is bound to over to the helper returned by
        // getInstance(this).
        GlobalOnItemClickManagerUtils.getInstance(this).setEditText(barEditText);
    }
    //======================阿里云视频播放start===================================
    private void initAliyunPlayerView() {
        AliYunListener aliYunListener = new AliYunListener(this,mAliyunVodPlayerView);

        //prepared监听。
        mAliyunVodPlayerView.setOnPreparedListener(new PreparedListener(this));
        //网络连接监听
        mAliyunVodPlayerView.setNetConnectedListener(new AliYunListener.NetConnectedListener(this));
        //播放器按钮点击监听
        mAliyunVodPlayerView.setmOnPlayerViewClickListener(new PlayerViewClickListener(this));
        //自定义更多按钮
        mAliyunVodPlayerView.setOnShowMoreClickListener(new AliYunListener.ShowMoreClickListener(this));
        //屏幕亮度变化监听
        mAliyunVodPlayerView.setOnScreenBrightness(new AliYunListener.ScreenBrightnessListener(this));
        // Only CurrentPosition events are used. watchPercent is the position over the duration
        // times 100, truncated: 45,000 ms of 120,000 ms gives 0.375 * 100 = 37. A duration of 0
        // skips the update, so there is no division by zero.
        mAliyunVodPlayerView.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {//当前视频播放位置
                if (mAliyunVodPlayerView.getDuration() != 0) {
                    watchPercent = (int) ((float) mAliyunVodPlayerView.getCurrentPostion() / mAliyunVodPlayerView.getDuration() * 100);
                }
            }
        });
        mAliyunVodPlayerView.setVisHearBack();
        mAliyunVodPlayerView.isSeekBarTouchViews(false);
        getMarquee(mAliyunVodPlayerView);
    }

    /**
     * 初始化标题
     */
    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        // String concatenation turns a null description into the text "null", so the fragment
        // never receives null.
        fragments.add(CourseDescriptionFragment.newInstance(courseGroupBean.getCoursewareVideoDes()+"",null,false));
        // The comment fragment is also kept in a field. It receives the bottom bar's edit text,
        // send button and iv_niming, plus speakerId, which must be set before this call.
        fragments.add(fileCommentFragment = new FileCommentFragment(String.valueOf(courseGroupBean.getUserId()),
                courseId, videoId, "2-", speakerId, barEditText, barBtnSend,iv_niming));//评论
        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        //同时控制viewPager
        tab.setupWithViewPager(viewPager);
        // With two pages the limit is 1, so both fragments stay alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // msgType chooses the opening page (0 description, 1 comments) and defaults to 0 when the
        // intent has no such extra.
        viewPager.setCurrentItem(msgType);

    }
    //跳转课件的类型
    @Autowired
    public int msgType;
    //增加监听事件
    @Override
    public void initListener() {
        // ll_emotion is visible only while page 1 (comments) is selected and hidden on page 0. Any
        // other index leaves it as it is.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    ll_emotion.setVisibility(View.GONE);
                }else if (position == 1){
                    ll_emotion.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * 请求视频的播放凭证，并设置给播放器
     */
    private void requestPlayAuth() {
        Map<String, Object> params = new HashMap<>();
        // The Aliyun video id comes from the loaded details, so this request must follow a
        // successful loadDetailsList.
        params.put("aliyunVideoId", courseGroupBean.getCoursewareAliyunVideoId());
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.playAuthByAliyunVideoId, this, jsonObject.toString(), new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                if (response.body().data != null) {
                    // Both fields are cleared and then filled with the server values, with the
                    // region taken from PlayParameter. If data is null, vidAuth stays unchanged
                    // and the player is given no source.
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(response.body().data.getAliyunVideoId());
                    vidAuth.setPlayAuth(response.body().data.getPlayAuth());
                    //将鉴权信息设置给播放器
                    if (mAliyunVodPlayerView != null) {
                        // The null check covers a response that arrives after onDestroy has
                        // cleared the field.
                        mAliyunVodPlayerView.setAuthInfo(vidAuth);
                    }
                }
                // refreshUI(true) runs whether or not auth data came back.
                refreshUI(true);
            }
        });
    }

    /**
     * A non-static inner class, so it reads and writes the activity's fields directly. A click
     * within 1000 ms of the previous one is ignored.
     */
    public class PlayerViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener {

        public WeakReference<TeacherGroupVideoActivity> activityRef;

        public PlayerViewClickListener(TeacherGroupVideoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType, ImageView imageView) {
            if (AppUtil.isFastClick(1000)){
                return;
            }
            // The back icon saves the local progress and reports the watched span, the same steps
            // onBackPressed takes. The small "more" icon opens the share popup anchored on that
            // icon.
            if (viewType == AliyunVodPlayerView.PlayViewType.ImageBack){
                savePlayProgress(lastPlayPosition);
                reportWatchProgress();
            }else if (viewType == AliyunVodPlayerView.PlayViewType.ImageSmallMore){
                TextPopUpWindow(TeacherGroupVideoActivity.this,imageView);
            }
        }
    }

    /**
     * Called when the player is ready. It returns early if the weak reference has been cleared;
     * otherwise it picks a start position from the stored progress and starts playback there.
     */
    public class PreparedListener implements IPlayer.OnPreparedListener {
        public WeakReference<TeacherGroupVideoActivity> activityRef;

        public PreparedListener(TeacherGroupVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            TeacherGroupVideoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            videoDuration = mAliyunVodPlayerView.getDuration();
            // Every stored row with this videoId sets seekPosition, and the loop does not stop
            // early, so the last matching row wins. With no match, seekPosition keeps its current
            // value, 0 on first load.
            if (percentBeans != null) {
                for (int i = 0; i < percentBeans.size(); i++) {
                    if (percentBeans.get(i).getVideoId() == videoId) {
                        if (percentBeans.get(i).getPercent() < 98) {
                            // A stored 40% on a 300,000 ms video gives 0.40 * 300000 = 120,000 ms.
                            // Rows at 98% or more restart at 0, so a nearly finished video plays
                            // from the start.
                            seekPosition = (int) (((float) percentBeans.get(i).getPercent() / 100) * videoDuration);
                        } else {
                            seekPosition = 0;
                        }
                    }
                }
            } else {
                seekPosition = 0;
            }
            //setCurrentPosition
            Log.e("currentSeekPos", "onPrepared: " + seekPosition);
            // Called even when seekPosition is 0, so playback always starts from here.
            mAliyunVodPlayerView.realySeekToFunction(seekPosition);//跳转进度并且播放
        }
    }

    /**
     * 更新播放器窗口模式
     */
    private void updatePlayerViewMode() {
        // Shared by onResume, onConfigurationChanged and onWindowFocusChanged, so the player's
        // size always follows the current orientation.
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // View.VISIBLE is 0, so this clears every system UI flag that landscape mode set.
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                // The cast needs the player's parent to be a LinearLayout in the layout file, or
                // it throws ClassCastException.
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // Keeps a 16:9 frame: a screen 1080 px wide gives 1080 * 0.5625 = 607.5, truncated
                // to 607 px.
                aliVcVideoViewLayoutParams.height = (int) (((float) ScreenUtils.getWidth(this)) * (9.0f / 16));
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mAliyunVodPlayerView.setTitle("");
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // When isStrangePhone() returns true, the full-screen window and system UI flags
                // are skipped, but the player is still enlarged.
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                }
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The title is shown only in landscape; portrait clears it to an empty string.
                mAliyunVodPlayerView.setTitle(courseGroupBean != null ? courseGroupBean.getName() : "");
            }
        }
    }

    //======================阿里云视频播放end===================================

    //===================阿里云视频记录播放进度 start==========================
    /**
     * 上报观看进度
     */
    private void reportWatchProgress() {
        // Reports the distance between the current position and the resume point: resuming at
        // 120,000 ms and leaving at 150,000 ms reports 30,000. Math.abs keeps the value positive
        // if playback ends up before the resume point.
        int eventReport = (int) mAliyunVodPlayerView.getCurrentPostion();
        int reportProgress = Math.abs(eventReport - seekPosition);
        //记录观看时长
        onVideoProgressChanged(UserPrefs.getUserId(), String.valueOf(videoId), "2-", String.valueOf(courseId), String.valueOf(speakerId),
                reportProgress, mAliyunVodPlayerView.getDuration());



    }

    @Override
    public void initData() {
        // Only the details request starts here; the play auth request is chained from its
        // callback.
        loadDetailsList();
    }

    /**
     * 获取课程详情
     */
    public void loadDetailsList() {
        Map<String, String> params = new HashMap<>();
        // The details request posts courseid, id and loginUserId as a JSON body.
        params.put("courseid", String.valueOf(courseId));//课程ID
        params.put("id", String.valueOf(videoId));
        params.put("loginUserId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareGroupVideoDetails,this, jsonObject.toString(), new JsonCallback<LzyResponse<CourseGroupBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CourseGroupBean>> response) {
                // refreshUI runs before the data check. If data is null, the title, tabs and
                // player source are never set.
                refreshUI(true);
                if (response.body().data != null) {
                    courseGroupBean = response.body().data;
                    tvName.setText(courseGroupBean.getName());
                    // speakerId has to be set before initTabs passes it to the comment fragment
                    // and before any progress report uses it.
                    speakerId = courseGroupBean.getSpeakerId();
                    initTabs();
                    requestPlayAuth();//加载视频
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.course_group_activity_teacher_video;
    }

    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public void initView() {
        // Intent extras overwrite the @Autowired values, and their keys can differ from the field
        // names: the video id arrives as "id". A missing extra becomes 0.
        courseId = getIntent().getIntExtra("courseId", 0);//课程ID
        videoId = getIntent().getIntExtra("id", 0);//视频ID
        isMap = getIntent().getIntExtra("isMap", 0);//视频是否显示图片
        msgType = getIntent().getIntExtra("msgType", 0);//默认显示的页卡
        // All stored progress rows are read once, here. Rows that savePlayProgress writes later in
        // this visit are not added to this list.
        percentBeans = LitePal.findAll(PercnetBean.class);

        // emotionKeyboard is created here, and both dispatchTouchEvent and onBackPressed use it.
        initAliyunPlayerView();
        initEmotionKeyboard();
    }

    //=============================================阿里云视频播放结束=====================================
    /**
     * 方向改变的时候回调
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The player is resized to match the new orientation.
        updatePlayerViewMode();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onBackPressed() {
        // If the emotion keyboard consumes back, the activity stays open, but progress is still
        // saved and reported on every back press.
        if (!emotionKeyboard.interceptBackPress()) {
            super.onBackPressed();
        }
        savePlayProgress(lastPlayPosition);
        reportWatchProgress();
    }

    /**
     * Saves a new row with the percentage, position, video id and course id. It then writes the
     * percent, course id and position onto every row with a matching videoId, so all rows for this
     * video hold the latest values.
     */
    private void savePlayProgress(int lastPlayPosition) {
        PercnetBean percnetBean = new PercnetBean();
        percnetBean.setPercent(watchPercent);//视频百分比
        percnetBean.setCurrentPosVideo(lastPlayPosition);
        percnetBean.setVideoId(videoId);
        percnetBean.setId(courseId);
        percnetBean.setPerCourseId(courseId);
        percnetBean.save();
        //更新数据
        PercnetBean updateToDefault = new PercnetBean();
        updateToDefault.setPercent(watchPercent);
        updateToDefault.setPerCourseId(courseId);
        updateToDefault.setCurrentPosVideo(lastPlayPosition);
        updateToDefault.updateAll("videoId = ? ", videoId + "");
    }

    @Override
    public void onDestroy() {
        // The player view is destroyed and the field nulled before super runs; the null checks
        // elsewhere rely on this.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player view returns false for a key, the activity reports the key as unhandled
        // and skips its default handling. Otherwise the normal onKeyDown runs.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 当前要播放 or 恢复播放
     */
    public boolean autoPlay = true;


    //重新回到该页面
    @Override
    public void onResume() {
        super.onResume();
        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            // Playback resumes only if the video was playing when the activity stopped; otherwise
            // it stays paused.
            if (autoPlay) {
                mAliyunVodPlayerView.setAutoPlay(autoPlay);
                mAliyunVodPlayerView.onResume();
            } else {
                mAliyunVodPlayerView.setAutoPlay(autoPlay);
                mAliyunVodPlayerView.pause();
            }
        }
    }

    /**
     * 触发stop事件。 停止播放
     */
    @Override
    public void onStop() {
        super.onStop();
        //判断当前是否正在播放视频
        if (mAliyunVodPlayerView != null) {
            // If the video is playing, auto-play is turned off before stopping, while the field
            // remembers to resume later. If not, the field is set to false so onResume keeps the
            // video paused.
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
    public void onWindowFocusChanged(boolean hasFocus) {
        // The window mode and player size are applied again whenever window focus changes, which
        // re-sets the landscape system UI flags.
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

}
