package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.loadUrl
import com.valdazo.klyz.removal.study.bean.TeacherBean

/**
 * Recommended teacher cells: photo and name.
 */
class StudyRecommendAdapter(context: Context) : BaseRecyclerViewAdapter<TeacherBean, StudyRecommendAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_teacher_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.findViewById<ImageView>(R.id.mIv).loadUrl(bean.photo, R.mipmap.ic_add_header)
        holder.itemView.findViewById<TextView>(R.id.mNameTv).text = bean.name
        holder.itemView.findViewById<TextView>(R.id.mSignTv).text = bean.mineSign
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
