/*
 * Declares four callbacks: receive a ProductDetailYunCangBean, show buy-select or share dialogs,
 * collect.
 */
package com.valdazo.klyz.ui.product.interf;

import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;

public interface IDetailData {
    void getDetailDataBean(ProductDetailYunCangBean bean);
    void showProductBuySelectDialog();
    void showShareDialog();
    void collect();
}
