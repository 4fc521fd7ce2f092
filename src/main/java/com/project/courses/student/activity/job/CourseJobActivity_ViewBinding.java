/*
 * Wires a CourseJobActivity to its inflated layout by looking up each view by resource id and
 * storing it in the activity's fields. Five of the views (title back, title more, teacher row,
 * praise icon, commit button) also get a debounced click listener that forwards to the activity's
 * single onClick method. The constructor must run on the UI thread after the layout exists, and
 * unbind must be called at most once. unbind clears every field it set and detaches those five
 * listeners.
 */
package com.project.courses.student.activity.job;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.utils.ClearEditText;
import com.project.base.view.MyViewPager;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.courses.R;

/**
 * The activity reference doubles as a bound marker: non-null while bindings are live, null once
 * unbind has run.
 */
public class CourseJobActivity_ViewBinding implements Unbinder {
    public CourseJobActivity target;

    /**
     * Each view* field keeps its own reference to a clickable view because unbind nulls the
     * activity's fields first and still needs these views afterwards to remove their listeners.
     */
    public View viewAlivcTitleBack;

    public View viewAlivcTitleSmallMore;

    public View viewLlTeacher;

    public View viewIvPrise;

    public View viewBtnCommit;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * window; setContentView must already have run or the first required lookup throws.
     */
    @UiThread
    public CourseJobActivity_ViewBinding(CourseJobActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseJobActivity_ViewBinding(final CourseJobActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent; the description
        // string is used only to name the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.alivc_title_back, "field 'alivcTitleBack' and method 'onClick'");
        // castView checks the found view against ImageView.class and throws if the layout declares
        // a different widget type for this id.
        target.alivcTitleBack = Utils.castView(view, R.id.alivc_title_back, "field 'alivcTitleBack'", ImageView.class);
        viewAlivcTitleBack = view;
        // The debouncing listener drops repeated taps that arrive before it re-enables itself.
        // Every listener here forwards to the same target.onClick, so that method must branch on
        // the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.alivc_title_small_more, "field 'alivcTitleSmallMore' and method 'onClick'");
        target.alivcTitleSmallMore = Utils.castView(view, R.id.alivc_title_small_more, "field 'alivcTitleSmallMore'", ImageView.class);
        viewAlivcTitleSmallMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType combines lookup and cast. No listener is attached and no view*
        // reference is kept, so unbind only nulls this field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher' and method 'onClick'");
        target.llTeacher = Utils.castView(view, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
        viewLlTeacher = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prise, "field 'ivPrise' and method 'onClick'");
        target.ivPrise = Utils.castView(view, R.id.iv_prise, "field 'ivPrise'", ImageView.class);
        viewIvPrise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPriseCount = Utils.findRequiredViewAsType(source, R.id.tv_prise_count, "field 'tvPriseCount'", TextView.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_commit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);
        // The commit button follows the same pattern as the other clickable views: it is stored in
        // both the activity field and viewBtnCommit.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The emotion keyboard and input-bar views are bound only as fields here. Any click
        // handling for them has to be set up by the activity itself.
        target.vpEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
        target.llEmotionLayout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
        target.barBtnSend = Utils.findRequiredViewAsType(source, R.id.bar_btn_send, "field 'barBtnSend'", Button.class);
        target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
        target.ll_content_view = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'll_content_view'", LinearLayout.class);
        target.barEditText = Utils.findRequiredViewAsType(source, R.id.bar_edit_text, "field 'barEditText'", ClearEditText.class);
        target.ll_emotion = Utils.findRequiredViewAsType(source, R.id.ll_emotion, "field 'll_emotion'", LinearLayout.class);
        target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
        target.iv_niming = Utils.findRequiredViewAsType(source, R.id.iv_niming, "field 'iv_niming'", ImageView.class);
    }

    /**
     * Calling unbind a second time throws IllegalStateException, because target is cleared before
     * anything else is touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        CourseJobActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view hierarchy be garbage-collected even while the activity
        // object lives on. The activity must not use these fields after unbind.
        target.alivcTitleBack = null;
        target.alivcTitleSmallMore = null;
        target.tvName = null;
        target.tvTeacherName = null;
        target.llTeacher = null;
        target.ivPrise = null;
        target.tvPriseCount = null;
        target.tvPeople = null;
        target.webview = null;
        target.tab = null;
        target.viewPager = null;
        target.tv_title = null;
        target.ll_commit = null;
        target.btn_commit = null;
        target.vpEmotionviewLayout = null;
        target.llEmotionLayout = null;
        target.barBtnSend = null;
        target.emotionButton = null;
        target.ll_content_view = null;
        target.barEditText = null;
        target.ll_emotion = null;
        target.ll_input = null;
        target.iv_niming = null;

        // Listeners are removed because each anonymous listener captures the final target
        // parameter, which would otherwise keep the activity reachable from its views.
        viewAlivcTitleBack.setOnClickListener(null);
        viewAlivcTitleBack = null;
        viewAlivcTitleSmallMore.setOnClickListener(null);
        viewAlivcTitleSmallMore = null;
        viewLlTeacher.setOnClickListener(null);
        viewLlTeacher = null;
        viewIvPrise.setOnClickListener(null);
        viewIvPrise = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
