/*
 * Turns the user's choices among specification groups and their values into the inventory and spec
 * lists of a ProductAddBean. save runs both builders, and each clears its target list in pab
 * before refilling it. Only groups and values whose isSel flag is set take part.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.product.bean.info.ProductAddBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddGoodsSpecsBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.valdazo.klyz.ui.product.contract.ProductSpecificationSelContract;

import java.util.ArrayList;
import java.util.List;

public class ProductSpecificationSelPresenter
        extends BasePresenter<ProductSpecificationSelContract.IView>
                implements ProductSpecificationSelContract.IPresenter {

    /**
     * Product being built, taken from the "data" extra; the save methods write into its lists, so
     * it must be present.
     */
    public ProductAddBean pab;
    public ArrayList<ProductSpecificationGroupBean> allGoodsSpecs;
    public String goodsTypeId;

    @Override
    public boolean initData(Intent intent) {
        pab = (ProductAddBean) intent.getSerializableExtra("data");
        // Unchecked cast of the extra; a missing list becomes empty, so the save methods then
        // produce nothing.
        allGoodsSpecs = (ArrayList<ProductSpecificationGroupBean>) intent.getSerializableExtra("allGoodsSpecs");
        goodsTypeId = intent.getStringExtra("goodsTypeId");
        if(allGoodsSpecs == null){
            allGoodsSpecs = new ArrayList<>();
        }
        return true;
    }

    @Override
    public void save() {
        saveProductAddPriceList();
        saveGoodsSpecs();
    }

    @Override
    public void saveProductAddPriceList() {
        // Cleared first, so if no group is selected, the inventories end up empty.
        pab.getGoodsInventorys().clear();
        List<ProductSpecificationGroupBean> allGoodsSpecs2 = new ArrayList<>();
        for(ProductSpecificationGroupBean psgb: allGoodsSpecs){
            if(psgb.isSel()){
                allGoodsSpecs2.add(psgb);
            }
        }
        if(allGoodsSpecs2.size() > 0){
            saveProductAddPriceList("", "", 0, allGoodsSpecs2);
        }
    }

    /**
     * Walks the selected groups depth-first and builds every combination of one selected value per
     * group. Names and ids are joined with "|". Example: Color {Red, Blue} and Size {S} give
     * "Red|S" and "Blue|S" with ids such as "1|5" and "2|5". If any group has no selected value,
     * no entry is made at all.
     */
    private void saveProductAddPriceList(String name, String valueIds, int position, List<ProductSpecificationGroupBean> allGoodsSpecs2){
        for(ProductSpecificationGroupBean.ProductSpecificationBean psb: allGoodsSpecs2.get(position).getSpecParams()){
            if(psb.isSel()) {
                // The last group finishes a combination, so the separator appears only between
                // values, never at the end.
                if(position == allGoodsSpecs2.size() - 1){
                    ProductAddPriceBean papb = new ProductAddPriceBean();
                    papb.setInventoryName(name + psb.getSpecParamName());
                    papb.setSpecParamsIds(valueIds + psb.getId());
                    pab.getGoodsInventorys().add(papb);
                }else{
                    saveProductAddPriceList(name + psb.getSpecParamName() + "|", valueIds + psb.getId() + "|", position + 1, allGoodsSpecs2);
                }
            }
        }
    }

    @Override
    public void saveGoodsSpecs() {
        pab.getGoodsSpecs().clear();
        for(ProductSpecificationGroupBean psgb: allGoodsSpecs){
            if(psgb.isSel()){
                ProductAddGoodsSpecsBean pagsb = new ProductAddGoodsSpecsBean();
                pagsb.setSpecName(psgb.getSpecName());
                pab.getGoodsSpecs().add(pagsb);
                // A selected group is added even when none of its values is selected, leaving its
                // params list empty.
                for(ProductSpecificationGroupBean.ProductSpecificationBean psb: psgb.getSpecParams()){
                    if(psb.isSel()){
                        ProductAddGoodsSpecsBean.GoodsSpecParamsBean gspb = new ProductAddGoodsSpecsBean.GoodsSpecParamsBean();
                        gspb.setSpecParamName(psb.getSpecParamName());
                        pagsb.getGoodsSpecParams().add(gspb);
                    }
                }
            }
        }
    }
}
