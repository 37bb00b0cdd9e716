package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;

import com.valdazo.klyz.removal.shop.mode.ProductBean;

import java.util.List;

/** Goods cells of the two-column grid under the search history: the same cells as the product list. */
public class ProductListAdapter2 extends ProductListOneAdapter {

    public ProductListAdapter2(Context mContext, List<ProductBean> mDatas) {
        super(mContext, mDatas);
    }
}
