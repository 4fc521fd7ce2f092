/*
 * Callbacks OrderRecordPresenter uses for order results. showRecordList receives page 1,
 * showRecordMore receives later pages, and every request's failure goes to the generic showError.
 */
package app.mine.view;

import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineComPanyBean;

import java.util.List;

public interface OrderRecordView {

    <T> void showError(Response<T> response);

    void showRecordList(List<MineComPanyBean> data);

    void showRecordMore(List<MineComPanyBean> bean);

    void showUpdataAddress(Object bean);

    void showRecordDeleted(Object bean, int page);

    void showConfirmDelivery(Integer bean);

    void showsendGoods(Object bean);
}
