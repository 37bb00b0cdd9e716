/*
 * Holds the banner list and a background image string; getObjects creates and stores an empty list
 * on first read, so it never returns null and repeated calls return the same list.
 */
package com.valdazo.klyz.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeTopBannersBean {
    /**
     * backgroundImage :
     * objects : []
     */

    private String backgroundImage;
    private List<HomeJumpItemBean> objects;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<HomeJumpItemBean> getObjects() {
        if (objects==null){
            objects = new ArrayList<>();
        }
        return objects;
    }

}
