/*
 * Loads one topic's details by id and publishes them to liveData. On failure it asks the
 * CircleTopicDetailsActivity that started the load to show its error state. Because the error path
 * casts the context to that activity, loadData must receive that activity as its context.
 */
package com.project.circles.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseViewModel;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.circles.bean.TopicDetailsBean;
import com.project.circles.topic.activity.CircleTopicDetailsActivity;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;

public class TopicDetailsVM extends BaseViewModel {

    /**
     * 用于更新ui
     */
    public MutableLiveData<TopicDetailsBean> liveData = new MutableLiveData<>();
    public MutableLiveData<Object> deletedData = new MutableLiveData<>();
    public MutableLiveData<Object> attentionData = new MutableLiveData<>();

    /**
     * Checked on the error path; a cleared reference skips the UI callback.
     */
    public WeakReference mView;

    public TopicDetailsVM(@NonNull Application application) {
        super(application);
    }

    private void loadDeatils(int id, Context context) {
        // This request is tagged with the context rather than the view model, so cancelling by
        // that context stops it. The id and the stored user id are both sent as strings.
        OkGo.<LzyResponse<TopicDetailsBean>>get(UrlPaths.getHtById)
                .tag(context)
                .params("id", String.valueOf(id))
                .params("userId", String.valueOf(UserPrefs.getUserId()))
                .execute(new JsonCallback<LzyResponse<TopicDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<TopicDetailsBean>> response) {
                        TopicDetailsBean detailsBean = response.body().data;
                        liveData.setValue(detailsBean);
                    }

                    @Override
                    public void onError(Response<LzyResponse<TopicDetailsBean>> response) {
                        super.onError(response);
                        // The callback holds the context directly, and the weak reference only
                        // decides whether the call is made. It calls refreshErrorUI with false and
                        // the failed response, and a context of another type throws
                        // ClassCastException.
                        if (mView.get() != null) {
                            ((CircleTopicDetailsActivity) context).refreshErrorUI(false, response);
                        }
                    }
                });
    }

    public void loadDeleted(int id) {
    }

    /**
     * 获取数据
     */
    public void loadData(int id, Context context) {
        // The weak reference is replaced on each call, so the error path checks the latest
        // context.
        mView = new WeakReference(context);
        loadDeatils(id, context);
    }


    /**
     * 返回ui层去更新
     */
    public MutableLiveData<TopicDetailsBean> getLiveData() {
        return liveData;
    }

    public MutableLiveData<Object> getDeletedData() {
        return deletedData;
    }

    public MutableLiveData<Object> getAttentionData() {
        return attentionData;
    }
}
