package com.valdazo.klyz.ui.product.bean.info;

/**
 * Reply bean of the API interfaces; its screens add the fields they read.
 */
public class ProductSpecificationGroupBean {

    public static class ProductSpecificationBean {
    }
}
