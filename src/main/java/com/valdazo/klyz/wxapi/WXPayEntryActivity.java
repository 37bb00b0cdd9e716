/*
 * Forwards WeChat Pay results to a waiting RxJava emitter. A caller registers the emitter through
 * setSubscriber; onCreate and onNewIntent pass the intent to an IWXAPI built from the cached pay
 * app id, which calls onResp. A pay response goes to handlePayResponse, which emits at most once,
 * then the activity finishes for codes 0, -1 and -2.
 */
package com.valdazo.klyz.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.IAppCompatActivity;
import com.belnoto.core.utils.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.ObservableEmitter;

public class WXPayEntryActivity extends IAppCompatActivity implements IWXAPIEventHandler {

    /**
     * Static so the emitter can be handed over before this activity exists; the first pay response
     * consumes it.
     */
    private static ObservableEmitter<? super String> subscriber;
    private int type = -1;
    private IWXAPI api;
    private Intent intent;
    private String order_id;

    /**
     * Null is ignored, so this cannot clear a pending emitter, though a non-null one replaces it.
     */
    public static void setSubscriber(ObservableEmitter<? super String> subscriber) {
        if (subscriber != null) {
            WXPayEntryActivity.subscriber = subscriber;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = new Intent();
        type = UserInfoCache.getWxPayType();
        api = WXAPIFactory.createWXAPI(this, UserInfoCache.getWxPayAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest delivery when an existing instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode = resp.errCode;
            handlePayResponse(resp, errCode);
            LogUtil.e(getClass().getSimpleName(), "code========" + errCode);
            // Any other error code matches no case, so the activity stays open.
            switch (errCode) {
                case 0:
                    //支付成功
                    finish();
                    break;
                case -1:
                    //支付失败
                    ToastBaseUtil.showMessage("支付失败");
                    finish();
                    break;
                case -2:
                    //取消支付
                    finish();
                    break;
            }
        }
    }

    private void handlePayResponse(BaseResp resp, int errCode) {
        if (subscriber != null) {
            //防止收到多次结果
            ObservableEmitter<? super String> temp = subscriber;
            subscriber = null;
            // 0 emits an empty string and completes; -1 and -2 fail with resp.errStr as the
            // message; other codes consume the emitter without emitting anything.
            switch (errCode) {
                case 0:
                    temp.onNext("");
                    temp.onComplete();
                    break;
                case -1:
                    temp.onError(new Error(resp.errStr));
                    break;
                case -2:
                    temp.onError(new Error(resp.errStr));
                    temp.onComplete();
                    break;
            }
        }
    }

}
