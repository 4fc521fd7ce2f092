/*
 * Shows one course's detail screen: header, progress bar, join and praise controls, and three tabs
 * (description, files, comments). When the screen opens, initData sends three separate requests.
 * The detail response fills the header, praise and join state and only then builds the tabs. The
 * progress response drives an animated bar, and the continue-learning response sets the study
 * label. Praise, join and the collect popup each post a change and update their views in the
 * success callback. The comment input bar appears only on the comment tab once the user has
 * joined, and leaving the screen sends the courseware group record.
 */
package com.project.courses.student.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassCommentUtils;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlideUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.base.widgets.emotionkeyboardview.adapter.NoHorizontalScrollerVPAdapter;
import com.project.base.widgets.emotionkeyboardview.fragment.EmotiomComplateFragment;
import com.project.base.widgets.emotionkeyboardview.fragment.FragmentFactory;
import com.project.courses.Fragment.CourseCommentFragment;
import com.project.courses.Fragment.CourseDescriptionFragment;
import com.project.courses.Fragment.CourseFileFragment;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.activitys.StudyDataActivity;
import com.project.courses.bean.LiveDetailsBean;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description : 课程详情
 */
@Route(path = "/courses/student/activity/CourseMapDetailsActivity")
public class CourseMapDetailsActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toobar_title)
    public TextView toobar_title;
    @BindView(R2.id.toobar_small_more)
    public ImageView toobar_small_more;
    @BindView(R2.id.appbar)
    public AppBarLayout appbar;
    @BindView(R2.id.tab)
    public XTabLayout tab;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.iv_generalize)
    public ImageView iv_blue;
    @BindView(R2.id.course_name)
    public TextView course_name;
    @BindView(R2.id.iv_img)
    public ImageView iv_img;
    /**
     * Bound to tv_good but used to show the course score text built in loadCourseDetails.
     */
    @BindView(R2.id.tv_good)
    public TextView tv_fenshu;
    @BindView(R2.id.tv_studyed)
    public TextView tv_studyed;
    @BindView(R2.id.tv_biaoqian)
    public TextView tv_biaoqian;
    @BindView(R2.id.iv_prise)
    public ImageView iv_prise;
    @BindView(R2.id.tv_prise_count)
    public TextView tv_prise_count;

    @BindView(R2.id.tv_teacher_name)
    public TextView tvTeacherName;

    @BindView(R2.id.tv_join)
    public TextView tv_join;
    @BindView(R2.id.line_progress_view)
    public ProgressBar lineProgressView;
    @BindView(R2.id.tv_line_progress)
    public TextView tv_line_progress;
    @BindView(R2.id.iv_niming)
    public ImageView iv_niming;
    @BindView(R2.id.tv_people)
    public TextView tv_people;

    @BindView(R2.id.bar_btn_send)
    public Button barBtnSend;
    @BindView(R2.id.bar_edit_text)
    public ClearEditText barEditText;
    @BindView(R2.id.container)
    public ConstraintLayout container;
    @BindView(R2.id.ll_emotion)
    public LinearLayout ll_emotion;
    @BindView(R2.id.ll_input)
    public LinearLayout ll_input;


    @BindView(R2.id.ll_content_view)
    public LinearLayout ll_content_view;
    @BindView(R2.id.ll_emotion_layout)
    public LinearLayout llEmotionLayout;
    @BindView(R2.id.emotionButton)
    public ImageView emotionButton;
    @BindView(R2.id.vp_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;
    public EmotionKeyboard emotionKeyboard;

    /**
     * ARouter injection fills this from the "courseId" extra; initView then reads the same extra
     * again with 0 as default, and every request and fragment uses the result.
     */
    @Autowired
    public int courseId; //课程id
    public LiveDetailsBean liveDetails;
    /**
     * Order must match the fragment order in initTabFragments; onPageSelected treats index 2 as
     * the comment tab.
     */
    public String[] tabTitles = {"介绍", "目录", "评论"};
    /**
     * Local praise flag; the detail response overwrites it, and each tap on iv_prise flips it
     * before the request is sent.
     */
    public boolean isPraised = true;//是否点赞
    public int collectStatus = 0; // 是否收藏: 0：没收藏    1：已收藏
    public CourseFileFragment courseFileFragment;
    /**
     * 激活状态    0：未激活     1：激活
     */
    public int joinStatus = 0;
    public String courseName; //课程名称
    public String coursewareType; //课件类型
    public int coursewareId; //课件id
    public String coursewareName = "";//课件名称
    /**
     * Stays 0 until details load; passed to the file tab and to the record sent when leaving.
     */
    public int speakerId;
    //进度条
    public int progressCounter = 0;
    /**
     * One more than the server's learning progress; progressRunnable stops stepping once
     * progressCounter reaches it.
     */
    public int progressTarget = 0;
    /**
     * Created while the activity is constructed on the main thread, so progressRunnable runs there
     * and can touch views.
     */
    public Handler handler = new Handler();
    public float progressPercent;
    //点赞
    public int praiseCount = 0; //点赞数
    public CourseCommentFragment courseCommentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_map_details;
    }

    @Override
    public void initView() {
        // Reads the extra with 0 as default, replacing the injected value; a missing extra leaves
        // courseId 0 for all requests.
        courseId = getIntent().getIntExtra("courseId", 0);
        iv_blue.setImageResource(R.mipmap.icon_right);
        AppUtil.tintImageView(iv_blue, R.color.ThemeColor);
        // Builds emotionKeyboard, which dispatchTouchEvent and onBackPressed use later.
        initEmotionKeyboard();


        /**
         *  mode是1:我来发评论
         *  mode是2:回复某人
         */
        ClassCommentUtils.setCommentMode(1);
    }

    @Override
    public void initData() {
        // Each request updates its own fields and views in its callback, so none waits for
        // another's result.
        loadLearningProgress();
        loadCourseDetails();
        loadContinueLearning();
    }


    @Override
    public void initListener() {
        // The offset i is 0 when the header is fully expanded and -range when fully collapsed, so
        // the course name moves from the header to the toolbar at the two ends.
        appbar.addOnOffsetChangedListener((appBarLayout, i) -> {
            int range = appbar.getTotalScrollRange();//这个是appbar 的头部的总长度
            if (i == 0) {
                course_name.setText(courseName);
                toobar_title.setText("");
            } else if (i == -range) {
                course_name.setText("");
                toobar_title.setText(courseName);

            } else {
                // Between the ends, title colour and toolbar background fade in with the scroll
                // fraction; for example, range 300 and i -150 give alpha 0.5.
                toobar_title.setTextColor(AppUtil.adjustAlpha(getResources().getColor(R.color.color_333), Math.abs(i) * 1.0f / appBarLayout.getTotalScrollRange()));
                toolbar.setBackgroundColor(AppUtil.adjustAlpha(getResources().getColor(R.color.color_fff), Math.abs(i) * 1.0f / appBarLayout.getTotalScrollRange()));
            }
        });

        // XTabLayout的ViewPager的监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tabs 0 and 1 always hide the input bar; the comment tab shows it only when
                // joinStatus is 1.
                if (i == 0) {
                    ll_emotion.setVisibility(View.GONE);
                } else if (i == 1) {
                    ll_emotion.setVisibility(View.GONE);
                } else if (i == 2) {
                    if (joinStatus == 1) {
                        ll_emotion.setVisibility(View.VISIBLE);
                    } else {
                        ll_emotion.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 事件分发,需要进行处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch before normal dispatch, passing the comment input views as the
        // exclusion list along with the emotion keyboard.
        DisplayUtils.hideKeyboardOnTouch(this, ev, getExcludeTouchHideInputViews(), emotionKeyboard);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Rebuilt on each touch event; holds the send button, emoji button, input row and emoji panel.
     */
    private List<View> getExcludeTouchHideInputViews() {
        List<View> views = new ArrayList<>();
        views.clear();
        views.add(barBtnSend);
        views.add(emotionButton);
        views.add(ll_input);
        views.add(llEmotionLayout);
        return views;
    }

    @OnClick({R2.id.iv_prise, R2.id.ll_teacher, R2.id.tv_study_data, R2.id.toobar_small_more, R2.id.toobar_back, R2.id.tv_join})
    public void onClick(View v) {
        // isPraised flips here at once; the icon and count change only in updatePraise's success
        // callback.
        if (v.getId() == R.id.iv_prise) { //点赞

            // 切换点赞状态
            isPraised = !isPraised;
            // 更新 UI
            if (isPraised) {
                updatePraise(1, R.mipmap.icon_prise);
            } else {
                updatePraise(0, R.mipmap.icon_unprise);
            }

        } else if (v.getId() == R.id.ll_teacher) { //讲师
            // This handler reads liveDetails, which stays null until the detail request succeeds.
            // A tap before then is ignored.
            if (liveDetails == null) {
                return;
            }
            // A null user id is sent as 0; a non-null one must parse as an int, or
            // Integer.parseInt throws.
            if (liveDetails.getUserid() != null) {
                ClassCommentUtils.openPersonProfile(liveDetails.getSpeakerType(), Integer.parseInt(liveDetails.getUserid()), "1", liveDetails.getSpeakerId());
            } else {
                ClassCommentUtils.openPersonProfile(liveDetails.getSpeakerType(), 0, "1", liveDetails.getSpeakerId());
            }

        } else if (v.getId() == R.id.tv_study_data) { //学习资料

            // Opens the study data screen with the same courseId extra.
            startActivity(new Intent(CourseMapDetailsActivity.this, StudyDataActivity.class).putExtra("courseId", courseId));
        } else if (v.getId() == R.id.toobar_small_more) {
            TextPopUpWindow(CourseMapDetailsActivity.this, toobar_small_more);
        } else if (v.getId() == R.id.toobar_back) { //后退键
            // speakerId goes as a string, "0" if details never loaded; the system back key sends
            // the same record in onBackPressed.
            addCoursewareGroupRecord(UserPrefs.getUserId(), String.valueOf(courseId), String.valueOf(speakerId));
            finish();
        } else if (v.getId() == R.id.tv_join) { //加入
            joinCourse();


        }
    }


    /**
     * 课程进度条
     */
    private void loadLearningProgress() {
        // Both ids go as strings in a JSON body under the keys "courseid" and "userId", which
        // differ from the keys in loadCourseDetails.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("courseid", String.valueOf(courseId));
        hashMap.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(hashMap);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareGroupLearningprogress, this,
                jsonObject.toString(), new JsonCallback<LzyResponse<NameIdBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<NameIdBean>> response) {
                        if (response.body().data != null) {
                            NameIdBean nameIdBean = response.body().data;
                            // Adds one so the animation ends on the server value: for 40, the bar
                            // steps through 1% to 40% in 10 ms steps.
                            progressTarget = nameIdBean.getLearningprogress() + 1;
                            handler.postDelayed(progressRunnable, 10);

                        }
                        // Called whether or not data came back.
                        refreshUI(true);
                    }
                });
    }

    /**
     * Each run adds 1 to progressCounter, and the percent equals the counter (counter / 100 *
     * 100), so the bar gains one point every 10 ms until the counter reaches progressTarget. With
     * target 41 it sets 1 to 40, and the 41st run stops the loop, leaving "40%". A progress of 0
     * gives target 1, so the first run stops and the label shows "0%".
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            progressCounter++;
            if (progressCounter < progressTarget) {
                progressPercent = progressCounter / 100.0f * 100;
                lineProgressView.setProgress((int) progressPercent);
                handler.postDelayed(progressRunnable, 10);
            } else {
                // Also clears any pending post; the label below is still written with the last
                // percent.
                handler.removeCallbacks(progressRunnable);
            }
            tv_line_progress.setText((int) progressPercent + "%");
        }
    };

    /**
     * 继续学习的课件
     */
    private void loadContinueLearning() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("courseid", String.valueOf(courseId));
        hashMap.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(hashMap);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareContinueLearning, this,
                jsonObject.toString(), new JsonCallback<LzyResponse<NameIdBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<NameIdBean>> response) {
                        if (response.body().data != null) {
                            NameIdBean nameIdBean = response.body().data;
                            coursewareType = nameIdBean.getCoursewareType();
                            // The id arrives as a string; a non-numeric value makes
                            // Integer.parseInt throw inside the callback.
                            coursewareId = Integer.parseInt(nameIdBean.getCoursewareId());
                            if (nameIdBean.getName() != null) {
                                coursewareName = nameIdBean.getName();
                            }
                            // The label depends only on whether the server returned a courseware:
                            // present gives the continue-learning text, absent gives the
                            // start-learning text.
                            tv_studyed.setText("继续学习");
                        } else {
                            tv_studyed.setText("开始学习");
                        }
                        refreshUI(true);
                    }
                });
    }

    /**
     * 课程详情
     */
    private void loadCourseDetails() {
        Map<String, String> hashMap = new HashMap<>();
        // The GET query keys here are "id" and "userid".
        hashMap.put("id", String.valueOf(courseId));
        hashMap.put("userid", UserPrefs.getUserId());
        HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastCourseById, CourseMapDetailsActivity.this, hashMap,
                new JsonCallback<LzyResponse<LiveDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LiveDetailsBean>> response) {
                        // On null data nothing on the screen changes and no tabs are built.
                        if (response.body().data != null) {
                            liveDetails = response.body().data;

                            courseName = liveDetails.getCourseName();
                            course_name.setText("" + courseName);
                            GlideUtils.getInstance().loadBitmap(CourseMapDetailsActivity.this, liveDetails.getCourseImg(), iv_img);
                            if (liveDetails.getSpeakerName() != null) {
                                tvTeacherName.setText(liveDetails.getSpeakerName() + "");
                            }
                            if (liveDetails.getLabelName() != null) {
                                // Comma-separated labels are shown with bars: "a,b" becomes "a |
                                // b".
                                tv_biaoqian.setText(liveDetails.getLabelName().replace(",", " | "));
                            }

                            speakerId = liveDetails.getSpeakerId();
                            collectStatus = liveDetails.isCollect();
                            // The score is shown with ".0" and the points suffix; for example, 5
                            // gives "5.0积分".
                            tv_fenshu.setText(liveDetails.getCourseScore() + ".0积分");

                            // isHave 0 means not joined, so the join button shows; any other value
                            // hides it.
                            joinStatus = liveDetails.isHave();
                            if (joinStatus == 0) {
                                tv_join.setVisibility(View.VISIBLE);
                            } else {
                                tv_join.setVisibility(View.GONE);
                            }
                            tv_people.setText(liveDetails.getClickCount() + "人在学");
                            praiseCount = liveDetails.getPraiseCnt();
                            tv_prise_count.setText("" + praiseCount);
                            // Seeds isPraised and the icon from the server, so the next tap
                            // toggles from the stored state.
                            if (liveDetails.isPraise() == 1) {
                                isPraised = true;
                                iv_prise.setImageResource(R.mipmap.icon_prise);
                            } else {
                                isPraised = false;
                                iv_prise.setImageResource(R.mipmap.icon_unprise);
                            }
                            loadaddDataMd(liveDetails.getMdValue());

                            // Tabs are built only after details arrive, since the fragments need
                            // the description, the user id and joinStatus.
                            initTabFragments();
                        }
                    }
                });
    }

    /**
     * tab 一级
     */
    private void initTabFragments() {
        // The file tab receives joinStatus by value, so joinCourse later pushes the new status
        // through the courseFileFragment field.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseDescriptionFragment.newInstance(liveDetails.getCourseDesc(), null, false));
        fragments.add(courseFileFragment = new CourseFileFragment(courseId, speakerId, 2, liveDetails.getUserid(), joinStatus));
        // The comment fragment gets the activity's edit text, send button and anonymous icon to
        // drive the shared comment bar.
        fragments.add(courseCommentFragment = new CourseCommentFragment(3, courseId, barEditText, barBtnSend, iv_niming, liveDetails.getUserid(), 3));
        BaseTitleFragmentAdapter titleFragmentAdapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(titleFragmentAdapter);
        tab.setupWithViewPager(viewPager);
        // A limit of size - 1 (2) keeps all three pages alive, so the fragments held in fields
        // survive swiping.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    /**
     * 点赞 / 取消点赞
     */
    private void updatePraise(int isPraised, int imgSrc) {
        // The int parameter isPraised shadows the boolean field; 1 sends a praise, 0 removes it.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", UserPrefs.getUserId());
        hashMap.put("courseId", String.valueOf(courseId));
        hashMap.put("ispraise", String.valueOf(isPraised)); //点赞
        JSONObject jsonObject = new JSONObject(hashMap);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateKcUserPraiseCourseIspraise, this,
                jsonObject.toString(), new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        // Icon and count change only here, after the server accepts the change.
                        iv_prise.setImageResource(imgSrc);
                        refreshUI(true);
                        if (isPraised == 1) {
                            ++praiseCount;
                            tv_prise_count.setText(praiseCount + "");
                        } else {
                            // The count never goes below 0: unpraising at 0 leaves the text
                            // unchanged.
                            if (praiseCount > 0) {
                                --praiseCount;
                                tv_prise_count.setText(praiseCount + "");
                            }
                        }
                    }
                });
    }

    /**
     * 激活
     */
    private void joinCourse() {
        // The map is typed Object, but every value is a string; isrequired is "1" and sourceform
        // "join".
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserPrefs.getUserId());
        hashMap.put("courseId", String.valueOf(courseId));
        hashMap.put("isrequired", "1");
        hashMap.put("sourceform", "join");
        JSONObject jsonObject = new JSONObject(hashMap);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.addKcUserCourseJoin, CourseMapDetailsActivity.this, jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showShort("加入成功");
                tv_join.setVisibility(View.GONE);
                // Only the file tab is told of the new status; the comment input bar follows
                // joinStatus at the next tab selection in onPageSelected.
                joinStatus = 1;
                // courseFileFragment is assigned in initTabFragments, which runs only after
                // details load.
                courseFileFragment.setJoinStatus(joinStatus);
            }
        });
    }


    /**
     * UI - 收藏弹框
     */
    public void TextPopUpWindow(Context context, View view) {
        // A new popup is built on each tap of the more button; its content is replaced by the
        // inflated pop_course layout below.
        PopupWindow popup = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        View contentView = View.inflate(context, R.layout.pop_course, null);
        LinearLayout ll_1 = contentView.findViewById(R.id.ll_1);
        LinearLayout ll_2 = contentView.findViewById(R.id.ll_2);
        View view1 = contentView.findViewById(R.id.view1);
        // Only the collect row ll_1 is shown; ll_2 and its divider are hidden.
        ll_2.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        TextView tv_collection = contentView.findViewById(R.id.tv_collection);
        ImageView iv_collection = contentView.findViewById(R.id.iv_collection);

        //        1：已收藏，0：取消收藏
        if (collectStatus == 1) {
            isCollected = true;
            iv_collection.setImageResource(R.mipmap.icon_course_collec);
            tv_collection.setText("已收藏");
            tv_collection.setTextColor(getResources().getColor(R.color.ThemeColor));
        } else {
            isCollected = false;
            iv_collection.setImageResource(R.mipmap.icon_uncourse_collec);
            tv_collection.setText("收藏");
            tv_collection.setTextColor(getResources().getColor(R.color.color_fff));
        }
        ll_1.setOnClickListener(v -> {
            // isCollected flips at once; collectStatus changes only through updateCollectView's
            // callback.
            isCollected = !isCollected;
            // 更新 UI
            if (isCollected) {
                updateCollectView(1, R.mipmap.icon_course_collec, iv_collection, tv_collection, "已收藏", R.color.ThemeColor);
            } else {
                updateCollectView(0, R.mipmap.icon_uncourse_collec, iv_collection, tv_collection, "收藏", R.color.color_fff);
            }
        });

        ll_2.setOnClickListener(v -> popup.dismiss());
        // 点击外部收回
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setContentView(contentView);
        popup.showAsDropDown(view, Gravity.CENTER, 0, 0);
        popup.update();
    }

    /**
     * Shared by the popup's setup and its click lambda; the next popup reads collectStatus, not
     * this flag.
     */
    public boolean isCollected = true;//是否收藏

    /** Stores the collect state (isPraised 1 collects, 0 uncollects; type 3: a map); the views follow the answer. */
    private void updateCollectView(int isPraised, int imgSrc, ImageView iv_collection, TextView tv_collection, String name, int colorId) {
        // collectStatus is updated inside this callback, so the next TextPopUpWindow opens in the
        // stored state.
        saveCollect(isPraised, 3, String.valueOf(courseId), () -> {
            collectStatus = isPraised;
            iv_collection.setImageResource(imgSrc);
            tv_collection.setText(name);
            tv_collection.setTextColor(getResources().getColor(colorId));
        });
    }


    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The emotion keyboard gets the back press first; when it takes it, the activity stays
        // open.
        if (!emotionKeyboard.interceptBackPress()) {
            super.onBackPressed();
        }
        // Both records are sent on every back press, even when the keyboard took it and the screen
        // stays.
        addCoursewareGroupRecord(UserPrefs.getUserId(), String.valueOf(courseId), String.valueOf(speakerId));

        addWatchRecord(1, String.valueOf(courseId));
    }

    private void initEmotionKeyboard() {

        List<Fragment> fragmentList = new ArrayList<>();
        // Binds the emoji panel, content layout, edit text and emoji button into one keyboard
        // controller.
        emotionKeyboard = EmotionKeyboard.with(this).setEmotionView(llEmotionLayout).bindToContent(ll_content_view).bindToEditText(barEditText).bindToEmotionButton(emotionButton).build();
        // Takes the emoji page from the factory at index 1 as the only page of the non-swiping
        // pager.
        EmotiomComplateFragment emotiomComplateFragment = (EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1);
        fragmentList.add(emotiomComplateFragment);
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(), fragmentList);
        vpEmotionviewLayout.setAdapter(adapter);
        // Registers barEditText, the same edit text the comment fragment receives, with the shared
        // click manager.
        GlobalOnItemClickManagerUtils.getInstance(this).setEditText(barEditText);
    }

}
