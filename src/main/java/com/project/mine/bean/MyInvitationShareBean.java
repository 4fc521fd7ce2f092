/*
 * Holds an id, a URL and a font colour string, each stored and returned unchanged.
 */
package com.project.mine.bean;

import java.io.Serializable;

public class MyInvitationShareBean implements Serializable {

    /**
     * Kept as a string; nothing here parses it into a colour.
     */
    public String fontColor;
    public int id;
    public String url;

    public String getFontColor() {
        return fontColor;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
