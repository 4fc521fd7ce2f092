/*
 * Shows the detail screen of a live course. initView reads the course id and starting tab from the
 * intent, then builds the presenter and the emoji keyboard, and initData asks the presenter for
 * the details. showLiveCourseDetail fills the header and works out the join, label and role state,
 * then builds four tabs whose fragments take that state in their constructors. Praise and collect
 * toggles post to the server and update their views in callbacks, while showBuyCourse pushes a
 * completed join into the tab fragments. The comment input bar appears only on the comment tab for
 * joined users.
 */
package com.project.courses.activitys;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.aliyun.vodplayerview.utils.Common;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.PercnetBean;
import com.project.base.config.UrlPaths;
import com.project.base.constants.ALYConstants;
import com.project.base.core.callback.JsonCallback;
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
import com.project.courses.Fragment.CourseLiveDetailsFragment;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.bean.LiveDetailsBean;

import app.countdown.UserPrefs;
import app.course.presenter.CourseLivePresenter;
import app.course.view.LiveCourseDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.litepal.LitePal;

@Route(path = "/courses/activitys/LiveDetailsActivity")
public class LiveDetailsActivity extends BaseActivity implements LiveCourseDetailView {
    /**
     * Tab labels in pager order; setupTabs adds four fragments in the same order, so index 3 is
     * the comment tab that onPageSelected and showBuyCourse check.
     */
    public String[] tabTitles = {"介绍", "直播目录", "课件", "评论"};
    @BindView(R2.id.tab_high)
    public XTabLayout tab_high;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    public CourseLiveDetailsFragment liveDetailsFragment;
    public CourseCommentFragment commentFragment;
    public CourseFileFragment fileFragment;
    @BindView(R2.id.appbar)
    public AppBarLayout appbar;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    /**
     * Set by ARouter injection and overwritten in initView; setupTabs parses it with
     * Integer.valueOf, so it must hold a decimal integer or building the tabs throws
     * NumberFormatException.
     */
    @Autowired
    public String courseId;
    @BindView(R2.id.iv_prise)
    public ImageView iv_prise;
    @BindView(R2.id.iv_share)
    public ImageView iv_share;
    @BindView(R2.id.iv_conver_view)
    public ImageView iv_conver_view;
    @BindView(R2.id.circle_button)
    public TextView circle_button;
    @BindView(R2.id.tv_biaoqian)
    public TextView tv_biaoqian;

    @BindView(R2.id.tv_prise_count)
    public TextView tv_prise_count;
    /**
     * Local toggles that start true; praised is reset from the loaded details, and collected is
     * reset from collectStatus each time the popup opens.
     */
    public boolean collected = true;
    public boolean praised = true;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_fenshu)
    public TextView tv_fenshu;
    @BindView(R2.id.tv_people)
    public TextView tv_people;
    @BindView(R2.id.iv_niming)
    public ImageView iv_niming;
    @BindView(R2.id.tvTeacherName)
    public TextView tvTeacherName;
    @BindView(R2.id.toobar_small_more)
    public ImageView toobar_small_more;
    @BindView(R2.id.ll_content_view)
    public LinearLayout ll_content_view;
    @BindView(R2.id.ll_emotion)
    public LinearLayout ll_emotion;
    @BindView(R2.id.ll_teacher)
    public LinearLayout ll_teacher;

    /**
     * Only its cover path is set here, from the course image.
     */
    public VidAuth vidAuth = new VidAuth();
    public String courseName = "";
    /**
     * String form of the details' isMe value; "1" makes the user count as joined.
     */
    public String isMe;
    public LiveDetailsBean liveDetails;

    /**
     * Created in initView with this activity as its view; initData and the join button use it.
     */
    public CourseLivePresenter presenter;

    /**
     * Rows read from LitePal in onResume and handed to the live directory fragment.
     */
    public List<PercnetBean> percentList = new ArrayList<>();
    /**
     * 1 means collected; it is loaded with the details, changed in the collect callback and read
     * when the popup opens.
     */
    public int collectStatus = 0;
    /**
     * 1 when the user has joined or isMe is "1", otherwise the loaded isHave value; it drives the
     * join button, the comment input bar and what the directory and file fragments receive.
     */
    public int haveState;
    /**
     * Label names with commas turned into separators; stays null when the details carry no label.
     */
    public String labelText;

    public int praiseCount = 0;//点赞数
    public int identityRole = 2;//用户身份角色 1.讲师  2.普通用户
    /**
     * Index of the tab opened first; it defaults to 1, the live directory tab, when the intent has
     * no msgType.
     */
    public int msgType;

    public EmotionKeyboard emotionKeyboard;
    @BindView(R2.id.ll_layout)
    public LinearLayout ll_layout;
    @BindView(R2.id.ll_input)
    public LinearLayout ll_input;
    @BindView(R2.id.et_bar_edit_text)
    public ClearEditText barEditText;
    @BindView(R2.id.emotion_button)
    public ImageView emotionButton;
    @BindView(R2.id.ll_emotion_layout)
    public LinearLayout llEmotionLayout;
    @BindView(R2.id.bt_bar_send)
    public Button barBtnSend;
    @BindView(R2.id.vp_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;

    @Override
    public void initView() {
        // Read again here even though routing injection also fills it, so a plain intent with the
        // same extra works too; some callers put it as an int, others as a string.
        courseId = String.valueOf(getIntent().getExtras().get("courseId"));
        msgType = getIntent().getIntExtra("msgType", 1);
        presenter = new CourseLivePresenter<>(this);
        // Starts copying the encryption assets now, so the player's private service can be set up
        // once the copy succeeds.
        copyAssets();
        initEmotionKeyboard();
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_live_details;
    }

    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initData() {
        // Needs the presenter from initView; the user id comes from stored preferences.
        presenter.loadLiveCourseDetails(courseId, UserPrefs.getUserId());
    }

    @Override
    public void initListener() {

        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Fraction of the app bar scrolled away: verticalOffset runs from 0 down to minus the
            // scroll range, so with a range of 300 an offset of -150 gives 0.5 (a half-opaque
            // toolbar), and a fully collapsed bar gives 1.
            float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            toolbar.setBackgroundColor(AppUtil.adjustAlpha(getResources().getColor(R.color.color_fff), alpha));
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The input bar shows only on the comment tab (index 3) and only for joined users;
                // every other tab hides it.
                if (position == 3) {
                    if (haveState == 1) {
                        ll_emotion.setVisibility(View.VISIBLE);
                    } else {
                        ll_emotion.setVisibility(View.GONE);
                    }
                } else {
                    ll_emotion.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showCourseDetailsList(CourseDetailsBean data) {

    }

    public void TextPopUpWindow(Context context, View parent) {

        final PopupWindow popup = new PopupWindow(parent, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //允许点击屏幕或按返回键时popupWindow自动消失
        popup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        View view = View.inflate(context, R.layout.pop_course, null);

        LinearLayout ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
        LinearLayout ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);
        View view1 = (View) view.findViewById(R.id.view1);
        TextView tv_collection = (TextView) view.findViewById(R.id.tv_collection);
        ImageView iv_collection = (ImageView) view.findViewById(R.id.iv_collection);
        // Only the collect row is offered; the second row and its divider stay hidden.
        ll_2.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);

        // collected is reset from collectStatus on every opening, so the popup starts from the
        // last state set by the collect callback or loaded with the details.
        if (collectStatus == 1) {
            collected = true;
            iv_collection.setImageResource(R.mipmap.icon_course_collec);
            tv_collection.setText("已收藏");
            tv_collection.setTextColor(getResources().getColor(R.color.ThemeColor));
        } else {
            collected = false;
            iv_collection.setImageResource(R.mipmap.icon_uncourse_collec);
            tv_collection.setText("收藏");
            tv_collection.setTextColor(getResources().getColor(R.color.color_fff));
        }

        ll_1.setOnClickListener(v -> {
            // The course owner cannot collect their own course; the click is ignored for them.
            // Ignored until liveDetails is loaded, and a null isMe would throw below.
            if (liveDetails != null && !UserPrefs.getUserId().equals(String.valueOf(liveDetails.getUserid()))) {
                // collected flips first and picks the request: true sends status 1 and false sends
                // 0, and the icon and text change only in updateCollectView's callback.
                collected = !collected;
                if (collected) {
                    int status;
                    if (isMe.equals("1")) {
                        status = 1;
                    } else {
                        status = 1;
                    }
                    updateCollectView(status, R.mipmap.icon_course_collec, iv_collection, tv_collection, "已收藏", R.color.ThemeColor);
                } else {
                    updateCollectView(0, R.mipmap.icon_uncourse_collec, iv_collection, tv_collection, "收藏", R.color.color_fff);
                }
            }
        });

        ll_2.setOnClickListener(v -> popup.dismiss());

        //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setContentView(view);
        popup.showAsDropDown(parent, Gravity.CENTER, 0, 0);
        popup.update();
    }

    /** Stores the collect state (status 1 collects, 0 uncollects; type 2: a live); the views follow the answer. */
    private void updateCollectView(int status, int icon, ImageView iv_collection, TextView tv_collection, String tvContext, int tvColor) {
        // collectStatus changes inside this callback, so later popups show the value the callback
        // set rather than the local toggle.
        saveCollect(status, 2, courseId, () -> {
            collectStatus = status;
            iv_collection.setImageResource(icon);
            tv_collection.setText(tvContext);
            tv_collection.setTextColor(getResources().getColor(tvColor));
        });
    }

    @Override
    public void showLiveCourseDetail(LiveDetailsBean data) {
        refreshUI(true);
        if (data != null) {
            liveDetails = data;
            courseName = data.getCourseName();
            tv_name.setText(courseName);
            vidAuth.setCoverPath(data.getCourseImg());
            GlideUtils.getInstance().loadImage(this, data.getCourseImg(), iv_conver_view);
            tvTeacherName.setText("" + data.getSpeakerName());
            tv_fenshu.setText(data.getCourseScore() + ".0积分");
            tv_people.setText(data.getClickCount() + "人在学");
            // 1 means the course is already collected.
            collectStatus = data.isCollect();
            praiseCount = data.getPraiseCnt();
            tv_prise_count.setText("" + praiseCount);
            if (data.isPraise() == 1) {
                iv_prise.setImageResource(R.mipmap.icon_prise);
                praised = true;
            } else {
                praised = false;
                iv_prise.setImageResource(R.mipmap.icon_unprise);
            }
            // Made a string so it can be compared with "1"; such a user counts as joined and never
            // sees the join button.
            isMe = "" + data.isMe();
            if (isMe.equals("1")) {
                haveState = 1;
                circle_button.setVisibility(View.GONE);
            } else {

                // For other users, an isHave of 0 shows the join button and any other value hides
                // it.
                haveState = data.isHave();
                if (haveState == 0) {
                    circle_button.setVisibility(View.VISIBLE);
                } else {
                    circle_button.setVisibility(View.GONE);
                }
            }
            if (data.getLabelName() != null) {
                // For example, labels "math,live" become "math | live".
                labelText = "" + data.getLabelName().replace(",", " | ");
                tv_biaoqian.setText(labelText);
            }

            String lecturerId = UserPrefs.getLecturerId();
            String speakerId = String.valueOf(data.getSpeakerId());

            // identityRole keeps its previous value (2 on the first load) unless a lecturer id is
            // stored; a match with the speaker id makes the user a lecturer (1).
            if (lecturerId != null && speakerId != null) {
                if (lecturerId.equals(speakerId)) {
                    identityRole = 1;
                } else {
                    identityRole = 2;
                }
            }
            // Runs after haveState, labelText and identityRole are set because the fragment
            // constructors receive those values; each load builds a fresh set of tabs.
            setupTabs(data);

            loadaddDataMd(data.getMdValue());
        }

    }

    @Override
    public void showBuyCourse() {
        ToastUtils.showShort("成功");
        // Marks the user as joined locally and shows the input bar at once if the comment tab is
        // open, since onPageSelected reacts only to later page changes.
        circle_button.setVisibility(View.GONE);
        haveState = 1;
        if (viewPager.getCurrentItem() == 3) ll_emotion.setVisibility(View.VISIBLE);
        // The fragments received haveState when they were built, so they are told of the join
        // directly; this needs setupTabs to have run.
        liveDetailsFragment.setJoinState(1);
        fileFragment.setJoinStatus(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the old list, then replaces it with every saved PercnetBean row.
        if (percentList.size() != 0) {
            percentList.clear();
        }
        percentList = LitePal.findAll(PercnetBean.class);
        // Null until the details have loaded and setupTabs has run; after that, each resume gives
        // the directory the fresh rows.
        if (liveDetailsFragment != null) {
            liveDetailsFragment.loadCourseSections(percentList);
        }
    }

    private void initEmotionKeyboard() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Binds the emoji panel to the content area, edit text and emoji button;
        // dispatchTouchEvent and onBackPressed use the result.
        emotionKeyboard = EmotionKeyboard.with(this)
                .setEmotionView(llEmotionLayout)
                .bindToContent(ll_content_view)
                .bindToEditText(barEditText)
                .bindToEmotionButton(emotionButton)
                .build();
        // Only one emoji page, from factory slot 1, goes into the non-swiping pager.
        EmotiomComplateFragment emotiomComplateFragment = (EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1);
        fragmentList.add(emotiomComplateFragment);
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(), fragmentList);
        vpEmotionviewLayout.setAdapter(adapter);
        //初始化监聽
        GlobalOnItemClickManagerUtils.getInstance(this).setEditText(barEditText);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch, asks the app bar's parent not to intercept, so its children keep the
        // gesture.
        appbar.getParent().requestDisallowInterceptTouchEvent(true);
        // The helper receives the views on which a touch must not hide the keyboard.
        DisplayUtils.hideKeyboardOnTouch(LiveDetailsActivity.this, ev, getExcludeTouchHideInputViews(), emotionKeyboard);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Built fresh on each touch: the send button, the emoji button, the input row and the emoji
     * panel.
     */
    private List<View> getExcludeTouchHideInputViews() {
        List<View> excludeViewList = new ArrayList<>();
        excludeViewList.clear();
        excludeViewList.add(barBtnSend);
        excludeViewList.add(emotionButton);
        excludeViewList.add(ll_input);
        excludeViewList.add(llEmotionLayout);
        return excludeViewList;
    }

    private void setupTabs(LiveDetailsBean data) {

        List<Fragment> fragments = new ArrayList<>();
        // The order here sets the tab order and must match tabTitles: description, live directory,
        // files, comments.
        fragments.add(CourseDescriptionFragment.newInstance(data.getCourseDesc(), null, false));
        liveDetailsFragment = new CourseLiveDetailsFragment(Integer.valueOf(courseId), courseName, percentList, data, labelText, haveState);
        fragments.add(liveDetailsFragment);
        fileFragment = new CourseFileFragment(Integer.valueOf(courseId), data.getSpeakerId(), identityRole, data.getUserid(), haveState);
        fragments.add(fileFragment);
        // The comment fragment gets this activity's edit text, send button and iv_niming image
        // instead of an input of its own.
        commentFragment = new CourseCommentFragment(3, Integer.valueOf(courseId), barEditText, barBtnSend, iv_niming, data.getUserid(), 2);
        fragments.add(commentFragment);
        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tab_high.setupWithViewPager(viewPager);
        // A limit of the fragment count minus one (3) keeps all four fragments alive when
        // switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);

        // Opens the tab chosen by msgType, which is 1 when the intent gave none.
        viewPager.setCurrentItem(msgType);
    }


    @OnClick({R2.id.iv_prise, R2.id.iv_share, R2.id.circle_button, R2.id.ll_teacher, R2.id.toobar_back, R2.id.toobar_small_more})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_prise) {
            // praised flips before the request; updatePraise changes the icon and count only in
            // its success callback.
            praised = !praised;
            if (praised) {
                updatePraise(1, R.mipmap.icon_prise);
            } else {
                updatePraise(0, R.mipmap.icon_unprise);
            }
        } else if (id == R.id.circle_button) {
            presenter.buyCourse(UserPrefs.getUserId(), String.valueOf(courseId), "1", "join");
        } else if (id == R.id.ll_teacher) {
            if (liveDetails == null) {
                return;
            }
            // userid is a string: a null one opens the profile with 0, and a non-numeric one makes
            // parseInt throw.
            if (liveDetails.getUserid() != null) {
                ClassCommentUtils.openPersonProfile(liveDetails.getSpeakerType(), Integer.parseInt(liveDetails.getUserid()), "1", liveDetails.getSpeakerId());
            } else {
                ClassCommentUtils.openPersonProfile(liveDetails.getSpeakerType(), 0, "1", liveDetails.getSpeakerId());
            }
        } else if (id == R.id.toobar_back) {
            // Records the view as type 2 before closing, as onBackPressed also does.
            addWatchRecord(2, courseId);
            finish();
        } else if (id == R.id.toobar_small_more) {
            TextPopUpWindow(this, toobar_small_more);
        }
    }

    private void updatePraise(int state, int resId) {
        // The request body is a JSON object of string fields userId, courseId and ispraise (1 to
        // praise, 0 to withdraw).
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("courseId", String.valueOf(courseId));
        map.put("ispraise", String.valueOf(state));
        JSONObject jsonObject = new JSONObject(map);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateKcUserPraiseCourseIspraise,
                this, jsonObject.toString(), new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        iv_prise.setImageResource(resId);
                        refreshUI(true);
                        if (state == 1) {
                            praiseCount++;
                            tv_prise_count.setText(praiseCount + "");
                        } else {
                            // The count never drops below 0: with praiseCount at 0, a withdrawal
                            // leaves it at 0 and skips the text update.
                            if (praiseCount > 0) {
                                praiseCount--;
                                tv_prise_count.setText(praiseCount + "");
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The activity stays open if the emoji keyboard consumes the back press; the watch record
        // is added in both cases.
        if (!emotionKeyboard.interceptBackPress()) {
            super.onBackPressed();
        }
        addWatchRecord(2, courseId);
    }

    private void copyAssets() {
        // Copies the "encrypt" asset folder to "jifu" on storage, and the callback runs when the
        // copy ends.
        Common.getInstance(getApplicationContext()).copyAssetsToSD("encrypt", "jifu")
                .setFileOperateCallback(new Common.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                        // The private service is set up only if the file exists at the configured
                        // path; otherwise a toast reports a path configuration error.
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
}
