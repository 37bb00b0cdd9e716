/*
 * Lists StudyClassifyTwoBean items by name in the item_classify_second row layout. The list and
 * click handling live in the base adapter, so this class only inflates rows and fills in the name.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean
import kotlinx.android.synthetic.main.item_classify_second.view.*

class ClassifySecondAdapter(val context: Context) : BaseRecyclerViewAdapter<StudyClassifyTwoBean, ClassifySecondAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_second, parent, false))

    // Calling super first hooks the row tap to mItemClickListener with this bean and its position.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.mNameTv.text = bean.name
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
