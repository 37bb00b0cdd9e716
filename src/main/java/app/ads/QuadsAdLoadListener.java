/*
 * Receives the outcome of the ad-config load and only logs it: a success message when all ad types
 * are loaded, or the error code and message on failure.
 */
package app.ads;

import app.ad.net.AdConfig;
import app.ads.log.Logger;

import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.bean.AdvertMapEntry;

public class QuadsAdLoadListener implements AdConfig.AdLoadListener {

    public QuadsAdLoadListener(QuadsSDKManager quadsSDKManager) {
    }


    /**
     * 请求成功返回广告信息
     */
    @Override
    public void onAllAdsLoaded(Object o) {
        AdvertMapEntry advertMapEntry = (AdvertMapEntry) o;
        Logger.log(Logger.TAG, "所有广告类型数据加载成功");
    }

    @Override
    public void onError(int code, String msg) {
        // For example code 5 and msg "timeout" log as "code=5 ,msg=timeout".
        String message = "code=" + code + " ,msg=" + msg;
        Logger.log(Logger.TAG, message);
    }

}
