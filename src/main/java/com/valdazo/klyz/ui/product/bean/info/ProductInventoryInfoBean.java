package com.valdazo.klyz.ui.product.bean.info;

/*
 * 详情
 * */
public class ProductInventoryInfoBean {
}
