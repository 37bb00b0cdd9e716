/*
 * Forwards reward video events to the required callback and, where present, to the optional
 * helper. The helper hears about a click only once per adId, using the provider's shownAds set,
 * which BannerInteractionListener also fills. Errors use a fixed code, 1003, and skipping the
 * video triggers nothing.
 */
package app.ads.adapter;

import app.ads.log.Logger;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnRewardVideoAdCallback;

public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final AdSdkProvider adapter;
    public final OnAdHelper helper;
    public final OnRewardVideoAdCallback callback;
    public final String adId;

    public RewardVideoListener(AdSdkProvider adapter, OnRewardVideoAdCallback callback, OnAdHelper helper, String adId) {
        this.adapter = adapter;
        this.callback = callback;
        this.helper = helper;
        this.adId = adId;
    }

    @Override
    public void onAdShow() {
        callback.onAdShow("Quads");
        if (null != helper) {
            helper.onAdShow("Quads");
        }
    }

    @Override
    public void onAdVideoBarClick() {
        callback.onAdClicked("Quads");
        // The callback gets every click, but the helper only gets the first click for an adId. A
        // banner click with the same adId suppresses it too.
        if (!adapter.shownAds.contains(adId)) {
            if (null != helper) {
                // The adId is recorded only when a helper exists, so with no helper nothing is
                // tracked.
                adapter.shownAds.add(adId);
                helper.onAdClicked("Quads");
            }
        }
    }

    @Override
    public void onAdClose() {
        callback.onCloseClicked("Quads");
    }

    @Override
    public void onVideoError() {
        Logger.log(Logger.TAG,"视频播放错误");
        // Playback errors carry no SDK code, so the fixed string "1003" is sent.
        callback.onAdError("Quads", String.valueOf(1003), "视频加载异常");
        if (null != helper) {
            helper.onAdError("Quads", String.valueOf(1003), "视频加载异常");
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String
            rewardName) {
        // The amount is passed as text, for example 10 becomes "10".
        callback.onRewardVerify("Quads", rewardVerify, String.valueOf(rewardAmount), rewardName);
    }

    @Override
    public void onSkippedVideo() {	
    }

    @Override
    public void onVideoComplete() {
        callback.onVideoComplete("Quads");
    }
}
