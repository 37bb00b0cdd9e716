package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

/** Reply of qryGoodsInfoImg: the goods' banner, an optional video ("vidroUrl") and its pictures. */
public class ProductDetailLunboInfo {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String vidroUrl;
        private List<ImgListBean> imgList;

        public String getVidroUrl() {
            return vidroUrl;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public static class ImgListBean {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
