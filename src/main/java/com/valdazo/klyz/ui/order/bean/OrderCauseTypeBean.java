package com.valdazo.klyz.ui.order.bean;

/**
 * A reason offered for cancelling an order.
 */
public class OrderCauseTypeBean {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
