/*
 * Sets out what an empty or error placeholder offers callers: placing its content, switching
 * between states with their images and text, reacting to taps, and exposing its root and content
 * views.
 */
package com.belnoto.common.widgets.empty

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes

interface IEmptyView {
    /**
     * 调节整个EMPTYVIEW的位置
     */
    fun setTopMargin(topMargin:Float)

    fun setErrorType(errorType:Int)

    fun setOnLayoutClickListener(listener: View.OnClickListener?)

    fun getRooView():View

    fun getEmptyContentView(): ViewGroup

    /**
     * 设置错误状态下的图片资源
     */
    fun setErrorRes(@DrawableRes errorRes: Int)

    /**
     * 设置无网络状态下的ICON
     */
    fun setNetworkRes(@DrawableRes networkRes: Int)

    /**
     * 设置消息的默认文案
     */
    fun setDefaultTip(defaultTip: CharSequence)
}
