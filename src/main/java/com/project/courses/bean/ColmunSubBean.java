/*
 * Defines one node of a course column tree as returned by the column endpoints
 * (`UrlPaths.columnSub`) and handed to `CourseColumnLoadListener.onComplete`. Each node carries
 * its own fields plus `childList`, which holds nodes of the same type, so one list can describe
 * several levels. The fields are public and also have getter/setter pairs, so they can be filled
 * either by field or by property. `isClick` is the one field not tied to the server record's other
 * attributes, and it can be null.
 */
package com.project.courses.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements `Serializable` so a node, with its whole `childList` subtree, can be put into an
 * `Intent` or `Bundle` as one value. Every field type here is serializable.
 */
public class ColmunSubBean implements Serializable {

    public String columnIconUrl;
    public int columnIconUrlCategory;
    public int columnIndex;
    public int columnLevel;
    public String columnName;
    public int columnParentId;
    public int columnRecommend;
    public int columnRootId;
    public String columnType;
    public int columntypeVirtual;
    /**
     * A `long` like `updateTime`, so it is wide enough for epoch milliseconds; no unit is enforced
     * here.
     */
    public long createTime;
    public int createUser;
    public int id;
    public String mdValue;
    public int rootcompanyid;
    public int state;
    public long updateTime;
    public int updateUser;
    public int visibleState;
    /**
     * Nests nodes of this same class, which is what makes the data a tree. It is null until set,
     * and a leaf may hold null or an empty list.
     */
    public List<ColmunSubBean> childList;
    /**
     * A boxed `Boolean`, so it starts as null rather than false. Readers must treat null as a
     * third state or unbox with care.
     */
    public Boolean isClick;

    /**
     * The accessor pair drops the `is` prefix, so property-based tools see a property named
     * `click`, while field-based readers see `isClick`.
     */
    public Boolean getClick() {
        return isClick;
    }

    public void setClick(Boolean click) {
        isClick = click;
    }

    public String getColumnIconUrl() {
        return columnIconUrl;
    }

    public void setColumnIconUrl(String columnIconUrl) {
        this.columnIconUrl = columnIconUrl;
    }

    public int getColumnIconUrlCategory() {
        return columnIconUrlCategory;
    }

    public void setColumnIconUrlCategory(int columnIconUrlCategory) {
        this.columnIconUrlCategory = columnIconUrlCategory;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public int getColumnLevel() {
        return columnLevel;
    }

    public void setColumnLevel(int columnLevel) {
        this.columnLevel = columnLevel;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getColumnParentId() {
        return columnParentId;
    }

    public void setColumnParentId(int columnParentId) {
        this.columnParentId = columnParentId;
    }

    public int getColumnRecommend() {
        return columnRecommend;
    }

    public void setColumnRecommend(int columnRecommend) {
        this.columnRecommend = columnRecommend;
    }

    public int getColumnRootId() {
        return columnRootId;
    }

    public void setColumnRootId(int columnRootId) {
        this.columnRootId = columnRootId;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public int getColumntypeVirtual() {
        return columntypeVirtual;
    }

    public void setColumntypeVirtual(int columntypeVirtual) {
        this.columntypeVirtual = columntypeVirtual;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMdValue() {
        return mdValue;
    }

    public void setMdValue(String mdValue) {
        this.mdValue = mdValue;
    }

    public int getRootcompanyid() {
        return rootcompanyid;
    }

    public void setRootcompanyid(int rootcompanyid) {
        this.rootcompanyid = rootcompanyid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public int getVisibleState() {
        return visibleState;
    }

    public void setVisibleState(int visibleState) {
        this.visibleState = visibleState;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this node's
     * subtree.
     */
    public List<ColmunSubBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ColmunSubBean> childList) {
        this.childList = childList;
    }
}
