package com.project.jifu.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.ARouter.ActivityRouter;
import com.project.base.activity.BigImageActivity;
import com.project.base.base.BaseFragment;
import com.project.base.bean.MineOtherUserBean;
import com.project.base.bean.MineitemModel;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.GlideUtils;
import com.project.courses.activitys.MyDownloadActivity;
import com.project.jifu.R;
import com.project.jifu.adapter.MineItemRecycleAdapter;
import com.project.jifu.student.activity.StudentLiveActivity;
import com.project.jifu.student.activity.StudentVideoActivity;
import com.project.mine.activity.MineConversionActivity;
import com.project.mine.activity.MineJobActivity;
import com.project.mine.activity.MineMsgActivity;
import com.project.mine.activity.MineShareActivity;
import com.project.mine.activity.MyEventTopicActivity;
import com.project.mine.activity.PlatformStudentCourseActivity;
import com.project.mine.bean.MineBean;
import com.project.mine.student.activity.MineKnowMapActivity;
import com.project.mine.student.activity.MineStudentATActivity;
import com.project.mine.student.activity.StudentPersonActivity;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * The "mine" screen. Views are bound by ButterKnife. Profile and VIP text comes from UserPrefs,
 * and counts, grade and credit come from four server requests. All of it is refreshed in onResume,
 * so it updates on every return to this screen.
 */
public class NewMineFragment extends BaseFragment {

    @BindView(com.project.jifu.R.id.tv_name)
    public TextView tvName;
    @BindView(com.project.jifu.R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.tv_go_pay)
    public TextView tv_go_pay;
    @BindView(R.id.tv_vip_info)
    public TextView tv_vip_info;
    @BindView(R.id.iv_gradeRule)
    public ImageView ivGradeRule;
    @BindView(R.id.iv_teacher_gradeRule)
    public ImageView iv_teacher_gradeRule;
    @BindView(R.id.ll_edit)
    public LinearLayout ll_edit;

    public MineItemRecycleAdapter.OnItemClickListener itemClickListener;
    public MineItemRecycleAdapter menuAdapter;
    @BindView(R.id.rcv_menu)
    public RecyclerView rcvMenu;
    @BindView(R.id.ll_like)
    public LinearLayout llLike;
    @BindView(R.id.ll_attention)
    public LinearLayout llAttention;
    @BindView(R.id.tv_like_count)
    public TextView tvLikeCount;
    @BindView(R.id.tv_attention_count)
    public TextView tvAttentionCount;
    @BindView(R.id.tv_teacher_level)
    public TextView tv_teacher_level;
    @BindView(R.id.tv_credit)
    public TextView tvCredit;
    @BindView(R.id.ll_send)
    public LinearLayout ll_msg;
    @BindView(R.id.img_msg)
    public ImageView imgMsg;
    @BindView(R.id.img_setting)
    public ImageView imgSetting;
    @BindView(R.id.iv_header_image)
    public ImageView ivHeaderImage;
    @BindView(R.id.iv_mine_credit)
    public ImageView iv_mine_credit;
    @BindView(R.id.tv_mine_credit)
    public TextView tv_mine_credit;
    @BindView(R.id.ll_person_teacher)
    public LinearLayout llPersonTeacher;
    /**
     * The adapter holds this same list object, so items added here show up after
     * notifyDataSetChanged without building a new adapter.
     */
    public List<MineitemModel> menuItems = new ArrayList<>();
    public QBadgeView msgBadge;
    public String roleType;
    /**
     * Stays 0 until loadCredit succeeds. The shop entry passes whatever value is here at click
     * time.
     */
    public int credit=0;
    public String companyId = "0";
    public List<String> headerImages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }


    @Override
    public void initView(View root) {

        roleType = UserPrefs.getLogin();

        itemClickListener = (v, position) -> {
            // The click position indexes menuItems, and the switch keys on the item's type string.
            // Types must match the strings used in initMenuItems exactly. A type with no case
            // falls to default and does nothing.
            switch (menuItems.get(position).getType()) {
                case "live":
                    startActivity(new Intent(getActivity(), StudentLiveActivity.class));
                    break;
                case "video":
                    startActivity(new Intent(getActivity(), StudentVideoActivity.class));
                    break;
                case "map":
                    startActivity(new Intent(getActivity(), MineKnowMapActivity.class));
                    break;
                case "job":
                    startActivity(new Intent(getActivity(), MineJobActivity.class)
                            .putExtra("jobType", 0));
                    break;
                case "mybixiuke":
                    startActivity(new Intent(getActivity(), PlatformStudentCourseActivity.class));
                    break;
                case "mydownload":
                    startActivity(new Intent(getActivity(), MyDownloadActivity.class));
                    break;
                case "mycollection":
                    ARouter.getInstance().build("/mine/activity/MyCollectionActivity")
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                    break;
                case "myactivity":
                    startActivity(new Intent(getActivity(), MyEventTopicActivity.class));
                    break;
                case "shop":
                    ARouter.getInstance().build("/mine/activity/shop/CreditShopActivity")
                            .withInt("myXueFen", credit)
                            .navigation();
                    break;
                case "coupons":
                    ARouter.getInstance().build("/mine/activity/MyCouponsActivity")
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                    break;
                case "redemption_code":
                    startActivity(new Intent(getActivity(), MineConversionActivity.class));
                    break;
                case "footprint":
                    ARouter.getInstance().build("/mine/activity/MyFootprintActivity")
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                    break;
                case "share":
                    startActivity(new Intent(getActivity(), MineShareActivity.class));
                    break;
                case "help":
                    ARouter.getInstance().build("/mine/activity/MineHelpFanKuiActivity")
                            .navigation();
                    break;
                case "about":
                    ARouter.getInstance().build("/mine/activity/AboutUsActivity")
                            .navigation();
                    break;
                default:
                    break;
            }

        };

        // Four columns, so the eight items from initMenuItems fill two rows.
        rcvMenu.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        menuAdapter = new MineItemRecycleAdapter(getActivity(), menuItems, itemClickListener);
        rcvMenu.setAdapter(menuAdapter);
        // With nested scrolling off and focus refused, the grid moves with its scrolling parent
        // and does not take focus when it lays out.
        rcvMenu.setNestedScrollingEnabled(false);
        rcvMenu.setFocusableInTouchMode(false);
        rcvMenu.setFocusable(false);


    // companyId keeps "0" when no lecturer id is stored.
    if (UserPrefs.getLecturerId() != null) {
            companyId = UserPrefs.getLecturerId();
        }

        // The badge is attached to the ll_send container (field ll_msg), not to the img_msg icon.
        // The true flags make the size, padding and offsets dp values.
        msgBadge = new QBadgeView(getActivity());
        msgBadge.bindTarget(ll_msg);
        msgBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        msgBadge.setBadgeTextSize(7, true);
        msgBadge.setBadgePadding(3, true);
        msgBadge.setGravityOffset(4, 5, true);
    }

    @Override
    public void initData() {

        initMenuItems();
    }

    /**
     * Loads grade and sign-in state for the current user. userid and seeUserid are both the
     * logged-in user's id, so this asks for the user's own page.
     */
    public void initViewModel() {
        OkGo.<LzyResponse<MineOtherUserBean>>get(UrlPaths.getSeeUserInfoByUserid)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .params("seeUserid", UserPrefs.getUserId()).params("source", "2")
                .execute(new JsonCallback<LzyResponse<MineOtherUserBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineOtherUserBean>> response) {
                        setLoading(true);
                        // With no data the grade and sign-in views keep whatever they showed
                        // before.
                        if (response.body().data == null) return;
                        MineOtherUserBean bean = response.body().data;
                        if (!TextUtils.isEmpty(bean.getGradeRuleImg())) {
                            GlideUtils.getInstance().loadGrayImage(getActivity(), bean.getGradeRuleImg(), ivGradeRule);
                            ivGradeRule.setVisibility(View.GONE);
                        } else {
                            ivGradeRule.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(bean.getGradeRuleName())) {
                            // For example, grade 3 and name "X" show as "Lv3 X". An empty name
                            // hides the label.
                            tvLevel.setText(String.format("Lv%s %s", bean.getGradeRuleGrade(), bean.getGradeRuleName()));
                            tvLevel.setVisibility(View.VISIBLE);
                        } else {
                            tvLevel.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(bean.getLGradeRuleImg())) {
                            GlideUtils.getInstance().loadGrayImage(getActivity(), bean.getLGradeRuleImg(), iv_teacher_gradeRule);
                            iv_teacher_gradeRule.setVisibility(View.GONE);
                        } else {
                            iv_teacher_gradeRule.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(bean.getLGradeRuleName())) {
                            tv_teacher_level.setText(String.format("Lv%s %s", bean.getGradeRuleGrade(), bean.getLGradeRuleName()));
                            tv_teacher_level.setVisibility(View.VISIBLE);
                        } else {
                            tv_teacher_level.setVisibility(View.GONE);
                        }
                        // Only the value 1 counts as signed in today. Any other value shows the
                        // sign-in prompt.
                        if (bean.getIsTodayHasSign() == 1) {
                            iv_mine_credit.setImageResource(R.mipmap.icon_mine_signed);
                            tv_mine_credit.setText("已签到");
                        } else {
                            iv_mine_credit.setImageResource(R.mipmap.icon_mine_sign);
                            tv_mine_credit.setText("去签到");
                        }
                    }
                });
    }

    @Override
    public void addListener() {
    }

    /**
     * Needs menuAdapter, so it must run after initView has created the adapter. Each call appends,
     * so calling it twice would list every item twice.
     */
    private void initMenuItems() {

        menuItems.add(new MineitemModel("优惠券", R.mipmap.icon_mine_coupons, "coupons"));
        menuItems.add(new MineitemModel("兑换码", R.mipmap.icon_mine_conversion, "redemption_code"));
        menuItems.add(new MineitemModel("活动讲座", R.mipmap.icon_mine_teacher_event, "myactivity"));
        menuItems.add(new MineitemModel("足迹", R.mipmap.icon_mine_footprint, "footprint"));
        menuItems.add(new MineitemModel("商城", R.mipmap.icon_mine_shop, "shop"));
        menuItems.add(new MineitemModel("分享有礼", R.mipmap.icon_mine_share, "share"));
        menuItems.add(new MineitemModel("帮助与反馈", R.mipmap.icon_mine_help, "help"));
        menuItems.add(new MineitemModel("关于", R.mipmap.icon_mine_about, "about"));

        menuAdapter.notifyDataSetChanged();
    }

    private void refreshVipInfo() {

        if (UserPrefs.isVip()) {
            tv_go_pay.setText("立即续费");
            if (UserPrefs.getIsHaveEndSigh() == 1) {//永久VIP
                tv_vip_info.setText("永久有效");
            } else {
                // The stored end time is inserted as-is, with no date formatting here.
                tv_vip_info.setText(String.format("有效期至%s", UserPrefs.getUserVipEndTime()));
            }
        } else {
            tv_go_pay.setText("立即开通");
            tv_vip_info.setText("畅学海量课程！");
        }
    }

    private void refreshUserProfile() {
        // headerImages holds at most the current icon. It is cleared first so repeated onResume
        // calls do not pile up copies. With no icon stored, the list keeps its earlier content.
        if (UserPrefs.getUserIcon() != null) {
            if (headerImages.size() != 0) {
                headerImages.clear();
            }
            headerImages.add(UserPrefs.getUserIcon());
            GlideUtils.getInstance().loadBlurImage(getActivity(), UserPrefs.getUserIcon(), ivHeaderImage, R.color.color_f5);
        }
        // Only a null nickname falls back to the user name. An empty nickname is shown as empty.
        if (UserPrefs.getUserNickName() != null)
            tvName.setText(UserPrefs.getUserNickName());
        else
            tvName.setText(UserPrefs.getUserName());


    }

    private void loadUserPageInfo() {
        OkGo.<LzyResponse<MineBean>>get(UrlPaths.getUserMyPageInfo)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .execute(new JsonCallback<LzyResponse<MineBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineBean>> response) {
                        setLoading(true);
                        if (response.body().data == null) return;

                        MineBean bean = response.body().data;
                        // Appending "" turns the int counts into text. The attention row gets the
                        // follow count, and the like row gets the count of followers.
                        tvAttentionCount.setText(bean.getFollowCnt() + "");
                        tvLikeCount.setText(bean.getFollowMeCnt() + "");
                    }
                });
    }

    private void loadUnreadCount() {
        OkGo.<LzyResponse<MineBean>>get(UrlPaths.getTotalNotReadCnt)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<MineBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineBean>> response) {
                        setLoading(true);
                        // Counts above 99 are capped: 150 shows "99+", and 42 shows 42.
                        if (response.body().data.getCount() > 99) {
                            msgBadge.setBadgeText("99+");
                        } else {
                            msgBadge.setBadgeNumber(response.body().data.getCount());
                        }
                    }
                });
    }

    /**
     * ll_credit and ll_sign open the same credit screen.
     */
    @OnClick({R.id.ll_attention, R.id.ll_like, R.id.ll_download, R.id.iv_header_image,
            R.id.img_setting, R.id.img_msg, R.id.ll_order, R.id.ll_collection,
            R.id.ll_go_vip, R.id.ll_credit, R.id.ll_balance, R.id.ll_sign, R.id.ll_edit, R.id.ll_person_teacher})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_attention:
                startActivity(new Intent(getActivity(), MineStudentATActivity.class)
                        .putExtra("userId", UserPrefs.getUserId())
                        .putExtra("userName", UserPrefs.getUserNickName()));
                break;
            case R.id.ll_like:
                ARouter.getInstance().build("/mine/teacher/activity/TeacherFollowActivity")
                        .withString("userId", UserPrefs.getUserId())
                        .withString("userName", UserPrefs.getUserNickName())
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case R.id.ll_download:
                startActivity(new Intent(getActivity(), MyDownloadActivity.class));
                break;
            case R.id.img_setting:
                // The settings screen is started by a class-name string, so renaming that class is
                // not caught at compile time.
                ActivityRouter.startActivityByClassName(getActivity(), "com.project.mine.activity.MineSettingActivity");
                break;
            case R.id.img_msg:
                startActivity(new Intent(getActivity(), MineMsgActivity.class));
                break;
            case R.id.ll_order:
                ARouter.getInstance().build("/mine/activity/MyOrderActivity")
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case R.id.ll_go_vip:
                ARouter.getInstance().build("/mine/activity/MyVipActivity")
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case R.id.ll_balance:
                ARouter.getInstance().build("/mine/activity/MyLearningPointActivity")
                        .withString("from", "mine")
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case R.id.ll_collection:
                ARouter.getInstance().build("/mine/activity/MyCollectionActivity")
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case R.id.ll_edit:
                ARouter.getInstance().build("/mine/activity/PersonMsgActivity")
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case R.id.ll_credit:
            case R.id.ll_sign:
                ARouter.getInstance().build("/mine/activity/MineCreditActivity")
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case R.id.iv_header_image:
                // Opens the image viewer at index 0, which is the single icon kept in
                // headerImages.
                BigImageActivity.startActivityBigImg(getActivity(), headerImages, 0);
                break;
            case R.id.ll_person_teacher:
                startActivity(new Intent(getActivity(), StudentPersonActivity.class)
                        .putExtra("userId", UserPrefs.getUserId())
                        .putExtra("source", "2"));
                break;
        }
    }

    /**
     * The UserPrefs-based refreshes apply at once. The four requests finish later in any order,
     * each updating only its own views.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserPageInfo();
        refreshUserProfile();
        initViewModel();
        loadUnreadCount();
        refreshVipInfo();
        loadCredit();
    }

    private void loadCredit() {
        OkGo.<LzyResponse<MineBean.MineCredit>>get(UrlPaths.getMyCredit)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<MineBean.MineCredit>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineBean.MineCredit>> response) {
                        setLoading(true);
                        if (response.body().data != null) {
                            credit = response.body().data.getCredit();
                            // Formats the int credit as plain digits, for example 120 becomes
                            // "120".
                            tvCredit.setText(String.format("%s", credit));
                        }
                    }
                });
    }
}
