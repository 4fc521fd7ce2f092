/*
 * Keeps a course's details as JSON text in a LitePal table keyed by courseId; getInstance fetches
 * the first row with that courseId or null if there is none, and getId and setId work on courseId.
 */
package com.project.base.bean;

import java.io.Serializable;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class LPCourseDetailsBean extends LitePalSupport implements Serializable {
    public String courseId;
    public String json;

    public static LPCourseDetailsBean getInstance(String courseId) {
        return LitePal.where("courseId=?", courseId).findFirst(LPCourseDetailsBean.class);
    }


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
