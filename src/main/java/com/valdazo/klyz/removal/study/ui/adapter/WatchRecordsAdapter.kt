/*
 * Binds each watch-record entry to a row of item_watch_records, filling in its lesson name, a
 * round-loaded photo, the chapter number, a label and colored tag chosen by lessonType and tfSet,
 * and a delete icon that opens DeleteWatchDialog for that entry. Inflation uses the base adapter's
 * mContext, while binding reads the constructor's context and the base adapter's dataList.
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
import com.valdazo.klyz.removal.study.bean.WatchRecordListBean
import com.valdazo.klyz.removal.study.dialog.DeleteWatchDialog
import kotlinx.android.synthetic.main.item_watch_records.view.*

class WatchRecordsAdapter(val context: Context) : BaseRecyclerViewAdapter<WatchRecordListBean, WatchRecordsAdapter.ViewHolder>(context) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_records, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base binding runs first, before this row's views are filled from dataList at the
        // same position.
        super.onBindViewHolder(holder,position)
        val item = dataList[position]
        holder.itemView.mNameTv.text = item.lessonName
        holder.itemView.mIv.loadUrlRound(item.lessonPhoto, R.mipmap.default_bg)
        holder.itemView.mNumTv.text = item.chapterNum

        // A lessonType other than 0 or 1 sets neither the live label nor the mTypeTv tag, so those
        // views keep whatever a recycled row last showed; the same holds for a tfSet outside 0 to
        // 2.
        when (item.lessonType) {
            0 -> {//直播
                holder.itemView.live.text = context.getString(R.string.zhibo)
               // The tag's color and text follow tfSet: 0 gives color_00E096 with str_gda_free, 1
               // gives color_FF8F62 with jm_im, and 2 gives color_FF6969 with jfufei.
               when(item.tfSet){
                  0->{
                      //免费0
                      holder.itemView.mTypeTv.setTextColor(ContextCompat.getColor(context, R.color.color_00E096))
                      holder.itemView.mTypeTv.text = context.getString(R.string.str_gda_free)
                  }
                   1->{
                       //需要密码1
                       holder.itemView.mTypeTv.setTextColor(ContextCompat.getColor(context, R.color.color_FF8F62))
                       holder.itemView.mTypeTv.text = context.getString(R.string.jm_im)
                   }
                   2->{
                       //付费2
                       holder.itemView.mTypeTv.setTextColor(ContextCompat.getColor(context, R.color.color_FF6969))
                       holder.itemView.mTypeTv.text = context.getString(R.string.jfufei)
                   }
               }
            }
            1 -> {//录播
                holder.itemView.live.text = context.getString(R.string.str_maf_video)
                holder.itemView.mTypeTv.setTextColor(ContextCompat.getColor(context, R.color.color_FF6969))
                // The tag is the amount followed by the resource string, with no separator: a
                // totalMoney of 30 shows "30" with str_rda_ge_huo_dou appended, in the same color
                // as the tfSet 2 case.
                holder.itemView.mTypeTv.text = "${item.totalMoney}${context.getString(R.string.str_rda_ge_huo_dou)}"
            }
        }

        // A new listener is set on every bind and replaces the earlier one, so a recycled row
        // opens the dialog for the item it now shows.
        holder.itemView.mDeleteIv.onClick {
            DeleteWatchDialog(context, item).show()
        }
    }
}
