package com.project.mine.student.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.TeacherInfoList;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.ClassCommentUtils;
import com.project.mine.R;
import com.project.mine.adapter.MineAttentionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;
import app.mine.presenter.TeacherAllPresenter;
import app.mine.view.TeacherAllView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineStudentFragment
  extends BaseFragment
  implements TeacherAllView
{

  @BindView(4269)
  RecyclerView recycler_view;
  @BindView(4272)
  SmartRefreshLayout refreshLayout;
  @BindView(3624)
  ConstraintLayout constraint_layout;
  @BindView(3874)
  ImageView ivEmpty;
  @BindView(4616)
  TextView tvEmptyTip;
  private int type;
  private String userId;
  private CommonPopup attentionDialog; //取消关注的窗口
  private MineAttentionAdapter adapter;
  private List<TeacherInfoList> teacherList=new ArrayList<>();
  private TeacherAllPresenter presenter;
  private String targetUserId; //跳转的userid
  private int page=1; //当前的页码，前端可以重置
  private int pageSize=10; //每页数据的大小


  @Override
  public int getLayoutId() {
    return R.layout.mine_activity_attention_student;
  }


  @Override
  public void addListener() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        page=1;
        presenter.loadTeachers(userId,page,pageSize,type);
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        presenter.loadTeachers(userId,page,pageSize,type);
      }
    });

    adapter.addChildClickViewIds(new int[]{R.id.rl_layout,R.id.tv_attention});
    adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
        if (view.getId() == R.id.tv_attention) {
          attentionDialog = new CommonPopup(getActivity(), constraint_layout, "是否取消关注?",
                  confirmView -> cancelFollow(position));

        }else if (view.getId()==R.id.rl_layout){
          if (TextUtils.equals("1",""+teacherList.get(position).getStatus())){
            if (TextUtils.isEmpty(teacherList.get(position).getUserid())){
              targetUserId= "0";
            }else {
              targetUserId= teacherList.get(position).getUserid();
            }
            ClassCommentUtils.openPersonProfile(type,
                    Integer.parseInt(targetUserId),
                    "2",
                    teacherList.get(position).getLecturerid());
          }else {
            ToastUtils.showShort("该用户已注销");
          }

        }

    });
  }

  /**
   * 取消关注
   * @param position
   */
  private void cancelFollow(int position) {
    HttpParams httpParams = new HttpParams();
    httpParams.put("userid", UserPrefs.getUserId());
    if (type==1){
      httpParams.put("followUserid", teacherList.get(position).getUserid());
    }else if (type==2){
      httpParams.put("followUserid", teacherList.get(position).getUserid());
      httpParams.put("lecturerid", teacherList.get(position).getLecturerid());
    }

    OkGo.<LzyResponse<Object>>post(UrlPaths.deleteMyFollowLecturer)
            .tag(this)
            .params(httpParams)
            .execute(new JsonCallback<LzyResponse<Object>>() {

              @Override
              public void onSuccess(Response<LzyResponse<Object>> response) {

                attentionDialog.dismiss();
                teacherList.remove(position);
                adapter.setList(teacherList);
                if (teacherList.size()==0){
                  refreshLayout.setVisibility(View.GONE);
                }
              }

            });
  }

  @Override
  public boolean hasContentPage() {
    return false;
  }


  @Override
  public void onResume() {
    super.onResume();
    page=1;
    presenter.loadTeachers(userId,page,pageSize,type);
  }


  @Override
  public void showTeacherList(List<TeacherInfoList> teacherList) {

    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    refreshLayout.setEnableLoadMore(true);
    setLoading(true);
    if (teacherList == null || teacherList.size() == 0) {
      if (page>1){
        page--;
        refreshLayout.finishLoadMoreWithNoMoreData();
      }else {
        refreshLayout.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(false);
      }
      refreshLayout.setNoMoreData(true);
    } else {

      refreshLayout.setVisibility(View.VISIBLE);
      if (page == 1) {
        //清空
        this.teacherList.clear();
        //填充数据
      }
      this.teacherList.addAll(teacherList);
      adapter.setList(this.teacherList);

    }
  }

  @Override
  public void showError(String message) {
    setLoading(false);
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    refreshLayout.setEnableLoadMore(true);
    if (page>1){
      page--;
    }
  }

  @Override
  public void initView(View view) {

    ivEmpty.setImageResource(R.mipmap.empty_guanzhu);
    tvEmptyTip.setText("还没有关注任何人");

    Bundle arguments = getArguments();
    if (arguments != null) {
      type = arguments.getInt("type");
      userId = arguments.getString("userId");
    }
    presenter = new TeacherAllPresenter(this);
  }

  @Override
  public void initData() {
    adapter = new MineAttentionAdapter(R.layout.mine_item_user_attention, teacherList, type);
    LinearLayoutManager classifyManager = new LinearLayoutManager(getActivity());
    recycler_view.setLayoutManager(classifyManager);
    recycler_view.setAdapter(adapter);

  }

  public static Fragment newInstance(int type,String userId) {
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("userId", userId);
    MineStudentFragment fragment = new MineStudentFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


}
