/*
 * Wraps a LiveingBean.ValueBean as a section entry; isHeader tells the sectioned list whether the
 * row is a header or an item. The one-argument constructor leaves isHeader false and the header
 * empty, and the three-argument one sets all three fields.
 */
package com.project.jifu.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class SectionLiveMoreEntity extends JSectionEntity {

    public boolean isHeader=false;
    public String header="";
    public LiveingBean.ValueBean valueBean;

    public SectionLiveMoreEntity(LiveingBean.ValueBean valueBean) {
        this.valueBean = valueBean;
    }

    public LiveingBean.ValueBean getValueBean() {
        return valueBean;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public SectionLiveMoreEntity(boolean isHeader, String header, LiveingBean.ValueBean valueBean) {
        this.isHeader = isHeader;
        this.header = header;
        this.valueBean = valueBean;
    }
}
