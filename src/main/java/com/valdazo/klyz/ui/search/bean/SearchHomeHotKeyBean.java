package com.valdazo.klyz.ui.search.bean;

/** A hot search word of the mall search. */
public class SearchHomeHotKeyBean {
    private String hotSearchName;

    public String getHotSearchName() {
        return hotSearchName;
    }
}
