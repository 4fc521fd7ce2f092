/*
 * Fetches pages of circle dynamics and sends follow requests, exposing the results as LiveData.
 * loadData picks the feed by type: 3 loads dynamics from followed users, and any other type goes
 * to the hottest-or-latest endpoint. Both feeds publish into the same liveData, so an observer
 * sees whichever response arrived last. Follow results reach attentionData as the server's
 * integer.
 */
package com.project.circles.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseViewModel;
import com.project.base.bean.DynamicDataItem;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.List;

public class CircleDynamicModel extends BaseViewModel {
    /**
     * 用于更新ui
     */
    public MutableLiveData<List<DynamicDataItem>> liveData = new MutableLiveData<>();
    /**
     * Receives the integer that the follow endpoint returns.
     */
    public MutableLiveData<Integer> attentionData = new MutableLiveData<>();
    /**
     * Held weakly so that the view model does not keep the caller's context alive.
     */
    public WeakReference mView;

    public CircleDynamicModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The type string is passed through unchanged from loadData, and every parameter is sent as a
     * string.
     */
    private void getQzDtHottestOrLatestList(String page, String num, String type) {
        OkGo.<LzyResponse<List<DynamicDataItem>>>get(UrlPaths.getQzDtHottestOrLatestList)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("page", page)
                .params("num", num)
                .params("type", type)
                .execute(new JsonCallback<LzyResponse<List<DynamicDataItem>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<DynamicDataItem>>> response) {
                        liveData.setValue(response.body().data);
                    }
                });
    }

    /**
     * 关注他人和话题
     */
    public void loadAttention(String url, String followId) {
        // The caller supplies the endpoint URL, so one request serves both users and topics.
        // followId is sent as followUserid together with the stored user id.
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

    private void getFollowUserDtList(String page, String num) {//关注动态
        // This request sends no type parameter, unlike the hottest-or-latest request.
        OkGo.<LzyResponse<List<DynamicDataItem>>>get(UrlPaths.getFollowUserDtList)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("page", page)
                .params("num", num)
                .execute(new JsonCallback<LzyResponse<List<DynamicDataItem>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<DynamicDataItem>>> response) {
                        liveData.setValue(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<DynamicDataItem>>> response) {
                        // Only the base error handling runs, so liveData keeps its previous value
                        // when the request fails.
                        super.onError(response);
                    }
                });
    }


    /**
     * 获取数据
     */
    public void loadData(Context context, int page, int nums, int type) {
        mView = new WeakReference(context);
        // For example, type 1 with page 2 and nums 10 calls the hottest-or-latest request with
        // "2", "10" and "1".
        if (type == 3)// 3-关注
            getFollowUserDtList(page + "", nums + "");
        else getQzDtHottestOrLatestList(page + "", nums + "", type + "");
    }

    /**
     * 返回ui层去更新
     */
    public MutableLiveData<List<DynamicDataItem>> getLiveData() {
        return liveData;
    }

    public MutableLiveData<Integer> getAttentionData() {
        return attentionData;
    }
}
