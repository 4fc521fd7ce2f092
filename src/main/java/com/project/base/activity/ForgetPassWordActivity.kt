/*
 * Resets the password for a phone number using an SMS code. Tapping get_code requests a code; on
 * success it sends what = 1 to mHandler, which starts the CountDownHelper. The helper's callbacks
 * show the remaining time on get_code and re-enable it when the countdown ends. Tapping btn_sure
 * validates the phone, code and new password, then posts them to UrlPaths.updatePass and closes
 * the screen on success. show_password toggles whether edit_new_pwd shows its text.
 */
package com.project.base.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.countdown.CountDownHelper
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.project.base.R
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.utils.AppUtil
import kotlinx.android.synthetic.main.activity_forget_pass_word.*

/**
 * 忘记密码
 */
class ForgetPassWordActivity : BaseActivity<BaseViewModel>(), CountDownHelper.CountDownListener {
    override fun getLayoutId(): Int = R.layout.activity_forget_pass_word

    override fun hasContentPage(): Boolean {
        return false
    }

    // Created in initView and started from mHandler with !!, so it must exist before any what = 1
    // message is handled.
    private var util: CountDownHelper? = null

    override fun initView() {
        util = CountDownHelper(this, this)

        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun initData() {

    }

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
        // The type "7" here, against "8" in BindCodeActivity, is the only difference between the
        // two screens' code-request parameters.
        OkGo.get<LzyResponse<Any>>(UrlPaths.sendSms).tag(this)
            .params("phone", edit_phone.text.toString())
            .params("type", "7")
            .execute(object : JsonCallback<LzyResponse<Any>>() {
                override fun onSuccess(mBase: Response<LzyResponse<Any>>) {
                    val msg: Message = mHandler.obtainMessage()
                    msg.what = 1
                    msg.sendToTarget()
                    // Disabling get_code blocks further requests until countDownTimerFinish
                    // re-enables it.
                    get_code.setEnabled(false)
                    ToastUtils.showShort("验证码获取成功")
                }
            })
    }

    /**
     * 忘记密码
     */
    private fun resetPassword() {
        // The new password is sent exactly as typed in edit_new_pwd, after validateLogin has
        // checked it.
        OkGo.post<LzyResponse<Any>>(UrlPaths.updatePass).tag(this)
            .params("phone", edit_phone.getText().toString())
            .params("code", edit_code.getText().toString())
            .params("newPass", edit_new_pwd.getText().toString())
            .execute(object : JsonCallback<LzyResponse<Any>>() {
                override fun onSuccess(mBase: Response<LzyResponse<Any>>) {
                    refreshUI(true)
                    ToastUtils.showShort("密码已经重置")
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

        //找回密码
        btn_sure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (!validateLogin()) { //验证是否正确
                    return
                }
                resetPassword()
            }

        })

        // 显示密码的按钮
        show_password.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The selected state of show_password records visibility. Selected means the
                // password is shown through HideReturnsTransformationMethod; unselected means it
                // is masked with PasswordTransformationMethod.
                if (show_password.isSelected) { //从密码可见状态 ==> 不可见状态
                    show_password.setSelected(false)
                    edit_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else { //从密码不可见状态 ==> 可见状态
                    show_password.setSelected(true)
                    edit_new_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

            }

        })
    }

    // Called when the countdown ends; restores get_code so a new code can be requested.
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
        return when {
            // Same order as in BindCodeActivity: the phone must be exactly 11 characters and the
            // code exactly 6. The first failing branch shows its toast and returns false.
            edit_phone.getText().length == 0 -> {
                ToastUtils.showShort("手机号不能为空")
                false
            }
            edit_phone.getText().length != 11 -> {
                ToastUtils.showShort("请输入正确手机号")
                false
            }
            edit_code.getText().length == 0 -> {
                ToastUtils.showShort("请输入验证码")
                false
            }
            edit_code.getText().length != 6 -> {
                ToastUtils.showShort("请输入正确验证码")
                false
            }
            // The password must be 6 to 16 characters with no space character; the length == 0
            // test is already covered by < 6. For example, "abc12" fails on length 5, and "abc
            // 1234" is 8 long but fails on the space.
            edit_new_pwd.getText().toString().length == 0 || edit_new_pwd.getText().length < 6 || edit_new_pwd.getText().length > 16 || edit_new_pwd.getText().toString().contains(" ") -> {
                ToastUtils.showShort("密码由6-16位数字、字母或字符组成，不能包含空格")
                false
            }
            else -> true
        }
    }
}
