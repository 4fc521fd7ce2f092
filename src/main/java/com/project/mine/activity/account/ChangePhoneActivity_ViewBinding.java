/*
 * Binds the phone-change screen's views to the activity's fields and attaches debouncing click
 * listeners on the get-code and confirm views, both calling onViewClicked. unbind nulls those
 * fields, detaches both listeners, and throws if it is called a second time.
 */
package com.project.mine.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.mine.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    public ChangePhoneActivity target;

    /**
     * Kept so that unbind can detach the listener it set.
     */
    public View viewGetCode;

    public View viewBtnSure;

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target)
    {
        // Searches from the window's decor view, so any id in the activity's content can be found.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target,View source)
    {
        this.target = target;

        View view;
        // Each required lookup throws with the field's name if the id is missing or has a
        // different view type.
        target.tvOldPhone = Utils.findRequiredViewAsType(source,R.id.tv_old_phone,"field 'tvOldPhone'",TextView.class);
        target.etNewPhone = Utils.findRequiredViewAsType(source,R.id.et_new_phone,"field 'etNewPhone'",EditText.class);
        target.editCode = Utils.findRequiredViewAsType(source,R.id.edit_code,"field 'editCode'",EditText.class);
        view = Utils.findRequiredView(source,R.id.get_code,"field 'getCode' and method 'onViewClicked'");
        target.getCode = Utils.castView(view,R.id.get_code,"field 'getCode'",TextView.class);
        viewGetCode = view;
        view.setOnClickListener((new DebouncingOnClickListener() {

            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }));
        // The confirm view is wired for clicks only; the activity has no field for it.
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
        // The target is nulled before its fields are cleared, so a second call hits the
        // IllegalStateException.
        ChangePhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.tvOldPhone = null;
        target.etNewPhone = null;
        target.editCode = null;
        target.getCode = null;
        // Detaching the listeners releases their captured reference to the activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
    }
}
