/*
 * Groups live sessions under one starttimeMD string, with each session held as a nested ValueBean
 * in the value list. Both levels only store and return data, with no validation or derived values.
 * The list is whatever the setter or a parser supplies and stays null if never set. ValueBean is
 * static, so it can be built and passed on its own, as SectionLiveMoreEntity does.
 */
package com.project.jifu.bean;

import java.io.Serializable;
import java.util.List;

public class LiveingBean implements Serializable {

    public String starttimeMD;
    /**
     * Stored and returned as the same reference, so changes made through getValue show up in this
     * object.
     */
    public List<ValueBean> value;

    public String getStarttimeMD() {
        return starttimeMD;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setStarttimeMD(String starttimeMD) {
        this.starttimeMD = starttimeMD;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * One live session; starttime holds a numeric time while starttimeMD holds a separate string,
     * and nothing here keeps the two consistent.
     */
    public static class ValueBean implements Serializable {

        public String courseid;
        public int id;
        public String name;
        public String logo;
        public String lecturer;
        public int type;
        public long starttime;
        public String starttimeMD;
        /**
         * id, channelid and courseid are independent values; no code here links or checks them.
         */
        public int channelid;

        /**
         * 直播状态
         */
        public int liveBroadcastStatus;

        public int getChannelid() {
            return channelid;
        }

        public String getCourseid() {
            return courseid;
        }

        public int getId() {
            return id;
        }

        public String getLecturer() {
            return lecturer;
        }

        public int getLiveBroadcastStatus() {
            return liveBroadcastStatus;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public long getStarttime() {
            return starttime;
        }

        public String getStarttimeMD() {
            return starttimeMD;
        }

        public int getType() {
            return type;
        }

        public void setChannelid(int channelid) {
            this.channelid = channelid;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLecturer(String lecturer) {
            this.lecturer = lecturer;
        }

        public void setLiveBroadcastStatus(int liveBroadcastStatus) {
            this.liveBroadcastStatus = liveBroadcastStatus;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public void setStarttimeMD(String starttimeMD) {
            this.starttimeMD = starttimeMD;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
