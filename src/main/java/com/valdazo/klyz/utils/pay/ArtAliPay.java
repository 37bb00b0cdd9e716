/*
 * Runs an Alipay payment on a background thread and turns a successful result into a PayEvent. pay
 * builds a PayTask from the given context, which must be an Activity, calls payV2, and passes the
 * result map to mHandler as an SDK_PAY_FLAG message. The handler parses it with ArtPayResult and
 * posts PayEvent(2) only when the status is "9000" and the stored type is 2. The constructors
 * write only static fields, so the most recently constructed instance sets the type used for every
 * later result.
 */
package com.valdazo.klyz.utils.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.belnoto.common.module.PayEvent;
import com.belnoto.core.utils.LogUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ArtAliPay {
    /**
     * Message code the pay thread uses to mark an Alipay result for the handler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * These are static, so every instance and every payment shares one set of values.
     */
    private static int id;
    private static Context context;
    private static int type;
    private static String order_id;



    /**
     * Created with no Looper argument when the class loads, so it binds to the Looper of the
     * thread that first loads the class.
     */
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    ArtPayResult payResult = new ArtPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Intent intent = new Intent();
                    LogUtil.e("zhifu=======",resultInfo+"");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only type 2 posts an event; for any other type a successful payment ends
                        // here with no notification.
                        switch (type) {
                            case 2:
                                EventBus.getDefault().post(new PayEvent(2));
                                break;
                        }

                    }
                }
                break;
            }
        }
    };

    /**
     * Although written with this, each assignment goes to the shared static fields.
     */
    public ArtAliPay(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public ArtAliPay(Context context, int type, String order_id) {
        this.context = context;
        this.type = type;
        this.order_id = order_id;
    }

    public ArtAliPay(Context context, int type, int id) {
        this.context = context;
        this.type = type;
        this.id = id;
    }

    public ArtAliPay(Context context, int type, int id, String order_id) {
        this.context = context;
        this.type = type;
        this.id = id;
        this.order_id = order_id;
    }


    /**
     * 支付宝支付业务
     *
     * @param data
     */
    public static void pay(final Context context, final String data) {
        //异步处理
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) context);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map travels as msg.obj and is cast back to Map in handleMessage.
                mHandler.sendMessage(msg);
            }
        };

        // Each call starts a new thread, so overlapping payments run in parallel and share the
        // static state.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
