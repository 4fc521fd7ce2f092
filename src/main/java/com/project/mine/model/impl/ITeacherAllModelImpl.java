/*
 * Loads one page of follow-list entries for a user and hands them to the listener, either as
 * parsed TeacherInfoList items or as an error.
 */
package com.project.mine.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.bean.TeacherInfoList;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.model.TeacherAllModel;

import java.util.List;

public class ITeacherAllModelImpl implements TeacherAllModel {
    @Override
    public void loadTeacherAllListData(TeacherAllOnLoadListener listener, String userid, int page,
                                       int num, int isMe) {
        // The isMe argument is sent under the key type as an int, while page and num are converted
        // to strings first.
        OkGo.<LzyResponse<List<TeacherInfoList>>>get(UrlPaths.getMyFollow)
                .tag(this)
                .params("userid", userid)
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(num))
                .params("type", isMe)
                .execute(new JsonCallback<LzyResponse<List<TeacherInfoList>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<TeacherInfoList>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<TeacherInfoList>>> response) {
                        // Errors are reported with the fixed string "-1" instead of the response,
                        // so the listener cannot see the HTTP status or body.
                        listener.onError("-1");
                    }
                });
    }
}
