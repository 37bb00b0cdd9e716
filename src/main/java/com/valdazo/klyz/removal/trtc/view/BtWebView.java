/*
 * Configures a com.tencent.smtt WebView in every constructor, with JavaScript and DOM storage on,
 * caching off and zoom controls hidden, and loads every link click in this same view. When a page
 * finishes, the client asks the page to send its full HTML to the LoaderHandler bridge registered
 * as window.handler. It then injects scripts that fit center, p, table, img, video and iframe
 * elements to the width, and reports to the LoadCallBack. The LoadCallBack sees one finished load
 * through three overloads, and the HTML one arrives separately from the other two. Scroll changes
 * go to an optional SlidingMonitor, and the back key steps back through history while there is
 * any.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BtWebView extends WebView {
    /**
     * Receives page-finished and page-HTML events; while null, nothing is notified.
     */
    private LoadCallBack loadCallBack;
    /**
     * Gets every scroll offset change from onScrollChanged; may stay null.
     */
    private SlidingMonitor slidingMonitor;
    private Context mContext;

    public BtWebView(Context context) {
        super(context);
        mContext=context;
        initWebView();
    }

    public BtWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initWebView();
    }

    public BtWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initWebView();
    }

    /**
     * Runs from every constructor. Settings, listeners and clients share one try block, so an
     * exception from any step skips the steps after it, but the scroll bar changes below still
     * run.
     */
    private void initWebView() {
        try {
            WebSettings ws = getSettings();
            ws.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
            ws.setAllowFileAccess(true);// 设置可以访问文件
            ws.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
            ws.setLoadsImagesAutomatically(true);// 支持自动加载图片

            // This value is replaced by the version check that follows setWebViewClient, so the
            // later setting is the one that takes effect.
            ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            ws.setDefaultTextEncodingName("utf-8");
            ws.setJavaScriptEnabled(true);
            ws.setDomStorageEnabled(true);
            ws.setSupportZoom(false);
            ws.setBuiltInZoomControls(true);  //设置支持缩放变焦
            ws.setDisplayZoomControls(false);
            ws.setUseWideViewPort(false);
            if (Build.VERSION.SDK_INT >= 21) {
                // 兼容模式：不加载混合的脚本和框架，图片等仍可显示
                ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // Consumes the back key only on key down and only when history exists; otherwise it
            // returns false so the key is handled elsewhere.
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i ==
                            KeyEvent.KEYCODE_BACK && canGoBack()) {
                        goBack();
                        return true;
                    }
                    return false;
                }
            });

            setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String s) {
                    // Each step has its own empty catch, so a failing script injection cannot stop
                    // the LoadCallBack notifications at the end.
                    try {
                        setUrlLoader();
                    } catch (Exception e) {
                    }
                    // These scripts style only the elements present when they run; elements added
                    // to the page later keep their own sizes.
                    try {
                        //使图片自适应
                        centerReset();//center 居中
                        pReset();//p
                        tableReset();//table
                        imgReset();//图片
                        videoReset();//视频
                    } catch (Exception e) {
                    }
                    super.onPageFinished(webView, s);
                    // onLoadingFinished() and onLoadingFinished(webView, url) fire here. The HTML
                    // overload comes separately through LoaderHandler.show when the injected
                    // script runs, so callers must not assume it arrives before these two.
                    if (getLoadCallBack() != null) {
                        getLoadCallBack().onLoadingFinished();
                        getLoadCallBack().onLoadingFinished(webView, s);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String s) {
                    view.loadUrl(s);
                    return true;
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                }
            });
            // Overrides the layout algorithm set earlier: NARROW_COLUMNS from API 19 up, NORMAL
            // below it.
            if (Build.VERSION.SDK_INT >= 19) {
                ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            } else {
                ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }

            try {
                // The name "handler" must match window.handler in the script built by
                // setUrlLoader; renaming one without the other stops HTML delivery. A failure here
                // is only logged, and the HTML callback then never fires.
                addJavascriptInterface(new LoaderHandler(), "handler");
            } catch (Exception e) {
                e.printStackTrace();
            }
            setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Kept outside the main try so the scroll bars are hidden even when the configuration
        // above throws.
        try {
            setHorizontalScrollBarEnabled(false);
            setVerticalScrollBarEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Makes the loaded page pass its whole serialized document, documentElement.outerHTML, to
     * LoaderHandler.show, which hands it to the LoadCallBack.
     */
    private void setUrlLoader() {
        loadUrl("javascript:window.handler.show(document.documentElement.outerHTML);");
    }

    class LoaderHandler {
        @JavascriptInterface
        public void show(String html) {
            // The HTML is dropped when no callback is registered. The callback is read at call
            // time, so one set after the load started still receives it.
            if (getLoadCallBack() != null) {
                getLoadCallBack().onLoadingFinished(html);
            }
        }
    }

    /**
     * Sets every center element to auto width and height, capped at 100% of its container, so
     * fixed widths in the markup cannot push content past the view.
     */
    private void centerReset() {
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('center'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var center = objs[i];     " +
                "center.style.width = 'auto';  " +
                "center.style.maxWidth = '100%'; " +
                "center.style.height = 'auto';  " +
                "}" +
                "})()";
        loadUrl(js);
    }

    /**
     * Applies the same rule as centerReset to p elements: auto width, auto height, max width 100%.
     */
    private void pReset() {
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('p'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var p = objs[i];     " +
                "p.style.width = 'auto';  " +
                "p.style.maxWidth = '100%'; " +
                "p.style.height = 'auto'; " +
                "}" +
                "})()";
        loadUrl(js);
    }

    /**
     * Unlike center and p, tables are forced to the full container width (100%) instead of auto,
     * with height left to the content.
     */
    private void tableReset() {
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('table'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var table = objs[i];     " +
                "table.style.width = '100%';  " +
                "table.style.maxWidth = '100%'; " +
                "table.style.height = 'auto';  " +
                "}" +
                "})()";
        loadUrl(js);
    }

    /**
     * Images are stretched to 100% width with auto height, so the aspect ratio is kept: a 400 by
     * 200 image in a container 1000 CSS pixels wide renders at 1000 by 500.
     */
    private void imgReset() {
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];     " +
                "img.style.width = '100%';  " +
                "img.style.maxWidth = '100%'; " +
                "img.style.height = 'auto';  " +
                "}" +
                "})()";
        loadUrl(js);
    }

    /**
     * Applies the full-width, auto-height rule in two separate scripts, first to video elements
     * and then to iframe elements.
     */
    private void videoReset() {
        String video = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('video'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var video = objs[i];      " +
                "video.style.width = '100%'; " +
                "video.style.maxWidth = '100%'; " +
                "video.style.height = 'auto';  " +
                "}" +
                "})()";
        loadUrl(video);

        String iframe = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('iframe'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var iframe = objs[i];      " +
                "iframe.style.width = '100%'; " +
                "iframe.style.maxWidth = '100%'; " +
                "iframe.style.height = 'auto';  " +
                "}" +
                "})()";
        loadUrl(iframe);
    }

    /**
     * Only delegates to the base class; the title is returned unchanged.
     */
    @Override
    public String getTitle() {
        return super.getTitle();
    }

    /**
     * Three notifications of one finished load: no arguments and (webView, url) from
     * onPageFinished, and (html) from the JavaScript bridge. Implementers must provide all three.
     */
    public interface LoadCallBack {
        void onLoadingFinished();

        void onLoadingFinished(String html);

        void onLoadingFinished(WebView webView, String url);
    }

    public LoadCallBack getLoadCallBack() {
        return loadCallBack;
    }

    public void setLoadCallBack(LoadCallBack loadCallBack) {
        this.loadCallBack = loadCallBack;
    }

    /**
     * Receives the new and old horizontal and vertical scroll offsets, in the order l, t, oldl,
     * oldt.
     */
    public interface SlidingMonitor {
        void onSChanged(int l, int t, int oldl, int oldt);
    }

    public SlidingMonitor getSlidingMonitor() {
        return slidingMonitor;
    }

    public void setSlidingMonitor(SlidingMonitor slidingMonitor) {
        this.slidingMonitor = slidingMonitor;
    }

    /**
     * Calls the base implementation first, then forwards the offsets unchanged to the monitor when
     * one is set.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getSlidingMonitor() != null) {
            getSlidingMonitor().onSChanged(l, t, oldl, oldt);
        }
    }
}
