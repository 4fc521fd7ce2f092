/*
 * Builds and submits an employee verification form: name, job number, company, department, post,
 * education, city, phone, email and address. On start it asks the presenter for the saved profile
 * and the post list, and requests the education labels, the province/city/region tree and the
 * company list. Each reply fills a pair of lists, one of beans and one of display names, which
 * back the wheel pickers. When the profile arrives its names are put into the views and the lists
 * are requested again, so the names can be matched to ids. Taps open pickers or the department
 * screen, and commit validates and posts every chosen id in one request.
 */
package com.project.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.NameIdBean;
import com.project.base.bean.ProvinceBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.PersonalMsgBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.countdown.UserPrefs;
import app.ui.dialog.LoadingDialog;
import app.mine.presenter.PersonalMsgPresenter;
import app.mine.view.PersonalMsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets the profile, the post list and error replies back through the PersonalMsgView callbacks.
 * Its own HTTP calls fill the other lists directly.
 */
public class EmployeesActivity extends BaseActivity implements PersonalMsgView{
    @BindView(R2.id.tv_bumeng)
    public TextView tv_bumeng;
    @BindView(R2.id.rl_bumen)
    public RelativeLayout rl_bumen;//部门
    @BindView(R2.id.tv_job)
    public TextView tv_job;//岗位
    @BindView(R2.id.ed_name)
    public TextView ed_name;//名字
    @BindView(R2.id.ed_number)
    public EditText ed_number;//工号
    @BindView(R2.id.tv_education)
    public TextView tv_education;//学历
    @BindView(R2.id.ed_email)
    public EditText ed_email;//邮箱
    @BindView(R2.id.ed_address)
    public EditText ed_address;//居住地址
    @BindView(R2.id.btn_commit)
    public Button btnCommit;
    @BindView(R2.id.iv_is_approve)
    public ImageView iv_is_approve;
    /**
     * Created in initView(), so initData() must run after it. It answers through
     * showPersonalMsgData, showStations and showError.
     */
    public PersonalMsgPresenter presenter;
    public UserPrefs userInfoManager;
    /**
     * Set only inside the commit callback, just before submitUserInfo(). Both submit callbacks
     * dismiss it through getLoadingDialog().
     */
    public LoadingDialog loadingDialog;
    /**
     * Set from the profile or from the department screen's result, and used as the department
     * label.
     */
    public String departmentName = "";                         //部门名称
    /**
     * Sent as stationid. It is blanked when the profile loads and filled by matching a post name
     * in showStations, on a tap of the post field, or by a picker choice. validate() rejects an
     * empty value.
     */
    public String stationId;                                   //岗位的Id
    /**
     * Kept index-aligned with stationNames, so a picker position selects the bean with the same
     * index.
     */
    public List<NameIdBean> stationList = new ArrayList<>();
    public List<String> stationNames = new ArrayList<>();      //岗位
    /**
     * Sent as the education parameter. It is resolved by matching educationName against
     * educationList after a picker choice, or taken straight from the profile.
     */
    public Integer educationId;                                //学历的Id
    public String educationName;                               //学历的名字
    /**
     * Index-aligned with educationNames. Both are refilled on each successful education request.
     */
    public List<NameIdBean> educationList = new ArrayList<>();
    public List<String> educationNames = new ArrayList<>();
    /**
     * Post name from the loaded profile. showStations matches it against the list to find
     * stationId. It starts as "" so equals() never meets null.
     */
    public String station = "";                                //岗位
    @BindView(R2.id.tv_company)
    public TextView tv_company;                                        //公司
    /**
     * Index-aligned with companyNames. The company picker maps its position back to an id through
     * this list.
     */
    public List<NameIdBean> companyList = new ArrayList<>();
    public List<String> companyNames = new ArrayList<>();      //公司名字
    public String companyName = "";
    /**
     * Department id, sent as organizationid. It is cleared when another company is picked, and
     * submitUserInfo() falls back to rootOrganizationId when it is empty.
     */
    public String organizationId = "";                         //二级部门的id
    /**
     * Company id. The department screen only opens when this is non-empty, and it is passed there
     * as the parent id.
     */
    public String rootOrganizationId = "";                     //一级部门的id
    @BindView(R2.id.rl_city)
    public RelativeLayout rl_city;
    @BindView(R2.id.tv_city)
    public TextView tv_city;
    @BindView(R2.id.ed_phone)
    public EditText ed_phone;
    /**
     * Top level of the three-level picker data. cityLists.get(p) holds the city names of province
     * p, and regionLists.get(p).get(c) holds the region names of city c in it.
     */
    public ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Rebuilt together with regionLists on each successful province request, so the three lists
     * keep the same province order.
     */
    public ArrayList<ArrayList<String>> cityLists = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> regionLists = new ArrayList<>();
    /**
     * Ids sent on submit. Province and city ids are found by name when the tree loads or a city is
     * picked. regionId is only set by the picker, and stays "" when the region has no match.
     */
    public String cityId = "";
    public String provinceId ="";
    public String regionId = "";
    /**
     * Names from the profile or the last picker choice. The tree loader compares them with each
     * entry to recover provinceId and cityId.
     */
    public String provinceName = "";                            //省名字
    public String cityName = "";
    public String regionName = "";
    /**
     * Read from the "approve" intent extra, defaulting to 0. A value of 1 makes the form
     * read-only, and onClick() ignores taps in that mode.
     */
    public int approveMode;



    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setTitleText("企业员工认证");

        // Both helpers must exist before initData() runs, because it calls presenter and
        // UserPrefs.getUserId().
        presenter = new PersonalMsgPresenter(this);
        userInfoManager = new UserPrefs(this);

        approveMode = getIntent().getIntExtra("approve", 0);
        // Approval view: the approval image is shown, the four editable text fields are disabled
        // and commit is hidden. Any other value leaves the form editable.
        if (approveMode==1) {//代表是审批的标志
            iv_is_approve.setVisibility(View.VISIBLE);
            AppUtil.disableEdit(ed_address);
            AppUtil.disableEdit(ed_email);
            AppUtil.disableEdit(ed_number);
            AppUtil.disableEdit(ed_phone);
            btnCommit.setVisibility(View.GONE);

        }else {
            iv_is_approve.setVisibility(View.GONE);
            btnCommit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // The profile comes back in showPersonalMsgData. The post list and the other lists are
        // loaded in parallel, so any of them may arrive first.
        presenter.loadPersonalInfo(UserPrefs.getUserId());
        presenter.loadStations();
        //查询学历
        loadEducationLabels();
        //请求省数据
        loadProvinceCityRegions();
        //请求公司数据
        loadRootOrganizations();
    }

    public boolean f() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_employees;
    }

    @Override
    public void showPersonalMsgData(PersonalMsgBean personalandEducationMsgBeanData) { //个人信息
        refreshUI(true);
        if (!TextUtils.isEmpty(personalandEducationMsgBeanData.getRealname())) {
            ed_name.setText(personalandEducationMsgBeanData.getRealname());
        }
        if (personalandEducationMsgBeanData.getJobNum() != null) {
            ed_number.setText(personalandEducationMsgBeanData.getJobNum());
        }
        if (personalandEducationMsgBeanData.getCompanyName() != null) {
            tv_company.setText(personalandEducationMsgBeanData.getCompanyName());
            // The company id is copied only when a company name is present, so a later department
            // tap can pass it on.
            rootOrganizationId = personalandEducationMsgBeanData.getRootOrganizationId();
        }
        if (personalandEducationMsgBeanData.getDepartmentName() != null) {
            departmentName = personalandEducationMsgBeanData.getDepartmentName();
            tv_bumeng.setText(departmentName);
            // The department id is stored with its name, so a resubmit keeps the current
            // department without opening the picker.
            organizationId = personalandEducationMsgBeanData.getOrganizationid();
        }
        if (personalandEducationMsgBeanData.getStation() != null) {
            station = personalandEducationMsgBeanData.getStation();
            tv_job.setText(station);
            // The id is cleared because the profile gives only the post name. showStations later
            // finds the id by comparing names, and until then validate() would refuse to submit.
            stationId = "";
        }
        // The id is taken straight from the profile here, so no name lookup is needed for
        // education.
        if (personalandEducationMsgBeanData.getEducationName() != null) {
            educationId = personalandEducationMsgBeanData.getEducation();
            educationName = personalandEducationMsgBeanData.getEducationName();
            tv_education.setText(educationName);
        }
        if (personalandEducationMsgBeanData.getEmail() != null) {
            ed_email.setText(personalandEducationMsgBeanData.getEmail());
        }
        if(personalandEducationMsgBeanData.getPersonPhone()!=null){
            ed_phone.setText(personalandEducationMsgBeanData.getPersonPhone());
        }
        if (!TextUtils.isEmpty(personalandEducationMsgBeanData.getAddress())) {
            ed_address.setText(personalandEducationMsgBeanData.getAddress());
        }
        // The city text is shown only when both province and city names are present. Example: "A",
        // "B" and region "C" show "A-B-C". A null region shows "A-B".
        if (!TextUtils.isEmpty(personalandEducationMsgBeanData.getProviceName())) {
            if (!TextUtils.isEmpty(personalandEducationMsgBeanData.getCityName())) {
                provinceName = personalandEducationMsgBeanData.getProviceName();
                cityName = personalandEducationMsgBeanData.getCityName();
                regionName = personalandEducationMsgBeanData.getRegionName();
                if (regionName != null) {
                    tv_city.setText(provinceName + "-" + cityName + "-" + regionName);
                } else {
                    tv_city.setText(provinceName + "-" + cityName);
                }
            }
        }
        // These lists are requested again now that provinceName, cityName and station hold the
        // profile values. On arrival the loaders match those names and set provinceId, cityId and
        // stationId, which an earlier reply could not do while the names were still "".
        loadProvinceCityRegions();
        presenter.loadDepartments();
        presenter.loadStations();
        loadEducationLabels();
    }

    @Override
    public void showStations(List<NameIdBean> stations) {
        // A null list leaves the previous lists and stationId as they were.
        if (stations != null) {
            if (stationList.size() != 0) {
                stationList.clear();
            }
            if (stationNames.size() != 0) {
                stationNames.clear();
            }
            // Both lists are refilled in the same loop, so index i in stationNames always names
            // stationList.get(i).
            stationList.addAll(stations);
            for (int i = 0; i < stationList.size(); i++) {
                stationNames.add(stationList.get(i).getName());
                // Looks up the id of the profile post by name. If several entries share the name,
                // the last one wins, and with no match stationId keeps its previous value.
                if (station.equals(stationList.get(i).getName())) {
                    stationId = String.valueOf(stationList.get(i).getId());
                }
            }
        }
    }

    @Override
    public <T> void showError(Response<T> response) {
        // Network and presenter errors are only shown through the base class handler. No field is
        // reset.
        refreshErrorUI(false, response);
    }

    /**
     * Static accessors that the anonymous HTTP callbacks use to reach the list and name fields of
     * the given activity.
     */
    public static List<NameIdBean> getCompanyList(EmployeesActivity activity) {
        return activity.companyList;
    }

    public static List getCompanyNames(EmployeesActivity activity) {
        return activity.companyNames;
    }

    public static ArrayList getRegionLists(EmployeesActivity activity) {
        return activity.regionLists;
    }
    public static List<NameIdBean> getEducationList(EmployeesActivity activity) {
        return activity.educationList;
    }

    public static List getEducationNames(EmployeesActivity activity) {
        return activity.educationNames;
    }

    public static LoadingDialog getLoadingDialog(EmployeesActivity activity) {
        return activity.loadingDialog;
    }

    public static String getStation(EmployeesActivity activity) {
        return activity.station;
    }

    public static ArrayList<ProvinceBean> getProvinceList(EmployeesActivity activity) {
        return activity.provinceList;
    }

    public static String getProvinceName(EmployeesActivity activity) {
        return activity.provinceName;
    }

    /**
     * Writes the id into the activity and returns the same id, so a caller can use the value in
     * one expression.
     */
    public static String setProvinceId(EmployeesActivity activity, String id) {
        activity.provinceId = id;
        return id;
    }

    public static String getCityName(EmployeesActivity activity) {
        return activity.cityName;
    }

    public static ArrayList getCityLists(EmployeesActivity activity) {
        return activity.cityLists;
    }

    public static String setCityId(EmployeesActivity activity, String id) {
        activity.cityId = id;
        return id;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the department screen, opened with request code 100, is handled, and only when it
        // answers with result code 10. Other results leave the department as it was.
        if (resultCode == 10 && requestCode == 100) {
            // The extras are read with casts to String, so the department screen must put Strings
            // under these keys.
            departmentName = (String) data.getSerializableExtra("departmentName");
            organizationId = (String) data.getSerializableExtra("departmentId");
            tv_bumeng.setText(departmentName);
        }
    }


    @OnClick({R2.id.rl_bumen, R2.id.tv_job, R2.id.rl_city, R2.id.tv_education, R2.id.tv_company,R2.id.btn_commit,})
    public void onClick(View v) {
        // In approval mode the form is read-only. Taps on every bound view are ignored, and the
        // commit button is hidden in initView().
        if (approveMode == 1) {
            return;
        } else {
            int id = v.getId();
            if (id == R.id.rl_city) {
                    // The three wheel indexes select province, city and region names from the
                    // parallel lists. Example: options 0, 1, 0 give provinceList[0],
                    // cityLists[0][1] and regionLists[0][1][0].
                    final OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
                        provinceName = provinceList.get(options1).getPickerViewText();
                        cityName = cityLists.get(options1).get(option2);
                        regionName = regionLists.get(options1).get(option2).get(options3);
                        // A city with no regions has a single "" entry in regionLists, so the
                        // picked region is empty and only "province-city" is shown.
                        if (TextUtils.isEmpty(regionName)) {
                            tv_city.setText(provinceName + "-" + cityName);
                        } else {
                            tv_city.setText(provinceName + "-" + cityName + "-" + regionName);
                        }
                        // The region id is reset first, so a city without a matching region sends
                        // no regionid on submit.
                        regionId = "";
                        // The picked names are mapped back to ids by scanning the tree. With equal
                        // names the last match wins. The region scan runs over every city of the
                        // province, not only the picked one.
                        for (int i = 0; i < provinceList.size(); i++) {
                            if (provinceName.equals(provinceList.get(i).getName())) {
                                provinceId = "" + provinceList.get(i).getId();
                                for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                                    if (cityName.equals(provinceList.get(i).getCityList().get(j).getName())) {
                                        cityId = "" + provinceList.get(i).getCityList().get(j).getId();
                                    }
                                    if (provinceList.get(i).getCityList().get(j).getRegionList() != null && provinceList.get(i).getCityList().get(j).getRegionList().size() != 0) {
                                        for (int k = 0; k < provinceList.get(i).getCityList().get(j).getRegionList().size(); k++) {
                                            if (regionName.equals(provinceList.get(i).getCityList().get(j).getRegionList().get(k).getName())) {
                                                regionId = "" + provinceList.get(i).getCityList().get(j).getRegionList().get(k).getId();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                            .setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                            .setBgColor(R.color.color_fff)
                            .setContentTextSize(20).setOutSideCancelable(false).build();

                    // The picker needs the tree loaded first. If the request has not come back,
                    // the wheels are empty.
                    pvCustomOptions.setPicker(provinceList, cityLists, regionLists);
                    pvCustomOptions.show();
            } else if (id == R.id.rl_bumen) {
                    // A department can only be chosen inside a company, so a toast asks for the
                    // company when rootOrganizationId is empty. The result returns in
                    // onActivityResult with request code 100.
                    if (!TextUtils.isEmpty(rootOrganizationId)) {
                        startActivityForResult(new Intent(this, DeparmentActivity.class)
                                .putExtra("zuzhiId", rootOrganizationId)
                                .putExtra("name", tv_company.getText().toString())
                                .putExtra("organizationid", organizationId), 100);
                    }else  {
                        ToastUtils.showShort("请选择公司");
                    }
            } else if (id == R.id.tv_job) {
                    // stationId is first re-matched from the shown post text, so it follows the
                    // label even when showStations has not run yet.
                    for (int i = 0; i < stationList.size(); i++) {
                        if (stationList.get(i).getName().equals(tv_job.getText().toString())) {
                            stationId = "" + stationList.get(i).getId();
                        }
                    }
                    final OptionsPickerView stationOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v12) -> {
                        // Guards the index lookup when the post list is still empty. The chosen
                        // position indexes both lists because they are kept aligned.
                        if (stationNames.size() != 0) {
                            String tx = stationNames.get(options1);
                            tv_job.setText(tx);
                            stationId = "" + stationList.get(options1).getId();
                        }
                    }).setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                            .setBgColor(R.color.color_fff)
                            .setContentTextSize(20).setOutSideCancelable(false).build();
                    stationOptions.setPicker(stationNames);
                    stationOptions.show();
            } else if (id == R.id.tv_education) {
                    // Education is saved by name, then the id is found by scanning educationList
                    // for the same name.
                    final OptionsPickerView educationOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v13) -> {
                        if (educationNames.size() != 0) {
                            educationName = educationNames.get(options1);
                            tv_education.setText(educationName);
                            for (int i = 0; i < educationList.size(); i++) {
                                if (educationList.get(i).getName().equals(educationName)) {
                                    educationId = educationList.get(i).getId();
                                }
                            }
                        }
                    }).setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                            .setBgColor(R.color.color_fff)
                            .setContentTextSize(20).setOutSideCancelable(false).build();
                    educationOptions.setPicker(educationNames);
                    educationOptions.show();
            } else if (id == R.id.tv_company) {
                    // Picking a company clears the department id and label, since the old
                    // department belongs to the previous company. The new company id is then taken
                    // from the same index.
                    final OptionsPickerView companyOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v14) -> {
                        if (companyNames.size() != 0) {
                            organizationId = "";
                            tv_bumeng.setText("");
                            companyName = companyNames.get(options1);
                            rootOrganizationId = "" + companyList.get(options1).getId();
                            tv_company.setText(companyName);
                        }
                    }).setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                            .setBgColor(R.color.color_fff)
                            .setContentTextSize(20).setOutSideCancelable(false).build();
                    companyOptions.setPicker(companyNames);
                    companyOptions.show();
            } else if (id == R.id.btn_commit) {
                    // validate() shows its own toast on failure, so nothing more is done here when
                    // it returns false.
                    if (validate()) {
                        // Passes the entered name and a callback to the base class. The loading
                        // dialog and the request start only when that callback runs.
                        getCntScanEnd(ed_name.getText().toString(), () -> {
                            loadingDialog = LoadingDialog.showLoading(EmployeesActivity.this);
                            submitUserInfo();
                        });

                    }
                    // Reached on every commit tap in edit mode, after the validation branch.
                    BaseActivity.insertJiFen(UserPrefs.getUserId(),"完善个人资料");
            }
        }
    }

    /**
     * 提交申请
     */
    private void submitUserInfo() {
        HttpParams params = new HttpParams();
        params.put("userid", UserPrefs.getUserId());
        params.put("realname", ed_name.getText().toString());
        // With no department chosen, the company id is sent as the organization, so organizationid
        // is empty only when both ids are empty.
        if (TextUtils.isEmpty(organizationId)) {
            organizationId = rootOrganizationId;
        }
        params.put("organizationid", organizationId);
        params.put("stationid", stationId);
        params.put("jobNum", ed_number.getText().toString());
        // Concatenated into text, since the id field is an Integer and the parameter is a string.
        params.put("education", educationId + "");
        params.put("address", ed_address.getText().toString());
        params.put("email", ed_email.getText().toString());
        params.put("companyName",tv_company.getText().toString());
        params.put("proviceid", provinceId);
        params.put("cityid",cityId);
        // regionid is left out when no region matched, for example for a city whose only region
        // entry is "".
        if (!regionId.equals("")) {
            params.put("regionid", regionId);
        }
        params.put("personPhone",ed_phone.getText().toString());
        // Sent as a fixed value on every submit.
        params.put("authenticationExamine",1);
        // The request is tagged with the activity, so OkGo requests can be grouped or cancelled by
        // this tag.
        OkGo.<LzyResponse<Object>>post(UrlPaths.updateUserInfo)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(final Response<LzyResponse<Object>> response) {
                        // The dialog was created just before submitUserInfo(), so it is non-null
                        // when this callback runs.
                        getLoadingDialog(EmployeesActivity.this).dismiss();
                        // The saved station name comes from the station field, which is set from
                        // the loaded profile. The company and department names are read from the
                        // shown labels.
                        UserPrefs.saveStationName(""+getStation(EmployeesActivity.this));
                        UserPrefs.saveCompanyName(tv_company.getText().toString());
                        UserPrefs.saveOrganizationName(tv_bumeng.getText().toString());
                        ToastUtils.showShort("保存成功");

                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // Errors go to the base class display first, then the dialog is dismissed
                        // so the form can be used again.
                        refreshErrorUI(false, response);
                        getLoadingDialog(EmployeesActivity.this).dismiss();
                    }
                });

    }

    /**
     * Checks fields in a fixed order and stops at the first failure with its own toast. Address
     * and job number are not checked, and the department is optional.
     */
    public Boolean validate() {
        if (TextUtils.isEmpty(ed_name.getText().toString())) {
            ToastUtils.showShort("请填写名字");
            return false;
        }

        else if (TextUtils.isEmpty(tv_company.getText().toString())) {
            ToastUtils.showShort("请选择企业");
            return false;
        }
        else if (TextUtils.isEmpty(stationId)) {
            ToastUtils.showShort("请选择岗位");
            return false;
        }
        else if (TextUtils.isEmpty(tv_education.getText().toString())) {
            ToastUtils.showShort("请填写学历");
            return false;
        }
        else if(TextUtils.isEmpty(tv_city.getText().toString())){
            ToastUtils.showShort("请选择所属城市");
            return false;
        }
        else if(TextUtils.isEmpty(ed_phone.getText().toString())){
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        else if(ed_phone.getText().length()!=11){
            ToastUtils.showShort("请输入正确手机号");
            return false;
        }
        else if (TextUtils.isEmpty(ed_email.getText().toString())) {
            ToastUtils.showShort("请选择邮箱");
            return false;
        }

        return true;
    }

    /**
     * 查询学历
     */
    private void loadEducationLabels() {
        // The type parameter picks the label category on the server. The fixed value sent here is
        // what returns the education entries.
        OkGo.<LzyResponse<List<NameIdBean>>>get(UrlPaths.getLabelByType)
                .tag(this)
                .params("type", 5)
                .execute(new JsonCallback<LzyResponse<List<NameIdBean>>>(EmployeesActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<NameIdBean>>> response) {
                        // The list is named stations but holds the education labels. A null body
                        // list leaves the old labels untouched.
                        List<NameIdBean> stations = response.body().data;
                        if (stations != null) {
                            // Both lists are cleared before refilling, because this runs on start
                            // and again after the profile loads.
                            if (getEducationList(EmployeesActivity.this).size() != 0) {
                                getEducationList(EmployeesActivity.this).clear();
                            }
                            getEducationList(EmployeesActivity.this).addAll(stations);
                            if (getEducationNames(EmployeesActivity.this).size() != 0) {
                                getEducationNames(EmployeesActivity.this).clear();
                            }
                            for (int i = 0; i < getEducationList(EmployeesActivity.this).size(); i++) {
                                getEducationNames(EmployeesActivity.this).add(getEducationList(EmployeesActivity.this).get(i).getName());
                            }
                        }
                    }
                });
    }

    /**
     * 查询省数据
     */
    private void loadProvinceCityRegions() {
        // This runs twice per screen: from initData() and again from showPersonalMsgData() once
        // the profile names are known.
        OkGo.<LzyResponse<List<ProvinceBean>>>get(UrlPaths.getProviceCityRegionInfo)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<ProvinceBean>>>(EmployeesActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                        List<ProvinceBean> regions = response.body().data;
                        if (regions != null) {
                            // 重复请求时先清空，避免数据重复
                            getProvinceList(EmployeesActivity.this).clear();
                            getCityLists(EmployeesActivity.this).clear();
                            getRegionLists(EmployeesActivity.this).clear();
                            getProvinceList(EmployeesActivity.this).addAll(regions);
                            // For each province, one list of city names and one list of region
                            // lists are built, then added at the same index, keeping the three
                            // picker levels aligned.
                            for (int i = 0; i < getProvinceList(EmployeesActivity.this).size(); i++) { // 遍历省
                                ArrayList<String> cityList = new ArrayList<>(); // 该省的城市列表（第二级）
                                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>(); // 该省的所有地区列表（第三级）
                                // When the profile province name matches, provinceId is set. With
                                // provinceName still "" this does not match a province named with
                                // text.
                                if (getProvinceName(EmployeesActivity.this).equals(getProvinceList(EmployeesActivity.this).get(i).getName())) {
                                    setProvinceId(EmployeesActivity.this,""+getProvinceList(EmployeesActivity.this).get(i).getId());
                                }
                                // Each city adds its name and one region list, so
                                // province_AreaList.get(j) always belongs to cityList.get(j).
                                for (int j = 0; j < getProvinceList(EmployeesActivity.this).get(i).getCityList().size(); j++) {//遍历市区
                                    if (getCityName(EmployeesActivity.this).equals(
                                            getProvinceList(EmployeesActivity.this).get(i).getCityList().get(j).getName())) {
                                        setCityId(EmployeesActivity.this, ""+getProvinceList(EmployeesActivity.this).get(i).getCityList().get(j).getId());
                                    }
                                    String cityName = getProvinceList(EmployeesActivity.this).get(i).getCityList().get(j).getName(); // 添加城市
                                    cityList.add(cityName);
                                    // Every city gets one region list. Empty cities get a single
                                    // "" entry, so the third wheel always has something to show.
                                    ArrayList<String> city_AreaList = new ArrayList<>(); // 该城市的所有地区列表
                                    // 如果无地区数据，建立一个空数据占位
                                    if (getProvinceList(EmployeesActivity.this).get(i).getCityList().get(j).getRegionList() == null
                                            || getProvinceList(EmployeesActivity.this).get(i).getCityList().get(j).getRegionList().size() == 0) {
                                        city_AreaList.add("");
                                    } else {
                                        ArrayList<ProvinceBean.CityListBean.RegionListBean> regionBeans = new ArrayList<>();
                                        for (ProvinceBean.CityListBean.RegionListBean regionBean: getProvinceList(EmployeesActivity.this).get(i).getCityList().get(j).getRegionList()) {
                                            regionBeans.add(regionBean);
                                        }
                                        for (ProvinceBean.CityListBean.RegionListBean regionBean: regionBeans) { // 该城市对应地区所有数据
                                            String AreaName = regionBean.getName();
                                            city_AreaList.add(AreaName);
                                        }
                                    }
                                    // Added once per city, including the placeholder case, so the
                                    // region index stays aligned with the city index.
                                    province_AreaList.add(city_AreaList); // 添加该省所有地区数据
                                }
                                // The city and region levels are added together after the inner
                                // loop, matching the position of province i.
                                getCityLists(EmployeesActivity.this).add(cityList);
                                getRegionLists(EmployeesActivity.this).add(province_AreaList);
                            }
                        }
                    }
                });
    }
    /**
     * 请求公司的信息
     */
    private void loadRootOrganizations() {
        // Company names fill the company picker. The picker position maps back to companyList for
        // the id.
        OkGo.<LzyResponse<List<NameIdBean>>>get(UrlPaths.getRootOrganization)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<NameIdBean>>>(EmployeesActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<NameIdBean>>> response) {
                        List<NameIdBean> companyBeans = response.body().data;
                        if (companyBeans != null) {
                            // Entries are appended to the existing lists without clearing them
                            // first, and the name loop walks the whole companyList.
                            getCompanyList(EmployeesActivity.this).addAll(companyBeans);
                            for (int i = 0; i < getCompanyList(EmployeesActivity.this).size(); i++) {
                                getCompanyNames(EmployeesActivity.this).add(getCompanyList(EmployeesActivity.this).get(i).getName());
                            }
                        }
                    }
                });
    }
}
