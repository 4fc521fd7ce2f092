/*
 * Everything runs through the presenter's callbacks. initData asks for the details, and
 * showCourseDetailsList fills the header and builds the four tabs on the first answer only; later
 * answers, such as the reload after PaySuccess, refresh the existing tabs instead. The catalogue
 * tab hands over its sections through onFragmentOnList and its clicks through onFragment, which
 * asks the presenter for play credentials, and showVideoPlayAuth then starts the player. playId,
 * lastReportSecond and isHave are shared by these steps: progress for playId is reported on
 * position updates every REPORT_INTERVAL_SECONDS, on completion, on pause and before switching
 * sections.
 */
package com.project.courses.activitys;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.ARouter.APath;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.NewCourseSectionBean;
import com.project.base.bean.PaySuccess;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.GlideUtils;
import com.project.courses.Fragment.CourseDescriptionFragment;
import com.project.courses.Fragment.CourseFileFragment;
import com.project.courses.Fragment.NewCourseCommentFragment;
import com.project.courses.Fragment.NewCourseDetailsFragment;
import com.project.courses.R;
import com.project.courses.bean.LiveDetailsBean;

import app.countdown.UserPrefs;
import app.course.presenter.CourseDetailsPresenter;
import app.course.view.CourseDetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * On-demand course detail, reached by route with the int extra "courseId" (and "msgType", the tab
 * to open: 0 introduction, 1 catalogue, 2 comments). Shows the course header, then tabs for the
 * description, the catalogue of sections and the comments. A section of a joined course (or a
 * try-see one) plays in the player; its progress is reported as the user's study record. The
 * bottom bar collects the course, opens its download screen once joined, and joins it (free) or
 * buys it (paid), or starts learning once joined.
 */
@Route(path = "/courses/activitys/CourseDetailsActivity")
public class CourseDetailsActivity extends BaseActivity implements CourseDetailView, NewCourseDetailsFragment.FragmentListener {
    /** Seconds of playback between two progress reports. */
    public static final int REPORT_INTERVAL_SECONDS = 10;
    /** Tab order: msgType is the index of the tab to open. */
    public String[] tabTitles = {"介绍", "目录", "评论", "课件"};

    public AliyunVodPlayerView playerView;
    public ImageView ivCover;
    public TextView tvTitle, tvTeacher, tvPeople, tvPrice, tvCollect, tvStudy, tvComment;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LinearLayout llCommentBar;
    public ClearEditText etComment;

    public int courseId;
    public int msgType;
    /** Where the user came from, e.g. "CourseTask" with the task id; sent when joining. */
    public String source;
    public String taskId;
    public CourseDetailsPresenter<CourseDetailsActivity> presenter;
    public CourseDetailsBean details;
    /** 1 when the user has joined (or bought) the course. */
    public int isHave;
    /** Id of the section now playing, 0 when none. */
    public int playId;
    public List<NewCourseSectionBean> sections = new ArrayList<>();
    public NewCourseDetailsFragment catalogFragment;
    public NewCourseCommentFragment commentFragment;
    public CourseFileFragment fileFragment;
    /** The play credentials the player was last prepared with. */
    public VidAuth vidAuth;
    public int lastReportSecond;

    /**
     * Opens without a source, so joining from here is reported as "join".
     */
    public static void startActivityColumn(Context context, int courseId) {
        ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                .withInt("courseId", courseId)
                .navigation(context);
    }

    public static void startActivityColumn(Context context, int courseId, String source, String taskId) {
        ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                .withInt("courseId", courseId)
                .withString("source", source)
                .withString("taskId", taskId)
                .navigation(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_details;
    }

    @Override
    public void initView() {
        courseId = getIntent().getIntExtra("courseId", 0);
        // Defaults to 1, the catalogue, when the extra is missing; setupTabs clamps values that
        // are out of range.
        msgType = getIntent().getIntExtra("msgType", 1);
        source = getIntent().getStringExtra("source");
        taskId = getIntent().getStringExtra("taskId");
        setTitleText("课程详情");
        playerView = findViewById(R.id.player_view);
        ivCover = findViewById(R.id.iv_course_cover);
        tvTitle = findViewById(R.id.tv_course_title);
        tvTeacher = findViewById(R.id.tv_course_teacher);
        tvPeople = findViewById(R.id.tv_course_people);
        tvPrice = findViewById(R.id.tv_course_price);
        tvCollect = findViewById(R.id.tv_course_collect);
        tvStudy = findViewById(R.id.tv_course_study);
        tabLayout = findViewById(R.id.tab_course);
        viewPager = findViewById(R.id.vp_course);
        llCommentBar = findViewById(R.id.ll_comment_bar);
        etComment = findViewById(R.id.et_course_comment);
        tvComment = findViewById(R.id.tv_course_comment);
        presenter = new CourseDetailsPresenter<>(this);
        // Registered while the screen lives: the order screen on top pays it (PaySuccess).
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        presenter.loadCourseDetails(String.valueOf(courseId), UserPrefs.getUserId());
    }

    /** An order paid on the order screen opened from 立即购买: the details load again (bought now). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccess event) {
        // details is no longer null by now, so showCourseDetailsList keeps the tabs and only
        // refreshes the header, the files tab and the catalogue.
        initData();
    }

    @Override
    public void initListener() {
        // The cover image stays over the player until the first video is prepared.
        playerView.setOnPreparedListener(() -> ivCover.setVisibility(View.GONE));
        // CurrentPosition events carry the position, read as milliseconds; a report goes out once
        // it is at least 10 seconds past the last reported second. With lastReportSecond 15, a
        // position of 25300 gives 25 - 15 = 10 and reports. A backward seek makes the difference
        // negative, so no report follows until playback passes the old mark plus 10 seconds.
        playerView.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition
                    && infoBean.getExtraValue() / 1000 - lastReportSecond >= REPORT_INTERVAL_SECONDS) {
                reportProgress();
            }
        });
        // Completion reports the final position, so a finished section is reported even when less
        // than 10 seconds have passed since the last report.
        playerView.setOnCompletionListener(this::reportProgress);
        tvCollect.setOnClickListener(v -> toggleCollect());
        findViewById(R.id.tv_course_download).setOnClickListener(v -> openDownload());
        tvStudy.setOnClickListener(v -> onStudyClick());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The comment bar belongs to the comment tab only.
                llCommentBar.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showCourseDetailsList(CourseDetailsBean bean) {
        // Runs before the null check, so it happens for an empty answer too.
        refreshUI(true);
        if (bean == null) {
            return;
        }
        // The tabs take their ids and names from the first bean; they are built once and never
        // rebuilt from a later one.
        boolean first = details == null;
        details = bean;
        // Copied from the bean here; afterwards it changes only through showBuyCourse or a reload.
        isHave = bean.isHave();
        tvTitle.setText(bean.getCourseName());
        tvTeacher.setText(String.format("讲师：%s", bean.getSpeakerName()));
        tvPeople.setText(String.format("%s人在学", bean.getClickCount()));
        tvPrice.setText(bean.isFree() == 1 ? "免费" : String.format("￥%s", bean.getPrice()));
        GlideUtils.getInstance().loadImageIfContextValid(this, bean.getCourseImg(), ivCover);
        updateCollectView();
        updateStudyView();
        if (first) {
            setupTabs(bean);
        } else {
            if (fileFragment != null) {
                fileFragment.setJoinStatus(isHave);
            }
            if (catalogFragment != null && NewCourseDetailsFragment.getAdapter(catalogFragment) != null) {
                NewCourseDetailsFragment.getAdapter(catalogFragment).notifyDataSetChanged();
            }
        }
    }

    private void setupTabs(CourseDetailsBean bean) {
        List<Fragment> fragments = new ArrayList<>();
        // A null description reaches the description tab as an empty string, while the catalogue
        // fragment gets it as it is.
        fragments.add(CourseDescriptionFragment.newInstance(bean.getCourseDesc() == null ? "" : bean.getCourseDesc(), bean, true));
        catalogFragment = new NewCourseDetailsFragment(courseId, UserPrefs.getUserId(), bean.getCourseName(),
                bean.getCourseImg(), bean.getCourseDesc(), "1");
        fragments.add(catalogFragment);
        commentFragment = new NewCourseCommentFragment(4, courseId, etComment, tvComment, String.valueOf(bean.getUserId()), 1);
        fragments.add(commentFragment);
        // The files tab opens the lecturer's screens (userType 1) when the user is this course's speaker.
        int userType = String.valueOf(bean.getSpeakerId()).equals(UserPrefs.getLecturerId()) ? 1 : 2;
        fileFragment = new CourseFileFragment(courseId, bean.getSpeakerId(), userType, String.valueOf(bean.getUserId()), isHave);
        fragments.add(fileFragment);
        viewPager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // A limit of 3 keeps all four pages created, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
        // msgType is clamped to a page index: 7 opens page 3 and -1 opens page 0.
        viewPager.setCurrentItem(Math.max(0, Math.min(msgType, fragments.size() - 1)));
        // Selecting the page that is already current fires no onPageSelected, so the comment bar
        // is set here for the first page shown.
        llCommentBar.setVisibility(viewPager.getCurrentItem() == 2 ? View.VISIBLE : View.GONE);
    }

    /** isCollect is 0 when the user has collected the course, 1 when not. */
    private void updateCollectView() {
        tvCollect.setText(details.isCollect() == 0 ? "已收藏" : "收藏");
    }

    private void updateStudyView() {
        // isHave wins over price: a joined paid course shows 开始学习.
        if (isHave == 1) {
            tvStudy.setText("开始学习");
        } else if (details.isFree() == 1) {
            tvStudy.setText("加入学习");
        } else {
            tvStudy.setText("立即购买");
        }
    }

    private void toggleCollect() {
        if (details == null || AppUtil.isFastClick()) {
            return;
        }
        // The state is read before the request, and the callback flips it from that value, so the
        // local flag changes only after the server accepts the call.
        boolean collected = details.isCollect() == 0;
        // Both endpoints get the same three parameters; only the URL differs between adding and
        // removing.
        OkGo.<LzyResponse<Object>>post(collected ? UrlPaths.deleteUserCollect : UrlPaths.addUserCollect)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("type", 1)
                .params("typeId", courseId)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        details.setCollect(collected ? 1 : 0);
                        updateCollectView();
                        ToastUtils.showShort(collected ? "已取消收藏" : "收藏成功");
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        refreshErrorUI(true, response);
                    }
                });
    }

    /** The course's download screen, for a joined course. */
    private void openDownload() {
        if (details == null) {
            return;
        }
        // Non-members are stopped here with a toast; details is passed along whole to the download
        // screen.
        if (isHave != 1) {
            ToastUtils.showShort("请先加入课程后,再下载视频!");
            return;
        }
        ARouter.getInstance().build(APath.DOWNLOAD_ACTIVITY)
                .withInt("courseId", courseId)
                .withString("courseName", details.getCourseName())
                .withSerializable("courseDetailsBean", details)
                .navigation(this);
    }

    /** Joined: plays the first section. Free: joins. Paid: opens the order screen. */
    private void onStudyClick() {
        if (details == null) {
            return;
        }
        if (isHave == 1) {
            playFirstSection();
        } else if (details.isFree() == 1) {
            // Without a source the join is reported as "join"; a source from the task route is
            // passed on as given.
            presenter.buyCourse(UserPrefs.getUserId(), String.valueOf(courseId), "1", TextUtils.isEmpty(source) ? "join" : source);
        } else {
            // Nothing changes here after ordering; the PaySuccess event from the order screen
            // reloads the details.
            ARouter.getInstance().build("/jifu/activity/ConfirmOrderActivity")
                    .withString("type", "course")
                    .withSerializable("course", details)
                    .navigation(this);
        }
    }

    private void playFirstSection() {
        // Chapters without videos are skipped, and the first video of the first chapter that has
        // any is played. sections stays empty until the catalogue reports its list, so an early
        // tap shows 此课程暂无视频.
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getVideoList() != null && !sections.get(i).getVideoList().isEmpty()) {
                onFragment(i, 0);
                return;
            }
        }
        ToastUtils.showShort("此课程暂无视频");
    }

    @Override
    public void showBuyCourse() {
        ToastUtils.showShort("加入成功");
        // Both the field and the bean are updated, so the button text and any later check of
        // either see the join without a reload; the new member then goes straight to the first
        // video.
        isHave = 1;
        details.setHave(1);
        updateStudyView();
        if (fileFragment != null) {
            fileFragment.setJoinStatus(1);
        }
        if (catalogFragment != null && NewCourseDetailsFragment.getAdapter(catalogFragment) != null) {
            NewCourseDetailsFragment.getAdapter(catalogFragment).notifyDataSetChanged();
        }
        playFirstSection();
    }

    /** The catalogue's sections, once loaded. */
    @Override
    public void onFragmentOnList(Object sectionList) {
        // Replaces the list as a whole; onFragment and playFirstSection index into whatever list
        // was delivered last.
        sections = (List<NewCourseSectionBean>) sectionList;
    }

    /** A section was chosen in the catalogue: index is the chapter, position the section in it. */
    @Override
    public void onFragment(int index, int position) {
        NewCourseSectionBean.Video video = sections.get(index).getVideoList().get(position);
        // The section that was playing gets a final report before the switch; choosing the same
        // section again sends none.
        if (playId != 0 && playId != video.getId()) {
            reportProgress();
        }
        playId = video.getId();
        // Type 1 goes through the player. Any other type only shows a toast pointing to the
        // courseware tab, and the player is left as it was.
        if (video.getType() == 1) {
            playerView.pause();
            presenter.loadVideoPlayAuth(String.valueOf(video.getId()));
        } else {
            ToastUtils.showShort("请在课件中学习此内容");
        }
    }

    @Override
    public void showVideoPlayAuth(VideoPlayAuthBean bean) {
        // The credentials are kept in vidAuth, and lastReportSecond goes back to 0 so the new
        // video's reports count from its start.
        vidAuth = new VidAuth();
        vidAuth.setVid(bean.getAliyunVideoId());
        vidAuth.setPlayAuth(bean.getPlayAuth());
        vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
        lastReportSecond = 0;
        playerView.setAutoPlay(true);
        playerView.setAuthInfo(vidAuth);
    }

    /** Reports where the playing section is: seconds watched and percent of its length. */
    private void reportProgress() {
        // No report is sent without a chosen section, or before the player knows a duration; this
        // also keeps the percentage below from dividing by zero.
        if (playId == 0 || playerView.getDuration() == 0) {
            return;
        }
        long position = playerView.getCurrentPostion();
        lastReportSecond = (int) (position / 1000);
        // Integer percent of the length: 90,000 ms into a 600,000 ms video gives 15, and
        // lastReportSecond becomes 90.
        int percent = (int) (position * 100 / playerView.getDuration());
        presenter.updateUserVideoPlay(UserPrefs.getUserId(), String.valueOf(playId), String.valueOf(courseId),
                String.valueOf(lastReportSecond), String.valueOf(percent));
    }

    /** Nothing shows study progress here: the catalogue (CourseCatalogAdapter) has no per-section percent. */
    @Override
    public void showRefreshUpdateUserVP() {
    }

    /** Never asked for: live courses have their own screen (LiveDetailsActivity, CourseLivePresenter). */
    @Override
    public void showLiveCourseDetail(LiveDetailsBean bean) {
    }

    public int getIsHave() {
        return isHave;
    }

    public int getPlayId() {
        return playId;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing video is paused and reported when the screen leaves the foreground.
        if (playerView.isPlaying()) {
            playerView.pause();
            reportProgress();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initView; the player view is released before the
        // activity itself.
        EventBus.getDefault().unregister(this);
        playerView.onDestroy();
        super.onDestroy();
    }
}
