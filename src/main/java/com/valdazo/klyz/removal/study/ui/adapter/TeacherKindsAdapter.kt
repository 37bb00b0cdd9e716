package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean

/**
 * A teacher's tags.
 */
class TeacherKindsAdapter(context: Context) : BaseRecyclerViewAdapter<StudyClassifyTwoBean, TeacherKindsAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_second, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.findViewById<TextView>(R.id.mNameTv).text = dataList[position].name
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
