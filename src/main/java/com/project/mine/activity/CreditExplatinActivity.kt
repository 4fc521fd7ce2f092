/*
 * Fetches the continuity rule text with a GET to getCreditContinuityRule and shows it as HTML in
 * tv_content. The request is tagged with the activity, and the page reports that it has a content
 * page.
 */
package com.project.mine.activity

import android.text.Html
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.bean.CreditRuleBean
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.mine.R
import kotlinx.android.synthetic.main.mine_activity_credit_explatin.*

/**
 * 积分连续规则
 */
class CreditExplatinActivity : BaseActivity<BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.mine_activity_credit_explatin

    override fun initView() {
        setTitleText("规则说明")
    }

    override fun initData() {
        OkGo.get<LzyResponse<CreditRuleBean>>(UrlPaths.getCreditContinuityRule)
            .tag(this)
            .execute(object : JsonCallback<LzyResponse<CreditRuleBean>>(this) {
                override fun onSuccess(response: Response<LzyResponse<CreditRuleBean>>) {
                    // refreshUI(true) runs before the null check, so it is called even when the
                    // response carries no data.
                    refreshUI(true)
                    if(response.body().data!=null){
                        // The context field is parsed as HTML, so markup in the rule text is
                        // rendered rather than shown literally.
                        tv_content.text = Html.fromHtml(response.body().data.context)

                    }
                }
            })
    }

    override fun initListener() {
    }

    override fun hasContentPage(): Boolean = true

}
