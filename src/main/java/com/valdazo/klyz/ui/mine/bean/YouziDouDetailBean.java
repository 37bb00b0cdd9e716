package com.valdazo.klyz.ui.mine.bean;

/**
 * One choice of the peas-history filters: a code and its name.
 */
public class YouziDouDetailBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
