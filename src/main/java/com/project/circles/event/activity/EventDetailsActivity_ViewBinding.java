/*
 * Connects EventDetailsActivity to its layout with Butter Knife. The constructor finds each view
 * by id and stores it in the activity, and eight views that are also fields get a debounced
 * listener forwarding to target.onClick. The view_ fields keep those views for unbind, which nulls
 * every field, removes the listeners and marks the binding cleared, throwing if called again.
 * Layout ids mix snake_case, such as tv_start, with camelCase, such as llComment and recyclerView,
 * so each quoted id must match the layout exactly.
 */
package com.project.circles.event.activity;

import com.blankj.utilcode.util.KeyboardUtils;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.CircleItemImgAdapter;
import com.project.base.base.BaseActivity;
import com.project.base.bean.CommentsBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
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
import com.project.circles.adapter.EventCommentAdapter;
import com.project.circles.bean.EventDetailsBean;
import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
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
public class EventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared, and a further unbind
   * throws.
   */
  private EventDetailsActivity target;
  /**
   * Each view_ field mirrors a clickable view so unbind can detach its listener without reading
   * the activity's fields.
   */
  private View view_tv_nick;
  private View view_tv_join;
  private View view_emotion_button;
  private View view_bar_btn_send;
  private View view_iv_delete;
  private View view_iv_edit;
  private View view_tv_people_look;
  private View view_iv_niming;

  @UiThread
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
    // Searches the whole window from its decor view. The activity's layout must be in place before
    // this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailsActivity_ViewBinding(final EventDetailsActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another class, so renaming or retyping a view in the layout breaks here as the
    // screen opens.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvPinglunCount = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_count, "field 'tvPinglunCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvGridImg = Utils.findRequiredViewAsType(source, R.id.rv_grid_img, "field 'rvGridImg'", RecyclerView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ll_edit_deleted = Utils.findRequiredViewAsType(source, R.id.ll_edit_deleted, "field 'll_edit_deleted'", LinearLayout.class);
    // The comment input is bound as a field only; taps on it do not reach onClick.
    target.barEditText = Utils.findRequiredViewAsType(source, R.id.bar_edit_text, "field 'barEditText'", ClearEditText.class);
    target.llEmotionLayout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
    // The cast checks for NoHorizontalScrollerViewPager, so the emotion pager in the layout must
    // be that class or a subclass.
    target.vpEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // The list is checked as an IRecyclerView, so a plain RecyclerView under this id fails the
    // cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // From here on, each clickable view is found once, cast into its activity field, remembered in
    // its view_ field and given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tvNick' and method 'onClick'");
    target.tvNick = Utils.castView(view, R.id.tv_nick, "field 'tvNick'", TextView.class);
    view_tv_nick = view;
    // Butter Knife's debouncer uses one enabled flag for all its listeners and re-enables it on
    // the next posted message, so rapid taps, even across buttons, give one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button lands in the same onClick(View), which tells them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    // tvJoin is both a field and a click target, so the activity can update its text and also
    // receive its taps.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view_tv_join = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_button, "field 'emotionButton' and method 'onClick'");
    target.emotionButton = Utils.castView(view, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    view_emotion_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast checks for Button, so the layout must keep a Button or a subclass under
    // bar_btn_send.
    view = Utils.findRequiredView(source, R.id.bar_btn_send, "field 'barBtnSend' and method 'onClick'");
    target.barBtnSend = Utils.castView(view, R.id.bar_btn_send, "field 'barBtnSend'", Button.class);
    view_bar_btn_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete and edit icons are separate views, and onClick sees each one by its own id.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view_iv_delete = view;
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
    view = Utils.findRequiredView(source, R.id.tv_people_look, "field 'tv_people_look' and method 'onClick'");
    target.tv_people_look = Utils.castView(view, R.id.tv_people_look, "field 'tv_people_look'", TextView.class);
    view_tv_people_look = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_niming is kept on the activity as an ImageView as well as being routed to onClick.
    view = Utils.findRequiredView(source, R.id.iv_niming, "field 'iv_niming' and method 'onClick'");
    target.iv_niming = Utils.castView(view, R.id.iv_niming, "field 'iv_niming'", ImageView.class);
    view_iv_niming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so an overriding subclass must still call this for the fields and listeners
   * here to be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above catches any later call.
    this.target = null;

    // Drops the activity's references to the bound views. The order differs from the binding
    // order, but each field set in the constructor is cleared here.
    target.tvStart = null;
    target.tv_people_look = null;
    target.iv_niming = null;
    target.tvPinglunCount = null;
    target.tvTime = null;
    target.ivTeacher = null;
    target.tvAddress = null;
    target.tvNick = null;
    target.rvGridImg = null;
    target.llComment = null;
    target.tvContent = null;
    target.iv_edit = null;
    target.iv_delete = null;
    target.ll_edit_deleted = null;
    target.tvJoin = null;
    target.emotionButton = null;
    target.barEditText = null;
    target.llEmotionLayout = null;
    target.vpEmotionviewLayout = null;
    target.barBtnSend = null;
    target.ll_parent = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.ll_layout = null;
    target.scroll = null;
    // Removing each listener releases the anonymous listener that captured target; the view_ field
    // is nulled after its listener.
    view_tv_nick.setOnClickListener(null);
    view_tv_nick = null;
    view_tv_join.setOnClickListener(null);
    view_tv_join = null;
    view_emotion_button.setOnClickListener(null);
    view_emotion_button = null;
    view_bar_btn_send.setOnClickListener(null);
    view_bar_btn_send = null;
    view_iv_delete.setOnClickListener(null);
    view_iv_delete = null;
    view_iv_edit.setOnClickListener(null);
    view_iv_edit = null;
    view_tv_people_look.setOnClickListener(null);
    view_tv_people_look = null;
    view_iv_niming.setOnClickListener(null);
    view_iv_niming = null;
  }
}
