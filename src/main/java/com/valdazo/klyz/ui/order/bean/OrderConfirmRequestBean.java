/*
 * The request body for confirming an order: a numeric type plus a list of goods lines, each naming
 * an inventory entry and a quantity.
 */
package com.valdazo.klyz.ui.order.bean;

import java.util.List;

public class OrderConfirmRequestBean {

    /**
     * Defaults to 0 when not set; this class does not define what each value means.
     */
    private int type;
    private List<GoodsDTOSBean> goodsDTOS;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<GoodsDTOSBean> getGoodsDTOS() {
        return goodsDTOS;
    }

    public void setGoodsDTOS(List<GoodsDTOSBean> goodsDTOS) {
        this.goodsDTOS = goodsDTOS;
    }

    /**
     * One goods line of the request. goodsNum defaults to 0, and this class does not reject zero
     * or negative counts.
     */
    public static class GoodsDTOSBean {

        private String goodsInventoryId;
        private int goodsNum;

        public String getGoodsInventoryId() {
            return goodsInventoryId;
        }

        public void setGoodsInventoryId(String goodsInventoryId) {
            this.goodsInventoryId = goodsInventoryId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }
    }
}
