package com.project.mine.bean;

import java.io.Serializable;

/**
 * Holds one credit task: its name, the credit it carries and an int finish flag. The values are
 * passed through unchanged.
 */
public class CreditTaskBean implements Serializable {

    public int credit;
    public int isHasFinish;
    public String name;

    public int getCredit() {
        return credit;
    }

    public int getIsHasFinish() {
        return isHasFinish;
    }

    public String getName() {
        return name;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setIsHasFinish(int isHasFinish) {
        this.isHasFinish = isHasFinish;
    }

    public void setName(String name) {
        this.name = name;
    }
}
