package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * One page of the seller's orders; cursor asks for the next page.
 */
public class SellerOrderListBean {
    private String cursor;
    private List<SellerOrderBean> list;

    public String getCursor() {
        return cursor;
    }

    public List<SellerOrderBean> getList() {
        return list;
    }
}
