/*
 * Serializable holder for a product being created or edited. It holds media lists, spec and
 * price-table lists, listing option flags and flat product fields. Every list getter creates and
 * stores an empty ArrayList when its field is null, so a read never returns null and items added
 * to the returned list remain in the bean. Setters store the given reference as-is, including
 * null. Scalar fields have plain accessors with no validation. Many price and rate fields are
 * typed Object, so their runtime type depends on whatever value was set.
 */
package com.valdazo.klyz.ui.product.bean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description JSON数据模型类
 */
public class ProductAddBean implements Serializable {


    /**
     * 1.组装过程中的必用数据
     */
    //1.1视频
    private String videoUrl;
    //1.2主图
    private List<ProductAddGoodsImgsBean> mainList;
    /**
     * Example: after setMainList(null), getMainList().add(img) puts img into a new list that is
     * now kept in the field, and a second call returns that same list.
     */
    public List<ProductAddGoodsImgsBean> getMainList() {
        return mainList==null?mainList=new ArrayList<>():mainList;
    }
    /**
     * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up in this bean.
     */
    public void setMainList(List<ProductAddGoodsImgsBean> mainList) {
        this.mainList = mainList;
    }
    //1.3商品视频
    private List<ProductAddGoodsImgsBean > videoList;
    public List<ProductAddGoodsImgsBean > getVideoList() {
        return videoList==null?videoList=new ArrayList<>():videoList;
    }
    public void setVideoList(List<ProductAddGoodsImgsBean > videoList) {
        this.videoList = videoList;
    }
    //1.4轮播图
    private List<ProductAddGoodsImgsBean> photoList;
    public List<ProductAddGoodsImgsBean> getPhotoList() {
        return photoList==null?photoList=new ArrayList<>():photoList;
    }
    public void setPhotoList(List<ProductAddGoodsImgsBean> photoList) {
        this.photoList = photoList;
    }
    //1.5商品详情
    private List<ProductAddGoodsImgsBean> detailsList;
    public List<ProductAddGoodsImgsBean> getDetailsList() {
        return detailsList==null?detailsList=new ArrayList<>():detailsList;
    }
    public void setDetailsList(List<ProductAddGoodsImgsBean> detailsList) {
        this.detailsList = detailsList;
    }

    //1.6商品规格
    private List<ProductAddGoodsSpecsBean> goodsSpecs;
    /**
     * Each group's parameter list is read through ProductAddGoodsSpecsBean.getGoodsSpecParams,
     * which prefers that group's specParams field.
     */
    public List<ProductAddGoodsSpecsBean> getGoodsSpecs() {
        return goodsSpecs==null?goodsSpecs=new ArrayList<>():goodsSpecs;
    }
    public void setGoodsSpecs(List<ProductAddGoodsSpecsBean> goodsSpecs) {
        this.goodsSpecs = goodsSpecs;
    }
    //1.7商品价格表
    private List<ProductAddPriceBean> goodsInventorys;
    /**
     * Rows of ProductAddPriceBean; nothing here checks that the rows match the groups in
     * goodsSpecs.
     */
    public List<ProductAddPriceBean> getGoodsInventorys() {
        return goodsInventorys==null?goodsInventorys=new ArrayList<>():goodsInventorys;
    }
    public void setGoodsInventorys(List<ProductAddPriceBean> goodsInventorys) {
        this.goodsInventorys = goodsInventorys;
    }
    //1.8筛选过的各个集合容器
    private List<ProductAddGoodsImgsBean> goodsImgs;
    /**
     * Filled only through its own setter or getter; the bean does not merge mainList, videoList,
     * photoList or detailsList into it.
     */
    public List<ProductAddGoodsImgsBean> getGoodsImgs() {
        return goodsImgs==null?goodsImgs=new ArrayList<>():goodsImgs;
    }
    public void setGoodsImgs(List<ProductAddGoodsImgsBean> goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    /**
     * No format check; any string, including null, is stored.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    public String getVideoUrl() {
        return videoUrl;
    }

    //--------------------------
    private List<String> goodsServices;
    private int putawayAuto = 0;// 0 自动上架 1 手动
    /**
     * Service ids as one String, whereas ProductAddServiceBean carries one id per service; any
     * joining is done outside this class.
     */
    private String goodsServiceIds;

    public String getGoodsServiceIds() {
        return goodsServiceIds;
    }

    public void setGoodsServiceIds(String goodsServiceIds) {
        this.goodsServiceIds = goodsServiceIds;
    }

    /**
     * Plain int flags defaulting to 0; the setters accept any int and do not limit values to 0 or
     * 1.
     */
    private int supportCoupon = 0;
    private int supportIntegral = 0;
    public int getPutawayAuto() {
        return putawayAuto;
    }

    public void setPutawayAuto(int putawayAuto) {
        this.putawayAuto = putawayAuto;
    }

    public int getSupportCoupon() {
        return supportCoupon;
    }

    public void setSupportCoupon(int supportCoupon) {
        this.supportCoupon = supportCoupon;
    }

    public int getSupportIntegral() {
        return supportIntegral;
    }

    public void setSupportIntegral(int supportIntegral) {
        this.supportIntegral = supportIntegral;
    }
//-------------------------------

    private String title;
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    private String typeId;
    public String getTypeId() {
        return typeId;
    }
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
    /**
     * Separate from supportCoupon; neither setter updates the other.
     */
    private String couponId;
    public String getCouponId() {
        return couponId;
    }
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
    /**
     * Set on its own; it is not derived from the first entry of mainList.
     */
    private String cover;
    public String getCover() {
        return cover;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    private String expandTypeId;
    public String getExpandTypeId() {
        return expandTypeId;
    }
    public void setExpandTypeId(String expandTypeId) {
        this.expandTypeId = expandTypeId;
    }
    private String freightTemplateId;
    public String getFreightTemplateId() {
        return freightTemplateId;
    }
    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }
    private String goodsRemark;
    public String getGoodsRemark() {
        return goodsRemark;
    }
    public void setGoodsRemark(String goodsRemark) {
        this.goodsRemark = goodsRemark;
    }
    private String label;
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    private String subhead;
    public String getSubhead() {
        return subhead;
    }
    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }
    private String auditRemark;
    public String getAuditRemark() {
        return auditRemark;
    }
    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
    /**
     * Java int default 0, so an auditState that was never set reads the same as one set to 0.
     */
    private int auditState;
    public int getAuditState() {
        return auditState;
    }
    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }
    /**
     * Typed Object, so the getter may return a String, a Number or null depending on what was set,
     * and callers must check the type before doing arithmetic; the same holds for the other Object
     * fields below.
     */
    private Object buyCommissionRate;
    public Object getBuyCommissionRate() {
        return buyCommissionRate;
    }
    public void setBuyCommissionRate(Object buyCommissionRate) {
        this.buyCommissionRate = buyCommissionRate;
    }
    private Object cloudWarehouse;
    public Object getCloudWarehouse() {
        return cloudWarehouse;
    }
    public void setCloudWarehouse(Object cloudWarehouse) {
        this.cloudWarehouse = cloudWarehouse;
    }
    private Object costPrice;
    public Object getCostPrice() {
        return costPrice;
    }
    public void setCostPrice(Object costPrice) {
        this.costPrice = costPrice;
    }
    private Object currentPrice;
    public Object getCurrentPrice() {
        return currentPrice;
    }
    public void setCurrentPrice(Object currentPrice) {
        this.currentPrice = currentPrice;
    }
    private Object freightPrice;
    public Object getFreightPrice() {
        return freightPrice;
    }
    public void setFreightPrice(Object freightPrice) {
        this.freightPrice = freightPrice;
    }
    private Object freightType;
    public Object getFreightType() {
        return freightType;
    }
    public void setFreightType(Object freightType) {
        this.freightType = freightType;
    }
    private String goodsBasicMD5;
    public String getGoodsBasicMD5() {
        return goodsBasicMD5;
    }
    public void setGoodsBasicMD5(String goodsBasicMD5) {
        this.goodsBasicMD5 = goodsBasicMD5;
    }
    private String id;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    private Object livePrice;
    public Object getLivePrice() {
        return livePrice;
    }
    public void setLivePrice(Object livePrice) {
        this.livePrice = livePrice;
    }
    private Object liveShareCommissionRate;
    public Object getLiveShareCommissionRate() {
        return liveShareCommissionRate;
    }
    public void setLiveShareCommissionRate(Object liveShareCommissionRate) {
        this.liveShareCommissionRate = liveShareCommissionRate;
    }
    /**
     * Held as String, unlike the Object-typed prices. Unlike the getters in ProductAddPriceBean,
     * getMaxPrice and getMinPrice apply no "0" default for null or empty values.
     */
    private String maxPrice;
    public String getMaxPrice() {
        return maxPrice;
    }
    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
    private String minPrice;
    public String getMinPrice() {
        return minPrice;
    }
    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }
    private Object originalPrice;
    public Object getOriginalPrice() {
        return originalPrice;
    }
    public void setOriginalPrice(Object originalPrice) {
        this.originalPrice = originalPrice;
    }
    private Object putawayTime;
    public Object getPutawayTime() {
        return putawayTime;
    }
    public void setPutawayTime(Object putawayTime) {
        this.putawayTime = putawayTime;
    }
    private Object salesVolume;
    public Object getSalesVolume() {
        return salesVolume;
    }
    public void setSalesVolume(Object salesVolume) {
        this.salesVolume = salesVolume;
    }
    private String shopId;
    public String getShopId() {
        return shopId;
    }
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
    private Object shopSimpleInfo;
    private Object soldOutTime;
    public Object getSoldOutTime() {
        return soldOutTime;
    }
    public void setSoldOutTime(Object soldOutTime) {
        this.soldOutTime = soldOutTime;
    }
    /**
     * Defaults to 0 like auditState, so an unset state is indistinguishable from a real 0.
     */
    private int state;
    public int getState() {
        return state;
    }
    public void setState(int state) {
        this.state = state;
    }
    private Object supportDistribution;
    public Object getSupportDistribution() {
        return supportDistribution;
    }
    public void setSupportDistribution(Object supportDistribution) {
        this.supportDistribution = supportDistribution;
    }
    private String typeName;
    public String getTypeName() {
        return typeName;
    }
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
    private Object minOriginalPrice;//最低划线价
    private Object maxOriginalPrice;//最高划线价

    private String evaluateNum;//累计评价数量
    private String goodEvaluateRate;//好评率

}
