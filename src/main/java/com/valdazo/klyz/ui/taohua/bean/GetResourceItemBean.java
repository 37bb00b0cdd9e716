package com.valdazo.klyz.ui.taohua.bean;

/**
 * A menu entry of an operating area (operating/area/list): icon, title and the route it opens.
 */
public class GetResourceItemBean {
    private String img;
    private String title;
    private String targetAndroid;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetAndroid() {
        return targetAndroid;
    }
}
