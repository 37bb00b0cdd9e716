package com.valdazo.klyz.ui.product.bean;

/**
 * A coupon of the product page: type, value text, threshold text, whether it expired.
 */
public class GetCouponListBean {
    private int type;
    private String title;
    private String fullMoney;
    private boolean hasInvalid;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFullMoney(String fullMoney) {
        this.fullMoney = fullMoney;
    }

    public void setHasInvalid(boolean hasInvalid) {
        this.hasInvalid = hasInvalid;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public boolean isHasInvalid() {
        return hasInvalid;
    }
}
