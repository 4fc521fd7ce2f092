/*
 * View model behind a student's profile page. It fetches another user's info and posts like and
 * follow actions, publishing results through three LiveData fields that the page observes.
 * loadData must run before the like or follow calls can fail, because their error paths cast the
 * context it stores back to StudentPersonActivity to show an error state. Each request is tagged
 * with this view model so OkGo can find it by tag.
 */
package com.project.mine.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseViewModel;
import com.project.base.bean.MineOtherUserBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.student.activity.StudentPersonActivity;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;

public class StudentpersonVM extends BaseViewModel {

    /**
     * Holds the profile of the user being viewed, set by the success callback of
     * getSeeInfoByUserid through setValue.
     */
    public MutableLiveData<MineOtherUserBean> liveData = new MutableLiveData<>();
    /**
     * This field and isAenData echo the status argument of the last successful like or follow
     * request, not a value read from the server.
     */
    public MutableLiveData<Object> isZanData = new MutableLiveData<Object>();
    public MutableLiveData<Integer> isAenData = new MutableLiveData<Integer>();
    /**
     * Weak reference to the page context given to loadData, so a pending request does not keep the
     * page alive; it stays null until loadData runs.
     */
    public WeakReference mView;

    public MutableLiveData<Integer> getIsAenData() {
        return isAenData;
    }

    public void setIsAenData(MutableLiveData<Integer> isAenData) {
        this.isAenData = isAenData;
    }

    public MutableLiveData<Object> getIsZanData() {
        return isZanData;
    }

    public StudentpersonVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MineOtherUserBean> getLiveData() {
        return liveData;
    }

    /**
     * Sends the viewer's own user id and root company id from UserPrefs, along with the viewed
     * user and the source tag. There is no error override here, so failures follow whatever
     * JsonCallback does by default.
     */
    public void getSeeInfoByUserid(String seeUserid, String source) {
        OkGo.<LzyResponse<MineOtherUserBean>>get(UrlPaths.getSeeUserInfoByUserid)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .params("seeUserid", seeUserid)
                .params("source", source)
                .execute(new JsonCallback<LzyResponse<MineOtherUserBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<MineOtherUserBean>> response) {
                        liveData.setValue(response.body().data);

                    }
                });

    }

    public void isPrise(String Url, int status, String seeUserid) {
        OkGo.<LzyResponse<Object>>post(Url)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("seeUserid", seeUserid)
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Example: isPrise(url, 1, id) that succeeds sets isZanData to 1, so the
                        // page can flip its like state without refetching.
                        isZanData.setValue(status);

                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        ((StudentPersonActivity) mView.get()).refreshErrorUI(false, response);
                    }
                });


    }

    /**
     * Same shape as isPrise, but it sends the viewed user as followUserid and reports into
     * isAenData.
     */
    public void loadAttention(String Url, int status, String seeUserid) {
        OkGo.<LzyResponse<Object>>post(Url)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", seeUserid)
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        isAenData.setValue(status);

                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        ((StudentPersonActivity) mView.get()).refreshErrorUI(false, response);
                    }
                });

    }


    public void loadData(String seeUserid, String source, Context context) {
        mView = new WeakReference(context);
        getSeeInfoByUserid(seeUserid, source);

    }
}
