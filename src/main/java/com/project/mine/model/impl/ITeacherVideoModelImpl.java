/*
 * Backs a lecturer's page: one call loads a page of that lecturer's courses, and the other loads
 * the lecturer's own info for the viewing user. Both are OkGo GET requests tagged with this model.
 * Each gives the listener the parsed data or the raw error response.
 */
package com.project.mine.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.bean.MineVideoBean;
import com.project.mine.model.TeacherVideoModel;

import app.countdown.UserPrefs;

import java.util.List;

public class ITeacherVideoModelImpl implements TeacherVideoModel {
    @Override
    public void loadTeacherCourseListData(TeacherCourseListOnLoadListener listener, String userid, String rootcompanyid,
                                          int page, int num, int isMe) {
        // The userid argument is sent as lecturerid, and String.valueOf turns a null into the text
        // "null". roleLabel comes from the signed-in session rather than from the caller, and isMe
        // is sent as an int, unlike page and num.
        OkGo.<LzyResponse<List<MineVideoBean>>>get(UrlPaths.getCursorList)
                .tag(this)
                .params("lecturerid", String.valueOf(userid))
                .params("rootcompanyid", rootcompanyid)
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(num))
                .params("roleLabel", UserPrefs.getRoleLabel())
                .params("isMe", isMe)
                .execute(new JsonCallback<LzyResponse<List<MineVideoBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MineVideoBean>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MineVideoBean>>> response) {
                        listener.onError(response);
                    }
                });

    }

    @Override
    public void loadTeacherData(TeacherOnLoadListener listener, String userid, int lecturerid, String rootcompanyid) {
        OkGo.<LzyResponse<MineVideoBean>>get(UrlPaths.getLecturerInfoById)
                .tag(this)
                .params("userid", userid)
                .params("lecturerid", String.valueOf(lecturerid))
                .params("rootcompanyid", rootcompanyid)
                .execute(new JsonCallback<LzyResponse<MineVideoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineVideoBean>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MineVideoBean>> response) {
                        listener.onError(response);
                    }
                });
    }
}
