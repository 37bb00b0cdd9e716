/*
 * Builds an empty or error view in code: a full-height FrameLayout holding a vertical column with
 * an image above a text line. The constructor creates the whole view tree, so every setter can be
 * called right after construction. setErrorType switches the view between hidden, no-data,
 * network-error and no-network displays. Each switch restores the source image and shows the root,
 * then sets the text, the image and clickEnable. clickEnable decides whether taps on the image or
 * text reach the listener.
 */
package com.belnoto.common.widgets

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belnoto.common.R
import com.belnoto.common.utils.ViewUtil
import com.belnoto.common.utils.config.NetUtils
import com.belnoto.common.widgets.empty.IEmptyView
import com.belnoto.common.widgets.empty.bottom_toBottomOf
import com.belnoto.common.widgets.empty.dp
import com.belnoto.common.widgets.empty.parent_id
import com.belnoto.common.widgets.empty.toLayoutId
import com.belnoto.common.widgets.empty.top_toTopOf

class EmptyDsl(context: Context) : IEmptyView, View.OnClickListener {
    /**
     * Assigned in init, which runs after the property initializers above it. Read only by the
     * network check in setErrorType.
     */
    private var mContext: Context

    //传递过来的内容
    private var defaultTip: CharSequence? = null

    //根目录
    var rootView: FrameLayout

    //内容部分
    private lateinit var emptyLayout: LinearLayout


    //内容
    private lateinit var tv: TextView
    private lateinit var img: ImageView

    //错误  错误 网络不爱？ 没数据啊 屏幕外啊
    private var mErrorState = 2

    //  点击状态
    private var clickEnable = true

    // 错误图片
    private var errorRes = 0

    // 网络图片
    private var networkRes = 0

    // 默认点击
    private var listener: View.OnClickListener? = null
    override fun getRooView(): View {
        return rootView
    }

    override fun getEmptyContentView(): ViewGroup {
        return emptyLayout
    }

    /**
     * This also swaps the image source at once, so the new drawable shows before any setErrorType
     * call.
     */
    override fun setErrorRes(errorRes: Int) {
        this.errorRes = errorRes
        setErrorImag(errorRes)
    }

    override fun setNetworkRes(networkRes: Int) {
        this.networkRes = networkRes
    }

    override fun setDefaultTip(defaultTip: CharSequence) {
        this.defaultTip = defaultTip
    }

    /**
     * 设置上边是否需要 距离
     */
    override fun setTopMargin(topMargin: Float) {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Any value <= 0 centers the content. Any positive value gives the same fixed offset:
        // setTopMargin(48f) and setTopMargin(200f) both give a top margin of dip2px(145f) under
        // CENTER_HORIZONTAL.
        layoutParams.gravity = if (topMargin <= 0) Gravity.CENTER else Gravity.CENTER_HORIZONTAL
        layoutParams.topMargin =
            if (topMargin <= 0) 0 else ViewUtil.dip2px(145f)
        emptyLayout.setLayoutParams(layoutParams)
    }

    /**
     * 这里描述错误信息；
     */
    fun setErrorMessage(msg: String) {
        tv.text = msg
    }

    fun setErrorImag(imgResource: Int) {
        img.setImageResource(imgResource)
    }

    override fun setErrorType(errorType: Int) {
        // Resets the src to errorRes, or to the default drawable when errorRes is 0, so a
        // networkRes image from an earlier type-1 call does not carry over.
        restoreSourceImage()
        // 默认显示
        setVisibility(View.VISIBLE)
        when (errorType) {
            // Type 3 hides the whole root. setVisibility records state 3, and taps are ignored.
            3 -> {
                // 隐藏掉错误界面
                setVisibility(View.GONE)
                clickEnable = false
            }

            // 无数据
            2 -> {
                // No data: shows defaultTip and ignores taps. Type 4 shows the same content but
                // forwards taps.
                mErrorState = 2
                img.setBackgroundResource(errorRes)
                img.visibility = View.VISIBLE
                setTvNoDataContent()
                clickEnable = false
            }

            // 网络异常
            1 -> {
                mErrorState = 1
                // With a connected network, the failure is shown as a load error with errorRes;
                // without one, the disconnect tip and networkRes are shown.
                if (NetUtils.isWifiAvailable(mContext)) {
                    tv.setText(R.string.widget_error_view_load_error_click_to_refresh)
                    img.setBackgroundResource(errorRes)
                } else {
                    tv.setText(R.string.widget_network_disconnected_tips)
                    // This branch replaces the src with networkRes, while the connected branch
                    // changes the background instead.
                    img.setImageResource(networkRes)
                }
                img.visibility = View.VISIBLE
                clickEnable = true
            }

            // 无网络情况
            4 -> {
                mErrorState = 4
                img.setBackgroundResource(errorRes)
                img.visibility = View.VISIBLE
                setTvNoDataContent()
                clickEnable = true
            }

            else -> {}
        }
    }

    private fun setTvNoDataContent() {
        // defaultTip stays null until setDefaultTip is called, and a TextView shows null as empty
        // text.
        tv.text = defaultTip
    }

    private fun restoreSourceImage() {
        setErrorImag(if (errorRes != 0) errorRes else R.drawable.empty_common_list_icon)
    }

    /**
     * 让界面消失还是显示
     */
    private fun setVisibility(visibility: Int) {
        if (visibility == View.GONE) {
            mErrorState = 3
        }
        rootView.visibility = visibility
    }


    override fun setOnLayoutClickListener(listener: View.OnClickListener?) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        // Taps are forwarded only while clickEnable is true. A null listener ignores them.
        if (clickEnable) {
            listener?.onClick(v)
        }
    }

    init {
        mContext = context
        rootView = FrameLayout(context).apply {
            // Each view gets its params in two steps: the first sets the height, and the second
            // keeps that height and sets the width. The root therefore ends up WRAP_CONTENT wide
            // and MATCH_PARENT high.
            layoutParams = ViewGroup.MarginLayoutParams(
                layoutParams?.width ?: 0,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                layoutParams?.height ?: 0
            )
            setBackgroundColor(Color.parseColor("#F2F4F6"))
            // Built inside the root's apply block, so emptyLayout, img and tv are all assigned
            // before init ends and before any setter can touch them.
            emptyLayout = LinearLayout(context).apply {
                id = "empty_ll".toLayoutId()
                layoutParams = ViewGroup.MarginLayoutParams(
                    layoutParams?.width ?: 0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    layoutParams?.height ?: 0
                )
                top_toTopOf = parent_id
                bottom_toBottomOf = parent_id
                gravity = Gravity.CENTER
                orientation = LinearLayout.VERTICAL
                img = ImageView(context).apply {
                    id = "empty_iv".toLayoutId()
                    layoutParams = ViewGroup.MarginLayoutParams(layoutParams?.width ?: 0, 130.dp)
                    layoutParams = ViewGroup.MarginLayoutParams(130.dp, layoutParams?.height ?: 0)
                    setImageResource(R.drawable.empty_common_list_icon)
                }
                addView(img)

                tv = TextView(context).apply {
                    id = "empty_tv".toLayoutId()
                    layoutParams = ViewGroup.MarginLayoutParams(
                        layoutParams?.width ?: 0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        layoutParams?.height ?: 0
                    )
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply { topMargin = 14.dp }
                    setTextColor(Color.parseColor("#333333"))
                    textSize = 15f
                }
                addView(tv)
            }
            addView(emptyLayout)

        }
        // Listeners are set on the image and the text only, so taps elsewhere on the root do not
        // reach onClick.
        img.setOnClickListener(this)
        tv.setOnClickListener(this)
    }
}
