/*
 * Receives TeacherAllPresenter's teacher list, or its failure as a plain message.
 */
package app.mine.view;

import com.project.base.bean.TeacherInfoList;

import java.util.List;

public interface TeacherAllView {

    void showError(String msg);

    void showTeacherList(List<TeacherInfoList> data);
}
