/*
 * Hands WeChat callbacks to an IWXAPI, which calls back onReq or onResp. A mini-program launch
 * response finishes the activity, first posting an EventBus event when its extMsg is JSON with a
 * "type" key.
 */
package com.valdazo.klyz.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.belnoto.common.utils.JsonCommonUtil;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.ui.web.bean.WXEntryEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            // A false result means the SDK did not dispatch the intent, so the activity closes
            // instead of waiting for onResp.
            boolean result = this.api.handleIntent(this.getIntent(), this);
            if (!result) {
                this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onReq(BaseReq req) {
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // Any non-null message brings the app forward by starting its launcher activity.
            Intent intent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
            this.startActivity(intent);
        }

    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Only app-extend payloads are shown, with extInfo as a short toast.
        if (msg != null && msg.mediaObject != null && msg.mediaObject instanceof WXAppExtendObject) {
            WXAppExtendObject obj = (WXAppExtendObject)msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }

    }

    public void onResp(BaseResp baseResp) {
        // Type 19 is handled as a mini-program launch result, as the cast below requires; other
        // types leave the activity open.
        if (baseResp.getType() == 19) {
            String miniRsp = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            LogUtils.e("小程序==" + miniRsp);
            try {
                // A null or non-JSON extMsg makes the JSONObject constructor throw, which the
                // catch absorbs, so the activity still finishes.
                boolean isJson = new JSONObject(miniRsp).has("type");
                if (isJson) {
                    WXEntryEvent json = JsonCommonUtil.fromJson(miniRsp, WXEntryEvent.class);
                    EventBus.getDefault().post(new WXEntryEvent(WXEntryEvent.OPEN_WX_LAUNCH_MINI));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.finish();
        }
    }
}
