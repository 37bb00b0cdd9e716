/*
 * Shows SearchHotBean entries in the same item_classify_second row as SearchHistoryAdapter,
 * displaying only each bean's label. The base class holds the dataList, and this adapter reads
 * from it by position.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.bean.SearchHotBean
import kotlinx.android.synthetic.main.item_classify_second.view.*

class SearchHotAdapter(val context: Context) : BaseRecyclerViewAdapter<SearchHotBean, SearchHotAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_second, parent, false))
    }
    // Calls the base bind first, then reads the bean at this adapter position.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only label reaches the row, and no other field of SearchHotBean is shown here.
        holder.itemView.mNameTv.text=dataList[position].label
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
