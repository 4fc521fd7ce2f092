package com.project.jifu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat returns the result of a payment here; its code (0 paid, -1 failed, -2 cancelled) is
 * handed to the paying screen (PayBaseActivity) by the broadcast it listens for
 * ("com.project.jifu.wx.pay.result", extra "resultCode").
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
        // The screen has nothing of its own to show; it finishes at once after passing the intent
        // to the API.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every pay result is forwarded, failed and cancelled ones included; the receiver decides
        // from resultCode.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // setPackage limits the broadcast to this app, so only its own receivers get the
            // result.
            sendBroadcast(new Intent("com.project.jifu.wx.pay.result").setPackage(getPackageName())
                    .putExtra("resultCode", resp.errCode));
        }
    }
}
