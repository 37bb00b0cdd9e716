package com.valdazo.klyz.ui.taohua.bean;

/**
 * One category tab of the TaoHua page.
 */
public class ResourcesSortBean {
    private String name;

    public String getName() {
        return name;
    }
}
