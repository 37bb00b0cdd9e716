/*
 * Runs the normal web screen setup, then has the Alibc trade SDK open an authorization address in
 * the same WebView. The address is the "url" extra with the cached user id added to its end, and
 * the title comes from the "title" extra. initAliTrade must run before openAliAuthorization, which
 * reads showParams and taokeParams.
 */
package com.valdazo.klyz.ui.web;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.belnoto.common.cache.UserInfoCache;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 淘宝特价版认证刷新
 */

public class TbVerfiyWebActivity extends CommWebActivity {

    //当前页面打开
    private AlibcShowParams showParams;
    //百川电商sdk
    private AlibcTaokeParams taokeParams;
    private Map<String, String> exParams;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // super builds mAgentWeb and loads the inherited address; its WebView is then reused for
        // the SDK page.
        super.setViewData(savedInstanceState);
        initAliTrade();
        String url = getIntent().getStringExtra("url");
        // + "" shows a missing title extra as the text null.
        setTitle(getIntent().getStringExtra("title") + "");
        // Plain concatenation: an address ending in id= and a user id of 88 give id=88.
        openAliAuthorization(url + UserInfoCache.getUserBean().getId());
    }

    private void initAliTrade() {
        showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");
        // If the native client cannot open the address, this fail mode falls back to the H5 page.
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.setPid("YOUR_TAOKE_PID");
        taokeParams.setAdzoneid("YOUR_ADZONE_ID");
        taokeParams.extraParams = new HashMap<>();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
    }

    /**
     * 打开淘宝授权
     *
     * @param url
     */
    private void openAliAuthorization(String url) {
        LogUtils.e(url);
        // Replaces the Native type set in initAliTrade, so Auto is what openByUrl receives.
        showParams.setOpenType(OpenType.Auto);
        AlibcTrade.openByUrl(this, "",
                url, mAgentWeb.getWebCreator().getWebView(), new WebViewClient(), new WebChromeClient(), showParams, taokeParams,
                exParams, new AlibcTradeCallback() {
                    // Both outcomes are only logged; the screen does nothing else with them.
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        Log.d("sss", "onTradeSuccess: " + alibcTradeResult);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        Log.d("sss", "onTradeSuccess: " + s);

                    }
                });
    }
}
