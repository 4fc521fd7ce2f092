/*
 * Fetches one page of lecture-activity events and returns them through a LiveData.
 * loadCourseMoreData creates a new MutableLiveData for each call, records the calling context
 * weakly in mView, and starts loadEvent. loadEvent sends a GET and sets the decoded list on that
 * holder when the request succeeds. Each page request therefore gets its own holder, which the
 * caller observes.
 */
package com.project.jifu.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseViewModel;
import com.project.base.bean.EventBean;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.jifu.activity.CourseEventActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class CourseEventVM extends BaseViewModel {

    /**
     * Weak handle on the context given to the most recent loadCourseMoreData call; each call
     * replaces it.
     */
    public WeakReference mView;

    public CourseEventVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The page size is Constant.PageSize. The request is tagged with this view model, so OkGo can
     * cancel it together with the view model's other requests by that tag.
     */
    private void loadEvent(final CourseEventActivity courseEventActivity, int page, final MutableLiveData<List<EventBean>> liveData) {
        OkGo.<LzyResponse<List<EventBean>>>get(UrlPaths.getActivityLecturePage)
                .tag(this)
                .params("page", page)
                .params("num", Constant.PageSize)
                .execute(new JsonCallback<LzyResponse<List<EventBean>>>(courseEventActivity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<EventBean>>> response) {
                        // Only a successful reply writes to the LiveData, so on failure the
                        // observers of this holder receive nothing.
                        liveData.setValue(response.body().data);
                    }
                });
    }

    public MutableLiveData<List<EventBean>> loadCourseMoreData(Context context, int page) {
        MutableLiveData<List<EventBean>> liveData = new MutableLiveData<>();
        mView = new WeakReference((Context) context);
        // The context must be a CourseEventActivity, because this cast fails for any other
        // context. The same activity is then handed to the JsonCallback constructor.
        loadEvent((CourseEventActivity) context, page, liveData);
        return liveData;
    }
}
