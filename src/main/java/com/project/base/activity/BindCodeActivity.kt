/*
 * Binds a phone number to an account identified by the openId and accessToken passed in the
 * launching intent. Tapping get_code requests an SMS code; on success a message with what = 1 goes
 * to mHandler, which starts the CountDownHelper. The helper's callbacks write the remaining time
 * into get_code and re-enable it when the countdown ends. Tapping btn_sure validates the fields
 * and posts the bind request; on success it saves the login result and finishes this screen
 * together with the launch and login screens.
 */
package com.project.base.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import app.countdown.CountDownHelper
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.project.base.R
import com.project.base.app.MyApp
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.bean.LoginBean
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.utils.AppUtil
import com.project.base.utils.ClassCommentUtils
import com.project.base.utils.DeviceUtil
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_bind_code.*

/**
 * 绑定验证码
 */
class BindCodeActivity : BaseActivity<BaseViewModel>(), CountDownHelper.CountDownListener {

    lateinit var openId: String
    lateinit var accessToken: String

    override fun getLayoutId(): Int = R.layout.activity_bind_code

    // Created in initView; mHandler dereferences it with !!, so a what = 1 message handled before
    // initView would throw.
    private var util: CountDownHelper? = null


    override fun initView() {
        util = CountDownHelper(this, this)

        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarLightMode(
            this,
            true
        )
        // getStringExtra gives null for a missing extra, and !! turns that into a
        // NullPointerException, so both extras are required to open this screen.
        openId = intent.getStringExtra("openId")!!
        accessToken = intent.getStringExtra("accessToken")!!
    }

    override fun initData() {

    }

    override fun hasContentPage(): Boolean {
        return false
    }

    // Only what = 1 is acted on, which starts the countdown on the main thread; any other value is
    // ignored.
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> util!!.start()
            }
        }
    }

    /*** 获取验证码 */
    private fun requestSmsCode() {
        // Sends the typed phone with type "8"; the forgot-password screen sends "7" to the same
        // endpoint.
        OkGo.get<LzyResponse<Any>>(UrlPaths.sendSms)
            .tag(this)
            .params("phone", edit_phone.getText().toString())
            .params("type", "8")
            .execute(object : JsonCallback<LzyResponse<Any>>() {
                override fun onSuccess(response: Response<LzyResponse<Any>>) {
                    // get_code stays disabled from here until countDownTimerFinish enables it
                    // again.
                    val msg = mHandler.obtainMessage()
                    msg.what = 1
                    msg.sendToTarget()

                    /** 设置不可点击 */
                    get_code.setEnabled(false)
                    ToastUtils.showShort("验证码获取成功")
                }
            })
    }

    // 绑定手机号
    private fun bindPhone() {
        // phoneToken and phoneModel come from MyApp.getUmDeviceToken() and
        // DeviceUtil.getDeviceModel(); phoneType is always "1" here.
        OkGo.post<LzyResponse<LoginBean>>(UrlPaths.bindPhone)
            .tag(this)
            .params("openid", openId)
            .params("accessToken", accessToken)
            .params("phone", edit_phone.getText().toString())
            .params("code", edit_code.getText().toString())
            .params("phoneToken", MyApp.getUmDeviceToken())
            .params("phoneModel", DeviceUtil.getDeviceModel())
            .params("phoneType", "1")
            .execute(object : JsonCallback<LzyResponse<LoginBean>>() {
                override fun onSuccess(response: Response<LzyResponse<LoginBean>>?) {
                    refreshUI(true)
                    // A null response or body gives null data, and that null is still passed to
                    // saveLoginAndOpenMain.
                    val mBase = response?.body()?.data
                    ClassCommentUtils.saveLoginAndOpenMain(mBase)
                    MobclickAgent.onEvent(this@BindCodeActivity, "jf_login_in")

                    ToastUtils.showShort("绑定成功")
                    // Finishes the activities held in LaunchActivity.instance and
                    // LoginActivity.instance before finishing this one.
                    LaunchActivity.instance.finish()
                    LoginActivity.instance.finish()

                    finish()
                }
            })
    }

    override fun initListener() {
        get_code.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (AppUtil.validatePhone(edit_phone)) requestSmsCode()
            }
        })


        btn_sure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Validation runs first. Taps for which AppUtil.isFastClick() returns true are
                // then dropped, so only a valid, non-repeated tap reaches bindPhone.
                if (!validateLogin()) {
                    return
                }
                if (AppUtil.isFastClick()) {
                    return
                }
                bindPhone()
            }
        })

        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })
    }

    // Runs when the countdown ends: get_code becomes tappable again and its text is set to gray.
    override fun countDownTimerFinish() {
        get_code.setEnabled(true)
        get_code.setTextColor(Color.parseColor("#666666"))
    }

    override fun countDownTimerListener(time: String?) {
        get_code.setText(time)
    }


    /**
     * 登录验证
     */
    fun validateLogin(): Boolean {
        // Branches are tried in order, and the first failure shows its toast and returns false.
        // This method checks only emptiness and length. For example, "1380013800" (10 characters)
        // stops at the second branch, and a code of 5 characters stops at the fourth.
        return when {
            TextUtils.isEmpty(edit_phone.getText()) -> {
                ToastUtils.showShort("手机号不能为空")
                false
            }
            edit_phone.getText().length != 11 -> {
                ToastUtils.showShort("请输入正确手机号")
                false
            }
            TextUtils.isEmpty(edit_code.getText()) -> {
                ToastUtils.showShort("请输入验证码")
                false
            }
            edit_code.getText().length != 6 -> {
                ToastUtils.showShort("请输入正确验证码")
                false
            }
            else -> true
        }
    }
}
