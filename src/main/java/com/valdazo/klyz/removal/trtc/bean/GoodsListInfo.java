// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class GoodsListInfo implements Serializable {

    public static class ObjBean implements Serializable {
        private String name;
        private String goodsPrice;
        private String goodsCount;
        private String iconUrl;

        public String getName() {
            return name;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
