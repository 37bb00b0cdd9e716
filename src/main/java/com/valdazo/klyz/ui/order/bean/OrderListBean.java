package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * One page of the buyer's orders; cursor asks for the next page.
 */
public class OrderListBean {
    private String cursor;
    private List<OrderBean> list;

    public String getCursor() {
        return cursor;
    }

    public List<OrderBean> getList() {
        return list;
    }
}
