/*
 * Starts a WeChat login: it requests permissions through PermissionHelper using the project name
 * string, then creates and registers the WeChat API and sends an authorization request for user
 * info.
 */
package com.project.base.utils;

import android.app.Activity;

import com.project.base.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.countdown.PermissionHelper;

public class WXUtils {

    public static void loginWithWeChat(Activity activity) {
        new PermissionHelper(activity).requestCallPermissions(activity.getApplicationContext().getResources().getString(R.string.project_name));
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user profile access, and the state string is sent along with the
        // request as a fixed tag.
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        api.sendReq(req);
    }
}
