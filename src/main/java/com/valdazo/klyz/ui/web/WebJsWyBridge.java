/*
 * Lets page JavaScript open a WeChat mini program: wympOpenView parses a WebWyBean, maps its env
 * through WXLaunchMiniProgramEnum to a program type, and sends a launch request through an IWXAPI
 * built from the held activity. It repeats the logic of WebJsInterFace.wympOpenView without any
 * listener.
 */
package com.valdazo.klyz.ui.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.core.utils.LogUtil;
import com.valdazo.klyz.ui.web.bean.WXLaunchMiniProgramEnum;
import com.valdazo.klyz.ui.web.bean.WebWyBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @Description WebView与Js互调
 **/
public class WebJsWyBridge {
    private Activity context;

    public WebJsWyBridge(Activity context) {
        this.context = context;
    }

    @JavascriptInterface
    public void wympOpenView(String json) {
        LogUtil.e(json + "");
        try {
            // An unparsable string or any failure while sending ends the call silently, so the
            // page gets no sign that nothing opened.
            WebWyBean bean = JsonCommonUtil.fromJson(json, WebWyBean.class);
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = bean.getAppid(); // 填小程序原始id
            req.path = bean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgramEnum.getMiniptogramType(bean.getEnv());// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            LogUtil.e(json + WXLaunchMiniProgramEnum.getMiniptogramType(bean.getEnv()));
        } catch (Exception e) {
            return;
        }
    }
}
