/*
 * Pairs each supplier state code with a display title and offers a static lookup from code to
 * title.
 */
package com.belnoto.common.module.enumerate;

public enum ShopSupplierStateEnum {

    SupplierState_no(0, "没有"),
    Supplier_State_apply(1, "审核中"),
    Supplier_State_success(2, "通过");

    private int supplierState;
    private String title;

    ShopSupplierStateEnum(int supplierState, String title) {

        this.supplierState = supplierState;
        this.title = title;
    }

    public int getSupplierState() {
        return supplierState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取提示文字
     */
    public static String getContent(int state) {
        // Code 0 returns null before the search, so the title of SupplierState_no is never
        // returned here; a code that matches no constant also gives null.
        if (state == 0) return null;

        for (ShopSupplierStateEnum ssse : ShopSupplierStateEnum.values()) {
            if (ssse.getSupplierState() == state) {
                return ssse.getTitle();
            }
        }
        return null;
    }
}
