/*
 * Handles a tap on a push notification built by MyIntentService, which passes the raw JSON payload
 * under the "content" extra. The payload is parsed into PushMessageModel. A message meant for
 * another user only opens the launcher, and a logged-out user is sent to login. Otherwise the
 * message type picks the screen, and anything unmatched falls back to the launcher.
 */
package com.valdazo.klyz.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.mine.view.InviteFriendsActivity;
import com.valdazo.klyz.ui.mine.view.ShopOnLineManageActivity;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.tencent.qcloud.uikit.GetVideoInfoImpl;

/**
 * 推送通知点击广播接收器
 */
public class MyBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "push " + MyBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d(TAG, "onReceive");
        String payload = intent.getStringExtra("content");
        PushMessageModel messageModel = GsonUtil.getGson().fromJson(payload, PushMessageModel.class);
        // A missing or empty userId skips the ownership check, so such a message is acted on for
        // whoever is signed in.
        if (!(messageModel.getUserId()==null|| messageModel.getUserId().length()==0)){
        // On a mismatch the launcher opens and the login check below is never reached.
        if (!messageModel.getUserId().equals(UserInfoCache.getUserBean().getId())){ActivityUtils.startLauncherActivity();return;}}
        if (!UserInfoCache.hasLogin()){
            RouterUtils.open("/login/path");return;
        }
        {
            String title = messageModel.getTitle();
            String content = messageModel.getText();
            String type = messageModel.getType();
            String parameter = messageModel.getParameter();
            // A null type skips the switch and reaches the launcher fallback.
            if (type != null) {
                switch (type) {
                    // Types 1 and 2 return after opening parameter, so the launcher activity is
                    // not started below.
                    case "1":
                        //消息1、2 直接跳转到parameter中代表的页面
                    case "2":
                        RouterUtils.open(parameter);
                        return;
                    case "3":
                        //消息3、4 直接跳转到入驻页面
                    case "4":
                        RouterUtils.open("/shop/settlein");
                        return;
                    // Type 5 opens the shop management screen by class, not by route.
                    case "5":ActivityUtils.startActivity(ShopOnLineManageActivity.class);
                        return;
                    // Types 9 and 10 share one route and pass parameter as the orderId extra.
                    case "9":
                    case "10":
                        // 参数parameter 为订单号
                        ARouter
                                .getInstance()
                                .build("/order/user/detail/path")
                                .withString("orderId", parameter)
                                .navigation();
                        return;
                    case "11":
                        ActivityUtils.startActivity(InviteFriendsActivity.class);
                        return;
                    // Type 12 passes parameter to GetVideoInfoImpl to fetch live details. Any
                    // navigation after that happens inside that class, not here.
                    case "12": {
                        // 获取直播详情
                        GetVideoInfoImpl getVideoInfo = new GetVideoInfoImpl(KernelContext.getApplicationContext());
                        getVideoInfo.getLiveInfoHttp(parameter);

                    }
                    return;
                    default:
                }
            }

        }
        // Every handled type returns first, so this runs only for a null type or an unknown
        // type.
        ActivityUtils.startLauncherActivity();
    }
}
