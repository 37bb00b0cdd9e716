package com.valdazo.klyz.ui.taohua.bean;

/**
 * One category tab of the TaoHua page.
 */
public class ResourcesSortBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
