package com.valdazo.klyz.ui.order.bean;

/**
 * Posted when a sold order changed (address edited, shipped), so open order screens reload.
 */
public class SellerOrderEvent {
    private int type;

    public SellerOrderEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
