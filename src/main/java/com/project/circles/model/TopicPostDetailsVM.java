/*
 * Holds the data of a topic-post screen and runs its network actions: loading the post with a page
 * of comments, liking, following or unfollowing the author, commenting and deleting. Each action
 * sends one request and, in onSuccess, sets the answer into its own MutableLiveData, which the
 * screen observes directly or through the getters. The user id is read from UserPrefs on every
 * call. No value is set outside onSuccess, so observers hear only of successful requests.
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
import com.project.base.core.utils.HttpManager;
import com.project.circles.bean.TopicPostBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.countdown.UserPrefs;

/**
 * A topic post ("帖子") with a page of its comments, and the post's actions: like, follow its
 * author, comment, delete. Each result is published through its own LiveData.
 */
public class TopicPostDetailsVM extends BaseViewModel {
    /**
     * Each action has its own LiveData, so an observer of one action is not triggered by another;
     * follow and unfollow in particular are kept apart.
     */
    public MutableLiveData<TopicPostBean> topicPostData = new MutableLiveData<>();
    public MutableLiveData<Integer> isZanData = new MutableLiveData<>();
    public MutableLiveData<Object> isAttentionData = new MutableLiveData<>();
    public MutableLiveData<Object> isCancelAttentionData = new MutableLiveData<>();
    public MutableLiveData<Object> addCommentData = new MutableLiveData<>();
    public MutableLiveData<Object> deletedData = new MutableLiveData<>();

    public TopicPostDetailsVM(@NonNull Application application) {
        super(application);
    }

    /** Loads the post and one page of comments; loadType is handed back as the bean's refreshType. */
    public void loadData(int topicId, int page, int pageSize, int loadType, Context context) {
        // A GET with query parameters, tagged with the context passed in; the other OkGo calls
        // here are tagged with this view model instead.
        OkGo.<LzyResponse<TopicPostBean>>get(UrlPaths.htDetails)
                .tag(context)
                .params("id", String.valueOf(topicId))
                .params("userId", UserPrefs.getUserId())
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(pageSize))
                .execute(new JsonCallback<LzyResponse<TopicPostBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<TopicPostBean>> response) {
                        TopicPostBean bean = response.body().data;
                        // A missing bean is dropped: topicPostData keeps its last value and
                        // observers are not called.
                        if (bean == null) return;
                        bean.setRefreshType(loadType);
                        topicPostData.setValue(bean);
                    }
                });
    }

    /** actionType 1 likes, 0 unlikes; the server answers the new state (1 liked, 0 not). */
    public void loadPrise(int topicId, int actionType) {
        // The post id is sent as byId, together with the user and the action, in a JSON body.
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("byId", String.valueOf(topicId));
        map.put("actionType", String.valueOf(actionType));
        HttpManager.getInstance().postRequestUpJson(UrlPaths.thumbCancelQzDtHtPlDz, this, new JSONObject(map).toString(),
                new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        // The server's answer is published as it is and may be null.
                        isZanData.setValue(response.body().data);
                    }
                });
    }

    /**
     * Follow and unfollow share one request shape and differ only in endpoint and in which
     * LiveData gets the answer.
     */
    public void loadAttention(int userId) {
        follow(UrlPaths.addMyFollowLecturer, userId, isAttentionData);
    }

    public void loadCancelAttention(int userId) {
        follow(UrlPaths.deleteMyFollowLecturer, userId, isCancelAttentionData);
    }

    /**
     * Sends form parameters, the current user as userid and the other user as followUserid; the
     * answer goes into the LiveData the caller chose.
     */
    private void follow(String url, int userId, MutableLiveData<Object> result) {
        OkGo.<LzyResponse<Object>>post(url)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", String.valueOf(userId))
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        result.setValue(response.body().data);
                    }
                });
    }

    /** anonymous 1 posts the comment without name. */
    public void loadAddComment(int topicId, String text, int anonymous) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(topicId));
        map.put("userId", UserPrefs.getUserId());
        map.put("dtHtPlDesc", text);
        // The flag is sent as its number, so 1 becomes "1" for cryptonym.
        map.put("cryptonym", String.valueOf(anonymous));
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addQzHtCommentPl, this, new JSONObject(map).toString(),
                new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        // The Integer answer goes into a LiveData of Object, so observers must
                        // cast it themselves.
                        addCommentData.setValue(response.body().data);
                    }
                });
    }

    /** Deletes the post itself (a post is a comment of its topic). */
    public void loadDeleted(int topicId) {
        // The post id is sent as the form parameter dtCommentId.
        OkGo.<LzyResponse<Object>>post(UrlPaths.deleteDtComment)
                .tag(this)
                .params("dtCommentId", String.valueOf(topicId))
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        deletedData.setValue(response.body().data);
                    }
                });
    }

    /**
     * Each getter returns the same public field, so reading the field or the getter gives the same
     * LiveData.
     */
    public MutableLiveData<TopicPostBean> getTopicPostData() {
        return topicPostData;
    }

    public MutableLiveData<Integer> getIsZanData() {
        return isZanData;
    }

    public MutableLiveData<Object> getIsAttentionData() {
        return isAttentionData;
    }

    public MutableLiveData<Object> getIsCancelAttentionData() {
        return isCancelAttentionData;
    }

    public MutableLiveData<Object> getAddCommentData() {
        return addCommentData;
    }

    public MutableLiveData<Object> getDeletedData() {
        return deletedData;
    }
}
