/*
 * Shows a full-screen dimmed notice over the activity's decor view as soon as it is constructed.
 * One of two panels is chosen from the login bean. The single tvMiddle action is left to the
 * caller's listener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.project.base.R;
import com.project.base.bean.IsUsLoginBean;
import com.project.base.utils.DataUtils;

public class LoginInfoPopup extends PopupWindow {

    public LoginInfoPopup(Context context, IsUsLoginBean bean, View.OnClickListener listener) {
        View v = View.inflate(context, R.layout.pop_textone, null);
        TextView tvPopTime = (TextView) v.findViewById(R.id.tv_pop_time);
        TextView tvPopLoginTime = (TextView) v.findViewById(R.id.tv_pop_login_time);
        TextView tvPopLoginDeveice = (TextView) v.findViewById(R.id.tv_pop_login_deveice);
        TextView tvPopLoginFangshi = (TextView) v.findViewById(R.id.tv_pop_login_fangshi);
        TextView tvMiddle = (TextView) v.findViewById(R.id.tv_middle);
        LinearLayout ll1 = (LinearLayout) v.findViewById(R.id.ll_1);
        LinearLayout ll2 = (LinearLayout) v.findViewById(R.id.ll_2);

        // A non-zero mustLogout shows the detail panel with current time, login time, device and
        // method; zero shows only the plain panel.
        if (bean.getMustLogout() != 0) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            tvPopTime.setText(DataUtils.getTimeText());
            // createTime is parsed with Long.valueOf, so a null or non-numeric value throws here
            // before the popup is shown.
            tvPopLoginTime.setText(String.format("登录时间：%s", DataUtils.formatTime(Long.valueOf(bean.getCreateTime()))));
            tvPopLoginDeveice.setText(String.format("登录设备：%s", bean.getPhoneModel()));
            // Login model "1" maps to one-tap login, "2" to phone and password, and "3" to phone
            // and verification code. Any other value, including null, which TextUtils.equals
            // handles, leaves the method blank.
            if (TextUtils.equals(bean.getLoginModel(), "1")) {
                tvPopLoginFangshi.setText("登录方式：一键登录");
            } else if (TextUtils.equals(bean.getLoginModel(), "2")) {
                tvPopLoginFangshi.setText("登录方式：手机号密码");
            } else if (TextUtils.equals(bean.getLoginModel(), "3")) {
                tvPopLoginFangshi.setText("登录方式：手机号验证码");
            } else {
                tvPopLoginFangshi.setText("登录方式：");
            }
        } else {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
        }
        // Consumes the back key so the notice cannot be closed with back when this view receives
        // key events.
        v.setOnKeyListener((view, keyCode, event) -> {
            //按返回时的操作
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable color = new ColorDrawable(0x99000000);
        setBackgroundDrawable(color);
        setFocusable(false);
        v.setFocusableInTouchMode(false);
        setOutsideTouchable(false);
        setContentView(v);
        // The context must be an Activity; its decor view anchors the popup at screen centre.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        update();

        // The only action wired here: no own dismiss handler exists, so the listener must close
        // the popup if needed.
        tvMiddle.setOnClickListener(listener);
    }
}
