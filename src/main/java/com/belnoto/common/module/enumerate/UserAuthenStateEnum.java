/*
 * Pairs each real-name verification state code with a display title and offers a static lookup
 * from code to title.
 */
package com.belnoto.common.module.enumerate;

public enum UserAuthenStateEnum {

    UserAuthen_State_no(0, "没有"),
    UserAuthen_State_success(1, "已实名认证");

    private int supplierState;
    private String title;

    UserAuthenStateEnum(int supplierState, String title) {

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
        // Code 0 short-circuits to null, so only code 1 ever yields a title; any other value falls
        // through the loop to null.
        if (state == 0) return null;

        for (UserAuthenStateEnum uase : UserAuthenStateEnum.values()) {
            if (uase.getSupplierState() == state) {
                return uase.getTitle();
            }
        }
        return null;
    }
}
