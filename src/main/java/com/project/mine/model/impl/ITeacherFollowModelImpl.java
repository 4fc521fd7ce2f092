/*
 * Loads one page of entries from UrlPaths.getFollowMeInfo for a given user and passes the parsed
 * MineBean list, or the raw error response, to the listener.
 */
package com.project.mine.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.bean.MineBean;
import com.project.mine.model.TeacherFollowModel;

import java.util.List;

public class ITeacherFollowModelImpl implements TeacherFollowModel {
    @Override
    public void loadTeacherAllListData(TeacherAllOnLoadListener listener, String userid, int page, int num) {
        // Sends only userid, page and num, with the two numbers turned into strings; unlike the
        // follow-list request, there is no type flag.
        OkGo.<LzyResponse<List<MineBean>>>get(UrlPaths.getFollowMeInfo)
                .tag(this)
                .params("userid", userid)
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(num))
                .execute(new JsonCallback<LzyResponse<List<MineBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MineBean>>> response) {
                        listener.onError(response);
                    }
                });
    }
}
