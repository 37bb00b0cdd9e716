package com.valdazo.klyz.removal.video.bean;

/**
 * A frame of the video offered as its cover: the image file and whether it is the chosen one (1).
 */
public class Picmode {
    private String path;
    private int ischoice;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIschoice() {
        return ischoice;
    }

    public void setIschoice(int ischoice) {
        this.ischoice = ischoice;
    }
}
