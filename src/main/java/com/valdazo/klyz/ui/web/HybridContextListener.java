/*
 * Lists the native actions a hosted page can ask of its screen: location, token, navigation, a
 * title-bar button, payments, a real-name check, the reload flag and the phone number.
 * CommWebActivity implements each one.
 */
package com.valdazo.klyz.ui.web;

import com.valdazo.klyz.ui.mine.bean.JsAliPayBean;
import com.valdazo.klyz.ui.mine.bean.JsWxPayBean;

public interface HybridContextListener {


    public void requestGPS();//请求定位

    public void getTokenParameter();//提交Token和用户id

    public void openNewWeb(String url);//新窗口打开

    public void toNavigate(double lat,double lng,String address);  //导航

    public void rightSideOfTheTitle(String rightTitle, String jsTarget, boolean isShow);//标题栏右侧
    public void AliPay(JsAliPayBean sweepCodePay,int fromType);//支付宝支付
    public void WxPay(JsWxPayBean sweepCodePay,int fromType);//微信支付
    public void RealName();
    public void reLoadState(boolean isReload);
    public void getPhoneNumber();
}
