/*
 * Binds chapter entries to rows showing the chapter name, its duration formatted by TimeUtils, and
 * a colored label chosen by chapterSet. The duration text is trimmed to its whole-number part
 * before conversion. Each bind sets every view's text anew, but a label is set only for the known
 * chapterSet codes. The isGround flag is stored on the adapter and is not read during binding.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.util.TimeUtils
import kotlinx.android.synthetic.main.item_lessons_list.view.*

class LessonsListAdapter(val context: Context, val isGround: Boolean) :
    BaseRecyclerViewAdapter<StudyAddVideoBean, LessonsListAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_lessons_list, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemBean = dataList[position]
        holder.itemView.mNameTv.text = itemBean.chapterName
        // Duration may carry a fractional part, which is dropped before toLong: "125.7" becomes
        // "125". An empty value shows no time; a non-numeric one makes toLong throw.
        val timeStr: String = if (itemBean.duration.contains(".")) {
            // Only the text before the first dot is kept, so "90.5" yields "90".
            itemBean.duration.split(".")[0]
        } else {
            itemBean.duration
        }
        holder.itemView.mTimeTv.text = if (timeStr.isEmpty()) "" else TimeUtils.longToTimeStr(timeStr.toLong())

        // Codes "0" and "1" show fixed resource strings, each in its own color. Code "2" shows the
        // chapter price followed by a unit string in a third color. For any other code, mNumberTv
        // keeps the text and color left from the row this holder showed before.
        when (itemBean.chapterSet) {
            "0" -> {
                holder.itemView.mNumberTv.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                holder.itemView.mNumberTv.text = context.getString(R.string.str_gda_free)
            }
            "1" -> {
                holder.itemView.mNumberTv.setTextColor(ContextCompat.getColor(context, R.color.color_F08E35))
                holder.itemView.mNumberTv.text = context.getString(R.string.jm_im)
            }
            "2" -> {
                holder.itemView.mNumberTv.setTextColor(ContextCompat.getColor(context, R.color.color_FF6969))
                // The price is joined directly to the unit text with no space, so a chapterPrice
                // of 30 shows as "30" followed by the unit string.
                val price = "${itemBean.chapterPrice}${context.getString(R.string.str_rda_ge_huo_dou)}"
                holder.itemView.mNumberTv.text = price
            }

        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
