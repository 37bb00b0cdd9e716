/*
 * Pairs an id with a selection flag; the id is fixed at construction because there is no
 * no-argument constructor, and the flag starts false and changes only through setSelectImg.
 */
package com.valdazo.klyz.removal.trtc.shelves.bean;

public class ShelvesBean {
    private String id;
    private boolean isSelectImg;

    public ShelvesBean(String id) {
        this.id = id;
    }

    public boolean isSelectImg() {
        return isSelectImg;
    }

    public void setSelectImg(boolean selectImg) {
        isSelectImg = selectImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
