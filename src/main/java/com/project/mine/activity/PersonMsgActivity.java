package com.project.mine.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.R;
import com.project.mine.bean.PersonalMsgBean;

import java.util.List;

import app.countdown.UserPrefs;
import app.mine.presenter.PersonalMsgPresenter;
import app.mine.view.PersonalMsgView;

/**
 * 个人资料: the logged-in user's profile from getUserInfo (through PersonalMsgPresenter); the real
 * name, e-mail and address can be edited and are saved with updateUserInfo ("保存" in the title bar).
 * Company, department and station are shown only: they are set by the employee certification.
 */
@Route(path = "/mine/activity/PersonMsgActivity")
public class PersonMsgActivity extends BaseActivity<BaseViewModel> implements PersonalMsgView {

    public PersonalMsgPresenter<PersonMsgActivity> presenter;
    public TextView tvNickname;
    public TextView tvPhone;
    public EditText etRealname;
    public EditText etEmail;
    public EditText etAddress;
    public TextView tvCompany;
    public TextView tvDepartment;
    public TextView tvStation;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_person_msg;
    }

    @Override
    public void initView() {
        setTitleText("个人资料");
        tvNickname = findViewById(R.id.tv_nickname);
        tvPhone = findViewById(R.id.tv_phone);
        etRealname = findViewById(R.id.et_realname);
        etEmail = findViewById(R.id.et_email);
        etAddress = findViewById(R.id.et_address);
        tvCompany = findViewById(R.id.tv_company);
        tvDepartment = findViewById(R.id.tv_department);
        tvStation = findViewById(R.id.tv_station);
        setOperationText("保存", v -> savePersonalInfo());
    }

    @Override
    public void initData() {
        presenter = new PersonalMsgPresenter<>(this);
        presenter.loadPersonalInfo(UserPrefs.getUserId());
    }

    @Override
    public void initListener() {
    }

    @Override
    public <T> void showError(Response<T> response) {
        refreshErrorUI(false, response);
    }

    @Override
    public void showPersonalMsgData(PersonalMsgBean bean) {
        refreshUI(true);
        if (bean == null) return;
        tvNickname.setText(bean.getNickname());
        tvPhone.setText(bean.getPhone());
        etRealname.setText(bean.getRealname());
        etEmail.setText(bean.getEmail());
        etAddress.setText(bean.getAddress());
        tvCompany.setText(bean.getCompanyName());
        tvDepartment.setText(bean.getDepartmentName());
        tvStation.setText(bean.getStation());
    }

    /** Stations are picked in the employee certification (EmployeesActivity), not here. */
    @Override
    public void showStations(List<NameIdBean> bean) {
    }

    private void savePersonalInfo() {
        OkGo.<LzyResponse<Object>>post(UrlPaths.updateUserInfo)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("realname", etRealname.getText().toString().trim())
                .params("email", etEmail.getText().toString().trim())
                .params("address", etAddress.getText().toString().trim())
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort("保存成功");
                        presenter.loadPersonalInfo(UserPrefs.getUserId());
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        refreshErrorUI(true, response);
                    }
                });
    }
}
