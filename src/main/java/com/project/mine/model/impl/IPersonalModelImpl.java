/*
 * Loads profile data for the personal info screen: one user's details by id, and the station
 * name-id list. Each request is issued with OkGo and tagged with this model. Its result is relayed
 * to the listener, the data on success and the raw response on error.
 */
package com.project.mine.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.bean.PersonalMsgBean;
import com.project.mine.model.PersonalMsgModel;

import java.util.List;

public class IPersonalModelImpl implements PersonalMsgModel {

    @Override
    public void loadgetPersonalInfo(PersonalMsgOnLoadListener listener, String userid) {
        // Sends only the userid given by the caller; no company id or other session value is
        // added.
        OkGo.<LzyResponse<PersonalMsgBean>>get(UrlPaths.getUserInfo)
                .tag(this)
                .params("userid", userid)
                .execute(new JsonCallback<LzyResponse<PersonalMsgBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<PersonalMsgBean>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<PersonalMsgBean>> response) {
                        listener.onError(response);
                    }
                });
    }

    /**
     * Issues a GET with no parameters at all, so the list returned does not depend on any
     * department or user passed in.
     */
    @Override
    public void loadgetStationByDepid(StationOnLoadListener listener) {
        OkGo.<LzyResponse<List<NameIdBean>>>get(UrlPaths.getStationByDepid)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<NameIdBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<NameIdBean>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<NameIdBean>>> response) {
                        listener.onError(response);
                    }
                });
    }

    @Override
    public void loadgetDepartments(DepartmentOnLoadListener listener) {

    }
}
