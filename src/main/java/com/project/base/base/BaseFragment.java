/*
 * A base fragment that builds its view either inside a ContentPage wrapper or from a plain
 * inflated layout. It binds ButterKnife views to that view, creates a ViewModel of the subclass's
 * generic type, and then runs the subclass hooks initView, initData and addListener in that order.
 * On every resume it asks the server whether the stored login is still valid, and it may show an
 * expired-login dialog. It also offers fire-and-forget OkGo requests tagged with the fragment,
 * some of which report success through ResultCallback, while handleError turns a failed response
 * into a toast.
 */
package com.project.base.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.project.base.bean.IsUsLoginBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassUtil;
import com.project.base.widgets.ContentPage;

import app.countdown.UserPrefs;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 类的用途：Fragment基类
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {

    /**
     * Stays null when ClassUtil.getViewModelClass returns null, and it is only assigned after
     * initView has run.
     */
    public VM viewModel;
    /**
     * Holds the ButterKnife binding made in onCreateView against whichever root view was chosen.
     */
    public Unbinder unbinder;
    /**
     * Only created when hasContentPage returns true, so it stays null for fragments that opt out
     * of the wrapper.
     */
    public ContentPage contentPage;
    /**
     * Kept across onCreateView calls; in the no-wrapper path a non-null value is returned as is,
     * skipping binding and every init hook.
     */
    public View rootView = null;

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so repeated calls return the
     * same ViewModel for as long as the fragment's store lives.
     */
    private void initViewModel() {
        Class<VM> classP = ClassUtil.getViewModelClass(this);
        if (classP != null) {
            viewModel = new ViewModelProvider(this).get(classP);
        }
    }

    /**
     * 得到布局文件
     */
    public abstract int getLayoutId();

    /**
     * 初始化view
     */
    public abstract void initView(View view);

    /**
     * 初始化Listener
     */
    public abstract void addListener();

    /*-------------------------除了override的方法,又特殊需要可override的方法start-----------------------*/
    public boolean hasContentPage() {
        return true;//是否有contentPage视图
    }

    /**
     * 初始化内容数据
     */
    public abstract void initData();


    /**
     * Override to return false to skip the server round trip that checkUsLogin makes on every
     * resume.
     */
    public boolean isLoginCheckEnabled() {
        return true;
    }

    /**
     * Forwards to contentPage only when the wrapper is enabled; any exception thrown here,
     * including one from a contentPage that is not yet created, is printed and swallowed.
     */
    public void setLoading(boolean loading) {
        if (hasContentPage()) {
            try {
                contentPage.notifyResult(loading);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*---------------------------------------以下是固定方法-----------------------------------------*/
    /*
     * 设置消息已读
     */
    public void updateReadStatus(String id) {
        // Posts the id and ignores the reply; tagging with the fragment groups the request under
        // it for OkGo's tag-based cancellation.
        OkGo.<LzyResponse<Object>>post(UrlPaths.updateReadStatus)
                .tag(this)
                .params("id", id)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                    }
                });
    }


    /**
     * 检查登录有效性
     */
    public void checkUsLogin() {
        // No request is sent without a stored login state, and none when the subclass has disabled
        // the check.
        if (UserPrefs.isLoginState()) {
            if (isLoginCheckEnabled()) {
                OkGo.<LzyResponse<IsUsLoginBean>>get(UrlPaths.isUsLogin)
                        .tag(this)
                        .params("userid", UserPrefs.getUserId())
                        .params("token", UserPrefs.getToken())
                        .execute(new JsonCallback<LzyResponse<IsUsLoginBean>>() {
                            @Override
                            public void onSuccess(Response<LzyResponse<IsUsLoginBean>> response) {
                                // A null data field does nothing; otherwise the dialog shows when
                                // either flag is 0, so for example isUsLogin 1 with mustLogout 0
                                // still shows it.
                                if (response.body().data != null) {
                                    IsUsLoginBean bean = response.body().data;
                                    if (bean.isUsLogin() == 0
                                            || bean.getMustLogout() == 0)
                                        AppUtil.showLoginExpiredDialog(getActivity());
                                }
                            }
                        });
            }
        }
    }

    /*---------------------------------------生命周期Override-----------------------------------------*/
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The wrapper path builds a new ContentPage on every call, and its reload action reruns
        // initData and addListener but not initView.
        if (hasContentPage()) {
            contentPage = new ContentPage(getActivity());
            contentPage.setContentLayout(getLayoutId());
            contentPage.setOnReloadListener(() -> {
                initData();
                addListener();
            });
            rootView = contentPage;
        } else {
            // A cached view is handed back without rebinding or rerunning the hooks, so those run
            // only for the first view in this path.
            if (rootView != null) {
                return rootView;
            }
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding must follow the choice of root, because in the wrapper case the bound views live
        // inside the layout that ContentPage received at setContentLayout.
        unbinder = ButterKnife.bind(this, rootView);
        //初始化view的各控件
        initView(rootView);
        // Because this comes after initView, viewModel is still null inside initView but is ready
        // for initData and addListener.
        initViewModel();
        initData();
        addListener();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment repeats the login check each time.
        checkUsLogin();
    }

    /*---------------------------------------异常处理Override-----------------------------------------*/
    public <T> void handleError(boolean loading, com.lzy.okgo.model.Response<T> response) {
        // The loading state is applied first, before any parsing below can fail.
        setLoading(loading);
        int i = response.code();
        // Requires a response that carries an exception; its message is later parsed as a JSON
        // body with Code and Msg fields.
        String json = response.getException().getMessage();
        // The nesting means only status 500 produces a toast here, and 404 or any other code falls
        // through to the exception checks.
        if (i != 404) {
            if (i == 500) {
                ToastUtils.showShort("网络中断,请稍后重试。");
            }
        }
        // Timeouts get a short toast and other socket errors stay silent; anything else has its
        // message parsed, Msg is shown whatever Code says, and parse failures are only printed.
        if (response.getException() instanceof SocketTimeoutException) {
            ToastUtils.showShort("网络中断");
        } else if (response.getException() instanceof SocketException) {
        } else {
            try {
                JSONObject obj = new JSONObject(json);
                String code = obj.getString("Code");
                String msg = obj.getString("Msg");
                if (code.equals("400")) {
                    ToastUtils.showShort(msg);
                } else {
                    ToastUtils.showShort(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The type argument is sent as the userid parameter, and the callback is invoked only from
     * onSuccess.
     */
    public void addUserCredit(String type, String name, ResultCallback callback) {
        OkGo.<LzyResponse<Object>>post(UrlPaths.addUserCredit)
                .tag(this)
                .params("userid", type)
                .params("name", name)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (callback != null) {
                            callback.onResult();
                        }
                    }
                });
    }

    /**
     * Sends a raw JSON body through HttpManager instead of form parameters, with isdownload fixed
     * to "1".
     */
    public void updateVideoDownloadStatus(String userId, String videoId, String courseId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("videoId", videoId);
        map.put("courseId", courseId);
        map.put("isdownload", "1");
        JSONObject obj = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateKcUserVideoIsdownload, this, obj.toString(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
            }
        });
    }

    /**
     * 友盟推送
     *
     * @param userid                用户id
     * @param messageTemplateName   消息模板名称
     * @param type                  类型
     * @param courseid              课程id
     * @param coursewareId          课件id
     * @param livebroadcastId       直播课id
     * @param circleId              动态id
     * @param followuserId          被关注的人userid
     * @param ifAnonymityIngCircle1 是否是匿名动态
     * @param bmStatus              学员状态
     */
    public void sendUMengMessage(String userid, String messageTemplateName, String type, String courseid,
                                 String coursewareId, String livebroadcastId, String circleId, String followuserId, String ifAnonymityIngCircle1,
                                 String bmStatus) {
        // Skips the request when userid is empty or is the literal text "null".
        if (TextUtils.isEmpty(userid) || TextUtils.equals("null", userid)) {
            return;
        }
        // Some parameters go out under different names: followuserId becomes followUserId and
        // ifAnonymityIngCircle1 becomes isAnonymous.
        OkGo.<LzyResponse<Object>>post(UrlPaths.sendUMengMessage)
                .tag(this)
                .params("userid", userid)
                .params("messageTemplateName", messageTemplateName)
                .params("type", type)
                .params("courseid", courseid)
                .params("coursewareId", coursewareId)
                .params("livebroadcastId", livebroadcastId)
                .params("circleId", circleId)
                .params("followUserId", followuserId)
                .params("isAnonymous", ifAnonymityIngCircle1)
                .params("bmStatus", bmStatus)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                    }
                });
    }

    /**
     * 记录消息触发
     */
    public void addMessageAppTrigger(String messageAppId) {
        // The user id comes from UserPrefs rather than from the caller, and the reply is typed as
        // a bare Object instead of LzyResponse.
        Map<String, String> map = new HashMap<>();
        map.put("userid", UserPrefs.getUserId());
        map.put("messageAppId", messageAppId);
        OkGo.<Object>post(UrlPaths.addUserMessageAppTrigger)
                .tag(this)
                .params(map)
                .execute(new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Response<Object> response) {

                    }
                });
    }

    /*检查内容是否合法*/
    public void checkContentScan(String content, ResultCallback callback) {
        // The reply body is not inspected, so the callback fires on any successful HTTP result,
        // whatever scan verdict the body holds.
        OkGo.<LzyResponse<Object>>post(UrlPaths.getContentAliyunScanResult)
                .params("content", content)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (callback != null) {
                            callback.onResult();
                        }
                    }
                });
    }

    /**
     * A no-argument completion signal used by addUserCredit and checkContentScan.
     */
    public interface ResultCallback {
        void onResult();
    }
}
