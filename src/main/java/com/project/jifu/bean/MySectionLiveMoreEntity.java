/*
 * Wraps a MyLive item as a section entry; the sectioned list base class uses isHeader to tell
 * header rows from item rows. The one-argument constructor makes an item row with an empty header,
 * and the three-argument one sets every field.
 */
package com.project.jifu.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class MySectionLiveMoreEntity extends JSectionEntity {

    public boolean isHeader=false;
    public String header="";
    public MyLive myLive;

    public MySectionLiveMoreEntity(MyLive myLive) {
        this.myLive = myLive;
    }

    public MyLive getMyLive() {
        return myLive;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public MySectionLiveMoreEntity(boolean isHeader, String header, MyLive myLive) {
        this.isHeader = isHeader;
        this.header = header;
        this.myLive = myLive;
    }
}
