package com.project.mine.model;

import com.project.base.bean.TeacherInfoList;

import java.util.List;

/**
 * Loads the users or lecturers a user follows, a page at a time; errors come as a message.
 */
public interface TeacherAllModel {

    interface TeacherAllOnLoadListener {
        void onComplete(List<TeacherInfoList> bean);

        /**
         * Errors arrive as a message string, not as the Response other models pass.
         */
        void onError(String msg);
    }

    void loadTeacherAllListData(TeacherAllOnLoadListener listener, String userid, int page, int num, int type);
}
