package com.project.mine.bean;

import java.io.Serializable;

/**
 * Holds an id and a double total of learn points.
 */
public class LearnPointBean implements Serializable {
    public int id;
    public double totalLearnPoint;

    public int getId() {
        return id;
    }

    public double getTotalLearnPoint() {
        return totalLearnPoint;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The setter takes a float, which widens to double, so 0.1f is stored as 0.10000000149011612.
     */
    public void setTotalLearnPoint(float learnPoint) {
        this.totalLearnPoint = learnPoint;
    }
}
