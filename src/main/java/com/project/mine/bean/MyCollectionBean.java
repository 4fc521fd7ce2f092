package com.project.mine.bean;

/**
 * A collected course or live (getUserCollect): type 1 course, 2 live; typeId is the collected item's id.
 */
public class MyCollectionBean {
    /**
     * id is the collection record, the value a batch delete takes; typeId is the collected course
     * or live.
     */
    private int id;
    private String img;
    private String name;
    private int type;
    private int typeId;
    private String channelId;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getChannelId() {
        return channelId;
    }
}
