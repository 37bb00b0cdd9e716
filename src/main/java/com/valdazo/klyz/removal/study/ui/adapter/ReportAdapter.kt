/*
 * Shows ReportType entries as toggleable names and turns the current choices into a string of ids.
 * A tap flips isSelected on both the bean and the view, so the bean list stays the state that
 * getMultiSelected reads.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.bean.ReportType
import kotlinx.android.synthetic.main.item_report.view.*

class ReportAdapter(val context: Context) : BaseRecyclerViewAdapter<ReportType, ReportAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.mNameTv.text=bean.name
        // Setting the selection from the bean keeps a recycled view from showing another row's
        // state.
        holder.itemView.mNameTv.isSelected=bean.isSelected
        holder.itemView.mNameTv.setOnClickListener {
            // The bean and the view are flipped separately, so they agree only because this bind
            // set them equal.
            bean.isSelected=!bean.isSelected
            holder.itemView.mNameTv.isSelected=!holder.itemView.mNameTv.isSelected
        }
    }
     // Appends each selected id followed by a comma, in list order. With ids 3 and 7 selected it
     // returns "3,7,", and with none selected it returns an empty string, not null.
     fun getMultiSelected(): String? {
        val stringBuilder=java.lang.StringBuilder();
        for (i in 0..dataList.size-1) {
            if(dataList[i].isSelected){
                stringBuilder.append(dataList[i].id.toString()+",")
            }
        }
        return stringBuilder.toString()
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
