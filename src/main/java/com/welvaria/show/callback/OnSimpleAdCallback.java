package com.welvaria.show.callback;

/**
 * Events of a banner ad.
 */
public interface OnSimpleAdCallback {
    void onAdShow(String code);

    void onAdError(String code, String errorCode, String errorMsg);

    void onAdClicked(String code);
}
