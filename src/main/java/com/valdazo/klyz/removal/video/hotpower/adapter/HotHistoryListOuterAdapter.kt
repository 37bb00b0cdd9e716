/*
 * The outer level of the nested history list. Each row shows a dataTime label above an inner
 * RecyclerView that HotHistoryListInnerAdapter fills with that row's cheerRecordList.
 */
package com.valdazo.klyz.removal.video.hotpower.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.video.hotpower.bean.HotHistoryList

class HotHistoryListOuterAdapter(context: Context)
    : BaseRecyclerViewAdapter<HotHistoryList.HotHistoryListItem, HotHistoryListOuterAdapter.ViewHolder>(context)  {

    val context = context
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_hot_history_outer_list, parent,false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = dataList[position]
        holder.itemView.findViewById<TextView>(R.id.tv_date).text = data.dataTime
        // Every bind gives the inner RecyclerView a new vertical LinearLayoutManager and a new
        // inner adapter. The nested list is therefore rebuilt from the current item and never
        // shows records from the row this holder showed before.
        holder.itemView.findViewById<RecyclerView>(R.id.mRecycler).layoutManager = LinearLayoutManager(context)
        val adapter: HotHistoryListInnerAdapter =  HotHistoryListInnerAdapter(context)
        holder.itemView.findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        // The data is passed in only after the adapter is attached to mRecycler.
        adapter.setData(data.cheerRecordList)
    }
}
