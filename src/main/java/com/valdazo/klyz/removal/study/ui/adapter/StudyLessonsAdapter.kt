package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.loadUrlRound
import com.valdazo.klyz.removal.study.bean.LessonsBean

/**
 * Lesson rows: cover, name, live or video, and the price (free when 0 or empty).
 */
class StudyLessonsAdapter(context: Context) : BaseRecyclerViewAdapter<LessonsBean, StudyLessonsAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_study_lessons, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.findViewById<ImageView>(R.id.mIv).loadUrlRound(bean.lessonPhoto, R.mipmap.default_bg)
        holder.itemView.findViewById<TextView>(R.id.mNameTv).text = bean.lessonName
        holder.itemView.findViewById<TextView>(R.id.mTypeTv).text =
            mContext.getString(if (bean.lessonType == 0) R.string.love_broadcast else R.string.str_maf_video)
        val price = bean.totalMoney ?: bean.lessonPrice
        holder.itemView.findViewById<TextView>(R.id.mPriceTv).text =
            if (price.isNullOrEmpty() || price.toDoubleOrNull() == 0.0) mContext.getString(R.string.str_gda_free)
            else price + mContext.getString(R.string.str_rda_ge_huo_dou)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
