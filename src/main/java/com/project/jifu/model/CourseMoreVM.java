/*
 * Loads a page of recommended courses as a JSON POST and returns them through a LiveData created
 * for each call. loadCourseMoreData casts the context to the activity, stores it weakly in mView,
 * and calls loadCourseMore. loadCourseMore builds the parameter map from the page, the shared page
 * size, the optional free filter, and the user and root company ids stored in UserPrefs. On
 * success the list is set on the LiveData. On failure the response is handed to the activity's
 * refreshErrorUI while mView still resolves.
 */
package com.project.jifu.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.model.Response;
import com.project.base.base.BaseViewModel;
import com.project.base.bean.CourseListBean;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.jifu.activity.ReCourseMoreActivity;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CourseMoreVM extends BaseViewModel {

    public WeakReference mView;

    public CourseMoreVM(@NonNull Application application) {
        super(application);
    }

    private void loadCourseMore(final ReCourseMoreActivity activity, int page, final MutableLiveData<List<CourseListBean>> liveData, int isFree) {
        HashMap<String, String> params = new HashMap<>();
        // courseRecommend is fixed to 1 here, whereas IHomeModelImpl takes it as an argument for
        // the same endpoint.
        params.put("courseRecommend", "1");
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(Constant.PageSize));
        params.put("userId", UserPrefs.getUserId());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        // -1 means no price filter, and the isFree key is then left out entirely. For example,
        // isFree 0 sends "0", while -1 sends no isFree key.
        if (isFree != -1) {
            params.put("isFree", isFree+"");
        }
        // The map holds only strings, so every value goes into the JSON body as a string; page 2
        // is sent as "2", not 2.
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.courseRecommend, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<CourseListBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseListBean>>> response) {
                liveData.setValue(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<CourseListBean>>> response) {
                // mView is set in loadCourseMoreData before this request starts, so it is non-null
                // here. The check only skips the error UI once the referent has been cleared.
                if (mView.get() != null) {
                    activity.refreshErrorUI(false, response);
                }
            }
        });
    }

    public MutableLiveData<List<CourseListBean>> loadCourseMoreData(Context context, int page, int isFree) {
        MutableLiveData<List<CourseListBean>> liveData = new MutableLiveData<>();
        mView = new WeakReference((Context) context);
        loadCourseMore((ReCourseMoreActivity) context, page, liveData, isFree);
        return liveData;
    }
}
