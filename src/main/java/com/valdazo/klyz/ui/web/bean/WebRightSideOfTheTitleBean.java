package com.valdazo.klyz.ui.web.bean;

/**
 * The page's button on the right of the title bar: its text, where it leads, and whether it shows.
 */
public class WebRightSideOfTheTitleBean {
    private String title;
    private String target;
    private boolean isShow;

    public String getTitle() {
        return title;
    }

    public String getTarget() {
        return target;
    }

    public boolean isIsShow() {
        return isShow;
    }
}
