package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.bean.StudyClassifyBean

/**
 * Top-level categories; the selected one is drawn in green.
 */
class StufyClassifyLeftAdapter(context: Context) : BaseRecyclerViewAdapter<StudyClassifyBean, StufyClassifyLeftAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        val name = holder.itemView.findViewById<TextView>(R.id.mNameTv)
        name.text = bean.name
        name.setTextColor(ContextCompat.getColor(mContext, if (bean.selected) R.color.color_00E096 else R.color.color_333333))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
