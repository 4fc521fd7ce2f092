package com.project.base.bean;

/** EventBus event posted when an order is paid; type is the order type ("course", "live", "vip"). */
public class PaySuccess {
    /**
     * Final; subscribers read it to act only on their own kind of order.
     */
    public final String type;

    public PaySuccess(String type) {
        this.type = type;
    }
}
