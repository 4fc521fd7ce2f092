package com.project.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One day of the browsing history (getUserWatchRecord): the day ("yyyy-M-d") and what was seen that day.
 */
public class MyFootprintBean {
    /**
     * The day as "yyyy-M-d" text, with no leading zeros, so string order is not date order.
     */
    private String createTime;
    /**
     * The records seen that day; each carries its own createTime.
     */
    private List<DataEntity> data;

    public String getCreateTime() {
        return createTime;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /** A record seen: type 1 course, 2 live, 3 event, 4 news; typeId is that item's id. */
    public static class DataEntity implements Serializable {
        /**
         * Only the entry is Serializable, so a single record can be passed in an Intent, not a
         * whole day.
         */
        private int type;
        private int typeId;
        private String channelId;
        private String name;
        private String img;
        private String createTime;

        public int getType() {
            return type;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
