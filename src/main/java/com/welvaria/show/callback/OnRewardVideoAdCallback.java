package com.welvaria.show.callback;

/**
 * Events of a reward video ad.
 */
public interface OnRewardVideoAdCallback {
    void onAdShow(String code);

    void onAdError(String code, String errorCode, String errorMsg);

    void onAdClicked(String code);

    void onVideoComplete(String code);

    void onCloseClicked(String code);

    void onRewardVerify(String code, boolean hasReward, String mediaExtraInfo, String errorMsg);
}
