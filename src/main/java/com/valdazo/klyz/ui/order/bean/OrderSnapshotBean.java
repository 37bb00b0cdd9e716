/*
 * Adds the shop's name and logo to the inherited product and inventory data. Both are read-only,
 * with getters but no setters.
 */
package com.valdazo.klyz.ui.order.bean;

public class OrderSnapshotBean extends OrderProductDetailYunCangBean {



    /**
     * shopName : 测试店铺
     */

    private String shopName;
    private String shopLogo;

    public String getShopName() {
        return shopName;
    }


    public String getShopLogo() {
        return shopLogo;
    }

}
