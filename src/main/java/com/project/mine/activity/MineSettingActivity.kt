/*
 * Settings screen that shows the cache size and the stored user name, opens the about, feedback
 * and market pages, clears the cache, logs out, and shows an inline password-reset form. The reset
 * flow runs in this order: sendSmsCode requests a code for the number shown in tv_telephone, and
 * on success it posts what=1 to mHandler, which starts the CountDownHelper. The helper then drives
 * countDownTimerListener and countDownTimerFinish on the code button. After that, validateLogin
 * gates updatePassword. Both updatePassword and logout, on success, wipe the UserPrefs session and
 * restart LaunchActivity as the root of a new task.
 */
package com.project.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.countdown.CountDownHelper
import app.countdown.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.project.base.activity.LaunchActivity
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.utils.AlertDialogUtils
import com.project.base.utils.ClearEditText
import com.project.base.utils.DataCleanManager
import com.project.mine.R
import com.umeng.socialize.PlatformConfig

/**
 * The class implements CountDownListener, so the CountDownHelper built in initView reports its
 * ticks and its end back to this activity.
 */
class MineSettingActivity : BaseActivity<BaseViewModel>(), CountDownHelper.CountDownListener,  View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_setting
    }

    /** No load result is reported to a content page, so none is used (it would hide the screen behind its loading page). */
    override fun hasContentPage(): Boolean {
        return false
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initView() {
        setTitleText("设置")
        // mHandler's what=1 branch dereferences util, so util has to be set here before any SMS
        // request can succeed.
        util = CountDownHelper(this, this)

        val tv_cache_size = findViewById<TextView>(R.id.tv_cache_size)
        // The size is displayed exactly as the string DataCleanManager returns, and it is read
        // again after a clear.
        tv_cache_size.text = DataCleanManager.getTotalCacheSize(this)
        val tv_telephone = findViewById<TextView>(R.id.tv_telephone)
        // Both network requests read the phone parameter back from this TextView's text, so
        // whatever UserPrefs.getUserName returns is what the server receives as the phone.
        tv_telephone.text = UserPrefs.getUserName()
        findViewById<RelativeLayout>(R.id.rl_psd_edit).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_about_us).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_yingyong).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_fankui).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_clean_cache).setOnClickListener(this)
        findViewById<Button>(R.id.tv_unlogin).setOnClickListener(this)
        findViewById<TextView>(R.id.get_code).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_get_commit).setOnClickListener(this)
    }

    /**
     * Each branch compares the clicked view by identity against a fresh findViewById lookup, and
     * each branch matches one of the ids registered in initView.
     */
    override fun onClick(v: View?) {
        when {
            v === findViewById<RelativeLayout>(R.id.rl_psd_edit) -> {
                // isPwd flips on each tap: the first tap sets it to true and shows the form, and
                // the second tap sets it to false and hides it.
                isPwd = !isPwd
                if (isPwd) {
                    val ll_pwdEdit = findViewById<LinearLayout>(R.id.ll_pwdEdit)
                    ll_pwdEdit.visibility = View.VISIBLE
                } else {
                    val ll_pwdEdit = findViewById<LinearLayout>(R.id.ll_pwdEdit)
                    ll_pwdEdit.visibility = View.GONE
                }
            }
            v === findViewById<RelativeLayout>(R.id.rl_about_us) -> {
                ARouter.getInstance().build("/jifu/activity/WebViewActivity")
                    .withInt("type", 3)
                    .navigation()
            }
            v === findViewById<RelativeLayout>(R.id.rl_yingyong) -> {
                try {
                    val uri = Uri.parse("market://details?id=$packageName")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.showShort("您的手机没有安装Android应用市场")
                    e.printStackTrace()
                }
            }
            v === findViewById<RelativeLayout>(R.id.rl_fankui) -> {
                ARouter.getInstance().build("/mine/activity/MineHelpFanKuiActivity").navigation()
            }
            v === findViewById<RelativeLayout>(R.id.rl_clean_cache) -> {
                // The size is recomputed after clearing rather than set to a fixed value, so the
                // label shows whatever DataCleanManager still counts.
                DataCleanManager.clearAllCache(this)
                val tv_cache_size = findViewById<TextView>(R.id.tv_cache_size)
                tv_cache_size.text = DataCleanManager.getTotalCacheSize(this)
                ToastUtils.showShort("清除缓存成功!")
            }
            v === findViewById<Button>(R.id.tv_unlogin) -> {
                // logout runs only from onConfirm, so dismissing the dialog keeps the session.
                AlertDialogUtils.showTwoChoiceDialog(
                    this@MineSettingActivity,
                    "您确定要退出当前帐号吗？",
                    "确定退出",
                    null,
                    object : AlertDialogUtils.ClickCallback {
                        override fun onConfirm() {
                            logout()
                        }
                    }
                )
            }
            v === findViewById<TextView>(R.id.get_code) -> {
                //获取验证码
                sendSmsCode()
            }
            v === findViewById<TextView>(R.id.tv_get_commit) -> {
                //修改密码
                if(validateLogin()) updatePassword()
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    /**
     * Called when the countdown ends; it re-enables the code button that sendSmsCode disabled and
     * restores the theme_red text color. Both lookups return the same view.
     */
    override fun countDownTimerFinish() {
        val get_code = findViewById<TextView>(R.id.get_code)
        get_code.isEnabled = true
        val get_code_color = findViewById<TextView>(R.id.get_code)
        get_code_color.setTextColor(ContextCompat.getColor(this@MineSettingActivity, R.color.theme_red))
    }

    /**
     * Each tick replaces the button label with the helper's time text.
     */
    override fun countDownTimerListener(time: String?) {
        val get_code = findViewById<TextView>(R.id.get_code)
        get_code.text = time
    }

    /**
     * Holds whether the password form was last shown; it is false until the first tap.
     */
    var isPwd: Boolean = false
    /**
     * Nullable and only assigned in initView.
     */
    var util: CountDownHelper? = null

    // 获取验证码
    @SuppressLint("HandlerLeak")
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> if (util != null) util!!.start() else throw NullPointerException()
            }
        }
    }

    private fun sendSmsCode() {
        // The request is tagged with this activity, so OkGo can find it by tag.
        val request = OkGo.get<LzyResponse<Any>>(UrlPaths.sendSms).tag(this)
        val tv_telephone = findViewById<TextView>(R.id.tv_telephone)
        // The phone comes from the displayed text, and type is sent as the literal "3".
        request.params("phone", tv_telephone.text.toString())
            .params("type", "3")
            .execute(object : JsonCallback<LzyResponse<Any>>(this@MineSettingActivity) {
                override fun onSuccess(response: Response<LzyResponse<Any>>) {
                    // The countdown starts through the handler, and the button stays disabled
                    // until countDownTimerFinish enables it again.
                    mHandler.obtainMessage()
                        .apply {
                            what = 1
                        }.sendToTarget()
                    val get_code = findViewById<TextView>(R.id.get_code)
                    get_code.isEnabled = false
                    ToastUtils.showShort("验证码获取成功")
                }
            })
    }

    /**
     * The checks run in order, and the first failure shows its toast and returns false. For
     * example, the code "12345" fails the length check, and the password "abc 1234" fails the
     * space check. A 6-digit code with the password "abc12345" passes.
     */
    private fun validateLogin(): Boolean {
        val ed_code = findViewById<ClearEditText>(R.id.ed_code)
        return if (TextUtils.isEmpty(ed_code.text)) {
            ToastUtils.showShort("请输入验证码")
            false
        } else if (findViewById<ClearEditText>(R.id.ed_code)?.text?.length != 6) {
            ToastUtils.showShort("请输入正确验证码")
            false
        } else if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.ed_pwd).text) || findViewById<ClearEditText>(R.id.ed_pwd).text!!.length < 6 ||
            findViewById<ClearEditText>(R.id.ed_pwd).text!!.length > 16 ||
            findViewById<ClearEditText>(R.id.ed_pwd).text.toString().contains(" ")
        ) {
            ToastUtils.showShort("密码由6-16位数字、字母或字符组成，不能包含空格")
            false
        } else {
            true
        }
    }

    // 修改密码
    private fun updatePassword() {
        // The request is a POST of phone, code and newPass, built from the same views that
        // validateLogin just checked.
        val request = OkGo.post<LzyResponse<Any>>(UrlPaths.updatePass).tag(this)
        val tv_telephone = findViewById<TextView>(R.id.tv_telephone)
        request.params("phone", tv_telephone.text.toString())
            .params("code", findViewById<ClearEditText>(R.id.ed_code).text.toString())
            .params("newPass", findViewById<ClearEditText>(R.id.ed_pwd).text.toString())
            .execute(object : JsonCallback<LzyResponse<Any>>(this@MineSettingActivity) {
                override fun onSuccess(response: Response<LzyResponse<Any>>) {
                    refreshUI(true)
                    ToastUtils.showShort("密码已经重置")
                    // The session clearing here is the same sequence as in logout, except for the
                    // Weixin reset.
                    UserPrefs.saveLoginState(false)
                    UserPrefs.saveToken("")
                    UserPrefs.saveUserVipId("")
                    UserPrefs.saveUserId("")
                    UserPrefs.removeKey("login")
                    UserPrefs.clearAll(this@MineSettingActivity)
                    UserPrefs.setFirstApp(false)
                    // The Handler binds to the looper of the thread running onSuccess, and the
                    // restart runs 1000 ms later. The callback returns false, so the Handler's own
                    // handleMessage still runs.
                    Handler(Handler.Callback {
                        // CLEAR_TASK together with NEW_TASK drops the whole back stack so that
                        // LaunchActivity becomes the only activity, and finish ends this screen as
                        // well.
                        startActivity(Intent(this@MineSettingActivity, LaunchActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    or Intent.FLAG_ACTIVITY_NEW_TASK
                        ))
                        finish()
                        false
                    }).sendEmptyMessageDelayed(0, 1000)
                }
            })
    }

    // 退出登录
    private fun logout() {
        val request = OkGo.post<LzyResponse<Any>>(UrlPaths.logout).tag(this)
        // The user id is read before the success handler clears it.
        request.params("userid", UserPrefs.getUserId())
            .execute(object : JsonCallback<LzyResponse<Any>>(this@MineSettingActivity) {
                override fun onSuccess(response: Response<LzyResponse<Any>>) {
                    refreshUI(true)
                    UserPrefs.saveLoginState(false)
                    UserPrefs.saveToken("")
                    UserPrefs.saveUserVipId("")
                    UserPrefs.saveUserId("")
                    UserPrefs.removeKey("login")
                    UserPrefs.clearAll(this@MineSettingActivity)
                    UserPrefs.setFirstApp(false)
                    // Replaces the Weixin platform configuration with empty values.
                    PlatformConfig.setWeixin("","")
                    // Unlike the password reset, this restart happens immediately.
                    startActivity(Intent(this@MineSettingActivity, LaunchActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                or Intent.FLAG_ACTIVITY_NEW_TASK
                    ))
                    finish()
                }
            })
    }
}
