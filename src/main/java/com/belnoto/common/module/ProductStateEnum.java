/*
 * Maps numeric product states to display titles, and getContent looks a title up by code.
 * getContent returns null for 0 before scanning, so the title for PRODUCT_TYPE_DOWN never comes
 * back from it; an unmatched code such as 5 also gives null.
 */
package com.belnoto.common.module;

/**
 * 商品状态
 */
public enum ProductStateEnum {
    PRODUCT_TYPE_DOWN(0, "下架 "),
    PRODUCT_TYPE_UP(1, "上架"),
    PRODUCT_TYPE_RECYCLE(2, "回收站"),
    ;

    ProductStateEnum(int productState, String title) {
        this.productState = productState;
        this.title = title;
    }

    private int productState;
    private String title;


    public int getProductState() {
        return productState;
    }

    /**
     * This changes the constant itself, so every later getContent call sees the new code.
     */
    public void setProductState(int productState) {
        this.productState = productState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static String getContent(int answerType) {
        if (answerType == 0)
            return null;
        for (ProductStateEnum parent : ProductStateEnum.values()) {
            if (parent.getProductState() == answerType) {
                return parent.getTitle();
            }
        }
        return null;
    }
}
