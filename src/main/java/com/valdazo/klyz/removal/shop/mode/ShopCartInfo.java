package com.valdazo.klyz.removal.shop.mode;

import java.io.Serializable;
import java.util.List;

public class ShopCartInfo {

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

    public static class ObjBean implements Serializable {

        private List<ListBean> list;
        private int goodsSum;

        public List<ListBean> getList() {
            return list;
        }

        public int getGoodsSum() {
            return goodsSum;
        }

        public static class ListBean implements Serializable {

            private String sellerId;
            private String sellerName;
            private String sellerPhone;
            private String sellerLogo;
            private String sellerDetailAddress;
            private String isSelf;
            private double longitude;
            private double latitude;
            private int prisongMode;
            private String remarks;
            private int count;
            private double totalPrice;
            private double totalMonry;
            private boolean choose;
            private List<GoodsCardListVOListBean> goodsCardListVOList;

            public String getSellerId() {
                return sellerId;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public String getSellerName() {
                return sellerName;
            }

            public void setSellerName(String sellerName) {
                this.sellerName = sellerName;
            }

            public String getSellerPhone() {
                return sellerPhone;
            }

            public void setSellerPhone(String sellerPhone) {
                this.sellerPhone = sellerPhone;
            }

            public String getSellerLogo() {
                return sellerLogo;
            }

            public void setSellerLogo(String sellerLogo) {
                this.sellerLogo = sellerLogo;
            }

            public String getSellerDetailAddress() {
                return sellerDetailAddress;
            }

            public void setSellerDetailAddress(String sellerDetailAddress) {
                this.sellerDetailAddress = sellerDetailAddress;
            }

            public String getIsSelf() {
                return isSelf;
            }

            public void setIsSelf(String isSelf) {
                this.isSelf = isSelf;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public int getPrisongMode() {
                return prisongMode;
            }

            /** Delivery mode chosen in the order confirmation (PeisongModeDialog). */
            public void setPrisongMode(int prisongMode) {
                this.prisongMode = prisongMode;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public double getTotalMonry() {
                return totalMonry;
            }

            public void setTotalMonry(double totalMonry) {
                this.totalMonry = totalMonry;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public List<GoodsCardListVOListBean> getGoodsCardListVOList() {
                return goodsCardListVOList;
            }

            public void setGoodsCardListVOList(List<GoodsCardListVOListBean> goodsCardListVOList) {
                this.goodsCardListVOList = goodsCardListVOList;
            }

            public static class GoodsCardListVOListBean implements Serializable {

                private String id;
                private String goodsId;
                private String goodsSpeId;
                private String goodsName;
                private String goodsSpeName;
                private GoodsSpeUrlBean goodsSpeUrl;
                private String goodsSpePrice;
                private String goodsPostage;
                private int goodsSpeNum;
                private boolean choose;

                public String getId() {
                    return id;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsSpeId() {
                    return goodsSpeId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsSpeName() {
                    return goodsSpeName;
                }

                public GoodsSpeUrlBean getGoodsSpeUrl() {
                    return goodsSpeUrl;
                }

                public static class GoodsSpeUrlBean implements Serializable {

                    private String imgUrl;

                    public String getImgUrl() {
                        return imgUrl;
                    }
                }

                public String getGoodsSpePrice() {
                    return goodsSpePrice;
                }

                public String getGoodsPostage() {
                    return goodsPostage;
                }

                public int getGoodsSpeNum() {
                    return goodsSpeNum;
                }

                public void setGoodsSpeNum(int goodsSpeNum) {
                    this.goodsSpeNum = goodsSpeNum;
                }

                public boolean isChoose() {
                    return choose;
                }

                public void setChoose(boolean choose) {
                    this.choose = choose;
                }

            }

        }

    }

}
