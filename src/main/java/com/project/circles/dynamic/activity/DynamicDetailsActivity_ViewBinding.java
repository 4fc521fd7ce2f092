/*
 * Connects DynamicDetailsActivity to its layout with Butter Knife. The constructor finds each view
 * by id, writes it into the activity's fields, and gives eight views a debounced click listener
 * that forwards to target.onClick. The view_ fields keep the clickable views so unbind can detach
 * their listeners, even for views the activity holds no field for. unbind clears the fields and
 * listeners once, and a second call throws.
 */
package com.project.circles.dynamic.activity;

import com.project.base.utils.ClassCommentUtils;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.CircleItemImgAdapter;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DataUtils;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlideUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.circles.R;
import com.project.circles.adapter.DynamicCommentAdapter;
import com.project.circles.bean.DtHtCommentBean;
import com.project.circles.bean.DtHtDetailsBean;
import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;
import app.circles.dynamic.details.CommentDeleteListener;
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
public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private DynamicDetailsActivity target;
  /**
   * Held only so unbind can remove the listener, since the send button has no matching activity
   * field.
   */
  private View view_tv_send;
  private View view_tv_praise_num;
  private View view_iv_more;
  private View view_ll_header;
  private View view_ll_topic;
  private View view_bar_edit_text;
  private View view_tv_check_all;
  private View view_tv_comment_num;

  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole window, and the
    // layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class. A layout edit that drops or retypes one of
    // these views therefore fails here as the screen opens.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.slv = Utils.findRequiredViewAsType(source, R.id.slv, "field 'slv'", NestedScrollView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvGridImg = Utils.findRequiredViewAsType(source, R.id.rv_grid_img, "field 'rvGridImg'", RecyclerView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_comment_t = Utils.findRequiredViewAsType(source, R.id.tv_comment_t, "field 'tv_comment_t'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Only a listener is bound for tv_send; the activity gets no reference to it.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view_tv_send = view;
    // Butter Knife's debouncer shares one enabled flag among all its listeners and re-enables it
    // on the next posted message, so two quick taps, even on different buttons, give one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click goes to the single onClick(View), which must tell the buttons apart by the
        // view it is handed.
        target.onClick(p0);
      }
    });
    // One lookup serves both the field and the click: the found view is cast and stored on the
    // activity, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_praise_num, "field 'tvPraiseNum' and method 'onClick'");
    target.tvPraiseNum = Utils.castView(view, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    view_tv_praise_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like tv_send, iv_more and ll_header are bound for clicks only and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    view_iv_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_header, "method 'onClick'");
    view_ll_header = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast checks for a LinearLayout here, so the topic row in the layout must stay that
    // class.
    view = Utils.findRequiredView(source, R.id.ll_topic, "field 'll_topic' and method 'onClick'");
    target.ll_topic = Utils.castView(view, R.id.ll_topic, "field 'll_topic'", LinearLayout.class);
    view_ll_topic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment box is itself clickable on this screen, and its taps reach the same onClick as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.bar_edit_text, "field 'barEditText' and method 'onClick'");
    target.barEditText = Utils.castView(view, R.id.bar_edit_text, "field 'barEditText'", ClearEditText.class);
    view_bar_edit_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvCheckAll and tvCommentNum are both stored and clickable, so the activity can change their
    // text and also receive their taps.
    view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onClick'");
    target.tvCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    view_tv_check_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'onClick'");
    target.tvCommentNum = Utils.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view_tv_comment_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this version for the fields
   * and listeners here to be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsActivity target = this.target;
    // The guard relies on target being cleared on the first call, so a repeated unbind fails at
    // once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views so they are no longer reached through
    // the activity after unbinding.
    target.ll_parent = null;
    target.ivEmpty = null;
    target.ivImg = null;
    target.slv = null;
    target.tvShare = null;
    target.tvTime = null;
    target.tvPeopleName = null;
    target.tvContent = null;
    target.tvPraiseNum = null;
    target.tvCommentNum = null;
    target.rvGridImg = null;
    target.ll_comment = null;
    target.emptyView = null;
    target.tvEmptyTip = null;
    target.tvCheckAll = null;
    target.ll_topic = null;
    target.tv_topic = null;
    target.tv_comment_t = null;
    target.llTitle = null;
    target.tvTitle = null;
    target.ivTitle = null;
    target.barEditText = null;
    target.recyclerView = null;
    // Removing the listener drops the anonymous listener that captured target, so the view stops
    // holding the activity; each view_ field is cleared after its own listener.
    view_tv_send.setOnClickListener(null);
    view_tv_send = null;
    view_tv_praise_num.setOnClickListener(null);
    view_tv_praise_num = null;
    view_iv_more.setOnClickListener(null);
    view_iv_more = null;
    view_ll_header.setOnClickListener(null);
    view_ll_header = null;
    view_ll_topic.setOnClickListener(null);
    view_ll_topic = null;
    view_bar_edit_text.setOnClickListener(null);
    view_bar_edit_text = null;
    view_tv_check_all.setOnClickListener(null);
    view_tv_check_all = null;
    view_tv_comment_num.setOnClickListener(null);
    view_tv_comment_num = null;
  }
}
