/*
 * Takes a user from an entry point into the live classroom screen through a chain of asynchronous
 * calls: enterClass saves its arguments in fields, checkLogin verifies the configured credentials
 * with the live SDK, loadLiveStatus fetches the channel's status string, and requestRoomInfo loads
 * the room details and launches the classroom activity. Each step starts from the previous step's
 * success callback and reads the saved fields there, so calling enterClass again before the chain
 * ends overwrites them. A loading dialog opens at the start and is closed by each request's error
 * callbacks or after the room response is handled.
 */
package com.project.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyv.businesssdk.PolyvChatDomainManager;
import com.easefun.polyv.businesssdk.model.chat.PolyvChatDomain;
import com.easefun.polyv.businesssdk.service.PolyvLoginManager;
import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyv.cloudclass.config.PolyvLiveSDKClient;
import com.easefun.polyv.cloudclass.config.PolyvVClassGlobalConfig;
import com.easefun.polyv.cloudclass.model.PolyvLiveStatusVO;
import com.easefun.polyv.cloudclass.net.PolyvApiManager;
import com.easefun.polyv.foundationsdk.log.PolyvCommonLog;
import com.easefun.polyv.foundationsdk.net.PolyvResponseBean;
import com.easefun.polyv.foundationsdk.net.PolyvResponseExcutor;
import com.easefun.polyv.foundationsdk.net.PolyvrResponseCallback;
import com.easefun.polyv.linkmic.PolyvLinkMicClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.ARouter.ActivityRouter;
import com.project.base.R;
import com.project.base.bean.BLiveBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;

import app.countdown.UserPrefs;
import app.ui.dialog.LoadingDialog;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * @description 进入直播间的流程
 */

public class ClassStartUtil {
    /**
     * These three values go to the login check and, once it succeeds, are set on the link-mic,
     * live and VOD SDK clients; userId is also what the classroom screen receives under "userid".
     */
    public   String appId = "YOUR_APP_ID";
    public   String appSecret = "YOUR_APP_SECRET";
    public   String userId = "YOUR_USER_ID";

    /**
     * The fields below are set by enterClass and read later inside the callbacks, which run after
     * enterClass has returned.
     */
    public Activity activity;
    public String channelId;
    //提示loading
    public LoadingDialog loadingDialog;
    public String groupType;
    public String liveId;
    public int courseIn;
    public String source;

    /**
     * An empty channel, the channel "0" or a null activity only shows a short toast and returns
     * before any dialog exists, so nothing needs dismissing on that path.
     */
    public void enterClass(Activity activity, String channelId, String groupType, String liveId, int courseIn, String source) {
        if (TextUtils.isEmpty(channelId) || TextUtils.equals(channelId, "0") || activity == null) {
            ToastUtils.showShort("\uD83D\uDE33");
            return;
        }
        this.groupType = groupType;
        this.channelId = channelId;
        this.activity = activity;
        this.liveId = liveId;
        this.courseIn = courseIn;
        this.source = source;
        checkLogin(userId, appSecret, appId);

    }

    /*
    验证用户有没有登录
     */
    private void checkLogin(final String userId, final String appSecret, final String appId) {
        // The dialog shown here is dismissed only by the failure paths of this call or of the
        // status request, the room request's error path, or the end of its success path.
        loadingDialog = LoadingDialog.showLoading(activity);

        PolyvLoginManager.checkLoginToken(userId, appSecret, appId, channelId, null,
                new PolyvrResponseCallback<PolyvChatDomain>() {
                    @Override
                    public void onSuccess(PolyvChatDomain chatDomain) {
                        // On success the same credentials are set on the link-mic, live and VOD
                        // clients before the status request is issued, and the returned chat
                        // domain is stored in the shared domain manager.
                        PolyvLinkMicClient.getInstance().setAppIdSecret(appId, appSecret);
                        PolyvLiveSDKClient.getInstance().setAppIdSecret(appId, appSecret);
                        PolyvVodSDKClient.getInstance().initConfig(appId, appSecret);
                        loadLiveStatus(userId, channelId);
                        PolyvChatDomainManager polyvChatDomainManager = PolyvChatDomainManager.getInstance();
                        polyvChatDomainManager.setChatDomain(chatDomain);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError toasts through handleError, while onFailure toasts the message
                        // carried by the response bean; both close the dialog, which ends the
                        // chain.
                        super.onError(e);
                        handleError(e);
                        dismissLoading();

                    }

                    @Override
                    public void onFailure(PolyvResponseBean<PolyvChatDomain> data) {
                        super.onFailure(data);
                        showToast(data.getMessage());
                        dismissLoading();
                    }
                });
    }

    /**
     * 关闭加载框
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Logs the throwable, then toasts the error body text of a retrofit HttpException or the
     * message of any other exception; if reading the body throws IOException, that is only printed
     * and no toast appears.
     */
    private void handleError(Throwable e) {
        PolyvCommonLog.exception(e);
        if (e instanceof HttpException) {
            try {
                ToastUtils.showShort(((HttpException) e).response().errorBody().string());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } else {
            ToastUtils.showShort(e.getMessage());
        }
    }

    /**
     * 获取直播状态(字符串)
     */
    private void loadLiveStatus(final String userId, String channelId) {
        // Its onError and onFailure dismiss the loading dialog, so when this request fails
        // the dialog is closed.
        PolyvResponseExcutor.excuteUndefinData(PolyvApiManager.getPolyvLiveStatusApi().geLiveStatusJson(channelId),
                new PolyvrResponseCallback<PolyvLiveStatusVO>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(PolyvResponseBean<PolyvLiveStatusVO> data) {
                        super.onFailure(data);
                        showToast(data.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(PolyvLiveStatusVO data) {
                        // The status string is passed on unparsed, and requestRoomInfo reads its
                        // second comma-separated part; the dialog stays open here because the next
                        // request closes it.
                        String liveStatus = data.getData();
                        requestRoomInfo(liveStatus);
                    }
                });
    }

    private void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private void requestRoomInfo(String roomInfo) {
        // tag(this) ties the request to this instance so OkGo can cancel it by tag;
        // liveBroadcastId comes from the saved liveId and userId from the stored user preferences,
        // not from the userId field.
        OkGo.<LzyResponse<BLiveBean>>get(UrlPaths.getLiveBroadcastRoomInfo)
                .tag(this)
                .params("liveBroadcastId", liveId)
                .params("userId", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<BLiveBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<BLiveBean>> response) {
                        super.onError(response);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<BLiveBean>> response) {
                        // A null data payload only shows a toast; either way the dialog is closed
                        // at the end of this callback.
                        BLiveBean body = response.body().data;
                        if (body != null) {
                            // roomInfo is split on commas and the second part is compared with
                            // "alone"; for example "a,alone" gives ["a", "alone"] and true, while
                            // "a,b" gives false.
                            boolean isNormalLive = "alone".equals(roomInfo.split(",")[1]);
                                /*
                                获取网校直播信息
                                 */
                            Bundle bundle = new Bundle();
                            bundle.putString("channelid", body.getChannelid() + "");
                            bundle.putString("userid", userId);
                            //是否是普直播式样（ 群聊➕主播面板 ）
                            bundle.putBoolean("normallive", isNormalLive);
                            bundle.putBoolean("is_participant", PolyvVClassGlobalConfig.IS_VCLASS);
                            //判断播放状态
                            bundle.putInt("playtype", 1002);
                            bundle.putString("otherUserId", body.getOtherUserId() + "");
                            bundle.putString("groupType", groupType);
                            bundle.putString("liveId", liveId);
                            bundle.putInt("courseId", body.getCourseid());
                            bundle.putInt("LiveStatus", body.getLiveBroadcastStatus());
                            // An empty course name falls back to the room's own name for the title
                            // passed to the screen.
                            if (TextUtils.isEmpty(body.getCourseName())) {
                                bundle.putString("courseName", body.getName());
                            } else {
                                bundle.putString("courseName", body.getCourseName());
                            }
                            //是否从课程进入
                            bundle.putInt("isCourseIn", courseIn);
                            //来源
                            bundle.putString("from", source);
                            //进入直播间
                            ActivityRouter.startActivityByClassNameWithBundleAndFlag(activity, "com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity", bundle, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            // overridePendingTransition follows the start call directly so the
                            // bottom push animations replace the default transition; the start
                            // call uses FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing
                            // instance of the screen forward instead of creating another.
                            activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);


                            // A watch record is added only when courseIn is anything other than 1,
                            // and it is sent after the launch, so it does not delay entering the
                            // room.
                            if (courseIn != 1) {
                                addWatchRecord(liveId);
                            }

                        } else {
                            ToastUtils.showShort("直播间为空");
                        }

                        dismissLoading();

                    }
                });
    }

    /**
     * Posts a watch record of type 2 with the live id as typeId for the stored user; the success
     * callback is empty, so the response is ignored here.
     */
    public void addWatchRecord(String liveId) {
        //添加用户观看记录
        OkGo.<LzyResponse<Object>>post(UrlPaths.addUserWatchRecord)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("type", 2)
                .params("typeId", liveId)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                    }
                });
    }

}
