/*
 * Holds the about-us details: id, logo, a details text, e-mail, business cooperation and official
 * WeChat. All fields are public, and the getters and setters add no checks or conversion.
 */
package com.project.mine.bean;

import java.io.Serializable;

public class AboutUsBean implements Serializable {

    public String businessCooperation;
    public String details;
    /**
     * The accessors for this field are named getEMail and setEMail.
     */
    public String eMail;
    public int id;
    public String logo;
    public String officialWechat;

    public String getBusinessCooperation() {
        return businessCooperation;
    }

    public String getDetails() {
        return details;
    }

    public String getEMail() {
        return eMail;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfficialWechat() {
        return officialWechat;
    }

    public void setBusinessCooperation(String businessCooperation) {
        this.businessCooperation = businessCooperation;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOfficialWechat(String officialWechat) {
        this.officialWechat = officialWechat;
    }
}
