/*
 * Two RecyclerView adapters build a nested history list: the outer adapter's rows each hold their
 * own RecyclerView, and HotHistoryListInnerAdapter fills it with CheerRecord entries. Each inner
 * row shows a cover image, title, price, pushTask value and people count. It then switches on the
 * record's type to show either a block of three counters or a single tv_into line.
 */
package com.valdazo.klyz.removal.video.hotpower.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.util.GlideUtil
import com.valdazo.klyz.removal.video.hotpower.bean.HotHistoryList
import com.valdazo.klyz.removal.video.util.SpannableStringUtils

/**
 * The item type is the nested CheerRecord class, so HotHistoryListOuterAdapter hands this adapter
 * one date group's cheerRecordList at a time.
 */
class HotHistoryListInnerAdapter(context: Context)
    : BaseRecyclerViewAdapter<HotHistoryList.HotHistoryListItem.CheerRecord, HotHistoryListInnerAdapter.ViewHolder>(context){

    val context = context
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_hot_history_inner_list, parent,false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = dataList[position]
        // R.mipmap.default_bg is passed to GlideUtil.setImgUrl together with the record's
        // videoImgUrl and the iv_cover view.
        GlideUtil.setImgUrl(context,data.videoImgUrl,R.mipmap.default_bg, holder.itemView.findViewById<ImageView>(R.id.iv_cover))
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.videoName
        // Each number is turned into a string before it goes into its format resource, so the
        // resource receives text rather than a numeric argument.
        holder.itemView.findViewById<TextView>(R.id.tv_consume).text = context.getString(R.string.hot_dshd, "${data.price}")
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = context.getString(R.string.hot_dsxs, data.pushTask.toString())
        holder.itemView.findViewById<TextView>(R.id.tv_people).text = context.getString(R.string.hot_dsr, "${data.peopleNumber}")
        // Any type other than 0 or 1 matches neither branch. The visibility of videoData and
        // tv_into, and the tv_author text, then keep whatever an earlier bind left on this
        // recycled holder.
        when(data.type){
            // Type 0 shows the videoData block and hides tv_into. Both visibilities are set
            // because a holder last bound as type 1 would otherwise keep tv_into visible.
            0 -> {
                //视频
                holder.itemView.findViewById<LinearLayout>(R.id.videoData).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_into).visibility = View.GONE

                // The label and the count are joined with a space before styling. For example,
                // giveNum 12 gives the R.string.hot_dz text plus " 12", passed to
                // setColorAndSize1.
                holder.itemView.findViewById<TextView>(R.id.tv_zan).text = SpannableStringUtils.setColorAndSize1(context.getString(R.string.hot_dz)+" "+data.giveNum)
                holder.itemView.findViewById<TextView>(R.id.tv_ping).text = SpannableStringUtils.setColorAndSize1(context.getString(R.string.hot_pl)+" "+data.discountNum)
                holder.itemView.findViewById<TextView>(R.id.tv_fans).text = SpannableStringUtils.setColorAndSize1(context.getString(R.string.hot_fs)+" "+data.fansNum)
                holder.itemView.findViewById<TextView>(R.id.tv_author).text = context.getString(R.string.hot_sfbdsp, data.nickName)


            }
            // Type 1 reverses the visibilities and puts inLivePeopleNum, styled by
            // setColorAndSize4, into tv_into.
            1 -> {
                //直播
                holder.itemView.findViewById<LinearLayout>(R.id.videoData).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_into).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_into).text = SpannableStringUtils.setColorAndSize4(context.getString(R.string.hot_jrzbj ,"${data.inLivePeopleNum}"))
                holder.itemView.findViewById<TextView>(R.id.tv_author).text = context.getString(R.string.hot_sdzb, data.nickName)
            }
        }

    }
}
