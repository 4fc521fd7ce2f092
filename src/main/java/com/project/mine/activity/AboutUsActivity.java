/*
 * Fetches the about-us record once when the screen loads and fills the views from it: the details
 * rendered from HTML, then three contact lines, each prefixed with its label. A failed request
 * hands the response to the base activity's error UI.
 */
package com.project.mine.activity;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.R;
import com.project.mine.bean.AboutUsBean;

/**
 * 关于: the about-us page from aboutUsDetails (AboutUsBean): the HTML details, then the contact
 * lines the server fills.
 */
@Route(path = "/mine/activity/AboutUsActivity")
public class AboutUsActivity extends BaseActivity<BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_about_us;
    }

    @Override
    public void initView() {
        setTitleText("关于我们");
    }

    @Override
    public void initData() {
        OkGo.<LzyResponse<AboutUsBean>>get(UrlPaths.aboutUsDetails)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AboutUsBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<AboutUsBean>> response) {
                        // refreshUI(true) runs before the null check, so a response without data
                        // still counts as a success and leaves the views as the layout defines
                        // them.
                        refreshUI(true);
                        AboutUsBean bean = response.body().data;
                        if (bean == null) return;
                        if (bean.getDetails() != null) {
                            ((TextView) findViewById(R.id.tv_details)).setText(Html.fromHtml(bean.getDetails()));
                        }
                        showLine(R.id.tv_email, "邮箱：", bean.getEMail());
                        showLine(R.id.tv_wechat, "官方微信：", bean.getOfficialWechat());
                        showLine(R.id.tv_cooperation, "商务合作：", bean.getBusinessCooperation());
                    }

                    @Override
                    public void onError(Response<LzyResponse<AboutUsBean>> response) {
                        refreshErrorUI(false, response);
                    }
                });
    }

    @Override
    public void initListener() {
    }

    private void showLine(int id, String label, String value) {
        // A null or empty value leaves the view untouched rather than showing a bare label; for
        // example, an email of "" keeps the layout text instead of showing just "邮箱：".
        if (!TextUtils.isEmpty(value)) ((TextView) findViewById(id)).setText(label + value);
    }
}
