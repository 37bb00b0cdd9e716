/*
 * Holds one home-page response: a shop id, an int type code and one section object per block, with
 * each section wrapping its items in a list called objects. Callers read a section and then its
 * list. Every section getter except getRecommendGoods replaces a null field with an empty
 * instance, so a chain such as getBanners().getObjects() gives an empty list instead of a null
 * when the data lacked that block. Two defaulting styles are mixed: some getters store the new
 * instance so later calls return the same object, while others build a fresh one per call and
 * leave the field null.
 */
package com.valdazo.klyz.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The field names match the keys in the doc comment below; only shopId, recommendGoods and type
 * have setters, and the other sections are exposed through getters alone.
 */
public class HomeBean {
    /**
     * shopId :
     * activities : {}
     * backgroundImg : {}
     * liveList : {}
     * banners : {}
     * eyes : {}
     * hotGoods : {}
     * hotVideo : {}
     * memberBenefits : {}
     * recommendGoods : {}
     * shopInfo : {}
     * tabs : {}
     * type : 0
     */

    private String shopId;
    /*营销活动*/
    private HomeTopActivitiesBean activities;
    /*背景图*/
    private HomeTopBackgroundImgBean backgroundImg;
    /*直播信息*/
    private HomeTopLiveListBean liveList;
    /*banner*/
    private HomeTopBannersBean banners;
    /*大眼睛*/
    private HomeTopEyesBean eyes;
    /*热卖单品*/
    private HomeTopHotBean hotGoods;
    /*热销视频*/
    private HomeTopHotVideoBean hotVideo;
    /*会员专享*/
    private HomeTopMemberBenefitsBean memberBenefits;
    /*更多推荐*/
    private RecommendGoodsBean recommendGoods;
    /*店铺信息*/
    private HomeTopShopInfoBean shopInfo;
    private TabsBean tabs;
    /**
     * When the data omits it, this stays at the int default 0, which is the value the doc comment
     * shows.
     */
    private int type;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * While the field is null this returns a new empty HomeTopActivitiesBean on each call without
     * storing it, so two calls give different objects and nothing added to the returned one is
     * kept here.
     */
    public HomeTopActivitiesBean getActivities() {
        return activities==null?new HomeTopActivitiesBean():activities;
    }

    /**
     * Uses the same non-storing default as getActivities: a null field yields a throwaway empty
     * instance each time.
     */
    public HomeTopBackgroundImgBean getBackgroundImg() {
        return backgroundImg==null?new HomeTopBackgroundImgBean():backgroundImg;
    }

    /**
     * Unlike getActivities, the empty default is assigned to the field, so from the first call on
     * every call returns the same instance and changes to it persist.
     */
    public HomeTopLiveListBean getLiveList() {
        if (liveList == null){
            liveList = new HomeTopLiveListBean();
        }
        return liveList;
    }

    /**
     * Also stores its default; banners, eyes, hotGoods, shopInfo and tabs all follow this caching
     * pattern.
     */
    public HomeTopBannersBean getBanners() {
        if (banners==null){
            banners = new HomeTopBannersBean();
        }
        return banners;
    }

    public HomeTopEyesBean getEyes() {
        if (eyes==null){
            eyes = new HomeTopEyesBean();
        }
        return eyes;
    }

    public HomeTopHotBean getHotGoods() {
        if (hotGoods==null){
            hotGoods = new HomeTopHotBean();
        }
        return hotGoods;
    }

    /**
     * hotVideo and memberBenefits use the non-storing default, like activities and backgroundImg.
     */
    public HomeTopHotVideoBean getHotVideo() {
        return hotVideo==null?new HomeTopHotVideoBean():hotVideo;
    }

    public HomeTopMemberBenefitsBean getMemberBenefits() {
        return memberBenefits==null?new HomeTopMemberBenefitsBean():memberBenefits;
    }

    /**
     * This is the only section getter with no null default: it returns null when the data had no
     * recommendGoods and setRecommendGoods was never called, so callers must check before calling
     * getObjects.
     */
    public RecommendGoodsBean getRecommendGoods() {
        return recommendGoods;
    }

    public void setRecommendGoods(RecommendGoodsBean recommendGoods) {
        this.recommendGoods = recommendGoods;
    }

    public HomeTopShopInfoBean getShopInfo() {
        if (shopInfo == null){
            shopInfo = new HomeTopShopInfoBean();
        }
        return shopInfo;
    }

    public TabsBean getTabs() {
        if (tabs==null){
            tabs = new TabsBean();
        }
        return tabs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Describes the tab block as display settings (background image, show-more and show-type
     * strings, per-platform targets, title, type) plus its list of HomeTopSortRecommendBean items.
     * It shares every header field with RecommendGoodsBean and differs in the item type and in
     * defaulting its list.
     */
    public static class TabsBean {
        /**
         * backgroundImage :
         * rowCounts : null
         * showMore :
         * showType :
         * targetAndroid :
         * targetIOS :
         * title :
         * type : 0
         */

        private String backgroundImage;
        /**
         * Typed as Object, so whatever the data held here (the doc comment shows null) has no
         * fixed type, and a reader has to check it with instanceof before use.
         */
        private Object rowCounts;
        private String showMore;
        private String showType;
        private String targetAndroid;
        private String targetIOS;
        private String title;
        private int type;
        private List<HomeTopSortRecommendBean> objects;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public Object getRowCounts() {
            return rowCounts;
        }

        public void setRowCounts(Object rowCounts) {
            this.rowCounts = rowCounts;
        }

        public String getShowMore() {
            return showMore;
        }

        public void setShowMore(String showMore) {
            this.showMore = showMore;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getTargetAndroid() {
            return targetAndroid;
        }

        public void setTargetAndroid(String targetAndroid) {
            this.targetAndroid = targetAndroid;
        }

        public String getTargetIOS() {
            return targetIOS;
        }

        public void setTargetIOS(String targetIOS) {
            this.targetIOS = targetIOS;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Lazily creates and stores an empty ArrayList, so the result is never null; after
         * setObjects(null), the next call installs a new empty list.
         */
        public List<HomeTopSortRecommendBean> getObjects() {
            if (objects==null){
                objects = new ArrayList<>();
            }
            return objects;
        }

        /**
         * Stores the caller's list reference as given, so later getObjects calls return that same
         * list.
         */
        public void setObjects(List<HomeTopSortRecommendBean> objects) {
            this.objects = objects;
        }


    }

    /**
     * Has the same header fields as TabsBean but holds RecommendGoodsItemBean entries; unlike
     * TabsBean, nothing here supplies defaults.
     */
    public static class RecommendGoodsBean {
        /**
         * backgroundImage :
         * rowCounts : null
         * showMore :
         * showType :
         * targetAndroid :
         * targetIOS :
         * title :
         * type : 0
         * objects : []
         */

        private String backgroundImage;
        private Object rowCounts;
        private String showMore;
        private String showType;
        private String targetAndroid;
        private String targetIOS;
        private String title;
        private int type;
        private List<RecommendGoodsItemBean> objects;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public Object getRowCounts() {
            return rowCounts;
        }

        public void setRowCounts(Object rowCounts) {
            this.rowCounts = rowCounts;
        }

        public String getShowMore() {
            return showMore;
        }

        public void setShowMore(String showMore) {
            this.showMore = showMore;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getTargetAndroid() {
            return targetAndroid;
        }

        public void setTargetAndroid(String targetAndroid) {
            this.targetAndroid = targetAndroid;
        }

        public String getTargetIOS() {
            return targetIOS;
        }

        public void setTargetIOS(String targetIOS) {
            this.targetIOS = targetIOS;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the field as is, so it is null when unset; compare TabsBean.getObjects, which
         * never returns null.
         */
        public List<RecommendGoodsItemBean> getObjects() {
            return objects;
        }

        public void setObjects(List<RecommendGoodsItemBean> objects) {
            this.objects = objects;
        }

        /**
         * One recommended goods entry: prices, discount, stock, sold count and start and end times
         * are all kept as strings, so any arithmetic or comparison needs parsing by the caller,
         * and icon points to a HomeJumpItemBean.
         */
        public static class RecommendGoodsItemBean {
            /**
             * currentPrice :
             * dataType : null
             * discount :
             * endTime :
             * icon : {}
             * limit : null
             * originPrice :
             * soldSum :
             * startTime :
             * status :
             * stock :
             * subscribe : null
             */

            private String currentPrice;
            /**
             * dataType, limit and subscribe are Object fields shown as null in the doc comment, so
             * their runtime type is open and must be checked before a cast.
             */
            private Object dataType;
            private String discount;
            private String endTime;
            private HomeJumpItemBean icon;
            private Object limit;
            private String originPrice;
            private String soldSum;
            private String startTime;
            private String status;
            private String stock;
            private Object subscribe;

            public String getCurrentPrice() {
                return currentPrice;
            }

            public void setCurrentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
            }

            public Object getDataType() {
                return dataType;
            }

            public void setDataType(Object dataType) {
                this.dataType = dataType;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * May return null, whereas HomeTopActivitiesBean.ObjectsBean.getIcon and
             * HomeLiveGoodsItemBean.getIcon substitute an empty HomeJumpItemBean.
             */
            public HomeJumpItemBean getIcon() {
                return icon;
            }

            public void setIcon(HomeJumpItemBean icon) {
                this.icon = icon;
            }

            public Object getLimit() {
                return limit;
            }

            public void setLimit(Object limit) {
                this.limit = limit;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(String originPrice) {
                this.originPrice = originPrice;
            }

            public String getSoldSum() {
                return soldSum;
            }

            public void setSoldSum(String soldSum) {
                this.soldSum = soldSum;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public Object getSubscribe() {
                return subscribe;
            }

            public void setSubscribe(Object subscribe) {
                this.subscribe = subscribe;
            }

        }
    }
}
