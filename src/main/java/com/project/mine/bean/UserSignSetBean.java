/*
 * Serializable holder for one int isSign value that defaults to 0, with a plain getter and setter.
 */
package com.project.mine.bean;

import java.io.Serializable;

public class UserSignSetBean implements Serializable{
    public int isSign;

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }
}
