/*
 * Loads one page of the user's followed entries of type 3 and publishes the list through liveData
 * for the UI to observe. loadData keeps a weak reference to the calling context and starts the
 * request. The result arrives later through the success callback.
 */
package com.project.circles.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseViewModel;
import com.project.base.bean.TeacherInfoList;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.List;

public class AttenTopicVM extends BaseViewModel {

    /**
     * 用于更新ui
     */
    public MutableLiveData<List<TeacherInfoList>> liveData = new MutableLiveData<>();
    public MutableLiveData<Object> cancelData = new MutableLiveData<>();

    /**
     * Held weakly so that the view model does not keep the screen's context alive.
     */
    public WeakReference mView;

    public AttenTopicVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The request is tagged with this view model, so it can be cancelled by that tag. The page
     * size is always Constant.PageSize, and the type parameter is always 3.
     */
    private void loadRefresh(int page, Context context) {
        OkGo.<LzyResponse<List<TeacherInfoList>>>get(UrlPaths.getMyFollow)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(Constant.PageSize))
                .params("type", 3)
                .execute(new JsonCallback<LzyResponse<List<TeacherInfoList>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<TeacherInfoList>>> response) {
                        // The data list, which may be null, replaces the LiveData value. setValue
                        // is valid only on the main thread. There is no onError override, so a
                        // failure leaves liveData unchanged.
                        List<TeacherInfoList> orgInfoList = response.body().data;
                        liveData.setValue(orgInfoList);
                    }
                });
    }

    public void loadCancelAttention(int followId) {
    }

    /**
     * 获取数据
     */
    public void loadData(int page, Context context) {
        mView = new WeakReference(context);
        loadRefresh(page, context);
    }


    /**
     * 返回ui层去更新
     */
    public MutableLiveData<List<TeacherInfoList>> getLiveData() {
        return liveData;
    }

    /**
     * 取消关注数据
     */
    public MutableLiveData<Object> getCancelData() {
        return cancelData;
    }

}
