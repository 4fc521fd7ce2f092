/*
 * Receives the platform list or the failure response from StudentPlatPresenter.
 */
package app.mine.view;

import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineComPanyBean;

import java.util.List;

public interface PlatformView {

    <T> void showError(Response<T> response);

    void showPlatformList(List<MineComPanyBean> data);
}
