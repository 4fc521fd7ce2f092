/*
 * Binds the verification screen's views to the activity's fields, including a field for the
 * confirm button, and routes clicks on get-code and confirm to onViewClicked through debouncing
 * listeners. unbind nulls every bound field, detaches both listeners, and rejects a second call.
 */
package com.project.mine.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.mine.R;

public class CheckPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor; cleared by unbind, where its null value marks the binding as
     * finished.
     */
    public CheckPhoneActivity target;

    public View viewGetCode;

    public View viewBtnSure;

    @UiThread
    public CheckPhoneActivity_ViewBinding(CheckPhoneActivity target)
    {
        // Uses the decor view as the search root.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPhoneActivity_ViewBinding(final CheckPhoneActivity target,View source)
    {
        this.target = target;

        View view;
        target.editPhone = Utils.findRequiredViewAsType(source,R.id.edit_phone,"field 'editPhone'",TextView.class);
        target.editCode = Utils.findRequiredViewAsType(source,R.id.edit_code,"field 'editCode'",EditText.class);
        view = Utils.findRequiredView(source,R.id.get_code,"field 'getCode' and method 'onViewClicked'");
        target.getCode = Utils.castView(view,R.id.get_code,"field 'getCode'",TextView.class);
        viewGetCode = view;
        view.setOnClickListener((new DebouncingOnClickListener() {

            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }));
        // Unlike the other two screens, the confirm view here is both stored in btnSure and given
        // a click listener.
        view = Utils.findRequiredView(source,R.id.btn_sure,"field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view,R.id.btn_sure,"field 'btnSure'",Button.class);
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
        // The target is nulled first, so a repeated unbind throws rather than clearing views
        // twice.
        CheckPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.editPhone = null;
        target.editCode = null;
        target.getCode = null;
        target.btnSure = null;
        // Listeners are removed so the views stop holding the activity through them.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
    }
}
