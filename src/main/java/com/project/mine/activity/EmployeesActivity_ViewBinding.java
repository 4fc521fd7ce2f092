/*
 * Wires the employee form views of EmployeesActivity into its fields and gives six of them click
 * listeners, then undoes all of it in unbind. The constructor looks up each id under a root view
 * and stores it on the activity. For clickable views it also keeps the view here, so unbind can
 * still reach it after the activity's fields are cleared. Every listener forwards to the
 * activity's single onClick, which must tell the views apart by the view it receives. unbind may
 * run only once per binding object.
 */
package com.project.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.mine.R;

public class EmployeesActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public EmployeesActivity target;

    /**
     * Clickable views are kept separately from the activity's fields so unbind can detach their
     * listeners after those fields are nulled.
     */
    public View tvCompanyView;
    public View tvJobView;
    public View rlBumenView;
    public View rlCityView;
    public View tvEducationView;
    public View btnCommitView;

    @UiThread
    public EmployeesActivity_ViewBinding(EmployeesActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmployeesActivity_ViewBinding(final EmployeesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted text names the field in that error.
        target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", TextView.class);
        // Looked up as a plain View first because the same instance feeds both the typed field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onClick'");
        target.tv_company = Utils.castView(view, R.id.tv_company, "field 'tv_company'", TextView.class);
        tvCompanyView = view;
        // The debouncing listener ignores a click that arrives before it has re-enabled itself
        // after the previous one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_job, "field 'tv_job' and method 'onClick'");
        target.tv_job = Utils.castView(view, R.id.tv_job, "field 'tv_job'", TextView.class);
        tvJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ed_email = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'ed_email'", EditText.class);
        target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_bumen, "field 'rl_bumen' and method 'onClick'");
        target.rl_bumen = Utils.castView(view, R.id.rl_bumen, "field 'rl_bumen'", RelativeLayout.class);
        rlBumenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_bumeng = Utils.findRequiredViewAsType(source, R.id.tv_bumeng, "field 'tv_bumeng'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_city, "field 'rl_city' and method 'onClick'");
        target.rl_city = Utils.castView(view, R.id.rl_city, "field 'rl_city'", RelativeLayout.class);
        rlCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_education, "field 'tv_education' and method 'onClick'");
        target.tv_education = Utils.castView(view, R.id.tv_education, "field 'tv_education'", TextView.class);
        tvEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ed_number = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'ed_number'", EditText.class);
        target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
        target.iv_is_approve = Utils.findRequiredViewAsType(source, R.id.iv_is_approve, "field 'iv_is_approve'", ImageView.class);
        // The field is named btnCommit while the id is btn_commit; the message strings use the
        // field name.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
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
        EmployeesActivity target = this.target;
        // Calling unbind twice fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the bound views.
        target.ed_name = null;
        target.tv_company = null;
        target.tv_job = null;
        target.ed_email = null;
        target.ed_address = null;
        target.rl_bumen = null;
        target.tv_bumeng = null;
        target.rl_city = null;
        target.tv_city = null;
        target.tv_education = null;
        target.ed_number = null;
        target.ed_phone = null;
        target.iv_is_approve = null;
        target.btnCommit = null;

        // Each listener is removed because the anonymous listeners capture target, so a view that
        // outlives the activity would otherwise keep it reachable.
        tvCompanyView.setOnClickListener(null);
        tvCompanyView = null;
        tvJobView.setOnClickListener(null);
        tvJobView = null;
        rlBumenView.setOnClickListener(null);
        rlBumenView = null;
        rlCityView.setOnClickListener(null);
        rlCityView = null;
        tvEducationView.setOnClickListener(null);
        tvEducationView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
