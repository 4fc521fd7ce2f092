/*
 * Shows and edits the logged-in user's profile. initData creates a PersonalMsgPresenter that loads
 * the profile and the stations, and reports back through showPersonalMsgData and showStations.
 * savePersonalInfo posts the edited text fields together with stationId and labelIds. It runs from
 * "保存", after a station pick and after a result from InterestActivity, and each success reloads
 * the profile. Company and department are only displayed.
 */
package com.project.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.ARouter.APath;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.R;
import com.project.mine.bean.PersonalMsgBean;

import java.util.ArrayList;
import java.util.List;

import app.countdown.UserPrefs;
import app.mine.presenter.PersonalMsgPresenter;
import app.mine.view.PersonalMsgView;

/**
 * 个人资料: the logged-in user's profile from getUserInfo (through PersonalMsgPresenter); the real
 * name, e-mail and address can be edited and are saved with updateUserInfo ("保存" in the title bar).
 * A station picked (stations of loadStations) and the interests picked in InterestActivity are saved
 * at once. The certification state opens EmployeesActivity (read only once certified); the phone
 * opens the account settings. Company and department are shown only: the certification sets them.
 */
@Route(path = "/mine/activity/PersonMsgActivity")
public class PersonMsgActivity extends BaseActivity<BaseViewModel> implements PersonalMsgView {

    /**
     * Created in initData; until then it is null, and the save callback relies on it to reload.
     */
    public PersonalMsgPresenter<PersonMsgActivity> presenter;
    public TextView tvNickname;
    public TextView tvPhone;
    public EditText etRealname;
    public EditText etEmail;
    public EditText etAddress;
    public TextView tvCompany;
    public TextView tvDepartment;
    public TextView tvStation;
    public TextView tvInterest;
    public TextView tvCertification;
    /**
     * Filled by showStations; a picker index is an index into this list.
     */
    public List<NameIdBean> stations = new ArrayList<>();
    /** The picked station and interests (ids, comma-joined), sent with every save once picked. */
    public String stationId;
    /**
     * Both stay null until the user picks, and every save sends their current values.
     */
    public String labelIds;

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
        tvInterest = findViewById(R.id.tv_interest);
        tvCertification = findViewById(R.id.tv_certification);
        // The save sends the current contents of all three edit fields, trimmed.
        setOperationText("保存", v -> savePersonalInfo());
    }

    @Override
    public void initData() {
        presenter = new PersonalMsgPresenter<>(this);
        presenter.loadPersonalInfo(UserPrefs.getUserId());
        // The two loads are independent; the station picker uses whatever stations have arrived by
        // the time it opens.
        presenter.loadStations();
    }

    @Override
    public void initListener() {
        tvPhone.setOnClickListener(v -> ARouter.getInstance().build(APath.ACCOUNT_SETTING_ACTIVITY).navigation());
        // no label ids come with the profile, so the pick starts empty and replaces the interests
        tvInterest.setOnClickListener(v -> startActivityForResult(new Intent(this, InterestActivity.class)
                .putExtra("ingList", new ArrayList<String>()), 10));
        // The picker is rebuilt on each tap from the current stations, so it is empty if the
        // station list has not loaded yet.
        tvStation.setOnClickListener(v -> {
            List<String> names = new ArrayList<>();
            for (NameIdBean station : stations) names.add(station.getName());
            OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
                // options1 is the chosen row; for example, picking the second name stores the id
                // of stations.get(1).
                stationId = String.valueOf(stations.get(options1).getId());
                // A pick is saved at once, along with whatever is typed in the edit fields at that
                // moment.
                savePersonalInfo();
            }).build();
            picker.setPicker(names);
            picker.show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 10; any other result, including a
        // cancel, changes nothing.
        if (requestCode == 10 && resultCode == 10) {
            // The picked ids are joined with commas; for example, ["3", "7"] becomes "3,7". The
            // result intent must carry "ingList".
            labelIds = TextUtils.join(",", (List<String>) data.getSerializableExtra("ingList"));
            savePersonalInfo();
        }
    }

    @Override
    public <T> void showError(Response<T> response) {
        refreshErrorUI(false, response);
    }

    @Override
    public void showPersonalMsgData(PersonalMsgBean bean) {
        refreshUI(true);
        // A null profile leaves every view as it was.
        if (bean == null) return;
        tvNickname.setText(bean.getNickname());
        tvPhone.setText(bean.getPhone());
        etRealname.setText(bean.getRealname());
        etEmail.setText(bean.getEmail());
        etAddress.setText(bean.getAddress());
        tvCompany.setText(bean.getCompanyName());
        tvDepartment.setText(bean.getDepartmentName());
        tvStation.setText(bean.getStation());
        tvInterest.setText(bean.getLabelName());
        // Only 1 counts as certified; any other value shows "未认证".
        tvCertification.setText(bean.getAuthenticationExamine() == 1 ? "已认证" : "未认证");
        // The listener is set again on each load, so EmployeesActivity gets the certification
        // state from the latest profile.
        tvCertification.setOnClickListener(v -> startActivity(new Intent(this, EmployeesActivity.class)
                .putExtra("approve", bean.getAuthenticationExamine())));
    }

    @Override
    public void showStations(List<NameIdBean> bean) {
        // A null list keeps the stations already held; otherwise the contents are replaced, not
        // merged.
        if (bean == null) return;
        stations.clear();
        stations.addAll(bean);
    }

    /**
     * Every save sends all five editable values, so fields the user did not touch are sent with
     * their shown or held values.
     */
    private void savePersonalInfo() {
        OkGo.<LzyResponse<Object>>post(UrlPaths.updateUserInfo)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("realname", etRealname.getText().toString().trim())
                .params("email", etEmail.getText().toString().trim())
                .params("address", etAddress.getText().toString().trim())
                .params("stationid", stationId)
                .params("labelIds", labelIds)
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort("保存成功");
                        // The profile is reloaded after a save, so the views show what the server
                        // now holds.
                        presenter.loadPersonalInfo(UserPrefs.getUserId());
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        refreshErrorUI(true, response);
                    }
                });
    }
}
