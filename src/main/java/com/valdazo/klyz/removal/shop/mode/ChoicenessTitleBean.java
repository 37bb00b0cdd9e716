package com.valdazo.klyz.removal.shop.mode;

import java.io.Serializable;
import java.util.List;

/** The curated-shop categories: data-dictionary entries (label shown as the tab, value sent as the type). */
public class ChoicenessTitleBean {

    private String status;
    private String msg;
    private List<SysDict> sysDict;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<SysDict> getSysDict() {
        return sysDict;
    }

    public static class SysDict implements Serializable {

        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
