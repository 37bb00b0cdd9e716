/*
 * Fills each row of a list of live-playback recordings from a LiveBackBean: cover image, chapter
 * name, duration, record time, and the look of the password, payment, delete and status controls.
 * chapterSet decides which of the password and payment buttons are active, and chapterStatus
 * decides whether those buttons are visible and how the status button reads. The adapter changes
 * no data itself. The delete tap opens DeleteLiveBackDialog, and the password, payment and status
 * taps post a LiveBackEvent on the default EventBus, tagged "pwd", "price" or "status", for a
 * subscriber to handle.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.loadUrlRound
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.bean.LiveBackBean
import com.valdazo.klyz.removal.study.dialog.DeleteLiveBackDialog
import com.valdazo.klyz.removal.study.event.LiveBackEvent
import com.valdazo.klyz.removal.util.DateUtil
import com.valdazo.klyz.removal.util.TimeUtils
import com.valdazo.klyz.removal.util.ToastUtils

import kotlinx.android.synthetic.main.item_live_playback.view.*

import org.greenrobot.eventbus.EventBus

class LivePlayBackAdapter(val context: Context) : BaseRecyclerViewAdapter<LiveBackBean, LivePlayBackAdapter.ViewHolder>(context) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


    /**
     * Inflating with the parent but attachToRoot false gives the row the parent's layout params
     * and leaves attaching to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_live_playback, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemBean = dataList[position]
        holder.itemView.mIv.loadUrlRound(itemBean.imgUrl, R.mipmap.default_bg)
        holder.itemView.mNameTv.text = itemBean.chapterName
        /**
         * A null or empty duration becomes 0L before formatting, and "90" becomes 90L. A
         * non-numeric string makes toLong throw.
         */
        holder.itemView.mNumberTv.text = (context.getString(R.string.video_duration)
                + TimeUtils.longToTimeStr(if (itemBean.duration.isNullOrEmpty()) 0L else itemBean.duration.toLong()))
        holder.itemView.mTimeTV.text = (context.getString(R.string.record_time)
                + DateUtil.stringToDate(itemBean.createDatetime, DateUtil.FORMAT_SHORT_CN_MINI))
        /**
         * "0" offers both settings in green. "1" greys the password button and offers to cancel
         * the password. "2" greys the payment button and offers to cancel the payment. Any other
         * value sets nothing here, so a recycled holder keeps the styling of the row it showed
         * before.
         */
        when (itemBean.chapterSet) {
            "0" -> {
                holder.itemView.mPwdTv.setTextColor(ContextCompat.getColor(context, R.color.color_00E096))
                holder.itemView.mPriceTv.setTextColor(ContextCompat.getColor(context, R.color.color_00E096))
                holder.itemView.mPwdTv.text = context.getString(R.string.set_password)
                holder.itemView.mPwdTv.setBackgroundResource(R.drawable.shape_stroke_green_13)
                holder.itemView.mPriceTv.text = context.getString(R.string.set_payment)
                holder.itemView.mPriceTv.setBackgroundResource(R.drawable.shape_stroke_green_13)
            }
            "1" -> {
                holder.itemView.mPwdTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                holder.itemView.mPriceTv.setTextColor(ContextCompat.getColor(context, R.color.color_00E096))
                holder.itemView.mPwdTv.text = context.getString(R.string.cancel_set_password)
                holder.itemView.mPwdTv.setBackgroundResource(R.drawable.shape_stroke_gray_13)
                holder.itemView.mPriceTv.text = context.getString(R.string.set_payment)
                holder.itemView.mPriceTv.setBackgroundResource(R.drawable.shape_stroke_green_13)
            }
            "2" -> {
                holder.itemView.mPwdTv.setTextColor(ContextCompat.getColor(context, R.color.color_00E096))
                holder.itemView.mPriceTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                holder.itemView.mPwdTv.text = context.getString(R.string.set_password)
                holder.itemView.mPwdTv.setBackgroundResource(R.drawable.shape_stroke_green_13)
                holder.itemView.mPriceTv.text = context.getString(R.string.cancel_set_payment)
                holder.itemView.mPriceTv.setBackgroundResource(R.drawable.shape_stroke_gray_13)
            }
        }


        /**
         * For "0" the edit and delete controls are shown and the status button reads
         * live_playback_up in green. For "1" they become INVISIBLE, keeping their space in the
         * layout, and the status button reads live_playback_down in orange.
         */
        when (itemBean.chapterStatus) {
            "0" -> {
                holder.itemView.mPwdTv.setVisible(true)
                holder.itemView.mPriceTv.setVisible(true)
                holder.itemView.mDeleteIv.setVisible(true)

                holder.itemView.mBackTv.setTextColor(ContextCompat.getColor(context, R.color.color_00E096))
                holder.itemView.mBackTv.text = context.getString(R.string.live_playback_up)
                holder.itemView.mBackTv.setBackgroundResource(R.drawable.shape_stroke_green_13)
            }
            "1" -> {
                holder.itemView.mPwdTv.visibility = View.INVISIBLE
                holder.itemView.mPriceTv.visibility = View.INVISIBLE
                holder.itemView.mDeleteIv.visibility = View.INVISIBLE

                holder.itemView.mBackTv.setTextColor(ContextCompat.getColor(context, R.color.color_FF8F62))
                holder.itemView.mBackTv.text = context.getString(R.string.live_playback_down)
                holder.itemView.mBackTv.setBackgroundResource(R.drawable.shape_stroke_orange_13)
            }
        }

        //删除
        holder.itemView.mDeleteIv.onClick {
            // The handlers are set on every bind, so each lambda captures the itemBean of the
            // current position rather than one from an earlier use of this holder.
            DeleteLiveBackDialog(context, itemBean).show()
        }

        //密码
        holder.itemView.mPwdTv.onClick {
            //为2不能设置
            if (itemBean.chapterSet == "2") {
                // A password can't be set while chapterSet is "2", the state whose button offers
                // to cancel the payment. It shows the same hint as the payment check below.
                ToastUtils.showShort(context.getString(R.string.set_price_set_hint))
                return@onClick
            }
            EventBus.getDefault().post(LiveBackEvent(itemBean, "pwd", ""))
        }
        //付费
        holder.itemView.mPriceTv.onClick {
            //为1不能设置
            if (itemBean.chapterSet == "1") {
                // This mirrors the password check: payment is blocked while chapterSet is "1".
                ToastUtils.showShort(context.getString(R.string.set_price_set_hint))
                return@onClick
            }
            EventBus.getDefault().post(LiveBackEvent(itemBean, "price", ""))
        }
        //状态
        holder.itemView.mBackTv.onClick {
            // Status taps are never blocked and are sent whatever chapterStatus holds.
            EventBus.getDefault().post(LiveBackEvent(itemBean, "status", ""))
        }
    }
}
