/*
 * Releases WebView and X5WebView instances and tests whether a string starts with an http or https
 * scheme. Both release overloads follow the same order: detach from the parent, stop loading, turn
 * off JavaScript, clear history and child views, then destroy.
 */
package com.solnevik.health.ui.browser

import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import com.belnoto.common.widgets.webview.X5WebView

class UrlBrowserHelper {
    companion object{

        @JvmStatic
        fun fixLeakWebView(mWebView: WebView?) {
            mWebView?.run {
                val parent = this.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
                this.stopLoading()
                this.settings.javaScriptEnabled = false
                this.clearHistory()
                this.removeAllViews()
                // Any Throwable from destroy is swallowed, so the call returns normally once the
                // earlier steps succeed.
                try {
                    this.destroy()
                } catch (ignored: Throwable) {
                }
            }
        }

        @JvmStatic
        fun fixLeakWebView(mWebView: X5WebView?) {
            mWebView?.run {
                val parent = this.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
                this.stopLoading()
                this.settings.javaScriptEnabled = false
                this.clearHistory()
                this.removeAllViews()
                try {
                    this.destroy()
                } catch (ignored: Throwable) {
                }
            }
        }
        @JvmStatic
        fun parseHttp(raw: String?): Boolean {
            return !TextUtils.isEmpty(raw)&&
                    ((raw?.startsWith("http://")== true )
                    ||(raw?.startsWith("https://")== true ))
        }
    }
}
