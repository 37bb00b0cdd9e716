package com.valdazo.klyz.ui.product.bean.yuncang;

/**
 * Reply bean of the API interfaces; its screens add the fields they read.
 */
public class ProductRecommendListBean {}
