package com.valdazo.klyz.ui.mine.bean;

/**
 * One invitation poster.
 */
public class InviteFriendBean {
    private String imgPath;
    private String targetPath;

    public String getImgPath() {
        return imgPath;
    }

    public String getTargetPath() {
        return targetPath;
    }
}
