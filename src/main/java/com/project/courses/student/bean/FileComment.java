/*
 * Models one page of comments as a PageParamBean with page, num and items counters, plus a list of
 * ListBean entries. Both nested classes are static, so they can be built without an outer
 * FileComment instance. Every field is public and also reachable through a getter and setter that
 * store and return the same reference without copying or validating it.
 */
package com.project.courses.student.bean;

import java.util.List;

public class FileComment {

    public PageParamBean pageParam;
    /**
     * This stays null until something sets it, so callers must check it before iterating.
     */
    public List<ListBean> list;

    public PageParamBean getPageParam() {
        return pageParam;
    }

    public void setPageParam(PageParamBean pageParam) {
        this.pageParam = pageParam;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The page and num names match the keys that CourseJobFragment sends when it asks for a page,
     * and items is a third counter that the bean only stores.
     */
    public static class PageParamBean {

        public int page;
        public int num;
        public int items;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getItems() {
            return items;
        }

        public void setItems(int items) {
            this.items = items;
        }
    }

    public static class ListBean {

        /**
         * userId and userid are two separate int fields with their own accessors, so setting one
         * leaves the other unchanged and each must be read from the one that was filled.
         */
        public int id;
        public int userId;
        public int userid;
        public String discuss;
        public String nickname;
        public String headimg;
        /**
         * It is a long rather than an int, so it can hold values past the int range.
         */
        public long createTime;

        public int cryptonym;

        public int getCryptonym() {
            return cryptonym;
        }

        public void setCryptonym(int cryptonym) {
            this.cryptonym = cryptonym;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getDiscuss() {
            return discuss;
        }

        public void setDiscuss(String discuss) {
            this.discuss = discuss;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getFollowersStatus() {
            return followersStatus;
        }

        public void setFollowersStatus(int followersStatus) {
            this.followersStatus = followersStatus;
        }

        /**
         * Declaring these fields after the accessors changes nothing, and each starts at 0 when
         * unset.
         */
        public int followersStatus;
        public int userStatus;

        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int status;
    }
}
