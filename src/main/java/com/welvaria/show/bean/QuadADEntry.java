package com.welvaria.show.bean;

/**
 * One ad of the ad server's own banner list (bannerList of its answer).
 */
public class QuadADEntry {
    private String id;
    private String resourceUrl;
    private int skipType;
    private String skipUrlAndroid;
    private String contentDetail;
    private int contentType;
    private int star;
    private int videoTime;
    private String license;

    public void setId(String id) {
        this.id = id;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipUrlAndroid(String skipUrlAndroid) {
        this.skipUrlAndroid = skipUrlAndroid;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
