package com.project.mine.model;

import com.project.base.bean.TeacherInfoList;

import java.util.List;

/** Loads the lecturers a user follows. */
public interface TeacherAllModel {
    void loadTeacherAllListData(TeacherAllOnLoadListener listener, String userid, int page, int num, int isMe);

    interface TeacherAllOnLoadListener {
        void onComplete(List<TeacherInfoList> bean);

        void onError(String msg);
    }
}
