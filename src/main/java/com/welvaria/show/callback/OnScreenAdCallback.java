package com.welvaria.show.callback;

/**
 * Events of a splash ad: it ends by a skip, its countdown running out, a load timeout or an error.
 */
public interface OnScreenAdCallback {
    void onAdShow(String code);

    void onAdError(String code, String errorCode, String errorMsg);

    void onAdClicked(String code);

    void onAdTimeSkip(String code);

    void onAdTimeOver(String code);

    void onAdTimeOut(String code, String msg);
}
