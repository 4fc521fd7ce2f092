/*
 * Receives the callback intent from the WeChat SDK, lets the SDK dispatch it to onResp, and relays
 * the code of a successful login authorisation by a broadcast limited to this app's package.
 */
package com.project.jifu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat returns the result of an authorisation here; the granted code is handed to the login
 * screen by the broadcast it listens for ("com.project.jifu.wx.login").
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
        // The screen closes right after handing the intent to the SDK, so it is never left
        // visible.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful authorisation responses are relayed; cancelled or denied ones and other
        // response types send nothing, so the login screen hears nothing in those cases.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            sendBroadcast(new Intent("com.project.jifu.wx.login").setPackage(getPackageName())
                    .putExtra("code", ((SendAuth.Resp) resp).code));
        }
    }
}
