/*
 * Serializable spec group holding a name and its parameter list, which can be stored in either
 * specParams or goodsSpecParams. getGoodsSpecParams reads specParams first, then goodsSpecParams,
 * and otherwise creates and stores an empty goodsSpecParams list, so its result is never null.
 */
package com.valdazo.klyz.ui.product.bean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductAddGoodsSpecsBean implements Serializable {
    private String specName;// "规格名",
    private List<GoodsSpecParamsBean> specParams;//"规格参数组",
    public List<GoodsSpecParamsBean> getGoodsSpecParams() {
        // Example: when specParams is non-null, setGoodsSpecParams(list) has no effect on this
        // getter's result, because specParams is checked first.
        if(specParams!=null)return specParams;
        if(goodsSpecParams!=null)return goodsSpecParams;
        return goodsSpecParams=new ArrayList<>();
    }
    public void setGoodsSpecParams(List<GoodsSpecParamsBean> goodsSpecParams) {
        this.goodsSpecParams = goodsSpecParams;
    }
    private List<GoodsSpecParamsBean> goodsSpecParams;


    public String getSpecName() {
        return specName;
    }
    public void setSpecName(String specName) {
        this.specName = specName;
    }
    /**
     * Unlike getGoodsSpecParams, this returns null when the field is unset.
     */
    public List<GoodsSpecParamsBean> getSpecParams() {
        return specParams;
    }
    public void setSpecParams(List<GoodsSpecParamsBean> specParams) {
        this.specParams = specParams;
    }


    public static class GoodsSpecParamsBean implements Serializable{
        private String specParamName;//		规格参数名 string
        public String getSpecParamName() {
            return specParamName;
        }
        public void setSpecParamName(String specParamName) {
            this.specParamName = specParamName;
        }
    }

}
