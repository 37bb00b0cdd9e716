/*
 * Receives calls from page JavaScript and forwards them to an OnStartScanQrListener: a scan
 * request becomes onStartScanQr, and an extra header pair is both cached in key and value and
 * passed on through setExtraInfoHead. The listener is optional, so calls made before
 * setOnStartScanQrListener, or with none set, do nothing beyond caching.
 */
package com.valdazo.klyz.ui.web;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.valdazo.klyz.ui.web.interf.OnStartScanQrListener;

/**
 * @Description WebView与Js互调
 **/
public class WebJsBridge {
    private Context context;
    private OnStartScanQrListener onStartScanQrListener;
    private String key;
    private String value;

    public WebJsBridge(Context context) {
        this.context = context;
    }

    public void setOnStartScanQrListener(OnStartScanQrListener onStartScanQrListener) {
        this.onStartScanQrListener = onStartScanQrListener;
    }

    /**
     * The text argument is never read; the call only asks the listener to start a scan.
     */
    @JavascriptInterface
    public void getScancode(String text) {
        if (onStartScanQrListener != null) {
            onStartScanQrListener.onStartScanQr();
        }
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key,String value) {
        setKey(key);
        setValue(value);
        if (onStartScanQrListener != null) {
            onStartScanQrListener.setExtraInfoHead(key,value);
        }
    }

    public String getKey() {
        return key;
    }

    private void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    private void setValue(String value) {
        this.value = value;
    }
}
