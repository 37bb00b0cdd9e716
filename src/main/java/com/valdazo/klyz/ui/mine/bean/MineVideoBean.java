/*
 * Holds an image URL and an int photo value for one entry. Each constructor sets only what it
 * receives, leaving photoUrl null or photo 0.
 */
package com.valdazo.klyz.ui.mine.bean;

public class MineVideoBean {


    private String photoUrl;

    private int photo;


    public MineVideoBean(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public MineVideoBean(String photoUrl, int photo) {
        this.photoUrl = photoUrl;
        this.photo = photo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * photoUrl stays null with this constructor.
     */
    public MineVideoBean(int photo) {
        this.photo = photo;
    }

    public int getPhoto() {
        return photo;
    }
}
