/*
 * Lets the user type a redemption code and submit it. An empty field is rejected with a toast
 * before any request is made. A non-empty code is posted with the user id to stockCodeKey. On
 * success the returned courses are copied into mData and passed as a Serializable extra to
 * MeCovSuActivity. The top-right action opens CovRecordActivity to show past redemptions.
 */
package com.project.mine.activity

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.core.utils.HttpManager
import app.countdown.UserPrefs
import com.project.mine.R
import com.project.mine.bean.MineConversionBeanItem
import kotlinx.android.synthetic.main.mine_activity_conversion.*
import java.io.Serializable

/**
 * 兑换码页面
 */
class MineConversionActivity : BaseActivity<BaseViewModel>() {
    /**
     * Holds the latest successful result. It is cleared before each fill, so repeated redemptions
     * do not pile up.
     */
    private var mData= mutableListOf<MineConversionBeanItem>()

    override fun getLayoutId(): Int = R.layout.mine_activity_conversion

    override fun initListener() {
        btn_commit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // Only a zero-length entry is rejected. Input made only of spaces passes this
                // check.
                if(TextUtils.isEmpty(et_search.text.toString())){
                    ToastUtils.showShort("请输入兑换码")
                }else{
                    requestConversion()
                }
            }
        })
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT >= 23) {
            window.statusBarColor = getColor(R.color.white)
        }
        setTitleText("兑换码")
        setOperationText("兑换记录", View.OnClickListener { startActivity(Intent(this@MineConversionActivity,CovRecordActivity::class.java)) })
    }

    override fun initData() {
    }

    /**
     * 请求兑换
     */
    private fun requestConversion() {
        val params = HashMap<String, String>()
        params["userid"] = UserPrefs.getUserId()
        // The code is sent exactly as typed, without trimming.
        params["codeKey"] = et_search.text.toString()
        HttpManager.getInstance().PostRequets(
            UrlPaths.stockCodeKey,
            this,
            params,
            object : JsonCallback<LzyResponse<List<MineConversionBeanItem>>>(this) {
                override fun onSuccess(response: Response<LzyResponse<List<MineConversionBeanItem>>>) {
                    // A null data payload is reported as the course no longer existing, and
                    // nothing is opened. A non-null but empty list still opens the success screen,
                    // which then shows its empty view.
                    if(response.body().data==null){
                        ToastUtils.showShort("该课程已不存在!")
                        return
                    }
                    mData.clear()
                    mData.addAll(response.body().data)
                    // The key "data" must match the one MeCovSuActivity reads. mutableListOf
                    // returns an ArrayList, so the cast to Serializable holds.
                    startActivity(
                        Intent(this@MineConversionActivity, MeCovSuActivity::class.java).putExtra(
                            "data", mData as Serializable)
                    )
                }

            })
    }

    override fun hasContentPage(): Boolean = false

}
