package com.welvaria.show.callback;

/**
 * Answer of the interactive-ad request: the ad page's url, or an error.
 */
public interface OnHudongAdCallBack {
    void OnSuccess(String url);

    void OnError(int code, String msg);
}
