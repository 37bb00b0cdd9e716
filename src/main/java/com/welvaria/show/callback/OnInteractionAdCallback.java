package com.welvaria.show.callback;

/**
 * Events of an interstitial ad.
 */
public interface OnInteractionAdCallback {
    void onAdShow(String code);

    void onAdError(String code, String errorCode, String errorMsg);

    void onAdClicked(String code);
}
