/*
 * Receives personal details, station lists and the failure response of any PersonalMsgPresenter
 * request.
 */
package app.mine.view;

import com.lzy.okgo.model.Response;
import com.project.base.bean.NameIdBean;
import com.project.mine.bean.PersonalMsgBean;

import java.util.List;

public interface PersonalMsgView {
    <T> void showError(Response<T> response);

    void showPersonalMsgData(PersonalMsgBean bean);

    void showStations(List<NameIdBean> bean);
}
