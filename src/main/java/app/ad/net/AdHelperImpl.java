package app.ad.net;

import android.app.Activity;

import app.ad.sdk.http.AdLoadCallback;
import app.ad.sdk.log.Logger;

import com.welvaria.show.callback.OnAdHelper;

/**
 * Reports one ad slot's shows and clicks to the ad server's statistics (type 1 show, 2 click), with the slot id
 * sealed as the license; errors are only logged.
 */
public class AdHelperImpl implements OnAdHelper {
    static final int TYPE_SHOW = 1;
    static final int TYPE_CLICK = 2;

    public final String adId;
    private final AdApi api = new AdApi();

    public AdHelperImpl(AdConfig config, Activity activity, String channel, String adId, String platform, int number) {
        this.adId = adId;
    }

    @Override
    public void onAdShow(String code) {
        report(TYPE_SHOW);
    }

    @Override
    public void onAdClicked(String code) {
        report(TYPE_CLICK);
    }

    @Override
    public void onAdError(String code, String errorCode, String errorMsg) {
        Logger.log(code + " ad error: code=" + errorCode + " ,msg=" + errorMsg);
    }

    private void report(int type) {
        api.reportStatistics(type, api.encrypt(adId), new AdLoadCallback<Boolean>() {
            @Override
            public void onError(int code, String msg) {
                Logger.log("statistics not reported: code=" + code + " ,msg=" + msg);
            }

            @Override
            public void onSuccess(Boolean result) {
            }
        });
    }
}
