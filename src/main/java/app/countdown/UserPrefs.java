/*
 * Keeps the user's session, profile and app settings in one private SharedPreferences file. It
 * offers typed getters and savers per key, plus generic helpers for strings, numbers, objects,
 * lists and maps. The file and its editor live in static fields that only the constructor fills,
 * so a UserPrefs must be constructed before any static accessor runs. The simple savers stage on
 * the shared editor and commit synchronously, while the object, list and map helpers apply
 * asynchronously. Login data is written field by field through saveLoginBean, membership data
 * through saveUserVipInfo, and clearAll wipes the whole file.
 */
package app.countdown;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.base.app.MyApp;
import com.project.base.bean.LoginBean;
import com.project.mine.bean.UserVipInfoBeans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPrefs {
    /**
     * Name of the backing file; clearAll opens the same file through an equal literal.
     */
    public static final String prefsName = "prefs";
    /**
     * Shared by every accessor; null until a UserPrefs has been constructed.
     */
    public static SharedPreferences prefs;
    /**
     * One editor shared by all savers. Each saver puts its value here and then commits or applies,
     * which also flushes anything another call left staged.
     */
    public static SharedPreferences.Editor editor;
    /**
     * These strings are the stored keys, so renaming one makes values saved under the old name
     * unreachable. Each key must also be read with the type it was written with, for example
     * firstAppKey as a boolean and isHaveEndSighKey as an int.
     */
    public static final String firstAppKey = "IsFirstAPP",//第一次打开app
    loginStateKey = "loginState",//登陆状态
    tokenKey = "token",//token
    device_token = "device_token",//友盟消息推送设备token
    userIdKey = "UserId",//用户id
    userNameKey = "userName",//用户名称
    userIconKey = "userIcon",//头像
    userNickNameKey = "userNickName",//用户昵称
    companyNameKey = "companyName",//公司名称
    stationNameKey = "stationName",//用户角色名称
    roleLabelKey = "roleLabel",//用户角色id
    companyIdKey = "companyid",//公司id
    rootCompanyIdKey = "rootcompanyid",//上级公司id
    isNewLoginKey = "isnewlogin",//每天第一次登陆
    gradeRuleNameKey = "gradeRuleName",//等级规则（名称）
    gradeRuleGradeKey = "gradeRuleGrade",//等级规则（等级）
    gradeRuleImgKey = "gradeRuleImg",//等级规则（图片）
    educationKey = "education",//学历
    educationNameKey = "educationName",//学历名称
    organizationNameKey = "organizationName",//单位名称
    userVipIdKey = "userVipId",//是否是vip
    userVipEndTimeKey = "userVipEndtime",//vip到期时间
    isHaveEndSighKey = "isHaveEndSigh",//是否有个性尾签
    userLearnPointKey = "userLearnPoint";//学分
    /**
     * Keys for the exam registration and personal preference values, read and written mostly
     * through the instance methods below.
     */
    public static final String setPwdKey = "IsSetPwd",//密码是否设置
    setExamTypeKey = "IsSetExamType",//报名类型是否设置
    personMsgExamTypeKey = "personMsg_ExamType",//报考类型
    personMsgGradeTypeKey = "psersonMsg_GradeType",//考试级别
    personMsgSubjectKey = "psersonMsg_Subject",
    personMsgAreaKey = "psersonMsg_Area",//区域
    personMsgAreaNameKey = "psersonMsg_Area_name",//区域名称
    personMsgIsSubjectKey="person_msg_isSubject";//是否是专科
    /**
     * videoDownloadLastTimeKey is only a prefix: the video id is appended to it to form one key
     * per video.
     */
    public static final String loginKey = "login",//登陆类型（）
    historyKey = "history",//搜索历史
    circleHistoryKey = "circlehistory",//圈子搜索历史
    videoDownloadLastTimeKey = "video_download_last_time",//视频下载本地路径
    fontSizeKey = "fontSize",//社区页面字体大小
    lecturerIdKey = "lecturerid",//讲师id
    wxBindKey = "isWXBind",//是否绑定微信
    mobileNetworkPlayKey = "mobileNetworkPlay",//移动网络是否播放视频
    mobileNetworkDownloadKey = "mobileNetworkDownload",//移动网络是否下载视频
    autoPlayKey = "autoPlay";//乐题是否自动播放
    /**
     * Lazily created by getInstance and then reused.
     */
    public static UserPrefs instance;

    /**
     * Every construction reassigns the shared static prefs and editor, so all instances and static
     * methods use whichever editor was created last.
     */
    public UserPrefs(Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Double-checked creation: the first call builds the instance from MyApp's context, and later
     * calls return that same object.
     */
    public synchronized UserPrefs getInstance() {
        if (UserPrefs.instance == null) {
            synchronized (UserPrefs.class) {
                if (UserPrefs.instance == null) {
                    UserPrefs.instance = new UserPrefs(MyApp.getInstance());
                }
            }
        }
        return UserPrefs.instance;
    }

    /**
     * 第一次打开APP操作
     *
     * @param isFirst
     */
    public static boolean setFirstApp(boolean isFirst) {
        // isFirstApp reads this flag back with a default of true, so it stays true until false is
        // saved here.
        return saveBoolean(firstAppKey, isFirst);

    }

    /*判断是否设置密码*/
    public Boolean isSetPwd() {
        // Instance method; returns false until saveIsSetPwd has stored true.
        return prefs.getBoolean(setPwdKey, false);
    }

    /**
     * 保存是否设置密码
     *
     * @param isSetPwd
     */
    public boolean saveIsSetPwd(boolean isSetPwd) {
        return saveBoolean(setPwdKey, isSetPwd);
    }

    /*判断报名类型是否设置*/
    public Boolean isSetExamType() {
        return prefs.getBoolean(setExamTypeKey, false);
    }

    /**
     * 保存报名类型是否设置
     *
     * @param isSetExamType
     */
    public boolean saveIsSetExamType(boolean isSetExamType) {
        return saveBoolean(setExamTypeKey, isSetExamType);
    }

    /**
     * 第一次打开APP获取
     */
    public Boolean isFirstApp() {
        return prefs.getBoolean(firstAppKey, true);

    }

    /**
     * 保存登陆状态
     *
     * @param loginState
     */
    public static boolean saveLoginState(boolean loginState) {
        return saveBoolean(loginStateKey, loginState);

    }

    /**
     * 获得用户的登陆状态
     *
     * @return
     */
    public static boolean isLoginState() {
        // Defaults to false when nothing has been saved, so a fresh install counts as logged out.
        return prefs.getBoolean(loginStateKey, false);

    }

    /**
     * 保存登陆token
     *
     * @param token
     */
    public static boolean saveToken(String token) {
        return putString(tokenKey, token);
    }

    /**
     * 获得登陆token
     *
     * @return
     */
    public static String getToken() {
        // Null when no token has been saved.
        return prefs.getString(tokenKey, null);
    }

    /**
     * 保存友盟消息推送设备唯一标识token
     *
     * @param device_token
     */
    public static boolean saveDeviceToken(String device_token) {
        return putString(UserPrefs.device_token, device_token);
    }

    /**
     * 保存用户id
     *
     * @param userId
     */
    public static boolean saveUserId(String userId) {
        return putString(userIdKey, userId);
    }

    public static String getUserId() {
        // The empty-string default means callers receive "" rather than null when no id is stored.
        if (prefs.getString(userIdKey, "") == null) {
            return "";
        }
        return prefs.getString(userIdKey, "");
    }

    /**
     * 保存用户名称
     *
     * @param userName
     */
    public static boolean saveUserName(String userName) {
        return putString(userNameKey, userName);
    }


    public static String getUserName() {
        return prefs.getString(userNameKey, null);
    }

    public static String getLogin() {
        return prefs.getString(loginKey, null);
    }

    /**
     * 获得设备唯一标识
     *
     * @return
     */
    public static String getDeviceToken() {
        // Empty string, not null, when the push token has not been saved.
        return prefs.getString(device_token, "");
    }

    /**
     * 保存登陆类型
     *
     * @param logins
     */
    public static boolean saveLogin(String logins) {
        return putString(loginKey, logins);

    }

    /**
     * 保存用户头像
     *
     * @param userIcon
     */
    public static boolean saveUserIcon(String userIcon) {
        return putString(userIconKey, userIcon);
    }

    /**
     * 获得用户头像
     *
     * @return
     */
    public static String getUserIcon() {
        return prefs.getString(userIconKey, null);
    }

    /**
     * 保存用户昵称
     *
     * @param userNickName
     */
    public static boolean saveUserNickName(String userNickName) {
        return putString(userNickNameKey, userNickName);
    }

    /**
     * 获得用户昵称
     *
     * @return
     */
    public static String getUserNickName() {
        return prefs.getString(userNickNameKey, null);
    }

    /**
     * 保存公司名称
     *
     * @param companyName
     */
    public static boolean saveCompanyName(String companyName) {
        return putString(companyNameKey, companyName);
    }

    /**
     * 保存角色名称
     *
     * @param stationName
     */
    public static boolean saveStationName(String stationName) {
        return putString(stationNameKey, stationName);
    }

    /**
     * 获得角色名称
     *
     * @return
     */
    public String getStationName() {
        // Unlike most getters this one needs an instance; it returns null when nothing is stored.
        return prefs.getString(stationNameKey, null);
    }

    /**
     * 保存角色id
     *
     * @param roleLabel
     */
    //用户角色标识
    public static boolean saveRoleLabel(String roleLabel) {
        return putString(roleLabelKey, roleLabel);
    }

    //用户角色标识
    public static String getRoleLabel() {
        // Empty string when no role label has been saved.
        return prefs.getString(roleLabelKey, "");
    }


    /**
     * 保存公司id
     *
     * @param companyId
     */
    public static boolean saveCompanyId(String companyId) {
        return putString(companyIdKey, companyId);
    }

    /**
     * 获得公司id
     *
     * @return
     */
    public static String getCompanyId() {
        return prefs.getString(companyIdKey, null);
    }

    /**
     * 保存上级公司id
     *
     * @param rootCompanyId
     */
    public static boolean saveRootCompanyId(String rootCompanyId) {
        return putString(rootCompanyIdKey, rootCompanyId);
    }

    /**
     * 获得上级公司id
     *
     * @return
     */
    public static String getRootCompanyId() {
        // Empty string when nothing is stored. saveLoginBean always writes this key as the string
        // form of the login's root company id.
        if (prefs.getString(rootCompanyIdKey, "") == null) {
            return "";
        }
        return prefs.getString(rootCompanyIdKey, "");
    }

    /**
     * 保存等级规则（名称）
     *
     * @param gradeRuleName
     */
    public static boolean saveGradeRuleName(String gradeRuleName) {
        return putString(gradeRuleNameKey, gradeRuleName);
    }


    /**
     * 保存学历
     *
     * @param
     */
    public static boolean saveEducation(String education) {
        return putString(educationKey, education);
    }

    /**
     * 获得学历
     *
     * @return
     */
    public String getEducation() {
        return prefs.getString(educationKey, null);
    }

    /**
     * 保存学历名称
     *
     * @param
     */
    public static boolean saveEducationName(String educationName) {
        return putString(educationNameKey, educationName);
    }

    /**
     * 获得学历名称
     *
     * @return
     */
    public String getEducationName() {
        return prefs.getString(educationNameKey, null);
    }

    /**
     * 保存单位名称
     *
     * @param organizationName
     */
    public static boolean saveOrganizationName(String organizationName) {
        return putString(organizationNameKey, organizationName);
    }

    /**
     * 获取单位名称
     *
     * @return
     */
    public static String getOrganizationName() {
        return prefs.getString(organizationNameKey, "");
    }

    /**
     * 保存等级规则（等级）
     *
     * @param gradeRuleGrade
     */
    public static boolean saveGradeRuleGrade(String gradeRuleGrade) {
        return putString(gradeRuleGradeKey, gradeRuleGrade);
    }

    /**
     * 获取等级规则（等级）
     *
     * @return
     */
    public static String getGradeRuleGrade() {
        // Empty string when no grade has been saved.
        return prefs.getString(gradeRuleGradeKey, "");
    }

    /**
     * 保存等级规则（图片）
     *
     * @param gradeRuleImg
     */
    public static boolean saveGradeRuleImg(String gradeRuleImg) {
        return putString(gradeRuleImgKey, gradeRuleImg);
    }

    /**
     * 保存是否是vip的标识
     *
     * @param userVipId
     */
    public static boolean saveUserVipId(String userVipId) {
        return putString(userVipIdKey, userVipId);
    }

    /**
     * 获取是否是vip的标识
     *
     * @return
     */
    public static String getUserVipId() {
        return prefs.getString(userVipIdKey, null);
    }

    /**
     * 保存用户vip到期时间
     *
     * @param userVipEndTime
     */
    public static boolean saveUserVipEndTime(String userVipEndTime) {
        return putString(userVipEndTimeKey, userVipEndTime);
    }

    /**
     * 获取用户vip到期时间
     *
     * @return
     */
    public static String getUserVipEndTime() {
        return prefs.getString(userVipEndTimeKey, null);
    }

    /**
     * 保存是否有个性尾签
     *
     * @param IsHaveEndSigh
     */
    public static boolean saveIsHaveEndSigh(int IsHaveEndSigh) {
        // Stored as an int through saveInt; getIsHaveEndSigh reads it back with a default of 0.
        return saveInt(isHaveEndSighKey, IsHaveEndSigh);
    }

    /**
     * 获取是否有个性尾签
     *
     * @return
     */
    public static int getIsHaveEndSigh() {
        return prefs.getInt(isHaveEndSighKey, 0);
    }

    /**
     * 保存用户学分
     *
     * @param userLearnPoint
     */
    public static boolean saveUserLearnPoint(String userLearnPoint) {
        return putString(userLearnPointKey, userLearnPoint);
    }

    /**
     * 获取用户学分
     *
     * @return
     */
    public static String getUserLearnPoint() {
        // Returns the text 00.00 when no credit value has been saved.
        return prefs.getString(userLearnPointKey, "00.00");
    }

    /**
     * Stores the membership that getUserVipUseInfo answered. A null payload clears the stored VIP id
     * and end time and sets the end flag to 0. A payload with an empty id or end time keeps the
     * previously stored value for that field.
     */
    public static void saveUserVipInfo(UserVipInfoBeans userVipInfo) {
        if (null != userVipInfo) {
            // TextUtils.isEmpty treats null and "" alike, so either one leaves the stored id
            // untouched.
            if (!TextUtils.isEmpty(userVipInfo.getId())) {
                UserPrefs.saveUserVipId(userVipInfo.getId());
            }
            if (!TextUtils.isEmpty(userVipInfo.getVipEndtime())) {
                UserPrefs.saveUserVipEndTime(userVipInfo.getVipEndtime());
            }
            // The end flag is written from every non-null payload, including a value of 0, unlike
            // the id and end time above.
            UserPrefs.saveIsHaveEndSigh(userVipInfo.getIsHaveEndSigh());
        } else {
            // Storing empty strings makes isVip return false from now on.
            UserPrefs.saveUserVipId("");
            UserPrefs.saveUserVipEndTime("");
            UserPrefs.saveIsHaveEndSigh(0);
        }
    }

    /**
     * Copies a non-null login response into the preferences one key at a time, each through its
     * own synchronous commit. Values appended with "" are stored in their string form. The
     * education name, organization name and lecturer id are written only when present, so an
     * absent one keeps its earlier value.
     */
    public static void saveLoginBean(LoginBean loginBean) {
        UserPrefs.saveToken(loginBean.getToken());
        UserPrefs.saveUserIcon(loginBean.getHeadimg());
        // The phone number is what gets stored under the user name key.
        UserPrefs.saveUserName(loginBean.getPhone());
        UserPrefs.saveUserNickName(loginBean.getNickname());
        UserPrefs.saveUserId(loginBean.getId() + "");
        // The login address is saved as the personal preference area name.
        UserPrefs.savePersonMsgAreaName(loginBean.getAddress());
        UserPrefs.saveLogin(loginBean.getType() + "");
        UserPrefs.saveCompanyName(loginBean.getCompanyName());
        UserPrefs.saveStationName(loginBean.getStationName());
        UserPrefs.saveCompanyId(loginBean.getCompanyid() + "");
        UserPrefs.saveGradeRuleName(loginBean.getGradeRuleName());
        UserPrefs.saveGradeRuleImg(loginBean.getGradeRuleImg());
        UserPrefs.saveRootCompanyId(loginBean.getRootcompanyid() + "");
        UserPrefs.saveRoleLabel(loginBean.getRoleLabel() + "");
        UserPrefs.saveGradeRuleGrade(loginBean.getGradeRuleGrade() + "");
        UserPrefs.saveUserVipId(loginBean.getUserVipId() + "");
        UserPrefs.saveUserVipEndTime(loginBean.getUserVipEndtime() + "");
        UserPrefs.saveIsHaveEndSigh(loginBean.isHaveEndSigh());
        if (loginBean.getEducationName() != null) {
            UserPrefs.saveEducationName(loginBean.getEducationName());
        }
        if (loginBean.getOrganizationName() != null) {
            UserPrefs.saveOrganizationName(loginBean.getOrganizationName());
        }
        UserPrefs.saveEducation(loginBean.getEducation() + "");
        if (loginBean.getLecturerid() != null) {
            UserPrefs.saveLecturerId(loginBean.getLecturerid());
        }
    }

    public static String getIsNewLogin() {
        return prefs.getString(isNewLoginKey, null);
    }

    public static boolean saveIsNewLogin(String isNewLogin) {
        return putString(isNewLoginKey, isNewLogin);
    }

    public static void clearAll(Context context) {
        // Opens the same file by its literal name and commits synchronously. Because every key is
        // removed, isFirstApp returns true again afterwards and isLoginState returns false.
        SharedPreferences.Editor editor = context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 报考类型
     */
    public String getExamType() {
        // Null until saveExamType has stored a value.
        return prefs.getString(personMsgExamTypeKey, null);

    }

    /**
     * 保存报考类型
     */
    public boolean saveExamType(String type) {
        return putString(personMsgExamTypeKey, type);
    }

    /**
     * 考试级别
     */
    public String getGradeType() {
        return prefs.getString(personMsgGradeTypeKey, null);

    }

    /**
     * 保存考试级别
     */
    public boolean saveGradeType(String type) {
        return putString(personMsgGradeTypeKey, type);
    }

    /**
     * 报考科目
     */
    public String getSubject() {
        return prefs.getString(personMsgSubjectKey, null);
    }

    public boolean saveSubject(String subject) {
        return putString(personMsgSubjectKey, subject);
    }

    /**
     * 个人偏好-区域id
     *
     * @param area
     */
    public boolean saveArea(String area) {
        return putString(personMsgAreaKey, area);
    }

    /**
     * 个人偏好-区域的名字
     *
     * @param area
     */
    public static boolean savePersonMsgAreaName(String area) {
        // Static so that saveLoginBean can write the login address through it.
        return putString(UserPrefs.personMsgAreaNameKey, area);
    }

    /**
     * 获取个人偏好-区域的名字
     */
    public String getPersonMsgAreaName() {
        return prefs.getString(personMsgAreaNameKey, null);
    }

    public String getArea() {
        // Area id written by saveArea; null when absent.
        return prefs.getString(personMsgAreaKey, null);
    }

    public boolean saveIsSubject(boolean subject) {
        return saveBoolean(personMsgIsSubjectKey, subject);
    }

    public static boolean saveCircleHistory(String history) {

        // Circle search history is kept as one plain string under its own key, separate from
        // historyKey.
        return putString(circleHistoryKey, history);
    }

    public static String getCircleHistory() {
        return prefs.getString(circleHistoryKey, null);
    }

    public static boolean saveHistory(String history) {
        return putString(historyKey, history);

    }

    public static String getHistory() {
        return prefs.getString(historyKey, null);
    }

    public static String getLecturerId() {
        return prefs.getString(lecturerIdKey, null);
    }

    public static boolean saveLecturerId(String lecturerid) {
        return putString(lecturerIdKey, lecturerid);
    }

    public static void removeKey(String key) {
        // Uses apply, so the removal reaches disk asynchronously while reads through prefs see it
        // at once.
        editor.remove(key);
        editor.apply();
    }

    public static String getFontSize() {
        return prefs.getString(fontSizeKey, null);
    }

    public static boolean saveFontSize(String fontSize) {
        return putString(fontSizeKey, fontSize);
    }

    public static boolean isWxBind() {
        return prefs.getBoolean(wxBindKey, false);
    }

    public static void setWxBind(boolean isWxBind) {
        saveBoolean(wxBindKey, isWxBind);
    }

    public static boolean isMobileNetworkPlay() {
        // Defaults to true, so this reports playback over mobile data as allowed until false is
        // saved.
        return prefs.getBoolean(mobileNetworkPlayKey, true);
    }

    public static void setMobileNetworkPlay(boolean isMobileNetworkPlay) {
        saveBoolean(mobileNetworkPlayKey, isMobileNetworkPlay);
    }

    public static boolean isMobileNetworkDownload() {
        // Also defaults to true when nothing has been saved.
        return prefs.getBoolean(mobileNetworkDownloadKey, true);
    }

    public static void setMobileNetworkDownload(boolean isMobileNetworkDownload) {
        saveBoolean(mobileNetworkDownloadKey, isMobileNetworkDownload);
    }

    public static boolean isAutoPlay() {
        // Defaults to false when nothing has been saved.
        return prefs.getBoolean(autoPlayKey, false);
    }

    public static void setAutoPlay(boolean isAutoPlay) {
        saveBoolean(autoPlayKey, isAutoPlay);
    }

    /*判断是否是会员*/
    public static boolean isVip() {
        // True when a non-empty VIP id is stored. A missing key, or an empty string as written by
        // saveUserVipInfo(null), gives false.
        return !TextUtils.isEmpty(prefs.getString(userVipIdKey, null));
    }

    /**
     * 缓存视频的下载地址
     *
     * @param id
     * @param localPath
     */
    public boolean saveVideoDownloadLastTime(String id, String localPath) {
        // Builds one key per video by appending the id; for example, id 42 gives
        // video_download_last_time42. The getter below uses the same concatenation.
        return putString(videoDownloadLastTimeKey + id, localPath);
    }

    public String getVideoDownloadLastTime(String id) {
        return prefs.getString(videoDownloadLastTimeKey + id, null);
    }

    /*普通的存取操作*/
    public boolean saveString(String key, String data) {
        return putString(key, data);
    }

    public String getString(String key) {
        // Null when the key holds nothing.
        return prefs.getString(key, null);
    }

    /**
     * commit writes synchronously. The returned true means only that no exception was thrown,
     * since commit's own result is not checked. A null value removes the key, because
     * SharedPreferences treats putString with null like remove.
     */
    public static boolean putString(String key, String value) {
        try {
            editor.putString(key, value);
            editor.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same pattern as putString, for an int value.
     */
    public static boolean saveInt(String key, int value) {
        try {
            editor.putInt(key, value);
            editor.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same pattern for a float; getObject with a Float default reads it back.
     */
    public static boolean saveFloat(String key, float value) {
        try {
            editor.putFloat(key, value);
            editor.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same pattern for a boolean; the flag getters above read these values.
     */
    public static boolean saveBoolean(String key, boolean value) {
        try {
            editor.putBoolean(key, value);
            editor.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Chooses the editor call from the value's runtime class name. For example, 5 is an Integer
     * and goes to putInt, while any other object, such as a bean, is stored as its Gson JSON text.
     * The value must be non-null because getClass runs before the try.
     */
    private boolean saveObject(String key, Object value) {
        String type = value.getClass().getSimpleName();
        boolean isSuccess = false;
        try {
            switch (type) {
                case "Integer":
                    editor.putInt(key, (Integer) value);
                    break;
                case "Boolean":
                    editor.putBoolean(key, (Boolean) value);
                    break;
                case "Float":
                    editor.putFloat(key, (Float) value);
                    break;
                case "Long":
                    editor.putLong(key, (Long) value);
                    break;
                case "String":
                    editor.putString(key, (String) value);
                    break;
                default:
                    Gson gson = new Gson();
                    String json = gson.toJson(value);
                    editor.putString(key, json);

            }
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply runs even after a caught exception, flushing whatever was staged. Unlike the
        // commit-based savers, it writes asynchronously.
        editor.apply();
        return isSuccess;
    }

    /*普通的存取操作结束*/

    /*存List和Map操作*/

    private Object getObject(String key, Object defaultObject) {
        // The default's runtime class picks the read method, so defaultObject must be non-null and
        // of the type the key was stored with. A stored value of another type throws inside the
        // try, and the method then returns null.
        String type = defaultObject.getClass().getSimpleName();
        try {
            switch (type) {
                case "Integer":
                    return prefs.getInt(key, (Integer) defaultObject);
                case "Boolean":
                    return prefs.getBoolean(key, (Boolean) defaultObject);
                case "Float":
                    return prefs.getFloat(key, (Float) defaultObject);
                case "Long":
                    return prefs.getLong(key, (Long) defaultObject);
                case "String":
                    return prefs.getString(key, (String) defaultObject);
                default:
                    Gson gson = new Gson();
                    // Objects are stored as JSON text, so an absent key yields the default instead
                    // of a parse.
                    String data = prefs.getString(key, "");
                    if (!data.equals("") && data.length() > 0) {
                        // Decodes into the default's runtime class, so a default of type Foo
                        // yields a Foo.
                        return gson.fromJson(data, defaultObject.getClass());
                    }
                    return defaultObject;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The JSON is parsed and each value is read as clazz into the returned map. Missing data throws, because an
     * empty string does not parse to an object.
     */
    public <V> HashMap<String, V> getMap(String key, Class<V> clazz) {
        // Example: a stored {"a":1,"b":2} read with Integer.class gives a map of a to 1 and b to
        // 2.
        String data = prefs.getString(key, "");
        HashMap<String, V> map = new HashMap<>();
        Gson gson = new Gson();
        // A stored JSON array rather than an object makes getAsJsonObject throw as well.
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            map.put(entry.getKey(), gson.fromJson(entry.getValue(), clazz));
        }
        return map;
    }

    /**
     * The first element decides how every element is added, so the list must be non-empty (get(0)
     * runs outside the try) and all elements must share that type. A mismatch raises
     * ClassCastException, which is caught and gives false.
     */
    private <T> boolean saveList(String key, List<T> datalist) {
        boolean isSuccess = false;
        String type = datalist.get(0).getClass().getSimpleName();
        JsonArray array = new JsonArray();
        try {
            switch (type) {
                case "Integer":
                    for (int i = 0; i < datalist.size(); i++) {
                        array.add((Integer) datalist.get(i));
                    }
                    break;
                case "Boolean":
                    for (int i = 0; i < datalist.size(); i++) {
                        array.add((Boolean) datalist.get(i));
                    }
                    break;
                case "Float":
                    for (int i = 0; i < datalist.size(); i++) {
                        array.add((Float) datalist.get(i));
                    }
                    break;
                case "Long":
                    for (int i = 0; i < datalist.size(); i++) {
                        array.add((Long) datalist.get(i));
                    }
                    break;
                case "String":
                    for (int i = 0; i < datalist.size(); i++) {
                        array.add((String) datalist.get(i));
                    }
                    break;
                default:
                    Gson gson = new Gson();
                    for (int i = 0; i < datalist.size(); i++) {
                        array.add(gson.toJsonTree(datalist.get(i)));
                    }
            }
            // The whole list is stored as one JSON array string, for example [1,2,3], which
            // getList parses back.
            editor.putString(key, array.toString());
            Log.e("qwer", array.toString());
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
        return isSuccess;
    }

    /**
     * Returns an empty list when the key holds nothing. Otherwise each array element is decoded as
     * clazz; for example, ["a","b"] with String.class gives a list of a and b. Text that is not a
     * JSON array throws, as no exception is caught here.
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        List<T> datalist = new ArrayList<>();
        String data = prefs.getString(key, "");
        if (data.equals("") && data.length() <= 0) {
            return datalist;
        }
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(data).getAsJsonArray();
        for (JsonElement object : array) {
            datalist.add(gson.fromJson(object, clazz));
        }
        return datalist;
    }

    /**
     * Stores the whole map as one Gson JSON object string through apply; getMap decodes it back
     * with a value class.
     */
    public <K, V> boolean saveMap(String key, Map<K, V> map) {
        boolean isSuccess = false;
        try {
            Gson gson = new Gson();
            String data = gson.toJson(map);
            editor.putString(key, data);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        editor.apply();
        return isSuccess;
    }


}
