/*
 * Holds a user's profile: names, contact numbers and e-mail, address and region names,
 * organization and department fields, education, sex, birthday and an authentication value. Unlike
 * the other beans here, it does not implement Serializable, so it cannot go through Java
 * serialization. Every accessor reads or writes one field directly, with no formatting, validation
 * or defaults.
 */
package com.project.mine.bean;

public class PersonalMsgBean {

    public String address;
    /**
     * A plain int code with no mapping here; it is 0 until set.
     */
    public int authenticationExamine;
    /**
     * Stored as a long with no conversion; callers decide how to turn it into a date.
     */
    public long birthday;
    public String cityName;
    public String companyName;
    public String departmentName;
    /**
     * An Integer rather than an int, so it can be null when unset. Unboxing getEducation() into an
     * int then throws NullPointerException.
     */
    public Integer education;
    /**
     * Held separately from education, and nothing here keeps the two consistent.
     */
    public String educationName;
    public String email;
    public String headimg;
    public String jobNum;
    public String labelName;
    public String nickname;
    /**
     * This and rootOrganizationId are strings, unlike the int ids in the other beans.
     */
    public String organizationid;
    /**
     * Stored independently of phone; setting one never changes the other.
     */
    public String personPhone;
    public String phone;
    /**
     * The field keeps this spelling, and its accessors are named getProviceName and
     * setProviceName.
     */
    public String proviceName;
    public String realname;
    public String regionName;
    public String rootOrganizationId;
    /**
     * A free string with no allowed values enforced here.
     */
    public String sex;
    public String station;

    public String getAddress() {
        return address;
    }

    public int getAuthenticationExamine() {
        return authenticationExamine;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Integer getEducation() {
        return education;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getJobNum() {
        return jobNum;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrganizationid() {
        return organizationid;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public String getPhone() {
        return phone;
    }

    public String getProviceName() {
        return proviceName;
    }

    public String getRealname() {
        return realname;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRootOrganizationId() {
        return rootOrganizationId;
    }

    public String getSex() {
        return sex;
    }

    public String getStation() {
        return station;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthenticationExamine(int authenticationExamine) {
        this.authenticationExamine = authenticationExamine;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Accepts null, which clears the education value.
     */
    public void setEducation(Integer education) {
        this.education = education;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setJobNum(String jobNum) {
        this.jobNum = jobNum;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrganizationid(String organizationid) {
        this.organizationid = organizationid;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRootOrganizationId(String rootOrganizationId) {
        this.rootOrganizationId = rootOrganizationId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStation(String station) {
        this.station = station;
    }
}
