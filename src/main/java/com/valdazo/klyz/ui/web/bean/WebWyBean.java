/*
 * Holds the mini program appid, page path and env text that wympOpenView turns into a launch
 * request.
 */
package com.valdazo.klyz.ui.web.bean;

public class WebWyBean {

    private String path;
    private String env;//prod正式，test体验，dev开发
    private String appid;

    public String getPath() {
        return path;
    }

    public String getEnv() {
        return env;
    }

    public String getAppid() {
        return appid;
    }
}
