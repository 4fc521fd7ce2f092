/*
 * Runs circle searches and follow requests and exposes each kind of result as its own LiveData.
 * loadData runs a fuzzy search scoped to the user and root company, stamps each returned item with
 * the caller's click type, and publishes the items to liveData. loadResult fetches one page of
 * full results of a given type into searchList. loadAttention posts a follow and publishes the
 * server's integer to attentionData. Each call starts an asynchronous request, and its LiveData
 * changes only when a success callback runs.
 */
package com.project.circles.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseViewModel;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.circles.bean.CircleSearchBean;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleSearchVM extends BaseViewModel {
    /**
     * 用于更新ui
     */
    public MutableLiveData<List<CircleSearchBean.CircleSearchBeanItem>> liveData = new MutableLiveData<>();
    /**
     * Holds the paged results from loadResult, kept apart from the fuzzy-search items in liveData.
     */
    public MutableLiveData<List<CircleSearchBean>> searchList = new MutableLiveData<>();
    /**
     * Receives the integer that the follow endpoint returns.
     */
    public MutableLiveData<Integer> attentionData = new MutableLiveData<>();

    /**
     * Held weakly so that the view model does not keep the caller's context alive.
     */
    public WeakReference mView;

    public CircleSearchVM(@NonNull Application application) {
        super(application);
    }

    private void loadRefresh(String search, Context context, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        map.put("userid", UserPrefs.getUserId());
        map.put("rootcompanyid", UserPrefs.getRootCompanyId());
        // The search goes through HttpManager with a parameter map, and the callback is built with
        // the context.
        HttpManager.getInstance().GetRequets(UrlPaths.getCircleVagueSearch, this, map,
                new JsonCallback<LzyResponse<List<CircleSearchBean.CircleSearchBeanItem>>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleSearchBean.CircleSearchBeanItem>>> response) {
                        // Each item gets setClickType(type) before it is published, so every
                        // published item carries the type passed to loadData. A null data list
                        // skips the loop and is published as null.
                        if (response.body().data!=null){
                            for (int i = 0; i <response.body().data.size() ; i++) {
                                response.body().data.get(i).setClickType(type);
                            }
                        }
                        liveData.setValue(response.body().data);
                    }
                });
    }

    public void loadResult(String search, int type, int page, Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        // The list type is already one-based, as the server's type: 1 dynamics, 2 topics, 3
        // events.
        map.put("type", String.valueOf(type));
        // The page comes from the caller, and the page size is fixed at Constant.PageSize.
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(Constant.PageSize));
        map.put("userid", UserPrefs.getUserId());
        map.put("rootcompanyid", UserPrefs.getRootCompanyId());
        HttpManager.getInstance().getRequestParams(UrlPaths.getCircleSearch, this, map,
                new JsonCallback<LzyResponse<List<CircleSearchBean>>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleSearchBean>>> response) {
                        // The returned list, which may be null, replaces the value of searchList.
                        searchList.setValue(response.body().data);
                    }
                });
    }

    /**
     * 关注他人和话题
     */
    public void loadAttention(String url, String followId) {
        // The caller supplies the URL. followId is sent as followUserid, and this request is
        // tagged with the view model.
        OkGo.<LzyResponse<Integer>>post(url)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", followId)
                .execute(new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        attentionData.setValue(response.body().data);
                    }
                });
    }

    /**
     * 获取数据
     */
    public void loadData(String search, Context context,int type) {
        // The weak reference is replaced on each call, so it always tracks the latest caller.
        mView = new WeakReference(context);
        loadRefresh(search, context, type);
    }

    /**
     * 返回ui层去更新
     */
    public MutableLiveData<List<CircleSearchBean.CircleSearchBeanItem>> getLiveData() {
        return liveData;
    }

    public MutableLiveData<List<CircleSearchBean>> getSearchList() {
        return searchList;
    }

    public MutableLiveData<Integer> getAttentionData() {
        return attentionData;
    }
}
