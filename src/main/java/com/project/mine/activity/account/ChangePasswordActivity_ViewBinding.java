/*
 * Binds the password screen's layout views to the activity's fields and routes clicks on the
 * show-password, get-code and confirm views to onViewClicked. The lookups use ButterKnife's
 * required-view helpers, and each click goes through a debouncing listener that suppresses rapid
 * repeat taps. unbind reverses all of this once.
 */
package com.project.mine.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.mine.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    public ChangePasswordActivity target;

    /**
     * These three views are kept only so that unbind can detach their listeners.
     */
    public View viewShowPassword;

    public View viewGetCode;

    public View viewBtnSure;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target)
    {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target,View source)
    {
        this.target = target;

        View view;
        // A missing view or a wrong type throws at once, with a message naming the field, rather
        // than leaving a null field.
        target.editPhone = Utils.findRequiredViewAsType(source,R.id.edit_phone,"field 'editPhone'",TextView.class);
        target.editCode = Utils.findRequiredViewAsType(source,R.id.edit_code,"field 'editCode'",EditText.class);
        view = Utils.findRequiredView(source,R.id.show_password,"field 'showPassword' and method 'onViewClicked'");
        target.showPassword = Utils.castView(view,R.id.show_password,"field 'showPassword'",ImageView.class);
        viewShowPassword = view;
        view.setOnClickListener((new DebouncingOnClickListener() {

            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }));
        target.editNewPwd = Utils.findRequiredViewAsType(source,R.id.edit_new_pwd,"field 'editNewPwd'",EditText.class);
        view = Utils.findRequiredView(source,R.id.get_code,"field 'getCode' and method 'onViewClicked'");
        target.getCode = Utils.castView(view,R.id.get_code,"field 'getCode'",TextView.class);
        viewGetCode = view;
        view.setOnClickListener((new DebouncingOnClickListener() {

            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }));
        // The confirm view gets no activity field, only a click listener.
        view = Utils.findRequiredView(source,R.id.btn_sure,"method 'onViewClicked'");
        viewBtnSure = view;
        view.setOnClickListener((new DebouncingOnClickListener() {

            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }));
    }


    @Override
    @CallSuper
    public void unbind()
    {
        // The target is copied to a local and then nulled before any cleanup, so a repeated call
        // throws instead of touching views again.
        ChangePasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.editPhone = null;
        target.editCode = null;
        target.showPassword = null;
        target.editNewPwd = null;
        target.getCode = null;
        // Removing the listeners drops the views' references to the activity through the anonymous
        // listeners.
        viewShowPassword.setOnClickListener(null);
        viewShowPassword = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
    }
}
