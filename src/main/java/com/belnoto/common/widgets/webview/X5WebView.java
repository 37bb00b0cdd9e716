package com.belnoto.common.widgets.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The app's web view (the X5 engine is not available here: the system WebView stands in). */
public class X5WebView extends WebView {
    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
