/*
 * Exposes named methods to page JavaScript and turns each call into an app action: some parse a
 * JSON argument into a bean and hand its fields to HybridContextListener, others start an activity
 * from mActivity or route through ARouter. The activity and listener are supplied at construction,
 * and the calls that start an activity through an Intent, except goRecharge, follow the launch
 * with reLoadState(true). Methods marked @JavascriptInterface run on the WebView's JavaScript
 * thread, so listener callbacks arrive there rather than on the main thread. Where a call parses
 * JSON, a failure ends it without action; some print the stack trace and others return silently.
 */
package com.valdazo.klyz.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.core.utils.LogUtil;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.ui.mine.bean.JsAliPayBean;
import com.valdazo.klyz.ui.mine.bean.JsWxPayBean;
import com.valdazo.klyz.ui.mine.view.MasterWorkerActivity;
import com.valdazo.klyz.ui.mine.view.MyYouziDouActivity;
import com.valdazo.klyz.ui.mine.view.PrivilegeActivity;
import com.valdazo.klyz.ui.vip.view.StartCardActivity;
import com.valdazo.klyz.ui.vip.view.YouBlackCardActivity;
import com.valdazo.klyz.ui.web.bean.WXLaunchMiniProgramEnum;
import com.valdazo.klyz.ui.web.bean.WebNavigateBean;
import com.valdazo.klyz.ui.web.bean.WebOpenNewBean;
import com.valdazo.klyz.ui.web.bean.WebRightSideOfTheTitleBean;
import com.valdazo.klyz.ui.web.bean.WebTaokeDetailBean;
import com.valdazo.klyz.ui.web.bean.WebWyBean;
import com.valdazo.klyz.ui.web.jsinterface.BindEventNameJsInterFace;
import com.just.agentweb.AgentWeb;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description web与JS交互的接口
 **/
public class WebJsInterFace {

    private AgentWeb agent;
    private Activity mActivity;
    HybridContextListener mListener;

    /**
     * Leaves agent, mActivity and mListener null, while most bridge methods read mActivity or
     * mListener.
     */
    public WebJsInterFace() {
        super();
    }

    public WebJsInterFace(Activity activity, HybridContextListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * Same as the two-argument form but also keeps the AgentWeb instance.
     */
    public WebJsInterFace(AgentWeb agent, Activity activity, HybridContextListener listener) {
        super();

        this.agent = agent;
        mActivity = activity;
        mListener = listener;
    }

    //获取经纬度
    @JavascriptInterface
    public void requestGPS(){
        LogUtils.e("获取经纬度");
        mListener.requestGPS();
    }


    //webview通知APP获取token
    @JavascriptInterface
    public void getTokenParameter() {
        LogUtils.e("获取token");
        mListener.getTokenParameter();
    }

    @JavascriptInterface
    public void openNewWeb(String json) {
        LogUtils.e("" + json);
        try {
            // Parses the argument into WebOpenNewBean and passes only its url on; a null parse
            // result or any exception, such as from a malformed string, ends the call silently.
            WebOpenNewBean bean = JsonCommonUtil.fromJson(json, WebOpenNewBean.class);
            if (bean == null) return;
            mListener.openNewWeb(bean.getUrl());
        } catch (Exception e) {
            return;
        }
    }

    @JavascriptInterface
    public void goBackReturnApp() {
        LogUtils.e("goBackReturnApp");
        mActivity.finish();
    }

    @JavascriptInterface
    public void postZSTGoodsDetails(String json) {
        LogUtils.e("" + json);
        try {
            WebTaokeDetailBean bean = JsonCommonUtil.fromJson(json, WebTaokeDetailBean.class);
            if (bean == null) return;
            // Routes to the product detail path with goodsId and sourceType as string extras; the
            // concatenation turns a null sourceType into the text "null".
            ARouter.getInstance().build("/product/taoke/detail").withString("goodsId", bean.getGoodsId())
                    .withString("sourceType", bean.getSourceType() + "").navigation();
        } catch (Exception e) {
            return;
        }
    }

    @JavascriptInterface
    public void toNavigate(String json) {
        LogUtils.e("" + json);
        try {
            WebNavigateBean bean = JsonCommonUtil.fromJson(json, WebNavigateBean.class);
            if (bean == null) return;
            // Latitude, longitude and address are passed to the listener in that order.
            mListener.toNavigate(bean.getGasAddressLatitude(), bean.getGasAddressLongitude(), bean.getGasAddress());
        } catch (Exception e) {
            return;
        }
    }

    @JavascriptInterface
    public void rightSideOfTheTitle(String json) {
        LogUtils.e("" + json);
        try {
            WebRightSideOfTheTitleBean bean = JsonCommonUtil.fromJson(json, WebRightSideOfTheTitleBean.class);
            if (bean == null) return;
            // Unlike openNewWeb, a failure here prints its stack trace instead of returning
            // silently.
            mListener.rightSideOfTheTitle(bean.getTitle(), bean.getTarget(), bean.isIsShow());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //webview通知项目打开实名认证
    @JavascriptInterface
    public void getRealName(String json) {
        LogUtils.e("实名认证" + json);
        // The json argument is not read; only the listener is notified.
        mListener.RealName();
    }

    //跳填写码界面
    @JavascriptInterface
    public void goFillCode(String json) {
        Intent mIntent = new Intent(mActivity, MasterWorkerActivity.class);
        mActivity.startActivity(mIntent);
        // Marks the listener for a reload right after the screen starts; the same
        // launch-then-reLoadState pattern repeats in the next two methods, and the json argument
        // is unused in each.
        mListener.reLoadState(true);
    }

    //webview通知项目组开通会员入口
    @JavascriptInterface
    public void goOpeningMember(String json) {
        Intent mIntent = new Intent(mActivity, YouBlackCardActivity.class);
        mActivity.startActivity(mIntent);
        mListener.reLoadState(true);
    }

    //webview通知项目组打开邀请入口
    @JavascriptInterface
    public void goInvitation(String json) {
        Intent mIntent = new Intent(mActivity, PrivilegeActivity.class);
        mActivity.startActivity(mIntent);
        mListener.reLoadState(true);
    }

    //webview通知项目组启用/展示启用Icon入口
    @JavascriptInterface
    public void goStart(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString throws JSONException when isCardShow is absent, which skips both the
            // launch and reLoadState; a present non-string value is passed on in its string form.
            String showOrStart = jsonObject.getString("isCardShow");

            Intent mIntent = new Intent(mActivity, StartCardActivity.class);
            mIntent.putExtra("isCardShow", showOrStart);
            mActivity.startActivity(mIntent);
            mListener.reLoadState(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //webview通知项目进行支付，payWay 1:微信 2:支付宝
    @JavascriptInterface
    public void KLYZSweepCodePay(String json){
        LogUtils.e(json + "");
            try {
                JSONObject jsonObject = new JSONObject(json);
                // payWay is read first from a separate JSONObject, then the same string is parsed
                // again into the matching bean; 1 selects WeChat Pay, 2 Alipay, and any other
                // value, e.g. 3, falls through the switch with no call.
                int payWay = jsonObject.getInt("payWay");
                switch (payWay){
                    case 1:
                        JsWxPayBean jsWxPayBean = JsonCommonUtil.fromJson(json, JsWxPayBean.class);
                        if (jsWxPayBean == null) return;
                        // The trailing 0 is what separates this entry point from goWyPay, which
                        // passes 2 for the same beans.
                        mListener.WxPay(jsWxPayBean, 0);
                        break;
                    case 2:
                        JsAliPayBean jsAliPayBean = JsonCommonUtil.fromJson(json, JsAliPayBean.class);
                        if (jsAliPayBean == null) return;
                        mListener.AliPay(jsAliPayBean, 0);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    //webview通知项目打开支付宝微信支付
    @JavascriptInterface
    public void goWyPay(String json) {
        LogUtils.e(json + "");
        try {
            JSONObject jsonObject = new JSONObject(json);
            int payWay = jsonObject.getInt("payWay");
            switch (payWay){
                case 1:
                    JsWxPayBean jsWxPayBean = JsonCommonUtil.fromJson(json, JsWxPayBean.class);
                    if (jsWxPayBean == null) return;
                    // Same flow as KLYZSweepCodePay but with 2 as the second argument, e.g.
                    // {"payWay":2,...} reaches AliPay(bean, 2).
                    mListener.WxPay(jsWxPayBean, 2);
                    break;
                case 2:
                    JsAliPayBean jsAliPayBean = JsonCommonUtil.fromJson(json, JsAliPayBean.class);
                    if (jsAliPayBean == null) return;
                    mListener.AliPay(jsAliPayBean, 2);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //webview通知APP获取手机号
    @JavascriptInterface
    public void getPhoneNumber(String json) {
        // The json argument is unused.
        mListener.getPhoneNumber();
    }


    //web绑定名称
    @JavascriptInterface
    public void bindEventName(String json) {
        LogUtils.e("" + json);
        // Naming is delegated to BindEventNameJsInterFace with the activity and the raw json, then
        // the listener is marked for reload.
        BindEventNameJsInterFace.bindEventName(mActivity, json);
        mListener.reLoadState(true);
    }


    @JavascriptInterface
    public void goRecharge(String json) {
        // Unlike the other Intent launches, no reLoadState call follows this one.
        Intent mIntent = new Intent(mActivity, MyYouziDouActivity.class);
        mActivity.startActivity(mIntent);

    }

    //小程序跳转
    @JavascriptInterface
    public void wympOpenView(String json) {
        LogUtil.e(json + "");
        try {
            // Builds a WeChat mini program launch request from WebWyBean: appid becomes userName,
            // path is copied, and env is mapped to a miniprogramType by WXLaunchMiniProgramEnum,
            // e.g. "dev" to 1.
            WebWyBean bean = JsonCommonUtil.fromJson(json, WebWyBean.class);
            // A new IWXAPI is created on every call.
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = bean.getAppid(); // 填小程序原始id
            req.path = bean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgramEnum.getMiniptogramType(bean.getEnv());// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            LogUtil.e(json + WXLaunchMiniProgramEnum.getMiniptogramType(bean.getEnv()));
        } catch (Exception e) {
            // Any failure, including a null bean from an unparsable string, drops the request
            // without logging.
            return;
        }
    }
}
