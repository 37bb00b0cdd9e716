/*
 * Models one spec of a goods item as received: its price strings, inventory name and IDs, plus the
 * list of spec parameters it offers. Alongside that data it keeps UI state: a check flag, the
 * chosen spec parameter ID and a list position. SpecParamsBean repeats the pattern for each
 * parameter, with its own check flag.
 */
package com.valdazo.klyz.ui.product.bean.yuncang;

import java.util.List;

public class ProductYunCangFortmatBean {

    /**
     * originalPrice String精确到分，数字保留两位小数
     * presentPrice String精确到分，数字保留两位小数
     * inventoryName String
     * id String
     * ID
     * goodsId String
     * 商品ID
     * specName String
     * 规格名
     * goodsId  商品ID
     * goodsSpecTmplId   分类ID
     * id    ID
     * specParamName   规格名
     */
    private String originalPrice;
    private String presentPrice;
    private String inventoryName;
    private String id;
    private String goodsId;
    private String specName;
    /**
     * There is no setter and no lazy creation, so getSpecParams returns null when the field was
     * never filled.
     */
    private List<SpecParamsBean> specParams;

    /**
     * Set from outside; nothing in this class ties it to an id in specParams.
     */
    private String selectSpecParamsId;

    public String getSelectSpecParamsId() {
        return selectSpecParamsId;
    }

    public void setSelectSpecParamsId(String selectSpecParamsId) {
        this.selectSpecParamsId = selectSpecParamsId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    private boolean check;

    public String getOriginalPrice() {
        return originalPrice;
    }


    public String getPresentPrice() {
        return presentPrice;
    }


    public String getInventoryName() {
        return inventoryName;
    }


    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * Starts at -1, which is not a valid list index, until setItemPosition is called.
     */
    private int itemPosition = -1;

    public String getGoodsId() {
        return goodsId;
    }


    public String getId() {
        return id;
    }


    public String getSpecName() {
        return specName;
    }


    public List<SpecParamsBean> getSpecParams() {
        return specParams;
    }


    /**
     * Its check flag is separate from the outer check; changing one does not change the other.
     */
    public static class SpecParamsBean {

        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * goodsId  商品ID
         * goodsSpecTmplId   分类ID
         * id    ID
         * specParamName   规格名
         */

        private String goodsId;
        private String goodsSpecTmplId;
        private String id;
        private String specParamName;

        public String getGoodsId() {
            return goodsId;
        }


        public String getGoodsSpecTmplId() {
            return goodsSpecTmplId;
        }

        public String getId() {
            return id;
        }


        public String getSpecParamName() {
            return specParamName;
        }


    }
}
