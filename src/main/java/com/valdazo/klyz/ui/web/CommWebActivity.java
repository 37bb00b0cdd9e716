/*
 * Hosts a web page in an AgentWeb view and links it to native features. The page address comes
 * from the "url" extra, gets its user-id form from getUrl, and is loaded with an app-specific
 * user-agent suffix. JavaScript objects registered in setViewData let the page call the
 * HybridContextListener methods here; most answers go back to the page with quickCallJs on the UI
 * thread. Payments and the real-name check set reLoadState, so the next onResume reloads the page
 * once. setViewData must run first, because every other method uses the mAgentWeb it creates.
 */
package com.valdazo.klyz.ui.web;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.DeviceHelper;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityBaseWebBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.activity.MapActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.impl.OperationStateImpl;
import com.valdazo.klyz.ui.mine.bean.AliPayBean;
import com.valdazo.klyz.ui.mine.bean.JsAliPayBean;
import com.valdazo.klyz.ui.mine.bean.JsWxPayBean;
import com.valdazo.klyz.ui.mine.bean.PayBean;
import com.valdazo.klyz.ui.mine.bean.WxPayBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.mine.view.PayResultNewActivity;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.order.dialog.SelectPayTypeNewDialog;
import com.valdazo.klyz.ui.web.bean.WXEntryEvent;
import com.valdazo.klyz.ui.web.interf.OnStartScanQrListener;
import com.valdazo.klyz.ui.web.widget.WebLayout;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.valdazo.klyz.utils.TypeToDataUtil;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.pay.WxBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * H5
 */
@Route(path = "/base/web/path")
public class CommWebActivity extends BaseBindingBaseActivity<ActivityBaseWebBinding> implements HybridContextListener {
    //网址
    private String webUrl;
    //标题
    private String rightTitle = "";
    //标题点击解发JS目标
    private String jsTarget = "";
    /**
     * Created in setViewData and used by every lifecycle, bridge and reply method, so none of them
     * may run before setViewData; subclasses reach its WebView directly.
     */
    protected AgentWeb mAgentWeb;
    /**
     * Replaced on each payshow call; its confirm listener starts userAuthOrder and then dismisses
     * it.
     */
    private SelectPayTypeNewDialog mSelectPayTypeDialog = null;
    /**
     * Shared completion callback for the page-started payments and the dialog-started ones: it
     * sets the reload flag and opens the result screen with the current fromType.
     */
    private PayUtil.CallBackPay callBackPay;
    /**
     * Set from the state argument of AliPay or WxPay and read by callBackPay; the dialog payment
     * path keeps whatever an earlier call stored, or 0 if none did.
     */
    private int fromType;
    WebJsBridge webJsBridge = null;//JS交互头
    /**
     * When true, the next onResume reloads the page once and clears it. It is set by the payment
     * methods, RealName, callBackPay and by the page through reLoadState(boolean).
     */
    private AtomicBoolean reLoadState = new AtomicBoolean(false);
    private AbsAgentWebSettings mWebSetting;

    /**
     * Request code for the scanner; onActivityResult matches on it to pass the scanned text to the
     * page.
     */
    public static final int ACTIVITY_REQUEST_SCAN_201 = 201;

    @Override
    protected void initImmersionBar() {
        // White status bar with dark icons and no navigation-bar styling; keyboardEnable lets the
        // bar library adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this).
                statusBarColor(R.color.frame_base_white)
                .navigationBarEnable(false)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("");
        // Registered here and unregistered in onDestroy; onEventMainThrad receives nothing without
        // it.
        EventBus.getDefault().register(this);
        mWebSetting = new AbsAgentWebSettings() {

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        // Null when the extra is missing; getUrl passes it on unchanged.
        webUrl = getIntent().getStringExtra("url");
        // go(getUrl()) starts the first load; STRICT_CHECK, DISALLOW and interceptUnkownUrl decide
        // what the default client does with links the overriding client below lets through.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.color_FF420F))//进度条颜色设置
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//打开其他外部
                .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(getUrl());
        String userAgent = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        // The format has no leading space, so with version 2.3.0 the text "Hybrid/1.0.1
        // klyz_Android/2.3.0 (Android)" joins directly onto the last token of the default agent.
        String customOrg = String.format("Hybrid/1.0.1 klyz_Android/%s (Android)", DeviceHelper.getAppVersion(this));
        userAgent += customOrg;
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(userAgent);
        if (Build.VERSION.SDK_INT >= 19) {
            mAgentWeb.getWebCreator().getWebView();
            // Remote debugging of the page is on only when the installed app has the
            // FLAG_DEBUGGABLE bit; the API exists from SDK 19.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        // "" + turns a null address into "null", which skips this step. The test is a plain
        // substring match, so "seq" anywhere in the address qualifies; the value TypeToDataUtil
        // reads for the key seq is then added to the agent after one space.
        if (("" + webUrl).contains("seq")) {
            String seq = TypeToDataUtil.getUrlDataByKey("" + webUrl, "seq");
            WebSettings mWebSetting = mAgentWeb.getAgentWebSettings().getWebSettings();
            String nohButtonuserAgent = mWebSetting.getUserAgentString();
            String userAgent_One = " ";
            mWebSetting.setUserAgentString(nohButtonuserAgent + userAgent_One + seq);
        }

        // Page scripts see these objects as window.Android, window.wehmo and window.dadaInfo; this
        // activity is handed to WebJsInterFace as its listener.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", new WebJsInterFace(mAgentWeb, this, this));
        mAgentWeb.getJsInterfaceHolder().addJavaObject("wehmo", new WebJsWyBridge(this));
        webJsBridge = new WebJsBridge(this);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("dadaInfo", webJsBridge);
        // Only onStartScanQr acts: it opens the scanner, and the result comes back in
        // onActivityResult.
        webJsBridge.setOnStartScanQrListener(new OnStartScanQrListener() {

            @Override
            public void setExtraInfoHead(String key, String value) {


            }

            @Override
            public void onStartScanQr() {
                initScanQr();
            }
        });
        // Loads getUrl() a second time, now with the edited user agent and the bridge objects in
        // place.
        setWebViewHeadByWx();
        getToolbar().getTitleLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through web history and closes the screen only when there is no
                // earlier page.
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });

        getToolbar().getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the page function rightTitle with the target from the last
                // rightSideOfTheTitle call, or "" before any call.
                mAgentWeb.getJsAccessEntrace().quickCallJs("rightTitle", jsTarget);
            }
        });
        this.callBackPay = new PayUtil.CallBackPay() {

            @Override
            public void Call(boolean payHasSuccess) {
                // Set before starting the result screen, so returning from it reloads the page.
                reLoadState.set(true);
                Intent intent = new Intent(CommWebActivity.this, PayResultNewActivity.class);
                intent.putExtra("payHasSuccess", payHasSuccess);
                intent.putExtra("fromType", fromType);
                startActivity(intent);
            }
        };
    }

    /**
     * 返回到小程序
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(WXEntryEvent event) {
        // Only the mini-program launch event reloads getUrl(); this load sends none of the extra
        // header from setWebViewHeadByWx.
        if (event.getJumptype() == WXEntryEvent.OPEN_WX_LAUNCH_MINI) {
            mAgentWeb.getWebCreator().getWebView().loadUrl(getUrl());
        }
    }

    private void initScanQr() {
        Intent scanQrIntent = new Intent(getActivityContext(), CaptureActivity.class);
        startActivityForResult(scanQrIntent, ACTIVITY_REQUEST_SCAN_201);
    }

    @Override
    protected void onResume() {
        // Resumes the WebView through AgentWeb before super. Because callBackPay sets the flag
        // again, a payment can reload twice: once on return from the payment app and again on
        // return from the result screen.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
        if (reLoadState.get()) {
            LogUtils.e("重新加载");
            // Cleared before reloading, so a single resume reloads only once.
            reLoadState.set(false);
            mAgentWeb.getWebCreator().getWebView().reload();
        }
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    /**
     * 小程序加载WebView头
     */
    private void setWebViewHeadByWx() {
        // When the bridge has a key, that one key and value pair is sent as an extra HTTP header
        // on this top-level request only; otherwise a plain load is made.
        if (null != webJsBridge && webJsBridge.getKey() != null) {
            Map<String, String> extraHeaders = new HashMap<String, String>();//设置 H5 页面内请求 http header
            extraHeaders.put(webJsBridge.getKey(), webJsBridge.getValue());
            mAgentWeb.getWebCreator().getWebView().loadUrl(getUrl(), extraHeaders);
        } else mAgentWeb.getWebCreator().getWebView().loadUrl(getUrl());
    }

    /**
     * 请求GPS
     */
    @Override
    public void requestGPS() {
        // Methods called from JavaScript run on a WebView background thread, so each reply is
        // posted to the UI thread, where quickCallJs has to run.
        getActivityContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the JSON from getLocation to the page function getGPSPosition.
                mAgentWeb.getJsAccessEntrace().quickCallJs("getGPSPosition", getLocation());
            }
        });
    }

    /**
     * 调用传参
     */
    @Override
    public void getTokenParameter() {
        getActivityContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the token and user id JSON from getToken to the page function
                // klyzParameter.
                mAgentWeb.getJsAccessEntrace().quickCallJs("klyzParameter", getToken());
            }
        });

    }

    /**
     * 在H5开新页面
     *
     * @param url
     */
    @Override
    public void openNewWeb(String url) {
        // The target is opened by the app router, not in this WebView.
        RouterUtils.open(url);
    }

    @Override
    public void toNavigate(double lat, double lon, String address) {
        try {
            Intent intent = new Intent(getActivityContext(), MapActivity.class);
            // Coordinates are sent as strings, so 31.2 becomes "31.2"; type 1 is passed to
            // MapActivity as it stands.
            intent.putExtra("lat", "" + lat);
            intent.putExtra("lon", "" + lon);
            intent.putExtra("type", 1);
            intent.putExtra("address", address);
            startActivity(intent);
        } catch (Exception e) {

        }
    }


    @Override
    public void rightSideOfTheTitle(String rightTitle, String jsTarget, boolean isShow) {
        LogUtils.e("WebJsInterFace==rightSideOfTheTitle", "" + rightTitle, jsTarget, "" + isShow);
        // Both fields are stored at once on the bridge thread and read later by the right-view
        // click listener; only the toolbar change is posted to the UI thread.
        this.rightTitle = rightTitle;
        this.jsTarget = jsTarget;
        getActivityContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "" + shows a null title as the text null; with isShow false the view is GONE and
                // takes no space.
                getToolbar().setRightName("" + rightTitle);
                getToolbar().getTitleRightView().setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void AliPay(JsAliPayBean sweepCodePay, int state) {
        // The flag and fromType are set before the payment starts, so the reload and the result
        // screen both see them.
        reLoadState.set(true);
        this.fromType = state;
        PayUtil.doPayAli(getActivityHandler().getActivityContext(), sweepCodePay.getSweepCodePay(), this.callBackPay);
    }

    @Override
    public void WxPay(JsWxPayBean sweepCodePay, int state) {
        reLoadState.set(true);
        this.fromType = state;
        // Copies the seven fields of the page's payload into the WxBean that PayUtil takes.
        WxBean bean = new WxBean();
        bean.setAppid(sweepCodePay.getSweepCodePay().getAppid());
        bean.setNoncestr(sweepCodePay.getSweepCodePay().getNoncestr());
        bean.setPackageX(sweepCodePay.getSweepCodePay().getPackageX());
        bean.setPartnerid(sweepCodePay.getSweepCodePay().getPartnerid());
        bean.setPrepayid(sweepCodePay.getSweepCodePay().getPrepayid());
        bean.setSign(sweepCodePay.getSweepCodePay().getSign());
        bean.setTimestamp(sweepCodePay.getSweepCodePay().getTimestamp());
        PayUtil.doPayWx(getActivityHandler().getActivityContext(), bean, this.callBackPay);
    }

    @Override
    public void RealName() {
        // Set before the check starts, so the page refreshes when the user returns.
        reLoadState.set(true);
        OperationStateImpl operationState = new OperationStateImpl();
        operationState.getCurAuth(this);
    }

    @Override
    public void reLoadState(boolean reLoadState) {
        // Lets the page set or clear the reload flag directly.
        this.reLoadState.set(reLoadState);
    }

    @Override
    public void getPhoneNumber() {
        getActivityContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sends the phone number from the cached user to the page function phoneNumber.
                mAgentWeb.getJsAccessEntrace().quickCallJs("phoneNumber", UserInfoCache.getUserBean().getPhone());
            }
        });
    }

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each page title replaces the activity title, which setViewData first set to "".
            CommWebActivity.this.setTitle(title);
        }
    };

    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true below cancels the load in this WebView.
            LogUtils.e(""+request.getUrl().getPath());
            if (!TextUtils.isEmpty(request.getUrl().toString())) {


                /**
                 * 用于支持微信、支付宝内跳转
                 */
                if (request.getUrl().toString().startsWith("weixin://") || request.getUrl().toString().contains("alipays://platformapi")) {
                    mAgentWeb.getWebCreator().getWebView().goBack();
                    try {
                        Intent i = new Intent();
                        i.setAction("android.intent.action.VIEW");
                        Uri u = Uri.parse(request.getUrl().toString());
                        i.setData(u);
                        CommWebActivity.this.startActivity(i);
                    } catch (Exception e) {
                        ToastBaseUtil.showMessage("未安装相应的客户端");
                    }
                    return true;
                }

                /**
                 * 地图处理逻辑
                 */


                if (request.getUrl().toString().startsWith("androidamap://route")) {
                    // Route addresses for the map app are handled the same way as the payment
                    // schemes above.
                    mAgentWeb.getWebCreator().getWebView().goBack();
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(request.getUrl().toString());//将功能网址转化为Uri
                        intent.setData(uri);//设置intent的data
                        CommWebActivity.this.startActivity(intent);//启动intent界面
                    } catch (Exception e) {
                        ToastBaseUtil.showMessage("未安装\u2fbc德的客户端");
                    }
                    return true;
                }

                /**
                 * 网页版地图不加载
                 */
                if (request.getUrl().toString().startsWith("http://ditu.amap.com")
                        || request.getUrl().toString().startsWith("https://ditu.amap.com")) {
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, request); //当上面的条件都不满足的时候一定要调用super
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          // -1 means the address is not a recognised product domain. Otherwise a non-empty goods
          // id opens the native detail screen, with sourceType sent as a string; the page itself
          // still loads.
          int sourceType=TypeToDataUtil.getDoaminForSourceType(url);
            if(sourceType!=-1){
                String goodsId=TypeToDataUtil.getGoodsIdForUrl(sourceType,url);
                if(!goodsId.isEmpty()){
                    ARouter.getInstance()
                            .build("/product/taoke/detail")
                            .withString("goodsId", goodsId)
                            .withString("sourceType", "" + sourceType)
                            .navigation();
                }
            }
            LogUtils.e("" + url);

        }
    };

    public String getUrl() {
        // Worked out again on each call, so each load uses the user id as it is at that moment.
        LogUtils.e(TypeToDataUtil.getLoadUrlHasUserId(webUrl));
        return TypeToDataUtil.getLoadUrlHasUserId(webUrl);
    }

    /**
     * 位置信息
     *
     * @return
     */
    private String getLocation() {
        // Reports the cached latitude and longitude under the gasAddress keys, with the cached
        // city as address.
        JsonObject object = new JsonObject();
        object.addProperty("gasAddressLatitude", UserInfoCache.getLat());
        object.addProperty("gasAddressLongitude", UserInfoCache.getLon());
        object.addProperty("address", UserInfoCache.getLocationBean().getCity());
        return object.toString();
    }

    /**
     * 提交token和userid
     *
     * @return
     */
    private String getToken() {
        JsonObject object = new JsonObject();
        object.addProperty("token", UserInfoCache.getToken());
        object.addProperty("userId", UserInfoCache.getUserBean().getId());
        return object.toString();
    }

    /**
     * Posted to the UI thread so the dialog is created there, even when gopay is called from
     * another thread.
     */
    public void gopay() {
        getActivityContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                payshow();
            }
        });
    }

    private void payshow() {
        // Each call builds a new dialog and a new listener.
        this.mSelectPayTypeDialog = new SelectPayTypeNewDialog(getActivityHandler().getActivityContext());
        this.mSelectPayTypeDialog.setOnDialogClickListener(new SelectPayTypeNewDialog.OnDialogClickListener() {
            @Override
            public void confirmPayType(int payType) {
                userAuthOrder(payType);
                mSelectPayTypeDialog.dismiss();
            }
        });
    }

    public void userAuthOrder(final int payType) {
        // Requests an order from the baseUrl8080 service with the common headers.
        Observable observable = HttpManager.
                get().localBaseUrl(Constant.baseUrl8080).

                getApiService(MineApiService.class).
                userAuthOrder(RequestUtil.getHeaders());
        HttpManager.
                get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String json) {
                PayBean bean = new Gson().fromJson(json, PayBean.class);
                // Any status other than 200 shows the server message and stops before any payment
                // starts.
                if (bean.getStatus() != 200) {
                    ToastUtils.showShort(bean.getMsg());
                    return;
                }
                // The chosen type decides the next request: WeChat goes to payWx and Alipay to
                // payAil.
                if (PayTypeEnum.balance_pay.getType() == payType) {

                } else if (PayTypeEnum.wx_pay.getType() == payType) {
                    payWx(bean);
                } else if (PayTypeEnum.ali_pay.getType() == payType) {
                    payAil(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void payWx(PayBean bean) {
        // Sends the order's body, unitNo, subject and totalAmount; the reply is read as a
        // WxPayBean, whose obj goes to PayUtil with callBackPay.
        Observable observable = HttpManager.
                get().localBaseUrl(Constant.baseUrl8080).
                getApiService(MineApiService.class).
                doPay(RequestUtil.getHeaders(),
                        bean.getObj().getBody(),
                        bean.getObj().getUnitNo(),
                        bean.getObj().getSubject(),
                        bean.getObj().getTotalAmount());
        HttpManager.
                get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String json) {
                WxPayBean bean = new Gson().fromJson(json, WxPayBean.class);
                PayUtil.doPayWx(getActivityHandler()
                        .getActivityContext(), bean.getObj(), callBackPay);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void payAil(PayBean bean) {
        // Sends the same four order fields to the Alipay endpoint; a status of 200 starts the
        // payment, and any other status shows the server message.
        Observable observable = HttpManager.
                get().localBaseUrl(Constant.baseUrl8080).
                getApiService(MineApiService.class).
                alidoPay(RequestUtil.getHeaders(),
                        bean.getObj().getBody(),
                        bean.getObj().getUnitNo(),
                        bean.getObj().getSubject(),
                        bean.getObj().getTotalAmount());
        HttpManager.
                get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String json) {
                AliPayBean bean = new Gson().fromJson(json, AliPayBean.class);
                if (bean.getStatus() == 200) {
                    PayUtil.doPayAli(getActivityHandler()
                            .getActivityContext(), bean.getObj(), callBackPay);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_base_web;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK scan reply is used; its result_string goes to the page function
        // showCodeResult.
        if (resultCode == RESULT_OK) {
            if (requestCode == ACTIVITY_REQUEST_SCAN_201) {
                String result = data.getStringExtra("result_string");
                getActivityContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("showCodeResult", getScanQrData(result));
                    }
                });
            }
        }
    }

    /**
     * 扫码结果
     */
    public static String getScanQrData(String result) {
        // A scan of ABC gives {"result":"ABC"}; Gson escapes quotes in the text, so the output
        // stays valid JSON.
        JsonObject object = new JsonObject();
        object.addProperty("result", result);
        return object.toString();
    }

    @Override
    public void onBackPressedSupport() {
        // Same rule as the toolbar back icon: web history first, then the default back action.
        if (!mAgentWeb.back()) {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView through AgentWeb and clears AgentWeb's disk cache each time the
        // screen closes; the unregister call matches the register call in setViewData.
        mAgentWeb.getWebLifeCycle().onDestroy();
        AgentWebConfig.clearDiskCache(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }




}
