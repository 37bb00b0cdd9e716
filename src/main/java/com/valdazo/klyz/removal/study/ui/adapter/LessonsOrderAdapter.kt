/*
 * Lists purchased lessons, one row per order. Each row has a rounded cover image with
 * R.mipmap.default_bg passed alongside the URL, the lesson name, the order number and the order's
 * creation time. Row text combines a string-resource label with values from the BuyLesson entry at
 * that position.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.loadUrlRound
import com.valdazo.klyz.removal.study.bean.BuyLesson
import com.valdazo.klyz.removal.util.DateUtil
import kotlinx.android.synthetic.main.item_lessons_order.view.*

class LessonsOrderAdapter(val context: Context) :
    BaseRecyclerViewAdapter<BuyLesson, LessonsOrderAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_lessons_order, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemBean = dataList[position] // 课程
        holder.itemView.mIv.loadUrlRound(itemBean.lessonPhoto,R.mipmap.default_bg)
        holder.itemView.mNameTv.text = itemBean.lessonName // 课程名称
        // The label comes from resources and the order number is appended with no separator.
        val orderNo =  "${mContext.getString(R.string.study_order_no)}${itemBean.orderNo}"
        holder.itemView.mNumberTv.text = orderNo
        // The raw createDatetime is passed to DateUtil.stringToDate with FORMAT_LONG_NEW. The
        // result is appended after the time label as a string.
        val orderTime = mContext.getString(R.string.study_order_time)+ DateUtil.stringToDate(itemBean.createDatetime, DateUtil.FORMAT_LONG_NEW)
        holder.itemView.mTimeTV.text = orderTime
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
