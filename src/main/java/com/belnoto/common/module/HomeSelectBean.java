/*
 * Holds a shop id and a type string, "1" or "2", exposed as a boolean: getType is true for
 * anything but "2", a null type included.
 */
package com.belnoto.common.module;

public class HomeSelectBean {
    private String shopId;
    private String type = "1";

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean getType() {
        return !"2".equals("" + type);
    }

    public void setType(boolean type) {
        if (type)
            this.type = "1";
        else
            this.type = "2";
    }
}
