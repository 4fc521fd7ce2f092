/*
 * Lets the user pick up to four interest labels. initData fetches every label from the server,
 * marks those whose ids arrived in the "ingList" extra, and shows them in a tag cloud or an empty
 * view. Taps go to initListener(position, isSelect), which flips a label and keeps selectedIds in
 * step with the flags on nameIdList. Going back returns the chosen ids under "ingList" with result
 * code 10, but only when at least one is selected.
 */
package com.project.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.view.TagCloudLayout;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.adapter.TagPersonalAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InterestActivity extends BaseActivity{

    @BindView(R2.id.rv_tag)
    public TagCloudLayout rvTag;
    @BindView(R2.id.ll_xingqu)
    public LinearLayout ll_xingqu;
    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;

    /**
     * Labels from the server; their select flags and selectedIds must describe the same choice.
     */
    public List<NameIdBean> nameIdList = new ArrayList<>();
    public TagPersonalAdapter tagAdapter;
    /**
     * Ids of chosen labels as strings, compared against String.valueOf of each label's id.
     */
    public List<String> selectedIds = new ArrayList<>();
    /**
     * Static handle to the most recently initialised activity, assigned in initView.
     */
    public static InterestActivity instance;


    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_interest;
    }

    @Override
    public boolean isTitleBarEnabled() { return true;}

    @Override
    public void initView() {
        instance = this;
        setTitleText("兴趣爱好");
        // Replaces the empty list with the ids the caller passed in.
        selectedIds = (List<String>) getIntent().getSerializableExtra("ingList");

        setBackClick(v -> onBackPressed());
    }

    @Override
    public void initData() {
        // The adapter starts on the empty list; the real labels arrive later in requestLabels.
        tagAdapter = new TagPersonalAdapter(this, nameIdList);
        rvTag.setAdapter(tagAdapter);
        tagAdapter.updateData(nameIdList);

        requestLabels();
    }


    private void requestLabels(){
        OkGo.<LzyResponse<List<NameIdBean>>>get(UrlPaths.getAllUserLabel)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<NameIdBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<NameIdBean>>> response) {
                        refreshUI(true);
                        // A missing or empty list switches to the empty view and leaves the
                        // previous selection untouched.
                        if(response.body().data == null || response.body().data.size() == 0){
                            ll_xingqu.setVisibility(View.GONE);
                            empty_view.setVisibility(View.VISIBLE);
                            return;
                        }
                        ll_xingqu.setVisibility(View.VISIBLE);
                        empty_view.setVisibility(View.GONE);
                        nameIdList.addAll(response.body().data);
                        // Clears every flag first, then sets it only for labels whose id text
                        // equals an entry in selectedIds; for example, an entry "7" selects the
                        // label with id 7.
                        for (int i = 0; i< nameIdList.size(); i++){
                            nameIdList.get(i).setSelect(false);
                        }
                        if(selectedIds.size() != 0 ){
                            for(int i = 0;i<nameIdList.size();i++){
                                for(int j = 0;j<selectedIds.size();j++){
                                    if(selectedIds.get(j).equals(String.valueOf(nameIdList.get(i).getId()))) {
                                        nameIdList.get(i).setSelect(true);
                                    }
                                }
                            }
                        }

                        tagAdapter.updateData(nameIdList);
                    }
                });
    }




    public void initListener(int position, boolean isSelect) {
        // Deselect path: clears the tapped label's flag and removes its id from selectedIds.
        if (isSelect == true) {
            nameIdList.get(position).setSelect(false);
            //移除id
            for (int i = 0; i < nameIdList.size(); i++) {
                if(selectedIds.size() != 0 ){
                for (int j = 0; j < selectedIds.size(); j++) {
                    if (String.valueOf(nameIdList.get(position).getId()).equals(selectedIds.get(j))) {
                        selectedIds.remove(j);
                    }
                }}
            }
        } else {
            // With four ids already held, the size is 4 > 3, so a fifth tap only shows the toast;
            // at three ids the tap is accepted and the count becomes four.
            if(selectedIds.size() > 3){
                ToastUtils.showShort("最多选择四个标签~");

            }else{
                nameIdList.get(position).setSelect(true);
                //赋值id
                selectedIds.add(String.valueOf(nameIdList.get(position).getId()));
            }
        }
        tagAdapter.updateData(nameIdList);
    }

    private void submitSelection() {
        // With nothing selected, no result is set, so the caller receives no ids.
        if (selectedIds.size() == 0) {
            return;
        }

        // 返回选中的标签id
        Intent intent = new Intent();
        intent.putExtra("ingList", (Serializable) selectedIds);
        setResult(10, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Runs before super so the result is set before the activity closes.
        submitSelection();
        super.onBackPressed();
    }

    @Override
    public void initListener() {

    }

}
