/*
 * Lists StudyClassifyTwoBean items by name in the item_classify_second_select row layout. No
 * selection state is kept in this adapter; each row shows only the bean's name, and taps go
 * through the base adapter's listener.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean
import kotlinx.android.synthetic.main.item_classify_second_select.view.*

class ClassifySecondSelectAdapter(val context: Context) : BaseRecyclerViewAdapter<StudyClassifyTwoBean, ClassifySecondSelectAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_second_select, parent, false))

    // The super call attaches the row click; drop it and this list stops reporting taps.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.mNameTv.text = bean.name
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
