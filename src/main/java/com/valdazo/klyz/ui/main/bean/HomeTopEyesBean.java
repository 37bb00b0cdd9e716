/*
 * Holds an int type (0 when absent) and a list of HomeJumpItemBean entries; a null list reads as a
 * fresh empty list on each call.
 */
package com.valdazo.klyz.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeTopEyesBean {
    /**
     * type : 0
     * objects : []
     */

    private int type;
    private List<HomeJumpItemBean> objects;

    public int getType() {
        return type;
    }

    public List<HomeJumpItemBean> getObjects() {
        return objects==null?new ArrayList<>():objects;
    }
}
