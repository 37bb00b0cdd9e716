/*
 * Wraps the background-image list of HomeJumpItemBean entries; a null list reads as a new empty
 * list on each call.
 */
package com.valdazo.klyz.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeTopBackgroundImgBean {
    private List<HomeJumpItemBean> objects;

    public List<HomeJumpItemBean> getObjects() {
        return objects==null?new ArrayList<>():objects;
    }
}
