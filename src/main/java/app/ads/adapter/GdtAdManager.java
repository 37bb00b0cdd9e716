/*
 * Wraps one ad SDK behind the AdSdkAdapter interface for splash, interstitial, info-stream, banner
 * and reward-video ads. Each load method first makes sure init has run, builds an OnAdHelper for
 * the channel, creates the SDK ad object from the string AdUtils.decryptDes returns for that
 * channel, and forwards listener events to both the caller's callback and the helper.
 * Interstitial, banner, reward and express-view objects are kept in fields so that onPause,
 * onResume, onDestroy and release can tear them down. clickedPositions is shared by every ad type
 * and limits helper click reports per load.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnDrawAdCallback;
import com.welvaria.show.callback.OnInfoStreamAdCallback;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.callback.OnScreenAdCallback;
import com.welvaria.show.callback.OnSimpleAdCallback;

import app.ad.net.AdConfig;
import app.ad.net.AdHelperImpl;
import app.ads.sdk.log.Logger;
import app.download.AdUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GdtAdManager implements AdSdkAdapter {
	/**
	 * Set only by init(Context, String, String) and kept afterwards; the lazy re-inits in the load
	 * methods pass this value back in.
	 */
	public String appId;
    /**
     * Holds the application context, not the activity; createAdHelper and loadInfoStreamAd
     * dereference it, so init must have run first.
     */
    public WeakReference<Context> contextRef;
    /**
     * Comes from init's customData and is used by createAdHelper as the helper's channel value,
     * unlike the per-call channel parameters, which name the ad position.
     */
    public String channel;
    /**
     * Load methods read this to decide whether to re-run init; init() clears it.
     */
    public boolean initialized = false;

    /**
     * Throws NullPointerException for a null context or an empty appId before touching any state.
     * The SDK is initialised at most once per process, because isInitialized is checked under the
     * class lock. A second instance still stores its own fields and marks itself initialised.
     */
    public void init(Context context, String appId, String customData) {
        if (context == null) {
            throw new NullPointerException("context is null..");
        }
        if (TextUtils.isEmpty(appId)) {
            throw new NullPointerException("appId is null..");
        }
        synchronized (GdtAdManager.class) {
            this.appId = appId;
            this.channel = customData;
            this.contextRef = new WeakReference<>(context.getApplicationContext());
            if (!GDTADManager.getInstance().isInitialized()) {
                GDTADManager.getInstance().initWith(this.contextRef.get(), appId);
            }
            this.initialized = true;
        }
    }

	@Override
	public void init() {
		initialized = false;
		onDestroy();
		release();
		onResume();
		onPause();
        if (contextRef != null) {
			contextRef.clear();
            contextRef = null;
        }
	}
	
	// 已上报过点击的广告位
	public Set<String> clickedPositions = new HashSet<>();

	/**
	 * 加载开屏广告
	 */
	@Override
	public void loadSplashAd(final Activity activity, final String channel, ViewGroup container, final OnScreenAdCallback adCallback) {
		// Re-init passes an empty customData, so after a reset the helper's channel value becomes
		// empty.
		if (!initialized) {
			init(activity, appId, "");
		}
		
		final OnAdHelper helper = createAdHelper(activity, channel);
		clickedPositions.remove(channel);
		SplashAD splashAD = new SplashAD(activity, AdUtils.decryptDes(channel), new SplashADListener() {
			@Override
			public void onADDismissed() {
				// Every dismissal fires both the skip and the time-over callbacks.
				adCallback.onAdTimeSkip("Quads");
				adCallback.onAdTimeOver("Quads");
			}

			@Override
			public void onADPresent() {}

			@Override
			public void onADClicked() {
				adCallback.onAdClicked("Quads");
				if (!clickedPositions.contains(channel) && helper != null) {
					clickedPositions.add(channel);
					helper.onAdClicked("Quads");
				}
			}

			@Override
			public void onADTick(long l) {}

			@Override
			public void onADExposure() {}

			@Override
			public void onNoAD(AdError adError) {
				adCallback.onAdError("Quads", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
				if (helper != null) {
					helper.onAdError("Quads", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
				}
			}

			@Override
			public void onADLoaded(long l) {
				// Display is reported on load, because onADPresent and onADExposure do nothing.
				adCallback.onAdShow("Quads");
				if (helper != null) {
					helper.onAdShow("Quads");
				}
			}
		}, 0);
		splashAD.fetchAndShowIn(container);
	}

	@Override
	public void loadInteractionAd(final Activity activity, final String channel, ViewGroup container, int sizeType, float packRatio, final OnInteractionAdCallback adCallback) {
		// Destroys any interstitial left from an earlier call, so only one is held at a time.
		onPause();
		if (!initialized) {
			init(activity, appId, "");
		}
		final OnAdHelper helper = createAdHelper(activity, channel);
		clickedPositions.remove(channel);
		String s = AdUtils.decryptDes(channel);
		interstitialAD = new UnifiedInterstitialAD(activity, s, new UnifiedInterstitialADListener() {
			@Override
			public void onADReceive() {
				// Shows through the interstitialAD field as soon as the ad is received, so no
				// separate show call is needed.
				interstitialAD.show(activity);
				if (adCallback != null) {
					adCallback.onAdShow("Quads");
				}

				if (helper != null) {
					helper.onAdShow("Quads");
				}
			}

			@Override
			public void onNoAD(AdError adError) {
				final String msg = "插屏加载失败：" + adError.getErrorMsg();
				Logger.log(Logger.tag, msg);
				if (adCallback != null) {
					adCallback.onAdError("Quads", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
				}
				if (helper != null) {
					helper.onAdError("Quads", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
				}
			}

			@Override
			public void onADOpened() {

			}

			@Override
			public void onADExposure() {

			}

			@Override
			public void onADClicked() {
				if (adCallback != null) {
					adCallback.onAdClicked("Quads");
				}
				if (!clickedPositions.contains(channel) && helper != null) {
					clickedPositions.add(channel);
					helper.onAdClicked("Quads");
				}
			}

			@Override
			public void onADLeftApplication() {

			}

			@Override
			public void onADClosed() {
				// Closing closes, destroys and nulls the interstitial through onPause.
				onPause();
			}

			@Override
			public void onVideoCached() {

			}
		});
		interstitialAD.loadAD();
	}


	/**
	 * Set on each info-stream load but never read again here; the views themselves are tracked in
	 * expressViews.
	 */
	public NativeExpressAD nativeExpressAD;
	@Override
	public void loadInfoStreamAd(final Activity activity, final String channel, float width, float packRatio, int initNum, final OnInfoStreamAdCallback adCallback) {
		if (!initialized) {
			init(activity, appId, "");
		}
		final OnAdHelper helper = createAdHelper(activity, channel);
		clickedPositions.remove(channel);
		// Destroys views from the previous info-stream load before this load replaces
		// expressViews.
		release();
        ADSize size = new ADSize(-1, -2);
        this.nativeExpressAD = new NativeExpressAD(this.contextRef.get(), size
        , AdUtils.decryptDes(channel), new NativeExpressAD.NativeExpressADListener() {
			@Override
			public void onADLoaded(List<NativeExpressADView> list) {
				// An empty or null result reaches the caller as error code 1000 only; the helper
				// is not told.
				if (list == null || list.size() == 0) {
					if (adCallback != null) {
						adCallback.onAdError("Quads", String.valueOf(1000), "没有请求到广告位数据");
					}
					return;
				}

				// Kept so release can destroy these views later or on the next load.
				expressViews = list;

				ArrayList<View> arrayList = new ArrayList<>();
				for (NativeExpressADView item : list) {
					// Each view is rendered before the list is handed to the caller as plain
					// Views.
					item.render();
					arrayList.add(item);
				}
				if (adCallback != null) {
					adCallback.onAdShow("Quads", arrayList);
				}
				if (helper != null) {
					helper.onAdShow("Quads");
				}
			}

			@Override
			public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

			}

			@Override
			public void onRenderFail(NativeExpressADView nativeExpressADView) {

			}

			@Override
			public void onADExposure(NativeExpressADView nativeExpressADView) {

			}

			@Override
			public void onADClicked(NativeExpressADView nativeExpressADView) {
				adCallback.onClicked("Quads");
				if (!clickedPositions.contains(channel) && helper != null) {
					clickedPositions.add(channel);
					helper.onAdClicked("Quads");
				}
			}

			@Override
			public void onADClosed(NativeExpressADView nativeExpressADView) {
				// The view is destroyed before the caller gets it, so the caller should only
				// detach it from its layout.
				nativeExpressADView.destroy();
				if (adCallback != null) {
					adCallback.onCloseClick("Quads", nativeExpressADView);
				}
			}

			@Override
			public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

			}

			@Override
			public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

			}

			@Override
			public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

			}

			@Override
			public void onNoAD(AdError adError) {
				adCallback.onAdError("Quads", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
				if (helper != null) {
					helper.onAdError("Quads", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
				}
			}
		});

		// A count of 0 requests 3 ads; any other value, negatives included, is passed through
		// unchanged.
		nativeExpressAD.loadAD(initNum == 0 ? 3 : initNum);
	}

	@Override
	public void loadDrawAd(Activity activity, String channel, int count, OnDrawAdCallback adCallback) {
	}

	/**
	 * Views from the last successful info-stream load; null after release or before any load.
	 */
	public List<NativeExpressADView> expressViews;

	@Override
	public void loadBannerAd(final Activity activity, final String channel, FrameLayout fl, int width, int height, final OnSimpleAdCallback adCallback) {
		if (!initialized) {
			init(activity, appId, "");
		}

        final OnAdHelper helper = createAdHelper(activity, channel);
        clickedPositions.remove(channel);
		bannerView = new UnifiedBannerView(activity, AdUtils.decryptDes(channel), new UnifiedBannerADListener() {
			@Override
			public void onADReceive() {
				if (adCallback != null) {
					adCallback.onAdShow("Quads");
				}
                if (helper != null) {
                    helper.onAdShow("Quads");
                }
			}

			@Override
			public void onADExposure() {

			}

			@Override
			public void onADClosed() {
				// Closing the banner destroys and nulls it through onResume.
				onResume();
			}

			@Override
			public void onADClicked() {
				if (adCallback != null) {
					adCallback.onAdClicked("Quads");
				}
                // Unlike the other ad types there is no contains check here, so every banner click
                // reaches the helper.
                clickedPositions.add(channel);
                if (helper != null) {
                    helper.onAdClicked("Quads");
                }
			}

			@Override
			public void onADLeftApplication() {

			}

			@Override
			public void onNoAD(AdError adError) {
				if (adCallback != null) {
					adCallback.onAdError("Quads", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
				}
                if (helper != null) {
                    helper.onAdError("Quads", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
				// A failed banner is destroyed right away through onResume.
				onResume();
			}

			@Override
			public void onADOpenOverlay() {

			}

			@Override
			public void onADCloseOverlay() {

			}
		});
		// Empties the container so only the new banner is in it.
		fl.removeAllViews();
        // 设置Banner的宽度和高度
        if(width <= 0) {
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(point);
            width = point.x;
        }
        if (height <= 0) {
            height = Math.round(width / 6.4f);
        }

		FrameLayout.LayoutParams fl_param = new FrameLayout.LayoutParams(width, height);
		fl.addView(bannerView, fl_param);
		bannerView.loadAD(); // 调用Banner组件的loadAD接口来加载广告。
	}

	@Override
	public void onResume() {
		if (bannerView != null) {
			bannerView.destroy();
			bannerView = null;
		}
	}

	@Override
	public void onPause() {
		if (interstitialAD != null) {
			interstitialAD.close();
			interstitialAD.destroy();
			interstitialAD = null;
		}
	}

	@Override
	public void onDestroy() {
		if (rewardVideoAD != null) {
			rewardVideoAD = null;
		}
	}

	@Override
	public void release() {
		if (expressViews != null && expressViews.size() > 0) {
			for (int i = 0, len = expressViews.size(); i < len; i++) {
				expressViews.get(i).destroy();
			}
			expressViews = null;
		}
	}

	public UnifiedBannerView bannerView; // Banner广告
	public UnifiedInterstitialAD interstitialAD; // 插屏广告
	public RewardVideoAD rewardVideoAD; //激励视频
	
	@Override
	public void loadRewardVideoAd(final Activity activity, final String channel, final OnRewardVideoAdCallback callback) {
		if(!initialized) {
			init(activity, appId, "");
		}

        final OnAdHelper helper = createAdHelper(activity, channel);
		clickedPositions.remove(channel);
		rewardVideoAD = new RewardVideoAD(activity, AdUtils.decryptDes(channel), new RewardVideoADListener() {
			@Override
			public void onADLoad() {
				// Shows as soon as the ad loads, through the rewardVideoAD field.
				rewardVideoAD.showAD(activity);
			}

			@Override
			public void onVideoCached() {
				
			}

			@Override
			public void onADShow() {
				callback.onAdShow("Quads");
                if (helper != null) {
                    helper.onAdShow("Quads");
                }
			}

			@Override
			public void onADExpose() {
				
			}

			@Override
			public void onReward() {
				// Every reward event is reported as verified, with fixed name and message strings.
				callback.onRewardVerify("Quads", true, "onReward", "onReward");
			}

			@Override
			public void onADClick() {
				callback.onAdClicked("Quads");
                if (!clickedPositions.contains(channel) && helper != null) {
                    clickedPositions.add(channel);
                    helper.onAdClicked("Quads");
                }
			}

			@Override
			public void onVideoComplete() {
				callback.onVideoComplete("Quads");
			}

			@Override
			public void onADClose() {
				callback.onCloseClicked("Quads");
			}

			@Override
			public void onError(AdError adError) {
				callback.onAdError("Quads", String.valueOf(adError.getErrorCode()), String.valueOf(adError.getErrorCode()));
                if (helper != null) {
                    helper.onAdError("Quads", String.valueOf(adError.getErrorCode()), String.valueOf(adError.getErrorCode()));
                }
			}
		}, true);
		rewardVideoAD.loadAD();
	}

	/**
	 * Needs contextRef to be set, or the get() call throws. The helper receives the stored channel
	 * field as its channel, the position argument as given, and fixed platform and trailing
	 * values.
	 */
	public final OnAdHelper createAdHelper(Activity activity, String position) {
		AdConfig config = new AdConfig(contextRef.get());
		String channelValue = channel;
		String platform = String.valueOf(2);
		return new AdHelperImpl(config, activity, channelValue, position, platform, 0);
	}
}
