/*
 * Plain data holder for one live-stream entry: a cover image URL, like and watch counts, and the
 * user's avatar URL and name. Each field has a getter and setter, and there is no logic.
 */
package com.valdazo.klyz.ui.taohua.bean;

public class TaohuaMainLiveBean {


    private String liveImgUrl;
    /**
     * These counts are ints, so they read as 0 when never set.
     */
    private int zanNum;
    private int liveWatchNum;
    private String userHeadUrl;
    private String userName;

    public String getLiveImgUrl() {
        return liveImgUrl;
    }

    public void setLiveImgUrl(String liveImgUrl) {
        this.liveImgUrl = liveImgUrl;
    }

    public int getLiveWatchNum() {
        return liveWatchNum;
    }

    public void setLiveWatchNum(int liveWatchNum) {
        this.liveWatchNum = liveWatchNum;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
