/*
 * Shows a remote document inside an in-app WebView by passing the URL from the INTENT_KEY_URL
 * extra, URL-encoded, to the Office Online viewer page, with INTENT_KEY_TITLE as the column title.
 * The inner client keeps every link navigation in the same WebView. It also shows the loading
 * dialog when a page starts and dismisses it when the page finishes. JavaScript and DOM storage
 * are enabled because the viewer page runs as a script application.
 */
package com.valdazo.klyz.removal.im.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseBannerActivity;
import com.valdazo.klyz.removal.weiget.LoadingDialog;

//网页
public class OfficeWebAcitivity extends BaseBannerActivity  {

    @BindView(R.id.web_view)
    WebView web_view;
    private String url="";
    private  String title;
    private LoadingDialog loadingDialog;

    public static final String   INTENT_KEY_URL="INTENT_KEY_URL";
    public static final String   INTENT_KEY_TITLE="INTENT_KEY_TITLE";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setBaseContextView(R.layout.web_activity);
        // The dialog is created before the first load so that onPageStarted finds it non-null.
        loadingDialog=new LoadingDialog(this);
        url=getIntent().getStringExtra(INTENT_KEY_URL);
        title=getIntent().getStringExtra(INTENT_KEY_TITLE);
        web_view.setWebViewClient(new MyWebViewClient());  // 非系统浏览器打开网页
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);
        setColumnText(title);
        WebSettings webSettings = web_view.getSettings(); // 设置跟网页布局有关的
        webSettings.setUseWideViewPort(true);
        // Uri.encode escapes the document URL so its own query characters stay inside the single
        // src parameter of the viewer URL.
        web_view.loadUrl("https://view.officeapps.live.com/op/view.aspx?src="+Uri.encode(url));

    }
    public void showDialog(){
        // The isShowing check stops a second show when onPageStarted fires again before the
        // previous page has finished.
        if (loadingDialog!=null&&!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }


    public void CloseDialog(){
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
    class MyWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to an external browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            CloseDialog();
        }
    }
}
