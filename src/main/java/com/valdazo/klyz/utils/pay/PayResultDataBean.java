package com.valdazo.klyz.utils.pay;

/**
 * The pay record an order (or a supplier sign-up) creates; its fields are sent on to doPay.
 */
public class PayResultDataBean {

    private String body;
    private String unitNo;
    private String subject;
    private String totalAmount;

    public String getBody() {
        return body;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
