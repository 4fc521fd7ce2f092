/*
 * Receives a teacher's course video list or the failure response from TeacherVideoPresenter.
 */
package app.mine.view;

import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineVideoBean;

import java.util.List;

public interface TeacherVideoView {

    <T> void showError(Response<T> response);

    void showVideoList(List<MineVideoBean> data);
}
