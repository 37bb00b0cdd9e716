package com.valdazo.klyz.ui.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Couriers under one initial letter.
 */
public class SellerExpressListBean {
    private String pyFirst;
    private List<ShipperVOSBean> shipperVOS;

    public String getPyFirst() {
        return pyFirst;
    }

    public List<ShipperVOSBean> getShipperVOS() {
        return shipperVOS;
    }

    public static class ShipperVOSBean implements Serializable {
        private String shipperCode;
        private String shipperName;

        public String getShipperCode() {
            return shipperCode;
        }

        public String getShipperName() {
            return shipperName;
        }
    }
}
