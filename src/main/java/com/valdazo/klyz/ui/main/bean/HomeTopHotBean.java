/*
 * Holds the hot-goods list of HomeTopSortRecommendGoodsBean entries; getObjects creates and stores
 * an empty list when null, so it never returns null.
 */
package com.valdazo.klyz.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeTopHotBean {
    /**
     * objects : []
     */

    private List<HomeTopSortRecommendGoodsBean> objects;

    public List<HomeTopSortRecommendGoodsBean> getObjects() {
        if (objects==null){
            objects = new ArrayList<>();
        }
        return objects;
    }
}
