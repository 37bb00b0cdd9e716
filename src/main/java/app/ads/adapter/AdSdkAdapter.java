/*
 * Contract for an ad SDK wrapper: two init variants, one load method per ad format, each reporting
 * through its own callback type, and lifecycle hooks for pausing, resuming, destroying and
 * releasing.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvaria.show.callback.OnDrawAdCallback;
import com.welvaria.show.callback.OnInfoStreamAdCallback;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.callback.OnScreenAdCallback;
import com.welvaria.show.callback.OnSimpleAdCallback;

/**
 * 广告SDK适配器接口
 */

public interface AdSdkAdapter {

    void init();//初始化广告SDK

    /**
     * Variant that receives the context and the app's id and key at call time instead of relying
     * on stored values.
     */
    void init(Context context, String appId, String appKey);

    /**
     * Width and height are floats; adCount is how many info-stream ads to request.
     */
    void loadInfoStreamAd(Activity activity, String adId, float width,
                          float height, int adCount, OnInfoStreamAdCallback callback);

    void loadDrawAd(Activity activity, String adId, int adCount, OnDrawAdCallback callback);

    /**
     * Unlike the info-stream and draw loads, the result is shown inside the caller's adContainer.
     */
    void loadInteractionAd(Activity activity, String adId, ViewGroup
            adContainer, int adCount, float expressViewHeight,
                           OnInteractionAdCallback callback);

    void loadSplashAd(Activity activity, String adId, ViewGroup
            adContainer, OnScreenAdCallback callback);

    /**
     * Banner ads go into a FrameLayout, with the express view height given as an int.
     */
    void loadBannerAd(Activity activity, String adId, FrameLayout
            adContainer, int adCount, int expressViewHeight, OnSimpleAdCallback callback);

    void loadRewardVideoAd(Activity activity, String adId, OnRewardVideoAdCallback callback);

    void onPause();//暂停广告

    void onResume();//恢复广告

    void onDestroy();

    /**
     * Separate from onDestroy; callers should expect release to free the SDK's resources.
     */
    void release();//摧毁广告，释放资源
}
