/*
 * Holds one news list entry: an id, a title, an image string and a long creation time. These are
 * exposed both as public fields and through getters and setters with no further logic, and the
 * class is Serializable for passing between components.
 */
package com.project.jifu.bean;

import java.io.Serializable;

public class NewsListBean implements Serializable {

    public long createTime;
    public String newsImg;
    public int id;
    public String title;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getNewsImg() {
        return newsImg;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewsImg(String newsImg) {
        this.newsImg = newsImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
