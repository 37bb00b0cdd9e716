// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.shelves.bean;

import java.io.Serializable;
import java.util.List;

public class GuiGeInfoBean implements Serializable {
    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String buyCommissionRate;
        private String costPrice;
        private String id;
        private String integralDeductionAmount;
        private String inputNewPrice;
        private String livePrice;
        private String liveShareCommissionRate;
        private String originalPrice;
        private String presentPrice;
        private String relayShareCommissionRate;
        private String inventoryName;

        public String getBuyCommissionRate() {
            return buyCommissionRate;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getId() {
            return id;
        }

        public String getIntegralDeductionAmount() {
            return integralDeductionAmount;
        }

        public String getInputNewPrice() {
            return inputNewPrice;
        }

        public void setInputNewPrice(String inputNewPrice) {
            this.inputNewPrice = inputNewPrice;
        }

        public String getLivePrice() {
            return livePrice;
        }

        public String getLiveShareCommissionRate() {
            return liveShareCommissionRate;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getRelayShareCommissionRate() {
            return relayShareCommissionRate;
        }

        public String getInventoryName() {
            return inventoryName;
        }
    }
}
