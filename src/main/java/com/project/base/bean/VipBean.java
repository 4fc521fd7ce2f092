package com.project.base.bean;

import java.io.Serializable;

/** A VIP membership on sale (name, description, price); passed to the order screen as "vip". */
public class VipBean implements Serializable {
    /**
     * Serializable, so the whole bean can be passed as the "vip" extra.
     */
    public int id;
    public String name;
    public String copywriting;
    public double price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public double getPrice() {
        return price;
    }
}
