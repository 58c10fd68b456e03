/*
 * Process-wide holder for two Order references, huafeiOrder and nongziOrder, shared through one
 * lazily created instance.
 */
package com.norlania.marketing.models;

public class OrderSingle {
    private static OrderSingle instance;
    private Order huafeiOrder;
    private Order nongziOrder;

    /**
     * synchronized makes the null check and the creation atomic, so concurrent first callers get
     * the same object. The getters and setters below are not synchronized.
     */
    public static synchronized OrderSingle getInstance() {
        if (instance == null) {
            instance = new OrderSingle();
        }
        return instance;
    }

    public Order getHuafeiOrder() {
        return huafeiOrder;
    }

    public void setHuafeiOrder(Order order) {
        this.huafeiOrder = order;
    }

    public Order getNongziOrder() {
        return nongziOrder;
    }

    public void setNongziOrder(Order order) {
        this.nongziOrder = order;
    }
}
