/*
 * Shows one of the user's own topics with its review state, its description and pictures, and its
 * posts split into 最热 and 最新 tabs, with edit and delete. The topic is loaded through
 * TopicDetailsVM: initData observes its LiveData and then asks it to load, and show renders each
 * result. topicId, read from the extras in initView, keys the tab fragments, the load, the edit
 * screen and the delete request.
 */
package com.project.circles.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.CircleItemImgAdapter;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.circles.R;
import com.project.circles.bean.TopicDetailsBean;
import com.project.circles.model.TopicDetailsVM;
import com.project.circles.topic.activity.CircleReleaseTopicActivity;
import com.project.circles.topic.fragment.CircleTopicDetailsFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.dialog.CommonPopup;

/**
 * One of my topics that is not (yet) approved: its audit state, its content, and edit / delete.
 * Extras: "id", "name", "state" (0 审核中, 2 未通过).
 */
public class MineTopicDetailsActivity extends BaseActivity<TopicDetailsVM> {
    ImageView ivImg;
    TextView tvPeopleName;
    TextView tvContent;
    RecyclerView rvGridImg;
    XTabLayout tab;
    ViewPager viewPager;
    LinearLayout ll_edit_deleted;
    LinearLayout ll_parent;
    TextView tv_state;
    ImageView iv_edit;
    ImageView iv_delete;

    /**
     * Read once from the "id" extra (0 if absent) before the fragments or the view model use it.
     */
    private int topicId;
    private CommonPopup deleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_topic_details;
    }

    @Override
    public void initView() {
        topicId = getIntent().getIntExtra("id", 0);
        int state = getIntent().getIntExtra("state", 0);
        setTitleText("我的话题");
        // Until show replaces it, the title is the "name" extra with a "#" prefix. State 2 reads
        // 未通过, and any other value reads 审核中.
        tvPeopleName.setText("#" + getIntent().getStringExtra("name"));
        tv_state.setText(state == 2 ? "未通过" : "审核中");
        // The join button of the shared topic layout is hidden on this screen.
        findViewById(R.id.tv_join_topic).setVisibility(View.GONE);
        // Fragments are paired with titles by position, so fragment 1 is 最热 and fragment 2 is 最新;
        // reordering either side swaps the labels.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CircleTopicDetailsFragment(1, topicId));
        fragments.add(new CircleTopicDetailsFragment(2, topicId));
        viewPager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"最热", "最新"}));
        tab.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
        // The observer is bound to this activity's lifecycle and is registered before the load
        // starts.
        viewModel.getLiveData().observe(this, this::show);
        viewModel.loadData(topicId, this);
    }

    private void show(TopicDetailsBean bean) {
        // refreshUI(true) runs first, so it is called even when no bean arrives; a null bean
        // leaves the extras on screen.
        refreshUI(true);
        if (bean == null) return;
        tvPeopleName.setText("#" + bean.getTitle());
        tvContent.setText(bean.getDtHtDesc());
        // The picture field is a comma-separated list, so "a.jpg,b.jpg" gives two cells in a
        // three-column grid. An empty field leaves the grid without an adapter.
        if (!TextUtils.isEmpty(bean.getDtHtPic())) {
            rvGridImg.setLayoutManager(new GridLayoutManager(this, 3));
            rvGridImg.setAdapter(new CircleItemImgAdapter(R.layout.item_circle_childimg, Arrays.asList(bean.getDtHtPic().split(","))));
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * Tells the edit and delete icons apart by view id. Edit opens CircleReleaseTopicActivity with
     * the topic id, and delete asks for confirmation first.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_edit) {
            startActivity(new Intent(this, CircleReleaseTopicActivity.class).putExtra("id", topicId));
        } else if (v.getId() == R.id.iv_delete) {
            // Each tap makes a new popup and keeps it in deleteDialog, so the success callback can
            // dismiss it.
            deleteDialog = new CommonPopup(this, ll_parent, "确定删除该话题吗？", view -> deleteTopic());
        }
    }

    /**
     * Deletes by id alone. On success it dismisses the popup, shows a toast and finishes the
     * activity.
     */
    private void deleteTopic() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(topicId));
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteHt, this, new JSONObject(params).toString(),
                new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (deleteDialog != null) deleteDialog.dismiss();
                        ToastUtils.showShort("删除成功");
                        finish();
                    }
                });
    }
}
