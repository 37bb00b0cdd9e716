/*
 * Displays one web page in an embedded WebView. The address comes from the INTENT_KEY_URL argument
 * when one is given, otherwise from the public url field. initView prefixes the shop base URL when
 * the address does not start with "http", enables JavaScript and loads it. The custom
 * WebViewClient keeps link navigation inside the same view, and views are bound in onCreateView
 * and released in onDestroyView.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoto.common.config.AppContants;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;

public class WebFragment extends BaseFragment {
    public final static String INTENT_KEY_URL = "INTENT_KEY_URL";
    public final static String INTENT_KEY_TITLE="INTENT_KEY_TITLE";
    private static WebFragment instance;
    Unbinder unbinder;
    @BindView(R.id.web_view)
    WebView web_view;
    /**
     * Empty by default; if left empty, initView turns it into the shop base URL alone.
     */
    public String url = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.getString(INTENT_KEY_URL) != null) {
            url = args.getString(INTENT_KEY_URL);
        }
    }

    public void WebFragment() {
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.web_activity;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        web_view.setWebViewClient(new MyWebViewClient());
        web_view.getSettings().setJavaScriptEnabled(true);
        // Anything not starting with "http" is treated as relative, so a value such as "goods/7"
        // becomes the base URL followed by "goods/7"; http and https addresses pass unchanged.
        if (!url.startsWith("http")) {
            url = AppContants.baseUrlshop + url;
        }
        web_view.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    // 监听WebView界面操作
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

}
