package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * Body of userorder/pay: the ids of the orders paid together.
 */
public class OrderPayBean {
    private List<String> orderIds;

    public OrderPayBean(List<String> orderIds) {
        this.orderIds = orderIds;
    }
}
