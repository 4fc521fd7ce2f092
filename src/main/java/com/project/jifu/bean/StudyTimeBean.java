/*
 * Pairs a day string with a long studytime value, both stored and returned unchanged, and is
 * Serializable for passing between components.
 */
package com.project.jifu.bean;

import java.io.Serializable;

public class StudyTimeBean implements Serializable {

    public long studytime;
    public String day;

    public String getDay() {
        return day;
    }

    public long getStudytime() {
        return studytime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setStudytime(long studytime) {
        this.studytime = studytime;
    }
}
