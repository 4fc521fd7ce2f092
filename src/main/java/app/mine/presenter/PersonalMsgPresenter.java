/*
 * Requests a user's personal details, a station list and a department list from a PersonalMsgModel
 * and passes results to a PersonalMsgView. Each request returns early if the weakly held view has
 * already been collected or the model is null. Each callback reads the view again before using it.
 * Failures from all three requests go to the same showError.
 */
package app.mine.presenter;

import app.mine.view.PersonalMsgView;
import com.lzy.okgo.model.Response;
import com.project.base.bean.NameIdBean;
import com.project.mine.bean.PersonalMsgBean;
import com.project.mine.model.PersonalMsgModel;
import com.project.mine.model.impl.IPersonalModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class PersonalMsgPresenter<T extends PersonalMsgView> {

    /**
     * Public and reassignable; the null check in every load method keeps a request from being sent
     * while it is cleared.
     */
    public PersonalMsgModel model = new IPersonalModelImpl();
    /**
     * Weak so the presenter never keeps the view alive; a null from get() means the view is gone.
     */
    public WeakReference<T> view;

    public PersonalMsgPresenter(T view) {
        this.view = new WeakReference<>(view);
    }

    public void loadPersonalInfo(String mobile) {
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadgetPersonalInfo(new PersonalMsgModel.PersonalMsgOnLoadListener() {
                @Override
                public void onComplete(PersonalMsgBean bean) {
                    PersonalMsgView v = view.get();
                    if (v != null) {
                        v.showPersonalMsgData(bean);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    PersonalMsgView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }
            }, mobile);
        }
    }

    /**
     * No arguments are passed to the model, so which stations come back is decided entirely by the
     * model.
     */
    public void loadStations() {
        if(view.get() == null) {
            return;
        }
        if(model != null) {
            model.loadgetStationByDepid(new PersonalMsgModel.StationOnLoadListener() {
                @Override
                public void onComplete(List<NameIdBean> bean) {
                    PersonalMsgView v = view.get();
                    if (v != null) {
                        v.showStations(bean);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    PersonalMsgView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }
            });
        }
    }


    public void loadDepartments() {
        if(view.get() == null) {
            return;
        }
        if(model != null) {
            model.loadgetDepartments(new PersonalMsgModel.DepartmentOnLoadListener() {
                @Override
                public void onComplete(List<NameIdBean> bean) {

                }

                @Override
                public <T> void onError(Response<T> response) {
                    PersonalMsgView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }
            });
        }
    }
}
