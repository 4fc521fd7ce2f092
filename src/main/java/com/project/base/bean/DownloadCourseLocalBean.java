/*
 * Stores a course's JSON text in a LitePal table keyed by courseId; getInstance returns the first
 * row whose courseId equals the argument, or null when none matches.
 */
package com.project.base.bean;

import java.io.Serializable;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class DownloadCourseLocalBean extends LitePalSupport implements Serializable {
    public String courseId;
    public String json;

    public static DownloadCourseLocalBean getInstance(String courseId) {
        return LitePal.where("courseId=?", courseId).findFirst(DownloadCourseLocalBean.class);
    }


    /**
     * getId and setId work on courseId, not on a LitePal row id.
     */
    public String getId() {
        return courseId;
    }

    public void setId(String courseId) {
        this.courseId = courseId;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }


}
