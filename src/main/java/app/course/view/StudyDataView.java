/*
 * Receives all study data beans, or an error as a plain message string.
 */
package app.course.view;

import com.project.courses.bean.StudyDataAllBean;

import java.util.List;

public interface StudyDataView {
    void showStudyData(List<StudyDataAllBean> studyDataAllBeanList);
    void showError(String error);
}
