package com.valdazo.klyz.ui.shop.bean;

/**
 * Reply bean of the API interfaces; its screens add the fields they read.
 */
public class ShopCategoryPriceBean {}
