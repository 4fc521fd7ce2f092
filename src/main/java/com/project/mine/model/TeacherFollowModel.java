package com.project.mine.model;

import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineBean;

import java.util.List;

/**
 * Loads the users who follow a user (the fans list), a page at a time.
 */
public interface TeacherFollowModel {

    /**
     * Same name as TeacherAllModel's listener, but it yields MineBean and a Response on error.
     */
    interface TeacherAllOnLoadListener {
        void onComplete(List<MineBean> bean);

        <T> void onError(Response<T> response);
    }

    void loadTeacherAllListData(TeacherAllOnLoadListener listener, String userid, int page, int num);
}
