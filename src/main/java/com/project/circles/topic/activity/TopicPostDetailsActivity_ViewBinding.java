/*
 * Connects a TopicPostDetailsActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's field. It gives nine clickable views a debounced listener
 * that forwards the tapped view to target.onClick. unbind reverses all of this. Construction needs
 * the layout already set, since a missing id throws. unbind may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.project.circles.topic.activity;

import com.project.base.utils.ClassCommentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.activity.BigImageActivity;
import com.project.base.adapter.CircleItemImgAdapter;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DataUtils;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlideUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.base.widgets.emotionkeyboardview.adapter.NoHorizontalScrollerVPAdapter;
import com.project.base.widgets.emotionkeyboardview.fragment.EmotiomComplateFragment;
import com.project.base.widgets.emotionkeyboardview.fragment.FragmentFactory;
import com.project.base.widgets.refreshrecyclerview.FooterView;
import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.R;
import com.project.circles.bean.QzHtPlDetailsListBean;
import com.project.circles.bean.TopicPostBean;
import com.project.circles.model.TopicPostDetailsVM;
import com.project.circles.topic.adapter.TopicPostCommentAdapter;
import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;
import app.circles.topic.post.TopicPostReportListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.project.circles.R;

/**
 * Binds the activity's views by id and routes the clicks of its buttons to target.onClick.
 */
public class TopicPostDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private TopicPostDetailsActivity target;
  /**
   * Each view given a click listener is kept so unbind can remove its listener; for ll_person,
   * which has no field in the activity, this is the only reference.
   */
  private View view_tv_attention;
  private View view_bar_btn_send;
  private View view_ll_zan;
  private View view_tv_check_all;
  private View view_iv_niming;
  private View view_iv_edit;
  private View view_iv_delete;
  private View view_ll_person;
  private View view_tv_tag;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole window.
   */
  @UiThread
  public TopicPostDetailsActivity_ViewBinding(TopicPostDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent, and the cast variant
   * also throws when the view has another type; the quoted text only names the field or method in
   * that message. A failure midway leaves the fields bound before it set.
   */
  @UiThread
  public TopicPostDetailsActivity_ViewBinding(final TopicPostDetailsActivity target, View source) {
    this.target = target;
    // One local is reused for each clickable view: it is looked up untyped, cast into the field,
    // stored for unbind, then given its listener.
    View view;
    // Views without a click method are looked up straight into their field with the expected type.
    target.ll_content_view = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'll_content_view'", LinearLayout.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.rvGridImg = Utils.findRequiredViewAsType(source, R.id.rv_grid_img, "field 'rvGridImg'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPinglunCount = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_count, "field 'tvPinglunCount'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.ivPrise = Utils.findRequiredViewAsType(source, R.id.iv_prise, "field 'ivPrise'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ll_edit_deleted = Utils.findRequiredViewAsType(source, R.id.ll_edit_deleted, "field 'll_edit_deleted'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.barEditText = Utils.findRequiredViewAsType(source, R.id.bar_edit_text, "field 'barEditText'", ClearEditText.class);
    target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    target.vpEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    target.llEmotionLayout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
    // The debouncing listener drops a click that follows right after another, so a quick double
    // tap reaches onClick once; onClick tells the buttons apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view_tv_attention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_btn_send, "field 'barBtnSend' and method 'onClick'");
    target.barBtnSend = Utils.castView(view, R.id.bar_btn_send, "field 'barBtnSend'", Button.class);
    view_bar_btn_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_zan is bound as a LinearLayout, so the whole layout takes the tap, not only the icon
    // inside it.
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onClick'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    view_ll_zan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onClick'");
    target.tvCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    view_tv_check_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_niming, "field 'iv_niming' and method 'onClick'");
    target.iv_niming = Utils.castView(view, R.id.iv_niming, "field 'iv_niming'", ImageView.class);
    view_iv_niming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    view_iv_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view_iv_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_person is found without a field: it is needed only as a click source, and its description
    // names just the method for the error text.
    view = Utils.findRequiredView(source, R.id.ll_person, "method 'onClick'");
    view_ll_person = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Adding another clickable view means a new holder field, a block like this one, and matching
    // clean-up lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tv_tag' and method 'onClick'");
    target.tv_tag = Utils.castView(view, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    view_tv_tag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicPostDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to its views; after this the fields
    // must not be used.
    target.ll_content_view = null;
    target.ll_parent = null;
    target.recyclerView = null;
    target.ivImg = null;
    target.tvPeopleName = null;
    target.rvGridImg = null;
    target.tvCheckAll = null;
    target.tvContent = null;
    target.iv_delete = null;
    target.iv_edit = null;
    target.tv_tag = null;
    target.tvAttention = null;
    target.tvPinglunCount = null;
    target.tvPraiseCount = null;
    target.llZan = null;
    target.ivPrise = null;
    target.tvTime = null;
    target.ll_edit_deleted = null;
    target.iv_niming = null;
    target.emptyView = null;
    target.ll_input = null;
    target.barBtnSend = null;
    target.barEditText = null;
    target.emotionButton = null;
    target.vpEmotionviewLayout = null;
    target.llEmotionLayout = null;
    // Removing each listener drops the view's reference, through the anonymous listener, to the
    // activity; then the holder itself is cleared.
    view_tv_attention.setOnClickListener(null);
    view_tv_attention = null;
    view_bar_btn_send.setOnClickListener(null);
    view_bar_btn_send = null;
    view_ll_zan.setOnClickListener(null);
    view_ll_zan = null;
    view_tv_check_all.setOnClickListener(null);
    view_tv_check_all = null;
    view_iv_niming.setOnClickListener(null);
    view_iv_niming = null;
    view_iv_edit.setOnClickListener(null);
    view_iv_edit = null;
    view_iv_delete.setOnClickListener(null);
    view_iv_delete = null;
    view_ll_person.setOnClickListener(null);
    view_ll_person = null;
    view_tv_tag.setOnClickListener(null);
    view_tv_tag = null;
  }
}
