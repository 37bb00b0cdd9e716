/*
 * Shows a paged, pull-to-refresh list of live playback chapters, opens a tapped chapter in
 * EduVideoActivity, and shows a popup under tv_income_details. initView builds the adapter and
 * presenter and asks for page 1. The presenter answers through getLivePlayBackSuccess or
 * getLivePlayBackErro, which stop the refresh spinners and then replace the rows, append rows or
 * show the empty view. mPage is shared by these paths: refresh sets it to 1, load-more raises it,
 * and a failed load-more lowers it again. LiveBackEvent posts arrive on the main thread while the
 * activity is registered, from initView until onDestroy, and become presenter requests.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.bean.LiveBackBean
import com.valdazo.klyz.removal.study.event.LiveBackEvent
import com.valdazo.klyz.removal.study.presenter.LivePlayBackPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.LivePlayBackAdapter
import com.valdazo.klyz.removal.study.view.LivePlayBackView
import com.valdazo.klyz.removal.study.view.LivePriceDialog
import com.valdazo.klyz.removal.study.view.LivePwdDialog
import com.valdazo.klyz.removal.trtc.activity.EduVideoActivity
import com.valdazo.klyz.removal.trtc.module.VideoIntentBean
import com.valdazo.klyz.removal.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_live_playback.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LivePlayBackActivity : BaseKotlinActivity(), LivePlayBackView, View.OnClickListener, OnLoadMoreListener,
    OnRefreshListener{
    private lateinit var mAdpter: LivePlayBackAdapter
    private lateinit var mPresenter: LivePlayBackPresenter

    /**
     * Current page number, starting at 1, that getLiveBackList sends to the presenter.
     */
    private var mPage=1
    /**
     * Created once in initView and reused by every showPop call, so showPop must not run before
     * initView.
     */
    private lateinit var mPopupWindow : PopupWindow

    override fun initView() {
        setTitle(getString(R.string.live_playback))
        setRightText(getString(R.string.live_playback_role))
        setRightTextColor(R.color.color_333333)
        // Paired with the unregister in onDestroy, so liveEvent only receives events between these
        // two calls.
        EventBus.getDefault().register(this)
        mPopupWindow = PopupWindow(this)
        mRv.layoutManager= LinearLayoutManager(this)
        mAdpter= LivePlayBackAdapter(this)
        mRv.adapter=mAdpter
        mPresenter = LivePlayBackPresenter(this,this)
        mNoDataTV.text=getString(R.string.no_data_live_back_hint)
        getLiveBackList()
    }

    private fun getLiveBackList(){
        // This screen always passes an empty string as the first argument, together with the
        // current page.
        mPresenter.getLivePlayBackList("",mPage)
    }

    override fun initListener() {
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
        tv_income_details.onClick(this)
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<LiveBackBean> {
            override fun onItemClick(item: LiveBackBean, position: Int) {
                // The tapped item's chapterAddress becomes the videoUrl, with type "screen", and
                // is passed under the "videoInfo" key.
                val intent = Intent(this@LivePlayBackActivity, EduVideoActivity::class.java)
                var videoIntentBean = VideoIntentBean()
                videoIntentBean.videoUrl=item.chapterAddress
                videoIntentBean.type="screen"
                intent.putExtra("videoInfo",videoIntentBean)
                startActivity(intent)

            }

        })

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_income_details ->{
                showPop()
            }
        }
    }

    private fun showPop(){
        // A new content view is inflated on each call and replaces the previous one in the shared
        // window.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_pop_live_back, null)
        mPopupWindow.contentView=view
        mPopupWindow.width= ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.height= ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.setBackgroundDrawable(ColorDrawable(0))
        mPopupWindow.animationStyle = R.style.menuStyle
        mPopupWindow.isFocusable=true
        mPopupWindow.isTouchable=true
        mPopupWindow.isOutsideTouchable=true
        // The y offset of -10 pixels pulls the popup slightly up over the anchor's bottom edge.
        mPopupWindow.showAsDropDown(tv_income_details,0,-10)
        mPopupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
            }
        })
    }

    override fun getLivePlayBackSuccess(result: MutableList<LiveBackBean>?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // On page 1 a null result throws, and an empty result swaps the list for the no-data view.
        // It returns before setNoMoreData is called.
        if (mPage==1){
            if (result==null){
                throw NullPointerException()
            }
            if (result.size<=0){
                mRefreshLayout.setVisible(false)
                mNoDataV.setVisible(true)
                return
            }
        }
        // On later pages an empty result marks the end of the list. mPage keeps its raised value,
        // so if page 3 is empty, mPage stays 3.
        if (result==null){
            throw NullPointerException()
        }else if (result.size<=0){
            mRefreshLayout.setNoMoreData(true)
            return
        }
        // Page 1 replaces the adapter's rows so a refresh drops old ones, and later pages are
        // appended.
        if (mPage==1){
            mAdpter.setData(result)
        }else{
            mAdpter.setMoreData(result)
        }
    }

    override fun getLivePlayBackErro(msg: String?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (mPage==1){
            mRefreshLayout.setVisible(false)
            mNoDataV.setVisible(true)
        }
        // Undoes the increment from onLoadMore. For example, if page 3 fails, mPage returns to 2,
        // so the next load-more asks for page 3 again.
        if (mPage>1) mPage--
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_playback
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        getLiveBackList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage=1
        getLiveBackList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveEvent(event : LiveBackEvent){
        // Each type builds a parameter map from event.lessons. The !! calls throw if lessons, id
        // or lessonId is null.
        when(event.type){
            "price"->{//设置价格
                // A chapterSet of "0" opens the price dialog and "2" sends cancelLiveBackPwd. Any
                // other value does nothing.
                if (event.lessons?.chapterSet=="0"){
                    LivePriceDialog(this,event.lessons!!).show()
                }else if (event.lessons?.chapterSet=="2"){
                    val params=HashMap<String,String>()
                    params["chapterId"]=event?.lessons?.id!!
                    params["lessonId"]=event?.lessons?.lessonId!!
                    mPresenter.cancelLiveBackPwd(params)
                }
            }
            "pwd"->{ //设置密码
                // The same pattern as "price", except that chapterSet "1" is the value that sends
                // cancelLiveBackPwd.
                if (event.lessons?.chapterSet=="0"){
                    LivePwdDialog(this,event.lessons!!).show()
                }else if (event.lessons?.chapterSet=="1"){
                    val params=HashMap<String,String>()
                    params["chapterId"]=event?.lessons?.id!!
                    params["lessonId"]=event?.lessons?.lessonId!!
                    mPresenter.cancelLiveBackPwd(params)
                }
            }
            "status"->{ //回播状态
                val params=HashMap<String,String>()
                // Flips the status: "1" sends "0", and any other value, including null, sends "1".
                params["chapterStatus"]=if (event.lessons?.chapterStatus!="1") "1" else "0"
                // This branch uses the key "id", while the other branches send the chapter id as
                // "chapterId".
                params["id"]=event.lessons?.id!!
                params["lessonId"]=event.lessons?.lessonId!!
                mPresenter.liveBackStatus(params)
            }
            "delete"->{
                val params=HashMap<String,String>()
                params["chapterId"]=event.lessons?.id!!
                params["lessonId"]=event.lessons?.lessonId!!
                mPresenter.deleteLiveBack(params)
            }
            "inputPrice"->{
                val params=HashMap<String,String>()
                // The entered price travels in the event's pwd field.
                params["price"]=event.pwd
                params["chapterId"]=event.lessons?.id!!
                params["lessonId"]=event.lessons?.lessonId!!
                mPresenter.setLiveBackPrice(params)
            }
            "inputPwd"->{ //设置密码
                val params=HashMap<String,String>()
                params["password"]=event.pwd
                params["chapterId"]=event.lessons?.id!!
                params["lessonId"]=event.lessons?.lessonId!!
                mPresenter.setLiveBackPwd(params)
            }
        }
    }

    /**
     * After a status change succeeds, the list reloads from page 1 so the rows show the new state.
     */
    override fun liveBackStatusSuccess() {
        ToastUtils.showShort(getString(R.string.success_im))
        mPage=1
        getLiveBackList()
    }

    override fun liveBackStatusErro(msg: String?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the register in initView.
        EventBus.getDefault().unregister(this)
    }
}
