package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

/** Reply of selectGoodsInfoById: the goods, its specs (first spec -> second-spec items) and its parameters. */
public class ProductDetailGoodsInfo {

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

        /** 1 when the user has favourited the goods. */
        public int isFollow;
        private String id;
        private String sellerId;
        private String mySelf;
        private String goodsName;
        private String goodsDesc;
        private String goodsType;
        private String goodsStock;
        private String goodsPostage;
        private String goodsServiceStatus;
        private String goodsSpecOne;
        private String goodsSpecTwo;
        private String address;
        private String purchaseNum;
        private String goodsTotalSales;
        private String priceBlock;
        private String originalPriceBlock;
        private String startTimes;
        private String endTimes;
        private ImgBean goodsImg;
        private GoodsExplainBean goodsExplain;
        private List<StoreGoodsSpecInfosBean> storeGoodsSpecInfos;

        public String getId() {
            return id;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getMySelf() {
            return mySelf;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public String getGoodsPostage() {
            return goodsPostage;
        }

        public String getGoodsServiceStatus() {
            return goodsServiceStatus;
        }

        public String getGoodsSpecOne() {
            return goodsSpecOne;
        }

        public String getGoodsSpecTwo() {
            return goodsSpecTwo;
        }

        public String getAddress() {
            return address;
        }

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public String getGoodsTotalSales() {
            return goodsTotalSales;
        }

        public String getPriceBlock() {
            return priceBlock;
        }

        public String getOriginalPriceBlock() {
            return originalPriceBlock;
        }

        public String getStartTimes() {
            return startTimes;
        }

        public String getEndTimes() {
            return endTimes;
        }

        public ImgBean getGoodsImg() {
            return goodsImg;
        }

        public GoodsExplainBean getGoodsExplain() {
            return goodsExplain;
        }

        public List<StoreGoodsSpecInfosBean> getStoreGoodsSpecInfos() {
            return storeGoodsSpecInfos;
        }

        public static class ImgBean {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }

        /** The parameters sheet: each empty field hides its row. */
        public static class GoodsExplainBean {

            private String goodscolor;
            private String goodssizema;
            private String goodscomponent;
            private String goodstypeofmoney;
            private String goodstime;
            private String goodsseason;
            private String goodsconfigure;
            private String goodskg;
            private String goodssize;
            private String goodspower;
            private String goodsspecial;

            public String getGoodscolor() {
                return goodscolor;
            }

            public String getGoodssizema() {
                return goodssizema;
            }

            public String getGoodscomponent() {
                return goodscomponent;
            }

            public String getGoodstypeofmoney() {
                return goodstypeofmoney;
            }

            public String getGoodstime() {
                return goodstime;
            }

            public String getGoodsseason() {
                return goodsseason;
            }

            public String getGoodsconfigure() {
                return goodsconfigure;
            }

            public String getGoodskg() {
                return goodskg;
            }

            public String getGoodssize() {
                return goodssize;
            }

            public String getGoodspower() {
                return goodspower;
            }

            public String getGoodsspecial() {
                return goodsspecial;
            }
        }

        /** One value of the first spec with the items of its second spec. */
        public static class StoreGoodsSpecInfosBean {

            private String goodsName;
            private List<GoodsListBean> goodsList;

            public String getGoodsName() {
                return goodsName;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public static class GoodsListBean {

                private String id;
                private String sellerId;
                private String goodsSpecName;
                private String goodsSpecDesc;
                private String goodsSpecPrice;
                private String originalPrice;
                private String goodsSpecStock;
                private String contributionValue;
                private ImgBean goodsSpecImage;

                public String getId() {
                    return id;
                }

                public String getSellerId() {
                    return sellerId;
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

                public String getContributionValue() {
                    return contributionValue;
                }

                public ImgBean getGoodsSpecImage() {
                    return goodsSpecImage;
                }
            }
        }
    }
}
