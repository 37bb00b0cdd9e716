/*
 * Holds the goods that the cart lists as invalid, so they can appear as one header row in a
 * multi-item list. The presenter places this header in front of those goods.
 */
package com.valdazo.klyz.ui.shopcart.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopcartFailTitleBean implements MultiItemEntity {

    private List<GetShopCartListBean.FailureGoodsShopCartResponsesBean> list;

    public void setList(List<GetShopCartListBean.FailureGoodsShopCartResponsesBean> list) {
        this.list = list;
    }


    /**
     * Never returns null. If no list was set, it creates an empty one and keeps it, so callers can
     * clear it and add to it directly.
     */
    public List<GetShopCartListBean.FailureGoodsShopCartResponsesBean> getList() {
        if(list==null){
            list=new ArrayList<>();
        }
        return list;
    }

    @Override
    public int getItemType() {
        // Item type 3 lets a multi-item adapter choose this row's layout.
        return 3;
    }
}
