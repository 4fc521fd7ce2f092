/*
 * Serializable holder for a single int isSign value that reads 0 until set, readable as a field or
 * through its accessors.
 */
package com.project.mine.bean;

import java.io.Serializable;

public class TodayIsSignBean implements Serializable {
    public int isSign;

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }
}
