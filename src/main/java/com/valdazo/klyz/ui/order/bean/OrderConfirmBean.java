/*
 * Carries the data for an order confirmation screen: order-wide totals and deductions, the
 * shipping address, a token, and a list of per-shop groups. Each shop group has its own amounts,
 * coupon, remark and the products being bought, so the data nests as order, then shop, then
 * product line. Money values are kept as strings, and a few as Object, exactly as they were
 * filled, so any arithmetic needs parsing first. List getters return the stored list itself, so
 * edits made through it change this bean.
 */
package com.valdazo.klyz.ui.order.bean;

import com.valdazo.klyz.ui.address.bean.ShippingAddressBean;

import java.util.List;

public class OrderConfirmBean {

    /**
     * The goods count is held as text and must be parsed before it is compared or added.
     */
    private String countGoodsNum;
    /**
     * This order-wide deduction is stored as given; this class does not derive it from the coupon
     * and score parts below.
     */
    private String deductionAmount;
    private String payAmount;
    /**
     * Declared as Object, so its runtime type depends on how it was filled. Check the type before
     * formatting or summing it.
     */
    private Object postageAmount;
    /**
     * There is a getter but no setter, so this field cannot be set through the public methods and
     * stays null unless filled some other way.
     */
    private ShippingAddressBean.ObjBean shippingAddressVO;
    private String totalAmount;
    private String deductionCouponAmount;
    private String deductionScoreAmount;
    /**
     * Holds one entry per shop in the order, and is null if never set.
     */
    private List<ListBean> list;

    /**
     * An opaque token carried with the confirmation data; this class only stores and returns it.
     */
    private String orderToken;

    public String getCountGoodsNum() {
        return countGoodsNum;
    }

    public void setCountGoodsNum(String countGoodsNum) {
        this.countGoodsNum = countGoodsNum;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public String getDeductionCouponAmount() {
        return deductionCouponAmount;
    }

    public void setDeductionCouponAmount(String deductionCouponAmount) {
        this.deductionCouponAmount = deductionCouponAmount;
    }

    public String getDeductionScoreAmount() {
        return deductionScoreAmount;
    }

    public void setDeductionScoreAmount(String deductionScoreAmount) {
        this.deductionScoreAmount = deductionScoreAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public Object getPostageAmount() {
        return postageAmount;
    }

    public void setPostageAmount(Object postageAmount) {
        this.postageAmount = postageAmount;
    }

    public ShippingAddressBean.ObjBean getShippingAddressVO() {
        return shippingAddressVO;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * One shop's part of the order: its id, name and icon, its own totals and deductions, the
     * coupon chosen for it, a buyer remark, and the product lines from that shop.
     */
    public static class ListBean {

        /**
         * Typed as Object even though the coupon id beside it is a String, so check its runtime
         * type before use.
         */
        private Object couponAmount;
        private String couponId;
        private String deductionAmount;
        private String deductionCouponAmount;
        /**
         * This is an Object here, while the order-wide score deduction is a String, so values
         * cannot move between the two levels without conversion.
         */
        private Object deductionScoreAmount;
        private String payAmount;
        /**
         * Per-shop postage is a String, whereas the order-wide postage is an Object.
         */
        private String postageAmount;
        private String shopIcon;
        private String shopId;
        private String shopName;
        private String totalAmount;
        /**
         * The product lines bought from this shop, each carrying its own coupon and score figures.
         */
        private List<ProPreOrderVOSBean> proPreOrderVOS;
        /**
         * A free-text note for this shop, changed only through the setter below.
         */
        private String remark;

        public String getRemark() {

            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(Object couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getDeductionAmount() {
            return deductionAmount;
        }

        public void setDeductionAmount(String deductionAmount) {
            this.deductionAmount = deductionAmount;
        }

        public String getDeductionCouponAmount() {
            return deductionCouponAmount;
        }

        public void setDeductionCouponAmount(String deductionCouponAmount) {
            this.deductionCouponAmount = deductionCouponAmount;
        }

        public Object getDeductionScoreAmount() {
            return deductionScoreAmount;
        }

        public void setDeductionScoreAmount(Object deductionScoreAmount) {
            this.deductionScoreAmount = deductionScoreAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getPostageAmount() {
            return postageAmount;
        }

        public void setPostageAmount(String postageAmount) {
            this.postageAmount = postageAmount;
        }


        public String getShopIcon() {
            return shopIcon;
        }

        public void setShopIcon(String shopIcon) {
            this.shopIcon = shopIcon;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<ProPreOrderVOSBean> getProPreOrderVOS() {
            return proPreOrderVOS;
        }

        public void setProPreOrderVOS(List<ProPreOrderVOSBean> proPreOrderVOS) {
            this.proPreOrderVOS = proPreOrderVOS;
        }

        /**
         * One product line: its source id, title, image and spec text, unit price, quantity and
         * line total, plus the coupon and score applied to it.
         */
        public static class ProPreOrderVOSBean {

            private String couponAmount;
            private String couponId;
            /**
             * The score and its money value are separate strings, and nothing here converts one
             * into the other.
             */
            private String score;
            private String scoreAmount;
            /**
             * Read-only through the public methods, since there is a getter but no setter.
             */
            private String sourceId;
            private String goodsTitle;
            private String imgUrl;
            /**
             * The quantity is the only int field. The line total is not computed here: for
             * example, proPrice "9.90" with payNumber 3 is kept beside whatever totalAmount was
             * filled in.
             */
            private int payNumber;
            private String proPrice;
            private String totalAmount;
            /**
             * The specification text for the chosen variant, shown as given.
             */
            private String spec;

            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getSourceId() {
                return sourceId;
            }



            public String getGoodsTitle() {
                return goodsTitle;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getPayNumber() {
                return payNumber;
            }

            public void setPayNumber(int payNumber) {
                this.payNumber = payNumber;
            }

            public String getProPrice() {
                return proPrice;
            }

            public void setProPrice(String proPrice) {
                this.proPrice = proPrice;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getScoreAmount() {
                return scoreAmount;
            }

            public void setScoreAmount(String scoreAmount) {
                this.scoreAmount = scoreAmount;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
