/*
 * Serializable row of a product price table that is also a multi-type list item. Price-like String
 * fields are read through getters that turn null or empty values into "0", so callers always get a
 * non-empty string. Commission rates and inventory have String setters that parse text, with an
 * empty string read as 0, next to plain numeric setters. isSel, curPrice and curInventoryNum hold
 * extra per-row state next to the fields above.
 */
package com.valdazo.klyz.ui.product.bean.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/*
 * 价格表数据模型
 * */
public class ProductAddPriceBean implements MultiItemEntity, Serializable {
    private String goodsId;// "商品id string
    private String id;//	 "规格id string
    private String specParamsIds;//	 "规格参数id集合,英文逗号分割 string
    private String inventoryName;//	"规格名称 string
    private String presentPrice;//	"现价 BigDecimal
    private String originalPrice;// "原价 BigDecimal
    private String costPrice;// "成本价 BigDecimal

    private double buyCommissionRate = 0;//"销售佣金比例 BigDecimal
    private double liveShareCommissionRate = 0;//"分享有销售佣金比例 BigDecimal
    private double relayShareCommissionRate = 0;//"分享无销售佣金比例  BigDecimal
    /**
     * Has only a double setter; nothing in this class compares buyCommissionRate against it.
     */
    private double minBuyCommissionRate = 0;

    private int inventoryNum = 0;//	"库存量 Integer
    private String integralDeductionAmount;//	"积分抵扣金额 BigDecimal

    private Object settlementPrice;//	"结算价 BigDecimal
    private Object weight;//	"重量(市斤) BigDecimal

    private int warnNum;//	Integer	"预警数
    private int saleNum;//	         规格销量

    /**
     * The constant 2 is how the BaseRecyclerViewAdapterHelper multi-item adapter tells this row
     * type apart, so another entity type in the same adapter needs a different value.
     */
    @Override
    public int getItemType() {
        return 2;
    }
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecParamsIds() {
        return specParamsIds;
    }

    public void setSpecParamsIds(String specParamsIds) {
        this.specParamsIds = specParamsIds;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    public String getPresentPrice() {
        // Only null and "" become "0"; a blank string such as " " or non-numeric text is returned
        // unchanged. The setter stores the raw value, so the getter can return something other
        // than what was set.
        if (presentPrice == null || presentPrice.length() == 0) return "0";
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getOriginalPrice() {
        // Same null-or-empty-to-"0" rule as getPresentPrice.
        if (originalPrice == null || originalPrice.length() == 0) return "0";
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getCostPrice() {
        // Same null-or-empty-to-"0" rule as getPresentPrice.
        if (costPrice == null || costPrice.length() == 0) return "0";
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }



    public double getBuyCommissionRate() {
        return buyCommissionRate;
    }

    public void setBuyCommissionRate(String buyCommissionRate) {
        // Example: "" gives 0.0 and "12.5" gives 12.5. Text such as "abc" throws
        // NumberFormatException, and a null argument throws NullPointerException at length().
        double vl = buyCommissionRate.length() == 0 ? 0 : Double.parseDouble(buyCommissionRate);
        this.setBuyCommissionRate(vl);
    }

    /**
     * Java picks this overload for numeric arguments; the String overload calls it after parsing.
     */
    public void setBuyCommissionRate(double buyCommissionRate) {
        this.buyCommissionRate = buyCommissionRate;
    }

    public double getLiveShareCommissionRate() {
        return liveShareCommissionRate;
    }

    public void setLiveShareCommissionRate(String liveShareCommissionRate) {
        double vl = liveShareCommissionRate.length() == 0 ? 0 : Double.parseDouble(liveShareCommissionRate);
        this.setLiveShareCommissionRate(vl);
    }

    public void setLiveShareCommissionRate(double liveShareCommissionRate) {
        this.liveShareCommissionRate = liveShareCommissionRate;
    }

    public double getRelayShareCommissionRate() {
        return relayShareCommissionRate;
    }

    public void setRelayShareCommissionRate(String relayShareCommissionRate) {
        double vl = relayShareCommissionRate.length() == 0 ? 0 : Double.parseDouble(relayShareCommissionRate);
        this.setRelayShareCommissionRate(vl);
    }

    public void setRelayShareCommissionRate(double relayShareCommissionRate) {
        this.relayShareCommissionRate = relayShareCommissionRate;
    }

    public int getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        // Integer.parseInt accepts only whole numbers: "10" gives 10 and "" gives 0, while "10.0"
        // throws NumberFormatException.
        int vl = inventoryNum.length() == 0 ? 0 : Integer.parseInt(inventoryNum);
        this.setInventoryNum(vl);
    }

    public void setInventoryNum(int inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getIntegralDeductionAmount() {
        // Returns "0" for null or an empty value, like the price getters.
        if (integralDeductionAmount == null || integralDeductionAmount.length() == 0)
            return "0";
        return integralDeductionAmount;
    }

    public void setIntegralDeductionAmount(String integralDeductionAmount) {
        this.integralDeductionAmount = integralDeductionAmount;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public Object getSettlementPrice() {
        return settlementPrice;
    }

    public void setSettlementPrice(Object settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public Object getWeight() {
        return weight;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }

    /**
     * Starts false; it is carried with the row and has no link to any server field.
     */
    private boolean isSel = false;
    public boolean isSel() {
        return isSel;
    }
    public void setSel(boolean sel) {
        isSel = sel;
    }
    public int getWarnNum() {
        return warnNum;
    }
    public void setWarnNum(int warnNum) {
        this.warnNum = warnNum;
    }

    /**
     * Unlike the commission rates, it has only a numeric setter and no String-parsing overload.
     */
    private double serviceRate = 0;// 服务费比例
    public double getServiceRate() {
        return serviceRate;
    }
    public void setServiceRate(double serviceRate) {
        this.serviceRate = serviceRate;
    }

    public double getMinBuyCommissionRate() {
        return minBuyCommissionRate;
    }

    public void setMinBuyCommissionRate(double minBuyCommissionRate) {
        this.minBuyCommissionRate = minBuyCommissionRate;
    }

    //-----自定义字段
    private String curPrice;// 当前价格
    /**
     * Separate from inventoryNum; neither setter updates the other.
     */
    private int curInventoryNum;// 当前库存数

    public void setCurPrice(String curPrice) {
        this.curPrice = curPrice;
    }
    public String getCurPrice() {
        return curPrice;
    }
    public int getCurInventoryNum() {
        return curInventoryNum;
    }
    public void setCurInventoryNum(int curInventoryNum) {
        this.curInventoryNum = curInventoryNum;
    }

}
