package com.welvaria.show.callback;

/**
 * Reports what happened to one ad slot (show, click, error) for the ad statistics.
 */
public interface OnAdHelper {
    void onAdShow(String code);

    void onAdClicked(String code);

    void onAdError(String code, String errorCode, String errorMsg);
}
