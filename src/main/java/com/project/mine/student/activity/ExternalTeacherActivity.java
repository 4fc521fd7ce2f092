/*
 * Shows a lecturer's profile: the activity reads the lecturer id from its intent and fetches the
 * lecturer's record. It then fills the header, follow button, labels and a three-tab pager, or,
 * when the record's status isn't 1, hides them behind an account-closed empty view.
 * getSeeInfoByUserid is the single loading path: type 0 on first load also builds the header and
 * pager, while type 1, sent after a follow change, only restyles the button, count and labels. A
 * tap on the follow button calls requestFollow, whose success starts that type-1 reload.
 * teacherInfo holds the last response and is read by the click handler and requestFollow.
 */
package com.project.mine.student.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.activity.BigImageActivity;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.MineVideoBean;
import com.project.mine.student.fragment.MineTeacherInfoFragment;
import com.project.mine.student.fragment.TeacherCourseFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲师详情
 */
@Route(path = "/mine/student/activity/ExternalTeacherActivity")
public class ExternalTeacherActivity extends BaseActivity {
    @BindView(R2.id.ll_header)
    public LinearLayout ll_header;
    @BindView(R2.id.tab_high)
    public XTabLayout tab_highTeacher;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    //头像
    @BindView(R2.id.iv_header_image)
    public ImageView ivHeaderImage;
    //名字
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_like_count)
    public TextView tvLikeCount;
    @BindView(R2.id.tv_edit)
    public TextView tv_edit;
    //返回
    @BindView(R2.id.img_back)
    public ImageView img_back;
    //标签
    @BindView(R2.id.tv_labname)
    public TextView tv_labname;
    @BindView(R2.id.flow_lab)
    public TagFlowLayout flowLab;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;
    private int tabIndex;
    /**
     * Grows by three fragments each time refreshViewPager runs, and only the type-0 load calls it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the lecturer introduction from the last type-0 load, which is handed to the first
     * tab's fragment.
     */
    private String introText = "";
    /**
     * Set by ARouter injection and again in initView. It must hold a decimal integer by the time
     * refreshViewPager parses it.
     */
    @Autowired
    public String lecturerId;
    /**
     * Holds at most one URL, the current head image, so the big-image viewer opens on index 0.
     */
    private List<String> headImageUrls = new ArrayList<>();
    /**
     * Null until the first successful response, and the follow click handler returns early while
     * it is null.
     */
    private MineVideoBean teacherInfo;
    /**
     * The order must match the fragments list built in refreshViewPager: introduction, free
     * courses, paid courses.
     */
    private String[] tabTitles = new String[]{"讲师介绍", "免费课程", "付费课程"};

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_external_teacher;
    }

    @Override
    public void initView() {
        // The empty view is prepared with the closed-account image and tip but hidden; only a
        // response whose status isn't 1 shows it.
        ivEmpty.setImageResource(R.mipmap.empty_no_user);
        tvEmptyTip.setText("讲师已注销");
        emptyView.setVisibility(View.GONE);
        // Context.getColor(int) exists only from API 23, so older devices keep their default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= 23) {//6.0以上才可以
            getWindow().setStatusBarColor(getColor(R.color.ThemeColor));
        }
        BarUtils.setStatusBarLightMode(this, false);

        // Overwrites any injected value with the same "lecturerid" extra the injector reads.
        lecturerId = getIntent().getStringExtra("lecturerid");

    }

    @Override
    public void initData() {
        // Type 0 performs the full first load, including building the tab pager.
        getSeeInfoByUserid(0);
    }


    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 讲师主页
     **/

    public void getSeeInfoByUserid(int type) {
        // Sends userid, lecturerid and rootcompanyid as parameters. A null lecturerId goes out as
        // the text "null" through String.valueOf.
        OkGo.<LzyResponse<MineVideoBean>>get(UrlPaths.getLecturerInfoById)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("lecturerid", String.valueOf(lecturerId))
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .execute(new JsonCallback<LzyResponse<MineVideoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineVideoBean>> response) {
                        // Called for every successful response, before the status is checked.
                        refreshUI(true);
                        teacherInfo = response.body().data;
                        // Status 1 shows the lecturer; any other value takes the closed-account
                        // branch below.
                        if (teacherInfo.getStatus() == 1) {
                            tvLikeCount.setText(AppUtil.formatCount(teacherInfo.getFollowMeCnt()));
                            tabIndex = teacherInfo.getPraiseCnt();
                            // The button style follows followBothStatus: 0 gives 已关注, 1 gives
                            // 相互关注, and -1 gives 关注 with the add icon. Any other value leaves the
                            // button as it was.
                            if (teacherInfo.getFollowBothStatus()==0) {
                                tv_edit.setBackground(getResources().getDrawable(R.drawable.bg_white10_r28));
                                tv_edit.setTextColor(Color.parseColor("#ABCAFF"));
                                tv_edit.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_already_follow), null, null, null);
                                tv_edit.setText("已关注");
                            } else if (teacherInfo.getFollowBothStatus()==1) {
                                tv_edit.setBackground(getResources().getDrawable(R.drawable.bg_white10_r28));
                                tv_edit.setTextColor(Color.parseColor("#ABCAFF"));
                                tv_edit.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_xiang_hu_follow), null, null, null);
                                tv_edit.setText("相互关注");
                            } else if (teacherInfo.getFollowBothStatus()==-1) {
                                tv_edit.setBackground(getResources().getDrawable(R.drawable.bg_white15_r28));
                                tv_edit.setTextColor(Color.WHITE);
                                tv_edit.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_add_follow), null, null, null);
                                tv_edit.setText("关注");
                            }
                            // Only the first load (type 0) sets name, avatar, introduction and
                            // pager. A type-1 reload skips this block, so the tabs are not
                            // rebuilt.
                            if (type == 0) {
                                if (teacherInfo.getNickname() != null) {
                                    tv_labname.setText(teacherInfo.getLabelName());
                                }
                                GlideUtils.getInstance().
                                        loadImageForActivity(ExternalTeacherActivity.this, teacherInfo.getHeadimg(), ivHeaderImage, R.color.color_f5);
                                // Clearing first keeps the list at one entry across loads.
                                if (headImageUrls.size() != 0) {
                                    headImageUrls.clear();
                                }
                                headImageUrls.add(teacherInfo.getHeadimg());
                                tvName.setText(teacherInfo.getNickname());
                                introText = teacherInfo.getContent();
                                refreshViewPager();
                            }
                            // The split is on single spaces, so "Java Android" gives two tags,
                            // while "A  B" with two spaces gives three, the middle one empty.
                            if (!TextUtils.isEmpty(teacherInfo.getLabelname())) {
                                bindLabels(teacherInfo.getLabelname().split(" "));
                            }
                        } else {
                            // Hiding the header, button and pager leaves only the empty view with
                            // its closed-account tip.
                            ToastUtils.showShort("该讲师已注销");
                            ll_header.setVisibility(View.GONE);
                            tv_edit.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    private void refreshViewPager() {
        // The fragments are added in the same order as tabTitles, so each page gets the matching
        // tab title.
        fragments.add(MineTeacherInfoFragment.newInstance(0, introText));//讲师介绍
        // Integer.parseInt throws NumberFormatException if lecturerId is null or not a decimal
        // integer, for example "12a".
        fragments.add(TeacherCourseFragment.newInstance(1, Integer.parseInt(lecturerId), String.valueOf(teacherInfo.getSpeakerUserId())));//免费课程
        // Same fragment class and arguments as the free tab except the first argument, 0 instead
        // of 1.
        fragments.add(TeacherCourseFragment.newInstance(0, Integer.parseInt(lecturerId), String.valueOf(teacherInfo.getSpeakerUserId())));//付费课程
        BaseTitleFragmentAdapter baseTitleFragmentAdapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(),
                fragments, tabTitles);
        // setupWithViewPager runs after setAdapter, so the tab layout can read the adapter's
        // titles.
        viewPager.setAdapter(baseTitleFragmentAdapter);
        tab_highTeacher.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
    }

    @OnClick({R2.id.img_back, R2.id.tv_edit, R2.id.iv_header_image})
    public void onClick(View v) {
        // Views are matched by identity against the bound fields, so the three ids in @OnClick
        // must stay in step with these branches.
        if (v == img_back) {
            finish();
        } else if (v == tv_edit) {
            // The button's tap is guarded by ButterKnife's debouncing listener, but it depends on
            // teacherInfo being loaded. A tap before the first response arrives is ignored.
            if (teacherInfo == null) {
                return;
            }
            if (teacherInfo.getFollowBothStatus()==0 || teacherInfo.getFollowBothStatus()==1) {//取消关注
                // Status 0, shown as "已关注", and 1, shown as "相互关注", send an unfollow with
                // action 2. Other values send a follow with action 1.
                requestFollow(UrlPaths.deleteMyFollowLecturer, 2);
            } else {//点击关注
                requestFollow(UrlPaths.addMyFollowLecturer, 1);
            }
        } else if (v == ivHeaderImage) {
            // Opens the viewer on the single head-image URL; the list is still empty if no type-0
            // load has succeeded yet.
            BigImageActivity.startActivityBigImg(ExternalTeacherActivity.this, headImageUrls, 0);
        }
    }

    /**
     * 绑定标签
     *
     * @param labs
     */
    private void bindLabels(String[] labs) {
        // Setting a new adapter replaces the previous tags, so a reload shows only the latest
        // labels, each inflated into its own TextView.
        flowLab.setAdapter(new TagAdapter<String>(labs) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // With attachToRoot false, the inflater returns the item view unattached and the
                // flow layout adds it itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_teacher_label, parent, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    //关注接口
    private void requestFollow(String url, final int action) {
        // teacherInfo must be non-null here, and onClick checks that before calling. followUserid
        // comes from the loaded record, and lecturerid comes from the intent.
        OkGo.<LzyResponse<Object>>post(url)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("lecturerid", lecturerId)
                .params("followUserid", teacherInfo.getLuserid())
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Sets an interim label at once. The type-1 reload below then restyles the
                        // background, colour and icon from the server's new status.
                        if (action == 1) {
                            tv_edit.setText("已关注");
                            ToastUtils.showShort("关注成功");
                        } else if (action == 2) {
                            tv_edit.setText("关注");
                            ToastUtils.showShort("取消关注成功");
                        }
//刷新主页面数据
                        getSeeInfoByUserid(1);
                    }
                });
    }

}
