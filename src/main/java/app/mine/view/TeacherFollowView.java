/*
 * Receives the followed-teacher list or the failure response from TeacherFollowPresenter.
 */
package app.mine.view;

import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineBean;

import java.util.List;

public interface TeacherFollowView {

    <T> void showError(Response<T> response);

    void showFollowTeacherList(List<MineBean> data);
}
