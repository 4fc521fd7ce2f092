/*
 * Holds a pair of URL strings, `pngUrl` and `fileUrl`. Each stays null until set.
 */
package com.project.courses.bean;

public class FileUpImgBean {

    public String pngUrl;
    public String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getPngUrl() {
        return pngUrl;
    }

    public void setPngUrl(String pngUrl) {
        this.pngUrl = pngUrl;
    }
}
