/*
 * Shows the account cancellation explanation loaded from the server, or a tips view once a
 * cancellation has been applied for, and drives the cancellation request. The commit button first
 * requires phone verification through CheckPhoneActivity, whose result comes back in
 * onActivityResult. The server is then asked whether the account may be cancelled, a confirmation
 * dialog is shown, and the application is posted. The status field decides which of the two views
 * is visible, and it is switched to "1" after a successful post.
 */
package com.project.mine.activity.account;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.sydialoglib.SYDialog;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.CancelExplanationBean;

import app.dialog.DialogControl;
import app.countdown.UserPrefs;

/**
 * 注销页面
 */
@Route(path = "/mine/activity/account/CancelAccountActivity")
public class CancelAccountActivity extends BaseActivity {


    @BindView(R2.id.tv_content)
    public TextView tvContent;
    @BindView(R2.id.tv_commit)
    public TextView tvCommit;
    @BindView(R2.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R2.id.ll_tips)
    public LinearLayout llTips;
    @BindView(R2.id.scrollView)
    public ScrollView scrollView;

    //页面状态0允许注销，1已注销
    public String status = "";
    /**
     * Becomes true only from a verified CheckPhoneActivity result and is never reset, so later
     * commits on the same page go straight to the server check.
     */
    public Boolean phoneChecked = false;

    /** No load result is reported to a content page, so none is used (it would hide the form behind its loading page). */
    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void initView() {
        setTitleText("注销帐号");
        // The status extra comes from AccountSettingActivity. If it is absent the field becomes
        // null, which TextUtils.equals treats as not "1".
        status = getIntent().getStringExtra("status");
        updateTipsVisibility();
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void initData() {
        // Loaded even when status is "1" and the explanation view is hidden.
        loadCancelExplanation();
    }

    private void loadCancelExplanation() {
        OkGo.<LzyResponse<CancelExplanationBean>>get(UrlPaths.getCancelExplanation)
                .execute(new JsonCallback<LzyResponse<CancelExplanationBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CancelExplanationBean>> response) {
                        if (response.body().data != null) {
                            // The server text is HTML and is rendered as styled text. A null data
                            // body leaves the view as laid out.
                            tvContent.setText(Html.fromHtml(response.body().data.getContext()));
                        }

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 128 matches the request code used when opening CheckPhoneActivity, and 123 is the result
        // code that page must return with an isCheckPhone extra. Any other pair, or a missing
        // intent, is ignored.
        if (requestCode == 128 && resultCode == 123 && data != null) {
            phoneChecked = data.getBooleanExtra("isCheckPhone", false);
           LogUtils.dTag("lcc", phoneChecked);
            // A successful check continues the flow at once, so the user does not need to tap
            // commit again.
            if (phoneChecked) {
                checkCanCancelAccount();
            }
        }
    }

    /***
     * 2.判定是否可以注销
     */
    private void checkCanCancelAccount() {
        // The answer is a string passed to the dialog as its status, separate from this page's
        // status field.
        OkGo.<LzyResponse<String>>get(UrlPaths.isCanCancel)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<String>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (response.body().data != null) {
                            showCancelAccountTipsDialog(CancelAccountActivity.this, response.body().data);

                        }

                    }
                });
    }


    /**
     * 注销操作提示弹窗
     *
     * @param activity
     */
    public void showCancelAccountTipsDialog(final AppCompatActivity activity, final String status) {
        // The status parameter shadows the field. A value of "1" shows the first tip text and
        // hides the input, and any other value shows the second tip and an input the user must
        // fill.
        new SYDialog.Builder(activity)
                .setDialogView(R.layout.mine_dialog_cancel_account_tips)
                .setDimAmount(0.5f)
                .setHeight(SizeUtils.dp2px(222))
                .setCancelable(true)
                .setCancelableOutside(false)
                .setBuildChildListener(new DialogControl.ItemClickListener() {

                    // Called with the dialog's inflated view, so its children can be filled in and
                    // wired before the dialog is shown.
                    @Override
                    public void onItemClick(DialogControl dialog, View view, int position) {
                        EditText et_access = (EditText) view.findViewById(R.id.et_access);
                        if (TextUtils.equals("1", status)) {  //允许注销
                            TextView textView = view.findViewById(com.project.base.R.id.tv_content);
                            textView.setText(activity.getResources().getString(com.project.base.R.string.mine_cancel_account_tips1));
                            et_access.setVisibility(View.GONE);
                        } else {
                            TextView textView = view.findViewById(com.project.base.R.id.tv_content);
                            textView.setText(activity.getResources().getString(com.project.base.R.string.mine_cancel_account_tips2));
                            et_access.setVisibility(View.VISIBLE);
                        }

                        view.findViewById(com.project.base.R.id.tv_not_access).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        view.findViewById(com.project.base.R.id.tv_access).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // With "1" the application is sent with an empty confirmation.
                                // Otherwise the input must equal 我同意 exactly, with no surrounding
                                // spaces, and that text is sent as cancelConfirm. A mismatch keeps
                                // the dialog open and shows a toast.
                                if (TextUtils.equals("1", status)) {  //允许注销
                                    submitCancelAccount("");
                                    dialog.dismiss();
                                } else {
                                    if (TextUtils.equals("我同意", et_access.getText().toString())) {
                                        submitCancelAccount(et_access.getText().toString());
                                        dialog.dismiss();
                                    } else {
                                        ToastUtils.showShort("请输入“我同意”");
                                    }
                                }
                            }
                        });
                    }
                }).show();
    }

    /***
     * 3.提交申请：
     * */
    private void submitCancelAccount(String agree) {
        OkGo.<LzyResponse<Object>>post(UrlPaths.addUserCancel)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("cancelConfirm", agree)
                .execute(new JsonCallback<LzyResponse<Object>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Only an HTTP 200 switches the page to its applied state, by setting
                        // status to "1" and swapping the views.
                        if (response.code() == 200) {
                            status = "1";
                            updateTipsVisibility();
                        }

                    }
                });
    }

    @OnClick({R2.id.tv_commit, R2.id.tv_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_commit) {
            // Without a prior check, CheckPhoneActivity is opened for a result under request code
            // 128, which onActivityResult matches.
            if (phoneChecked) {
                checkCanCancelAccount();
            } else {
                ARouter.getInstance().build("/mine/activity/account/CheckPhoneActivity").navigation(this, 128);
            }

        } else if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }


    /**
     * Exactly one of the two views is visible: tips for "1", and the explanation for anything
     * else, including null.
     */
    private void updateTipsVisibility() {
        if (TextUtils.equals("1", status)) {
            llTips.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            llTips.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
    }
}
