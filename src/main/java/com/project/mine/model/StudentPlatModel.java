/*
 * Declares one load of a student's platforms, filtered by a status string, that answers through
 * the listener with the list or the failed response.
 */
package com.project.mine.model;

import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineComPanyBean;

import java.util.List;

/** Loads the platforms (companies) a student belongs to. */
public interface StudentPlatModel {
    void loadgetStudentPlat(StudentPlatOnLoadListener listener, String status);

    interface StudentPlatOnLoadListener {
        void onComplete(List<MineComPanyBean> bean);

        <T> void onError(Response<T> response);
    }
}
