package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

/** Reply of qryGoodsInfoDescImg: the goods' description pictures. */
public class ProductDetailImageInfo {

    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
