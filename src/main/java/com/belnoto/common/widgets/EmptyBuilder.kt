/*
 * Chained wrapper around an EmptyDslBuilder created with isStatic = true, so the view it builds is
 * an EmptyView. Each setter forwards to that builder and returns this. initPage attaches the view
 * to a parent, and build applies the stored settings and returns the view.
 */
package com.belnoto.common.widgets

import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class EmptyBuilder(private val context: Context) {
    /**
     * There is no setTopMargin pass-through here, so the top margin stays at the builder's default
     * of 0 and the content stays centered.
     */
    private var emptyDsl: EmptyDslBuilder = EmptyDslBuilder(context, true)

    fun setErrorRes(@DrawableRes errorRes: Int): EmptyBuilder {
        emptyDsl.setErrorRes(errorRes)
        return this
    }

    fun setNetworkRes(@DrawableRes networkRes: Int): EmptyBuilder {
        emptyDsl.setNetworkRes(networkRes)
        return this
    }

    fun setDefaultTip(@StringRes defaultTip: Int): EmptyBuilder {
        emptyDsl.setDefaultTip(context.getString(defaultTip))
        return this
    }

    fun setDefaultTip(defaultTip: CharSequence): EmptyBuilder {
        emptyDsl.setDefaultTip(defaultTip)
        return this
    }

    fun setRetryListener(retryListener: View.OnClickListener): EmptyBuilder {
        emptyDsl.setRetryListener(retryListener)
        return this
    }

    /**
     * 这里会根据指定Activity 和Fragment 初始化界面
     * @param targetView list的父布局
     */
    @Throws(Throwable::class)
    fun initPage(targetView: Any): EmptyBuilder {
        emptyDsl.initPage(targetView)
        return this
    }

    fun build(): EmptyView {
        return emptyDsl.build() as EmptyView
    }
}
