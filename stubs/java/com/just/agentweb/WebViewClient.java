// Stand-in for AgentWeb (not served): web client that, when AgentWeb intercepts unknown URLs, does not open non-web schemes.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return interceptUnknownUrl && scheme != null && !scheme.equals("http") && !scheme.equals("https")
                && !scheme.equals("file") && !scheme.equals("about") && !scheme.equals("data");
    }
}
