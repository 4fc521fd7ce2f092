/*
 * Serializable holder for two binding flags kept as Strings, readable as public fields or through
 * getters and setters; either flag is null until set.
 */
package com.project.mine.bean;

import java.io.Serializable;

public class ThirdLoginBean implements Serializable {
    public String isBindWeixin;
    public String isBindAppleId;

    public String getIsBindAppleId() {
        return isBindAppleId;
    }

    public String getIsBindWeixin() {
        return isBindWeixin;
    }

    public void setIsBindAppleId(String isBindAppleId) {
        this.isBindAppleId = isBindAppleId;
    }

    public void setIsBindWeixin(String isBindWeixin) {
        this.isBindWeixin = isBindWeixin;
    }
}
