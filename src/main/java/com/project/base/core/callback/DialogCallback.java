/*
 * Wraps a request in a progress dialog that a touch outside cannot dismiss. onStart shows it
 * unless the activity is null or finishing. onFinish closes it and drops the reference, so each
 * request shows at most one dialog per callback.
 */
package com.project.base.core.callback;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lzy.okgo.request.base.Request;

/** JsonCallback that shows a plain ProgressDialog from onStart to onFinish. */
public abstract class DialogCallback<T> extends JsonCallback<T> {
    private final Activity activity;
    private ProgressDialog progressDialog;

    public DialogCallback(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // A finishing activity can no longer host a dialog window, so the request then runs
        // without one and onFinish finds null.
        if (activity == null || activity.isFinishing()) return;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("请求网络中...");
        progressDialog.show();
    }

    @Override
    public void onFinish() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException ignored) {
                // window already gone with its activity
            }
        }
        progressDialog = null;
    }
}
