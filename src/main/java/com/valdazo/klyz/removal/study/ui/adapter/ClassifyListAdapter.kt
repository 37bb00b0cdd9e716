/*
 * Lists StudyClassifyTwoBean items by name using the item_classify_list row layout. Nothing but
 * the name is drawn; a row tap reaches the item and its position through the base adapter's click
 * listener.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean
import kotlinx.android.synthetic.main.item_classify_list.view.*

class ClassifyListAdapter(val context: Context) : BaseRecyclerViewAdapter<StudyClassifyTwoBean, ClassifyListAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_list, parent, false))

    // The super call must stay, since it is what attaches the row click; without it rows in this
    // list ignore taps.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.mNameTv.text = bean.name
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
