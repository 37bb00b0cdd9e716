package com.valdazo.klyz.removal.shops.bean;

import java.util.List;

/** One of the seller's goods with its pictures, specs and explanation fields (qryGoodsInfoById / qryGoodsInfoTempById). */
public class GoodsDetailBean {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String id;
        private String goodsName;
        private String goodsDesc;
        private String goodsClass;
        private String goodsClassName;
        private String goodsIncome;
        private String goodsPostage;
        private String deliveryWay;
        private String goodsServiceStatus;
        private String goodsVideoUrl;
        private String goodsSpecOne;
        private String goodsSpecTwo;
        private String goodsAuditReasons;
        private ImgBean goodsImg;
        private List<ImgBean> goodsImgUrl;
        private List<ImgBean> goodsDescImgUrl;
        private GoodsExplainBean goodsExplain;
        private List<StoreGoodsSpecInfosBean> storeGoodsSpecInfos;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getGoodsClass() {
            return goodsClass;
        }

        public String getGoodsClassName() {
            return goodsClassName;
        }

        public String getGoodsIncome() {
            return goodsIncome;
        }

        public String getGoodsPostage() {
            return goodsPostage;
        }

        public String getDeliveryWay() {
            return deliveryWay;
        }

        public String getGoodsServiceStatus() {
            return goodsServiceStatus;
        }

        public String getGoodsVideoUrl() {
            return goodsVideoUrl;
        }

        public String getGoodsSpecOne() {
            return goodsSpecOne;
        }

        public String getGoodsSpecTwo() {
            return goodsSpecTwo;
        }

        public String getGoodsAuditReasons() {
            return goodsAuditReasons;
        }

        public ImgBean getGoodsImg() {
            return goodsImg;
        }

        public List<ImgBean> getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public List<ImgBean> getGoodsDescImgUrl() {
            return goodsDescImgUrl;
        }

        public GoodsExplainBean getGoodsExplain() {
            return goodsExplain;
        }

        public List<StoreGoodsSpecInfosBean> getStoreGoodsSpecInfos() {
            return storeGoodsSpecInfos;
        }

        public static class ImgBean {

            private String imgUrl;
            private String width;
            private String height;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }
        }

        public static class GoodsExplainBean {

            private String goodscolor;
            private String goodscomponent;
            private String goodsconfigure;
            private String goodskg;
            private String goodspower;
            private String goodsseason;
            private String goodssize;
            private String goodssizema;
            private String goodsspecial;
            private String goodstime;
            private String goodstypeofmoney;

            public String getGoodscolor() {
                return goodscolor;
            }

            public String getGoodscomponent() {
                return goodscomponent;
            }

            public String getGoodsconfigure() {
                return goodsconfigure;
            }

            public String getGoodskg() {
                return goodskg;
            }

            public String getGoodspower() {
                return goodspower;
            }

            public String getGoodsseason() {
                return goodsseason;
            }

            public String getGoodssize() {
                return goodssize;
            }

            public String getGoodssizema() {
                return goodssizema;
            }

            public String getGoodsspecial() {
                return goodsspecial;
            }

            public String getGoodstime() {
                return goodstime;
            }

            public String getGoodstypeofmoney() {
                return goodstypeofmoney;
            }
        }

        public static class StoreGoodsSpecInfosBean {

            private String id;
            private String goodsSpecName;
            private String goodsSpecDesc;
            private String goodsSpecPrice;
            private String originalPrice;
            private String goodsSpecStock;
            private String goodsIncome;
            private ImgBean goodsSpecImage;

            public String getId() {
                return id;
            }

            public String getGoodsSpecName() {
                return goodsSpecName;
            }

            public String getGoodsSpecDesc() {
                return goodsSpecDesc;
            }

            public String getGoodsSpecPrice() {
                return goodsSpecPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getGoodsSpecStock() {
                return goodsSpecStock;
            }

            public String getGoodsIncome() {
                return goodsIncome;
            }

            public ImgBean getGoodsSpecImage() {
                return goodsSpecImage;
            }
        }
    }
}
