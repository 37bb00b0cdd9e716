package com.valdazo.klyz.ui.main.bean;

/**
 * One tappable home item (banner, eye, activity, menu): its picture, its text and the target it opens.
 */
public class HomeJumpItemBean {
    private String imagePath;
    private String label;
    private String description;
    private String targetAndroid;

    public String getImagePath() {
        return imagePath;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getTargetAndroid() {
        return targetAndroid;
    }
}
