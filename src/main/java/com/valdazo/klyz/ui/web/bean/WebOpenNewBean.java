/*
 * Holds the single url field read by WebJsInterFace.openNewWeb.
 */
package com.valdazo.klyz.ui.web.bean;

public class WebOpenNewBean {

    private String url;

    public String getUrl() {
        return url;
    }

}
