/*
 * Plain data holder for the result of an authorization check. It carries whether authorization is
 * needed, the authorization URL, the success URL, an app id and a relation id. Each field has a
 * getter and setter, and there is no logic.
 */
package com.valdazo.klyz.ui.taohua.bean;

public class CheckAuthBean {

    private String appId;
    private String authorizeSuccessUrl;
    private String authorizeUrl;
    /**
     * A boolean field defaults to false, so an object whose flag was never set reads as not
     * needing authorization.
     */
    private boolean needAuth;

    /**
     * for tb
     */
    private String tbRelationId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuthorizeSuccessUrl() {
        return authorizeSuccessUrl;
    }

    public void setAuthorizeSuccessUrl(String authorizeSuccessUrl) {
        this.authorizeSuccessUrl = authorizeSuccessUrl;
    }

    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public void setAuthorizeUrl(String authorizeUrl) {
        this.authorizeUrl = authorizeUrl;
    }

    public boolean isNeedAuth() {
        return needAuth;
    }

    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    public String getTbRelationId() {
        return tbRelationId;
    }

    public void setTbRelationId(String tbRelationId) {
        this.tbRelationId = tbRelationId;
    }
}
