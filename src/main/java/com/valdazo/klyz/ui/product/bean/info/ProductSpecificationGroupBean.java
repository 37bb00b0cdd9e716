package com.valdazo.klyz.ui.product.bean.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A spec template group (e.g. size) with its values, as goodsspectmpl/list returns it. */
public class ProductSpecificationGroupBean implements Serializable {
    private String id;
    private String specName;
    private List<String> goodsTypeIds = new ArrayList<>();
    private List<ProductSpecificationBean> specParams = new ArrayList<>();
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public List<String> getGoodsTypeIds() {
        return goodsTypeIds;
    }

    public List<ProductSpecificationBean> getSpecParams() {
        return specParams;
    }

    /** A group is chosen for the product when one of its values is. */
    public boolean isSel() {
        for (ProductSpecificationBean value : specParams) if (value.isSel()) return true;
        return false;
    }

    /** One value of a group; item type 1 is the "add" tile of the chip list, 2 a value. */
    public static class ProductSpecificationBean implements Serializable, MultiItemEntity {
        private String id;
        private String specParamName;
        private String goodsSpecTmplId;
        private boolean sel;
        private transient int itemType = 2;

        public ProductSpecificationBean() {
        }

        public ProductSpecificationBean(String specParamName) {
            this.specParamName = specParamName;
        }

        public ProductSpecificationBean(String specParamName, int itemType) {
            this.specParamName = specParamName;
            this.itemType = itemType;
        }

        public String getId() {
            return id;
        }

        public String getSpecParamName() {
            return specParamName;
        }

        public void setSpecParamName(String specParamName) {
            this.specParamName = specParamName;
        }

        public void setGoodsSpecTmplId(String goodsSpecTmplId) {
            this.goodsSpecTmplId = goodsSpecTmplId;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }

        @Override
        public int getItemType() {
            return itemType == 0 ? 2 : itemType;
        }
    }
}
