/*
 * Fetches the list behind UrlPaths.getUserPlatformCompulsuryCourse for the signed-in user,
 * filtered by one status value, and relays it to the listener.
 */
package com.project.mine.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.bean.MineComPanyBean;
import com.project.mine.model.StudentPlatModel;

import app.countdown.UserPrefs;

import java.util.List;

public class IStudentPlatmodelImpl implements StudentPlatModel {
    @Override
    public void loadgetStudentPlat(StudentPlatOnLoadListener listener, String status) {
        // Company and user ids come from UserPrefs, so only the status filter is up to the caller.
        // Success passes the list data on, and an error passes the raw response.
        OkGo.<LzyResponse<List<MineComPanyBean>>>get(UrlPaths.getUserPlatformCompulsuryCourse)
                .tag(this)
                .params("companyid", UserPrefs.getCompanyId())
                .params("userid", UserPrefs.getUserId())
                .params("status", status)
                .execute(new JsonCallback<LzyResponse<List<MineComPanyBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MineComPanyBean>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MineComPanyBean>>> response) {
                        listener.onError(response);
                    }
                });
    }
}
