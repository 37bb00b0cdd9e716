/*
 * Wraps Alipay and WeChat Pay in RxJava Observables and offers callback-style entry points on top.
 * aliPay runs PayTask.payV2 on a new thread, emits the result text for status "9000" or "8000",
 * and fails for any other status. wechat registers the app id, builds a PayReq from WxBean and
 * hands the emitter to WXPayEntryActivity. That observable emits nothing itself; any value or
 * error has to arrive through the handed-over emitter. doPayAli and doPayWx subscribe and map an
 * emitted value to Call(true) and an error to Call(false).
 */
package com.valdazo.klyz.utils.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.belnoto.core.utils.LogUtil;
import com.valdazo.klyz.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.regex.Pattern;

public class PayUtil {

    /**
     * Receives true once a value is emitted and false on any error.
     */
    public interface CallBackPay {
        void Call(boolean success);
    }

    private static final String TAG = ":PayUtil";

    private static final Pattern ALI_PATTERN = Pattern.compile("(\\w+)=\\{([^\\}]+)\\}");


    private static Observable<String> aliPay(Activity ctx, String rawData) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                // Blocks until the user finishes paying; subscribeOn(Schedulers.newThread()) keeps
                // this off the caller's thread.
                Map<String, String> result = new PayTask(ctx).payV2(rawData, true);
                ArtPayResult payResult = new ArtPayResult(result);

                switch (payResult.getResultStatus()) {

                    // Both "9000" and "8000" emit the result text and complete, so callers treat
                    // either as success.
                    case "9000":
                        emitter.onNext(payResult.getResult());
                        emitter.onComplete();
                        break;
                    case "8000":
                        emitter.onNext(payResult.getResult());
                        emitter.onComplete();
                        break;
                    // Any other status throws a plain Error, which Observable.create passes to
                    // onError, so the subscriber's error branch runs.
                    case "4000":
                        throw (new Error("订单支付失败"));
                    case "6001":
                        throw (new Error("订单支付失败"));
                    case "6002":
                        throw (new Error("订单支付失败"));
                    default:
                        throw (new Error("订单支付失败"));
                }
            }

        }).subscribeOn(Schedulers.newThread());
    }



    public static Observable<String> wechat(Activity ctx, WxBean data) {
        String APP_ID = data.getAppid();
        // The API is created and registered when wechat is called, before anything subscribes.
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(ctx, null);
        mWxApi.registerApp(APP_ID);
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                PayReq request = new PayReq();

                request.appId = data.getAppid();
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.packageValue = data.getPackageX();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();

                // The emitter is handed over before sendReq, so it is already in place when the
                // result returns.
                WXPayEntryActivity.setSubscriber(emitter);

                // If sendReq returns false, only a log line is written and the emitter is neither
                // completed nor failed here.
                if (!mWxApi.sendReq(request)) {
                    LogUtil.e("WXPay", "Failed");
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    public static void doPayWx(Activity activity, WxBean data, final CallBackPay callBackPay) {

        PayUtil.wechat(activity, data).subscribe(it -> {
            if (callBackPay != null) {
                callBackPay.Call(true);
            }
        }, throwable -> {
            if (callBackPay != null) {
                callBackPay.Call(false);
            }
        });


    }

    public static void doPayAli(Activity activity, String data, final CallBackPay callBackPay) {

        // There is no observeOn, so the callback runs on the Alipay worker thread, not the UI
        // thread, and the subscription is not kept.
        PayUtil.aliPay(activity, data).subscribe(it -> {
            if (callBackPay != null) {
                callBackPay.Call(true);
            }
        }, throwable -> {
            if (callBackPay != null) {
                callBackPay.Call(false);
            }
        });
    }

}
