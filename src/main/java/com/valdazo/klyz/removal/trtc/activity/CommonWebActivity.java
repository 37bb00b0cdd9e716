/*
 * Displays a web page full-screen. initView loads the URL passed in the "INTENT_WEB_URL" extra
 * into a BtWebView, and both the back icon and the system back key step back through the page
 * history before closing the activity.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.view.BtWebView;

public class CommonWebActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.web_view)
    BtWebView webView;
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("INTENT_WEB_URL");
        // When the extra is absent, url is null or empty and nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick({2131297829, R.id.bottom_click_view})
    public void onViewClicked(View view) {
        // Only the back icon has behaviour. Other bound views reach this method and nothing
        // happens.
        if (view.getId() == com.belnoto.common.R.id.iv_back) {
            goBack();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // When the page has history, back moves within it and the activity stays open.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressedSupport();
        goBack();
    }

    public void goBack() {
        // With no web history, or with webView already cleared, the activity finishes.
        if (null != webView && webView.canGoBack()) {
            // 返回上一页面
            webView.goBack();
        } else {
            finish();
        }
    }
}
