package com.project.mine.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.io.Serializable;

/**
 * Wraps one row for MyFootprintAdapter: a header row carries the header text, and a body row
 * carries dataEntity.
 */
public class MyFootprintSection extends JSectionEntity implements Serializable {
    public boolean isHeader;
    public String header;
    public MyFootprintBean.DataEntity dataEntity;

    public MyFootprintSection(boolean isHeader, String header, MyFootprintBean.DataEntity data) {
        this.isHeader = isHeader;
        this.header = header;
        this.dataEntity = data;
    }

    public MyFootprintBean.DataEntity getDataEntity() {
        return dataEntity;
    }

    public String getHeader() {
        return this.header;
    }

    /**
     * The adapter uses this flag to choose between convertHeader and convert.
     */
    @Override
    public boolean isHeader() {
        return this.isHeader;
    }

    public void setDataEntity(MyFootprintBean.DataEntity dataEntity) {
        this.dataEntity = dataEntity;
    }

    /**
     * This overload changes only the header flag, while the String overload below changes only the
     * text.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

}
