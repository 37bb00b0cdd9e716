package com.valdazo.klyz.ui.search.bean;

/** A hot search word of the rebate search. */
public class SearchTaohuaKeyBean {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
