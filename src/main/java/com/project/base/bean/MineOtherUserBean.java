/*
 * Holds one user's profile-page data: introduction, credits, follow and fan counts, grade name and
 * icon both as a user and as a lecturer, follow and praise flags, lecturer details, membership
 * status and VIP fields. Every field is public with a getter and setter that only copy it, and no
 * value is checked, so codes outside the listed ranges are stored as given. It is not
 * Serializable.
 */
package com.project.base.bean;

/**
 * 个人中心 —— 老师个人中心信息
 */
public class MineOtherUserBean {
    public String content;//	个人简介
    public int credit;//	积分
    public int followCnt;//	关注
    public int followMeCnt;//	粉丝
    /**
     * The grade is a String rather than a number, so comparing two grades numerically needs a
     * parse; as text "10" sorts before "9".
     */
    public String gradeRuleGrade;//	等级
    public String gradeRuleImg;//	等级图标
    public String gradeRuleName;//	等级名称
    public String headimg;//	头像地址
    /**
     * isFollow and isFollowMe cover the two directions separately, so a mutual follow needs both
     * set; this class doesn't derive one from the other.
     */
    public int isFollow;//	当前用户是否关注此人
    public int isFollowMe;//	此人是否关注当前用户
    public int isPraise;//	当前用户是否点赞此人
    public int isTodayHasSign;//	当天是否有签到记录
    /**
     * The l-prefixed grade fields and lcredit hold lecturer values beside the user's own gradeRule
     * fields and credit; nothing here copies between the two sets.
     */
    public String lGradeRuleImg;//	老师等级图标
    public String lGradeRuleName;//	老师等级名称
    public int lcredit;//	老师积分
    public String lecturerLabelName;//	标签名称
    /**
     * lecturerStatus and type are stored separately and never cross-checked here, so type 0 with
     * lecturerStatus 0 is held without complaint.
     */
    public int lecturerStatus;//	老师认证   1 老师认证  0 非老师认证
    public int lecturerType;//	老师类型：1担保讲师 2银牌老师；
    public int lecturerid;//	老师id
    public int lisopen;//	直播功能是否开启1是
    public String nickname;//	用户昵称
    public int praiseCnt;//	点赞
    /**
     * status is an int code while userStatus below is a String; the class keeps both and converts
     * neither into the other.
     */
    public int status;//	0： 潜在用户 | 1： 潜在优质用户 | 2： 普通会员 | 3:  高级会员| 4： VIP
    public int type;//	用户类型： 0：老师   1：普通用户
    public String userLabelName;//	标签
    public String userStatus;//用户等级
    /**
     * Both VIP fields are text, so an expiry check has to parse userVipEndtime first; null and
     * empty values are stored as given.
     */
    public String userVipEndtime;
    public String userVipId;

    public String getContent() {
        return content;
    }

    public int getCredit() {
        return credit;
    }

    public int getFollowCnt() {
        return followCnt;
    }

    public int getFollowMeCnt() {
        return followMeCnt;
    }

    public String getGradeRuleGrade() {
        return gradeRuleGrade;
    }

    public String getGradeRuleImg() {
        return gradeRuleImg;
    }

    public String getGradeRuleName() {
        return gradeRuleName;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsFollowMe() {
        return isFollowMe;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsTodayHasSign() {
        return isTodayHasSign;
    }

    public String getLGradeRuleImg() {
        return lGradeRuleImg;
    }

    public String getLGradeRuleName() {
        return lGradeRuleName;
    }

    public int getLcredit() {
        return lcredit;
    }

    public String getLecturerLabelName() {
        return lecturerLabelName;
    }

    public int getLecturerStatus() {
        return lecturerStatus;
    }

    public int getLecturerType() {
        return lecturerType;
    }

    /**
     * Returns 0 when the id was never set, since int fields default to 0.
     */
    public int getLecturerid() {
        return lecturerid;
    }

    public int getLisopen() {
        return lisopen;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPraiseCnt() {
        return praiseCnt;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUserLabelName() {
        return userLabelName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserVipEndtime() {
        return userVipEndtime;
    }

    public String getUserVipId() {
        return userVipId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setFollowCnt(int followCnt) {
        this.followCnt = followCnt;
    }

    public void setFollowMeCnt(int followMeCnt) {
        this.followMeCnt = followMeCnt;
    }

    public void setGradeRuleGrade(String gradeRuleGrade) {
        this.gradeRuleGrade = gradeRuleGrade;
    }

    public void setGradeRuleImg(String gradeRuleImg) {
        this.gradeRuleImg = gradeRuleImg;
    }

    public void setGradeRuleName(String gradeRuleName) {
        this.gradeRuleName = gradeRuleName;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsFollowMe(int isFollowMe) {
        this.isFollowMe = isFollowMe;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsTodayHasSign(int isTodayHasSign) {
        this.isTodayHasSign = isTodayHasSign;
    }

    public void setLGradeRuleImg(String lGradeRuleImg) {
        this.lGradeRuleImg = lGradeRuleImg;
    }

    public void setLGradeRuleName(String lGradeRuleName) {
        this.lGradeRuleName = lGradeRuleName;
    }

    public void setLcredit(int lcredit) {
        this.lcredit = lcredit;
    }

    public void setLecturerLabelName(String lecturerLabelName) {
        this.lecturerLabelName = lecturerLabelName;
    }

    public void setLecturerStatus(int lecturerStatus) {
        this.lecturerStatus = lecturerStatus;
    }

    public void setLecturerType(int lecturerType) {
        this.lecturerType = lecturerType;
    }

    /**
     * The only setter here with a boxed parameter; the Integer is unboxed into the int field, so
     * passing null throws NullPointerException and leaves lecturerid unchanged.
     */
    public void setLecturerid(Integer lecturerid) {
        this.lecturerid = lecturerid;
    }

    public void setLisopen(int lisopen) {
        this.lisopen = lisopen;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraiseCnt(int praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserLabelName(String userLabelName) {
        this.userLabelName = userLabelName;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserVipEndtime(String userVipEndtime) {
        this.userVipEndtime = userVipEndtime;
    }

    public void setUserVipId(String userVipId) {
        this.userVipId = userVipId;
    }
}
