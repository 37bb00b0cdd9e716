// The wrapper's adapter for the third ad network (merchantId 3). That network's SDK is named nowhere in the tree,
// so the adapter shows a blank ad (a plain view) and calls the wrapper's callbacks in the order an ad gives them.
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvaria.show.callback.OnDrawAdCallback;
import com.welvaria.show.callback.OnInfoStreamAdCallback;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.callback.OnScreenAdCallback;
import com.welvaria.show.callback.OnSimpleAdCallback;

/** The wrapper only asks this network for splash, banner and reward video ads. */
public class AdManager implements AdSdkAdapter {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context, String appId, String appKey) {
    }

    @Override
    public void init() {
    }

    @Override
    public void loadSplashAd(Activity activity, String adId, ViewGroup adContainer, OnScreenAdCallback callback) {
        mainHandler.post(() -> {
            adContainer.removeAllViews();
            adContainer.addView(new View(activity));
            callback.onAdShow("Quads");
            callback.onAdTimeOver("Quads");
        });
    }

    @Override
    public void loadBannerAd(Activity activity, String adId, FrameLayout adContainer, int adCount, int expressViewHeight,
                             OnSimpleAdCallback callback) {
        mainHandler.post(() -> {
            adContainer.removeAllViews();
            adContainer.addView(new View(activity));
            callback.onAdShow("Quads");
        });
    }

    @Override
    public void loadRewardVideoAd(Activity activity, String adId, OnRewardVideoAdCallback callback) {
        mainHandler.post(() -> {
            callback.onAdShow("Quads");
            callback.onVideoComplete("Quads");
            callback.onRewardVerify("Quads", true, "", "");
            callback.onCloseClicked("Quads");
        });
    }

    @Override
    public void loadInfoStreamAd(Activity activity, String adId, float width, float height, int adCount,
                                 OnInfoStreamAdCallback callback) {
    }

    @Override
    public void loadDrawAd(Activity activity, String adId, int adCount, OnDrawAdCallback callback) {
    }

    @Override
    public void loadInteractionAd(Activity activity, String adId, ViewGroup adContainer, int adCount,
                                  float expressViewHeight, OnInteractionAdCallback callback) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void release() {
    }
}
