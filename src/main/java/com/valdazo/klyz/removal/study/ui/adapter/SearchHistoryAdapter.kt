/*
 * Lists plain search history strings in the item_classify_second row layout, one string per row,
 * with no click handling of its own.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import kotlinx.android.synthetic.main.item_classify_second.view.*

class SearchHistoryAdapter(val context: Context) : BaseRecyclerViewAdapter<String, SearchHistoryAdapter.ViewHolder>(context) {

    // The same row layout is used by SearchHotAdapter, so both search lists render rows alike.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_second, parent, false))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each string goes straight into mNameTv with no formatting.
        holder.itemView.mNameTv.text=dataList[position]
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
