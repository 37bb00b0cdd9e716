/*
 * A placeholder layout that starts hidden and shows an image and a tip for load-failure,
 * no-network and no-data states over a light grey background. Callers set the drawables and
 * default text first, then call setErrorType to choose a state. That call shows the view, swaps
 * the image background and text, and decides whether taps on the image or text reach the
 * registered listener. The setVisibility override keeps mErrorState in step, so hiding the view by
 * any route records HIDE_LAYOUT.
 */
package com.belnoto.common.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.belnoto.common.utils.ViewUtil
import com.belnoto.common.utils.config.NetUtils
import com.belnoto.common.widgets.empty.IEmptyView

/**
 * IEmptyView 的实现类。
 * 
 */
class EmptyView : ConstraintLayout, View.OnClickListener,IEmptyView {
    /**
     * Values accepted by setErrorType and returned by getErrorState; any other value passed to
     * setErrorType makes the view visible but leaves the state, image and text unchanged.
     */
    companion object {
        const val NETWORK_ERROR = 1
        const val NODATA = 2
        const val HIDE_LAYOUT = 3
        const val NODATA_ENABLE_CLICK = 4

    }
    constructor(context: Context):super(context){
        init()
    }
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context,attrs,defStyleAttr){
        init()
    }

    //当前状态
    /**
     * 当前页面错误状态

     * NetWorkError = 1;

     * NoData = 2;

     * Hide = 3;

     * NoDataEnableClick = 4;
     */
    private var mErrorState = 2
    //默认txt
    internal var defaultTip: CharSequence? = null
    /**
     * Drawable id used as the image background in the error and no-data states; the default 0
     * makes setBackgroundResource clear the background.
     */
    internal var errorRes: Int = 0;
    /**
     * Read only in NETWORK_ERROR when isWifiAvailable returns false, and set only through
     * setNetworkRes.
     */
    internal var networkRes: Int = 0;
    private var listener: View.OnClickListener? = null

    private lateinit var img:ImageView
    private lateinit var tv:TextView

    private var clickEnable: Boolean = true //点击重试是否可以进行点击
    private lateinit var emptyLayout:LinearLayout
    private lateinit var jump_home_tv:TextView

    /**
     * Runs from every constructor after the property initializers; setting visibility to GONE goes
     * through the setVisibility override, so a newly built view reports HIDE_LAYOUT (3) from
     * getErrorState, not the initial 2.
     */
    private fun init(){
        visibility = View.GONE
        // setTopMargin constrains emptyLayout to this same id.
        id = com.belnoto.common.R.id.clEmptyRoot
        setBackgroundColor(Color.parseColor("#F2F4F6"))
        // With attachToRoot set to true, the inflated children are added to this layout, so the
        // lookups below search them.
        val view = LayoutInflater.from(context).inflate(com.belnoto.common.R.layout.empty_view,this,true)
        img = view.findViewById<View>(com.belnoto.common.R.id.empty_iv) as ImageView
        tv = view.findViewById<View>(com.belnoto.common.R.id.empty_tv) as TextView
        emptyLayout = view.findViewById(com.belnoto.common.R.id.empty_layout)
        jump_home_tv = view.findViewById(com.belnoto.common.R.id.jump_home_tv)
        // Only the image and the text forward taps; jump_home_tv gets no listener here and is
        // handed out by getEmptyJumpView.
        img.setOnClickListener(this)
        tv.setOnClickListener(this)
    }
    fun getErrorState():Int = mErrorState

    /**
     * Only the sign of topMargin is used: 0 or less constrains both top and bottom to the root,
     * centring emptyLayout vertically, while any positive value, such as 10f, gives a fixed 145dp
     * top margin and no bottom constraint.
     */
    override  fun setTopMargin(topMargin: Float) {
        // New params replace whatever emptyLayout had, so its size goes back to wrap_content on
        // each call.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        if(topMargin <= 0.0f) {
            params.topToTop = com.belnoto.common.R.id.clEmptyRoot
        } else {
            params.topToTop = com.belnoto.common.R.id.clEmptyRoot
            params.topMargin = ViewUtil.dip2px(145.0F)
        }
        params.startToStart = com.belnoto.common.R.id.clEmptyRoot
        params.endToEnd = com.belnoto.common.R.id.clEmptyRoot
        if(topMargin <= 0.0f) {
            params.bottomToBottom = com.belnoto.common.R.id.clEmptyRoot
        }
        emptyLayout.layoutParams = params
    }

    fun setErrorMessage(msg: String) {
        tv.text = msg
    }

    /**
     * Sets the image source, not the background that setErrorType changes; an exception from
     * setImageResource is caught, and the previous image stays.
     */
    fun setErrorImag(imgResource:Int) {
        try {
            img.setImageResource(imgResource)
        } catch (e: Exception) {

        }
    }

    override fun setErrorType(errorType: Int) {
        // The view is shown before the branch, so HIDE_LAYOUT hides it again through the
        // setVisibility override.
        visibility = View.VISIBLE
        when (errorType) {
            NETWORK_ERROR -> {
                mErrorState = NETWORK_ERROR
                // Without a connected network, the disconnected tip and networkRes are shown.
                if (NetUtils.isWifiAvailable(context)) {
                    tv.setText(com.belnoto.common.R.string.widget_error_view_load_error_click_to_refresh)
                    // Load-failure case: retry text with errorRes as the background; the image
                    // source is left as it is.
                    img.setBackgroundResource(errorRes)
                } else {
                    tv.setText(com.belnoto.common.R.string.widget_network_disconnected_tips)
                    // Clearing the source stops an image set by setErrorRes from drawing over the
                    // networkRes background.
                    img.setImageDrawable(null)
                    img.setBackgroundResource(networkRes)
                }
                img.visibility = View.VISIBLE
                clickEnable = true
            }
            NODATA -> {
                mErrorState = NODATA
                img.setBackgroundResource(errorRes);
                img.visibility = View.VISIBLE
                setTvNoDataContent()
                // The plain no-data state drops taps; NODATA_ENABLE_CLICK gives the same display
                // but passes taps on.
                clickEnable = false
            }
            HIDE_LAYOUT -> {
                visibility = View.GONE;
                clickEnable = false
            }
            NODATA_ENABLE_CLICK -> {
                mErrorState = NODATA_ENABLE_CLICK
                img.setBackgroundResource(errorRes) ;
                img.visibility = View.VISIBLE
                setTvNoDataContent()
                clickEnable = true
            }
        }
    }

    override fun setOnLayoutClickListener(listener: View.OnClickListener?) {
        this.listener = listener
    }

    override fun getRooView(): View = this

    override fun getEmptyContentView(): ViewGroup = emptyLayout
    fun getEmptyJumpView(): TextView = jump_home_tv

    /**
     * Stores the id for later setErrorType calls and also shows it at once as the image source.
     */
    override fun setErrorRes(@DrawableRes errorRes: Int) {
        this.errorRes = errorRes
        setErrorImag(errorRes)
    }

    override fun setNetworkRes(networkRes: Int) {
        this.networkRes  = networkRes
    }

    override fun setDefaultTip(defaultTip: CharSequence) {
        this.defaultTip = defaultTip
    }

    private fun setTvNoDataContent() {
        // A null defaultTip, which is the value until setDefaultTip is called, leaves the text
        // empty.
        tv.text = defaultTip
    }

    /**
     * 重写改方法，进行状态的同步
     */
    override fun setVisibility(visibility: Int) {
        // Showing the view leaves the state alone; only hiding it records HIDE_LAYOUT.
        if (visibility == View.GONE) {
            mErrorState = HIDE_LAYOUT;
        }
        super.setVisibility(visibility)
    }

    /**
     * Receives taps from img and tv only, and forwards the tapped child only while the current
     * state allows clicks.
     */
    override fun onClick(v: View?) {
        if (clickEnable) {
            listener?.onClick(v)
        }
    }


}
