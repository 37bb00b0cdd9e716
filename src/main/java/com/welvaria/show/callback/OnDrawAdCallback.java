package com.welvaria.show.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Events of draw (full-screen feed) ads: the loaded ads.
 */
public interface OnDrawAdCallback {
    void onAdShow(String code, List<TTNativeExpressAd> ads);

    void onAdError(String code, String errorCode, String errorMsg);
}
