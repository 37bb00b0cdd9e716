/*
 * Collects the tip, the drawables, the retry listener and the top margin, then applies them to an
 * IEmptyView created in the constructor. Because that view exists from construction, initPage may
 * run before or after build, and build may run more than once on the same instance.
 */
package com.belnoto.common.widgets

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.belnoto.common.R
import com.belnoto.common.widgets.empty.IEmptyView

/**
 * dsl的方式
 */
open class EmptyDslBuilder(private val context: Context, isStatic: Boolean = false) {
    /**
     * 如果页面是由于TitleBar等的存在，导致整个页面居中并非居中的情况下 请设置距离顶部距离 一般与TitleBar一致
     */
    private var topSpaceMargin = DEFAULT_TOP_MARGIN

    //  空布局界面
    private val emptyLayout: IEmptyView

    /**
     * 默认提示内容 无数据
     */
    private var defaultDataTip: CharSequence? = context.getString(R.string.widget_list_empty)

    /**
     * Both drawables default to the same list icon until setErrorRes or setNetworkRes replaces
     * them.
     */
    @DrawableRes
    private var errorRes = R.drawable.empty_common_list_icon

    @DrawableRes
    private var networkRes = R.drawable.empty_common_list_icon

    private var retryListener: View.OnClickListener? = null

    /**
     * 空页面 error 的相关资源
     *
     * @param errorRes 页面状态错误提示
     */
    fun setErrorRes(@DrawableRes errorRes: Int): EmptyDslBuilder {
        this.errorRes = errorRes
        return this
    }

    /**
     * 空页面 network 的相关资源
     *
     * @param networkRes 网络不存在时页面的提示
     */
    fun setNetworkRes(@DrawableRes networkRes: Int): EmptyDslBuilder {
        this.networkRes = networkRes
        return this
    }

    fun setDefaultTip(@StringRes defaultTip: Int): EmptyDslBuilder {
        defaultDataTip = context.getString(defaultTip)
        return this
    }

    fun setDefaultTip(defaultTip: CharSequence): EmptyDslBuilder {
        defaultDataTip = defaultTip
        return this
    }

    fun setRetryListener(retryListener: View.OnClickListener): EmptyDslBuilder {
        this.retryListener = retryListener
        return this
    }

    fun setTopMargin(topMargin: Float): EmptyDslBuilder {
        topSpaceMargin = topMargin
        return this
    }

    /**
     * 这里会根据指定Activity 和Fragment 初始化界面
     * @param targetView list的父布局
     */
    @Throws(Throwable::class)
    fun initPage(targetView: Any): EmptyDslBuilder {
        var parentView: ViewGroup? = null
        // An Activity attaches the view to its content frame, a Fragment to the parent of its root
        // view, and a ViewGroup directly; anything else throws IllegalArgumentException. A
        // Fragment with no view or no parent fails the cast to ViewGroup.
        if (targetView is Activity) {
            val root = targetView.findViewById<View>(android.R.id.content)
            parentView = root as ViewGroup?
        } else if (targetView is Fragment) {
            val root = targetView.view?.parent as ViewGroup
            parentView = root
        } else if (targetView is ViewGroup) {
            parentView = targetView
        } else {
            throw IllegalArgumentException("targetView must mapping the ViewGroup")
        }
        // Removing the view first lets initPage run again on the same parent without addView
        // failing because the view already has that parent.
        parentView?.removeView(emptyLayout.getRooView())
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The view is added as the last child and fills the parent in both directions.
        parentView?.addView(emptyLayout.getRooView(), params)
        return this
    }

    fun build(): IEmptyView {
        // Settings are pushed in this order on every call, and setErrorRes on the view also
        // changes its shown image at once. Both setDefaultTip overloads store a non-null value.
        emptyLayout.setDefaultTip(defaultDataTip ?: context.getString(R.string.widget_list_empty))
        emptyLayout.setErrorRes(errorRes)
        emptyLayout.setNetworkRes(networkRes)
        emptyLayout.setOnLayoutClickListener(retryListener)
        emptyLayout.setTopMargin(topSpaceMargin)
        return emptyLayout
    }

    companion object {
        private const val DEFAULT_TOP_MARGIN = 0f
    }

    init {
        // isStatic = true, as EmptyBuilder passes it, gives an EmptyView. The default false gives
        // an EmptyDsl.
        emptyLayout = if (isStatic) {
            EmptyView(context)
        } else {
            EmptyDsl(context)
        }
    }
}
