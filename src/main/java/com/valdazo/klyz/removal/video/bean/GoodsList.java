package com.valdazo.klyz.removal.video.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The anchor's goods (reply of getUserGoods): name, photo path and price range of each.
 */
public class GoodsList implements Serializable {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String goodsName;
        private String goodsPhoto;
        private double goodsPriceMin;
        private double goodsPriceMax;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPhoto() {
            return goodsPhoto;
        }

        public double getGoodsPriceMin() {
            return goodsPriceMin;
        }

        public double getGoodsPriceMax() {
            return goodsPriceMax;
        }
    }
}
