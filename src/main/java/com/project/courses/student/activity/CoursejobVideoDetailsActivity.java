/*
 * Shows one submitted homework video with its lecturer score, a comment tab and an emoji input
 * bar. initView reads the intent extras and builds the Aliyun player and emoji keyboard, and
 * initData posts for the homework details. The response fills jobDetails, which the score labels,
 * comment tab, play source, follow menu and browse request all read. Lifecycle callbacks share
 * backVideoShown and autoPlay to decide whether the player resumes, and updatePlayerViewMode
 * resizes the player for the current orientation. Scoring updates the labels in place, and a
 * follow change reloads the details.
 */
package com.project.courses.student.activity;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.bean.PercnetBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.listener.AliYunListener;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.base.widgets.emotionkeyboardview.adapter.NoHorizontalScrollerVPAdapter;
import com.project.base.widgets.emotionkeyboardview.fragment.EmotiomComplateFragment;
import com.project.base.widgets.emotionkeyboardview.fragment.FragmentFactory;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.student.bean.CourseJVDetailsBean;
import com.project.courses.student.fragment.JobDetailsComFragment;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 作业视频详情
 */

@Route(path = "/courses/student/activity/CoursejobVideoDetailsActivity")
public class CoursejobVideoDetailsActivity extends BaseActivity {
    @BindView(R2.id.tv_pingfen)
    public TextView tv_pingfen;
    @BindView(R2.id.videoView)
    public AliyunVodPlayerView videoView;
    @BindView(R2.id.tv_job)
    public TextView tv_job;
    @BindView(R2.id.bar_btn_send)
    public Button barBtnSend;
    @BindView(R2.id.bar_edit_text)
    public ClearEditText barEditText;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.emotion_button)
    public ImageView emotionButton;
    @BindView(R2.id.ll_emotion_layout)
    public LinearLayout llEmotionLayout;
    @BindView(R2.id.vp_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;
    @BindView(R2.id.ll_input)
    public LinearLayout ll_input;
    @BindView(R2.id.tv_fenshu)
    public TextView tvFenshu;
    @BindView(R2.id.ll_content_view)
    public LinearLayout ll_content_view;
    @BindView(R2.id.ll_emotion)
    public LinearLayout ll_emotion;
    @BindView(R2.id.tv_back_video)
    public TextView tvBackVideo;
    @BindView(R2.id.llBackVideo)
    public LinearLayout llBackVideo;
    @BindView(R2.id.ll_layout)
    public LinearLayout llLayout;
    @BindView(R2.id.iv_niming)
    public ImageView iv_niming;
    /**
     * Filled by the generated ARouter injector from the extras "jobId", "type" and "name";
     * initView reads the same extras again, with jobId falling back to 0 when absent.
     */
    @Autowired
    public int jobId;
    /**
     * Only the value "1" shows the score button and enables the score dialog; any other value gets
     * a read-only score label.
     */
    @Autowired
    public String jobType;
    @Autowired
    public String jobName;
    /**
     * Replaced in initView by every PercnetBean row found through LitePal.
     */
    public List<PercnetBean>  percentBeans = new ArrayList<>();
    /**
     * Copied from jobDetails when the more menu opens; 1 and 0 count as already following, any
     * other value as not following.
     */
    public  int followStatus;//关注状态
    /**
     * Null until a details response carrying data arrives; onBackPressed and the player click
     * listener check it before use.
     */
    public CourseJVDetailsBean jobDetails;
    public EmotionKeyboard emotionKeyboard;
    /**
     * While true, onStop leaves the player alone and onResume forces autoPlay to true.
     */
    public boolean backVideoShown = false;// 是否回看视频展示
    /**
     * Handed to realySeekToFunction once the player is prepared; nothing in this class changes it
     * from 0.
     */
    public int seekPosition = 0;//回看进度
    /**
     * Recorded in onStop from whether the video was playing, and read by onResume to decide
     * between resuming and staying paused.
     */
    public boolean autoPlay = true;//是否自动播放

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_job_details;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Index 1 selects the first-load path in loadJobDetails, which also sets up the comment
        // tab and the play source.
        loadJobDetails(1);
    }

    @Override
    public void initView() {
        // These reads overwrite the ARouter-injected values; a missing jobId becomes 0 here.
        jobId = getIntent().getIntExtra("jobId", 0);
        jobName = getIntent().getStringExtra("name");
        jobType = getIntent().getStringExtra("type");
        percentBeans = LitePal.findAll(PercnetBean.class);
        initAliyunPlayerView();//视频播放器
        initEmotionKeyboard();//表情
    }

    public boolean useEventBus() {
        return false;
    }


    @Override
    public void onStop() {
        super.onStop();
        // With the replay panel shown, the player is left untouched. Otherwise autoPlay records
        // the playback state: if playing, it becomes true and the player is stopped with auto-play
        // switched off; if paused, it becomes false so onResume keeps it paused.
        if (videoView != null && !backVideoShown) {
            if (videoView.isPlaying()) {
                autoPlay = true;
                videoView.setAutoPlay(false);//设置非自动播放
                videoView.onStop();
            } else {
                autoPlay = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy and the field is nulled, so later
        // lifecycle and key callbacks skip it through their null checks.
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        updatePlayerViewMode();
        if (videoView != null) {
            if (backVideoShown) {//回看视频框展示时，设置自动播放
                autoPlay = true;
            }
            // Example: playing at onStop gives autoPlay true, so auto-play is restored and the
            // player resumed; paused at onStop gives false, so it is paused again instead.
            if (autoPlay) {
                videoView.setAutoPlay(true);
                videoView.onResume();//回到当前Activity时，设置自动播放方式
            } else {
                videoView.setAutoPlay(false);
                videoView.pause();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Also re-run on focus change, keeping the fullscreen flags and player size in step with
        // the current orientation.
        updatePlayerViewMode();
    }


    @Override
    public void onBackPressed() {
        // interceptBackPress returning true means the emotion keyboard took the press, so the
        // activity is not finished.
        if (!emotionKeyboard.interceptBackPress()) {//表情布局未展示时返回
            super.onBackPressed();
        }
        // This request runs even when the back press was absorbed by closing the emotion panel, so
        // it can be sent more than once per visit. It is skipped while jobDetails has not been
        // loaded.
        if (jobDetails != null) {
            loadjobBroWse(UserPrefs.getUserId(), jobDetails.getCoursewareId() + "", jobDetails.getHomeworkType(), jobDetails.getCourseid() + "", jobDetails.getSpeakerId() + "", jobDetails.getUserId() + "", jobId + "");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the player's onKeyDown returns false, false is returned at once and super's key
        // handling is skipped; a null player or a true result falls through to super.
        if (videoView != null) {
            if(!videoView.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R2.id.tv_pingfen, R2.id.tv_fenshu, R2.id.tv_back_video})
    public void onClick(View view) {
        // Ids are compared with R.id in an if-else chain, while the annotation uses R2 ids, as
        // ButterKnife requires where R ids are not compile-time constants.
        int id = view.getId();
        if (id == R.id.tv_pingfen) {//评分
            // Both score views open the same dialog, and only when jobType is "1"; the dialog's
            // text is passed unchanged to submitScore.
            if(jobType.equals("1")) {
                AlertDialogUtils.showScoreDialog(this,jobName,(v)->{
                    submitScore(v.getText().toString());
                });
            }
        }else if (id == R.id.tv_fenshu) {
            if(jobType.equals("1")) {
                AlertDialogUtils.showScoreDialog(this,jobName,(v)->{
                    submitScore(v.getText().toString());
                });
            }
        }else if (id == R.id.tv_back_video) {// 再看一次
            // Closing the replay panel clears the flag, so onStop and onResume go back to normal
            // pause and resume handling.
            backVideoShown = false;
            llBackVideo.setVisibility(View.GONE);
        }
    }
    private void initAliyunPlayerView() {

        new AliYunListener(this,videoView);
        // Seeks to seekPosition once a source is prepared; setPlaySource supplies that source
        // after the details load.
        videoView.setOnPreparedListener(new WeakPreparedListener(this));// 设置准备完成监听

        videoView.setmOnPlayerViewClickListener(new PlayerViewClickListener());
        videoView.setOnShowMoreClickListener(new AliYunListener.ShowMoreClickListener(CoursejobVideoDetailsActivity.this));
        videoView.setOnScreenBrightness(new AliYunListener.ScreenBrightnessListener(CoursejobVideoDetailsActivity.this));
        videoView.setScreenBrightness(BrightnessDialog.getActivityBrightness(CoursejobVideoDetailsActivity.this));
        // Each tap flips backVideoShown and shows or hides llBackVideo to match; tv_back_video in
        // onClick can also hide it.
        videoView.setOnShowHearClickListener(() -> {//切换回看视频框的显示
            backVideoShown = !backVideoShown;
            if (backVideoShown) {
                llBackVideo.setVisibility(View.VISIBLE);
            } else {
                llBackVideo.setVisibility(View.GONE);
            }
        });

        // seekbar可以拖动
        videoView.isSeekBarTouchViews(true);
        getMarquee(videoView);
    }

    private void initEmotionKeyboard() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The keyboard is tied to the content layout, the edit text and the emotion button;
        // onBackPressed and dispatchTouchEvent call methods on emotionKeyboard, so it has to be
        // built before they run.
        emotionKeyboard = EmotionKeyboard.with(this).setEmotionView(llEmotionLayout).bindToContent(ll_content_view).bindToEditText(barEditText).bindToEmotionButton(emotionButton).build();

        // The emoji pager holds a single page, the fragment FragmentFactory returns for key 1.
        EmotiomComplateFragment emotiomComplateFragment = (EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1);
        fragmentList.add(emotiomComplateFragment);
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(), fragmentList);
        vpEmotionviewLayout.setAdapter(adapter);
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.setEditText(barEditText);
    }


    public void setPlaySource() {
        //本地视频播放
        UrlSource urlSource = new UrlSource();
        // Needs jobDetails to be set; loadJobDetails calls this only after assigning it. The URL
        // goes in as a local source with an empty title.
        urlSource.setUri(jobDetails.getHomeworkUrl());
        urlSource.setTitle("");
        videoView.setLocalSource(urlSource);
    }


    /**
     * Handles player toolbar taps: the back icon sends the browse request and the small more icon
     * opens the follow or report dialog. Nothing happens when AppUtil.isFastClick(1000) returns
     * true.
     */
    public class PlayerViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener {
        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType, ImageView iv) {
            if (!AppUtil.isFastClick(1000)) {
                if (viewType == AliyunVodPlayerView.PlayViewType.ImageBack) {
                    if (jobDetails != null) {
                        loadjobBroWse(UserPrefs.getUserId(), jobDetails.getCoursewareId() + "", jobDetails.getHomeworkType(), jobDetails.getCourseid() + "", jobDetails.getSpeakerId() + "", jobDetails.getUserId() + "", jobId + "");
                    }
                } else if (viewType == AliyunVodPlayerView.PlayViewType.ImageSmallMore) {
                    // The menu is offered only for someone else's homework: it is skipped when the
                    // owner's user id as a string equals the logged-in user id.
                    if(jobDetails != null && !String.valueOf(jobDetails.getUserId()).equals(UserPrefs.getUserId())) {

                        followStatus = jobDetails.getFollowersStatus();//关注状态
                        String title;
                        // Titles follow the status: 1 gives mutual follow, 0 gives following,
                        // anything else, e.g. 2, gives follow. The first choice calls
                        // followOrUnfollow; the "16" code, the job id and the owner's id also go
                        // to the dialog.
                        if(followStatus == 1){
                            title = "相互关注";
                        }else if(followStatus == 0){
                            title = "已关注";
                        }else{
                            title = "关注";
                        }
                        AlertDialogUtils.showThreeChoiceDialog(CoursejobVideoDetailsActivity.this, title, "举报", () ->
                                        followOrUnfollow()
                                , "16", jobId+"", "", String.valueOf(jobDetails.getUserId()));
                    }
                }
            }
        }
    }

    /**
     * 关注或取消关注
     */
    private void followOrUnfollow() {
        // Example: followStatus 0 posts to deleteMyFollowLecturer with the homework owner's id,
        // while 2 posts to addMyFollowLecturer.
        if(followStatus == 1 || followStatus == 0) {//已关注、互相关注 取消关注
            requestFollow(UrlPaths.deleteMyFollowLecturer, String.valueOf(jobDetails.getUserId()));
        }else{//关注
            requestFollow(UrlPaths.addMyFollowLecturer, String.valueOf(jobDetails.getUserId()));
        }
    }


    /**
     * The index picks how much is rebuilt: 1 (first load) also sets the title, comment tab and
     * play source; 2 (after a follow change) only refreshes jobDetails and the score labels, so
     * the video and tab are not restarted.
     */
    private void loadJobDetails(int index) {
        // The body is a JSON object of the job id and the current user id, both as strings.
        HashMap map = new HashMap();
        map.put("id", String.valueOf(jobId));
        map.put("userId", UserPrefs.getUserId());
        HttpManager.getInstance()
                .postRequestUpJson(UrlPaths.coursewareHomeworkCommitDetails, CoursejobVideoDetailsActivity.this, new JSONObject(map).toString(), new JsonCallback<LzyResponse<CourseJVDetailsBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CourseJVDetailsBean>> data) {
                        // refreshUI(true) comes before the null check, so it runs even when the
                        // response carries no data.
                        refreshUI(true);
                        // With no data, jobDetails keeps its previous value and no view changes.
                        if(data.body().data != null){
                            jobDetails = data.body().data;
                            // A null score means not yet graded: jobType "1" shows the score
                            // button, and others see a not-yet-scored label. A present score, e.g.
                            // 85, is shown as "讲师评分：85分".
                            if(jobDetails.getHomeworkScore() == null){//未评分
                                if(jobType.equals("1")) {
                                    tv_pingfen.setVisibility(View.VISIBLE);
                                    tvFenshu.setVisibility(View.GONE);
                                }else{
                                    tv_pingfen.setVisibility(View.GONE);
                                    tvFenshu.setVisibility(View.VISIBLE);
                                    tvFenshu.setText("讲师暂未评分");
                                }
                            }else{
                                tv_pingfen.setVisibility(View.GONE);
                                tvFenshu.setVisibility(View.VISIBLE);
                                tvFenshu.setText("讲师评分："+jobDetails.getHomeworkScore()+"分");
                            }
                            if(index == 1) {
                                tv_job.setText(jobDetails.getNickname() + "的作业");
                                setupCommentTab();//Tab
                                setPlaySource();
                            }
                        }
                    }
                });
    }

    private void setupCommentTab() {
        // One tab only, so setOffscreenPageLimit gets 1 - 1 = 0, which ViewPager raises to its
        // minimum of 1.
        String[] titles = new String[]{"评论",};
        List<Fragment> fragments = new ArrayList<>();

        // The fragment receives the user id, job id, loaded details and the activity's input bar
        // views.
        JobDetailsComFragment jobDetailsComFragment = new JobDetailsComFragment(UserPrefs.getUserId(),jobId,jobDetails,barEditText,barBtnSend,iv_niming);
        fragments.add(jobDetailsComFragment);

        BaseTitleFragmentAdapter mAdapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    /**
     * Keeps the activity through a WeakReference and, on prepare, seeks its player to
     * seekPosition; it does nothing once the activity has been collected.
     */
    public class WeakPreparedListener implements IPlayer.OnPreparedListener {
        public WeakReference<CoursejobVideoDetailsActivity> activityRef;

        public WeakPreparedListener(CoursejobVideoDetailsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            CoursejobVideoDetailsActivity activity = activityRef.get();
            if(activity!=null){
                activity.videoView.realySeekToFunction(activity.seekPosition);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch first goes through hideKeyboardOnTouch with the exclusion list and the
        // emotion keyboard, and is then dispatched normally.
        DisplayUtils.hideKeyboardOnTouch(this, ev, getExcludeTouchHideInputViews(), emotionKeyboard);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 不执行隐藏键盘的view
     */
    public List<View> getExcludeTouchHideInputViews() {
        // A new list is built on each touch event; the send button, emotion button, input row and
        // emoji panel are exempt from keyboard hiding.
        List<View> ignoreViews = new ArrayList<>();
        ignoreViews.clear();
        ignoreViews.add(barBtnSend);
        ignoreViews.add(emotionButton);
        ignoreViews.add(ll_input);
        ignoreViews.add(llEmotionLayout);
        return ignoreViews;
    }

    /**
     * 更新播放器模式，区别全屏和非全屏playerview的不同处理
     */
    private void updatePlayerViewMode() {

        // Called from onResume, onWindowFocusChanged and onConfigurationChanged. The player's
        // params are cast to LinearLayout.LayoutParams and edited in place, so the player has to
        // sit in a LinearLayout.
        if (videoView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //设置为竖屏模式时的界面和大小
                CoursejobVideoDetailsActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                videoView.setSystemUiVisibility(0);//显示系统状态栏
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoView.getLayoutParams();

                // Portrait keeps 16:9; for example, a 1080 px wide screen gives 1080 * 9 / 16 =
                // 607.5, truncated to 607 px high.
                layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                //对titlebar进行修改
                videoView.setTitle("");
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //设置为横屏模式时的界面和大小
                if (!isStrangePhone()) {
                    // Fullscreen flags and immersive sticky mode are applied only when
                    // isStrangePhone() is false; the player fills the screen either way and shows
                    // jobName as its title.
                    CoursejobVideoDetailsActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);//设置系统ui显示的模式：沉浸式全屏，隐藏导航栏

                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoView.getLayoutParams();
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                //对titlebar进行修改
                videoView.setTitle(jobName);

            }
        }
    }

    /**
     * 提交作业评分
     */
    private void submitScore(final String fenshu) {

        // Sends the job id, the score text as entered and the speaker id; jobDetails has to be
        // loaded, since its speaker id is read here.
        HashMap map = new HashMap();
        map.put("id", String.valueOf(jobId));
        map.put("homeworkScore", fenshu);
        map.put("speakerId", String.valueOf(jobDetails.getSpeakerId()));
        HttpManager.getInstance()
                .postRequestUpJson(UrlPaths.updateHomeworkScore, CoursejobVideoDetailsActivity.this, new JSONObject(map).toString(), new JsonCallback<LzyResponse<Integer>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> data) {
                        // On success the labels switch to the submitted score locally, without
                        // reloading the details.
                        ToastUtils.showShort("评分成功");
                        tv_pingfen.setVisibility(View.GONE);
                        tvFenshu.setVisibility(View.VISIBLE);
                        tvFenshu.setText("讲师评分："+fenshu+"分");


                        if(String.valueOf(jobDetails.getUserId()).equals(UserPrefs.getUserId())) {


                        }
                    }
                });
    }

    /**
     * 关注与取消关注
     *
     * @param userFollow // 用户关注接口
     * @param followUserid //关注用户id
     */
    private void requestFollow(String userFollow, String followUserid) {
        ((PostRequest)((PostRequest)((PostRequest) OkGo.post(userFollow).tag(this))
                .params("userid", UserPrefs.getUserId(), new boolean[0]))
                .params("followUserid", followUserid, new boolean[0]))
                .execute(new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> data) {
                        // followStatus still holds the value from before the request, so the toast
                        // matches the action followOrUnfollow chose; only a new follow triggers
                        // sendUMengMessage to the followed user's id.
                        if (followStatus == 1 || followStatus == 0) {//已关注或相互关注
                            ToastUtils.showShort("取消关注成功");
                        }else {
                            ToastUtils.showShort("关注成功");
                            sendUMengMessage( UserPrefs.getUserId(), "被关注", "15", "", "", "", "", String.valueOf(followUserid), "", "");//userid  接收人id
                        }

                        // Reloading with index 2 refreshes jobDetails, so the next menu open reads
                        // the new follow status.
                        loadJobDetails(2);
                    }
                });
    }
}
