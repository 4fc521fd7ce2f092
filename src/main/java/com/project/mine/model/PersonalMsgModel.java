/*
 * Callback contract for loading a user's profile and the station and department name-id lists. An
 * implementation runs one request per load method and reports back through the matching listener:
 * onComplete with the parsed data, or onError with the raw HTTP response.
 */
package com.project.mine.model;

import com.lzy.okgo.model.Response;
import com.project.base.bean.NameIdBean;
import com.project.mine.bean.PersonalMsgBean;

import java.util.List;

public interface PersonalMsgModel {
    interface PersonalMsgOnLoadListener {
        void onComplete(PersonalMsgBean bean);

        <T> void onError(Response<T> response);
    }

    interface DepartmentOnLoadListener {
        void onComplete(List<NameIdBean> bean);

        <T> void onError(Response<T> response);
    }

    interface StationOnLoadListener {
        void onComplete(List<NameIdBean> bean);

        <T> void onError(Response<T> response);
    }

    void loadgetPersonalInfo(PersonalMsgOnLoadListener listener, String userid);

    void loadgetStationByDepid(StationOnLoadListener listener);

    void loadgetDepartments(DepartmentOnLoadListener listener);
}
