/*
 * Single no-argument hook asking the implementer to refresh home-screen data.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 刷新首页数据，发起定时任务事件
 */

public interface OnRefreshInterfaceData {

    void onRefreshData();
}
