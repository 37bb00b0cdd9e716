// Stand-in for the X5 WebChromeClient; the X5 WebView stand-in forwards the system WebView's events to it.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
