package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.uikit.livebean.RoomListInfo
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.loadUrlRound

/**
 * Live room rows: cover, room name and the anchor's nickname.
 */
class StudyLiveAdapter(context: Context) : BaseRecyclerViewAdapter<RoomListInfo.ObjBean, StudyLiveAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_study_lessons, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.findViewById<ImageView>(R.id.mIv).loadUrlRound(bean.roomPicUrl, R.mipmap.default_bg)
        holder.itemView.findViewById<TextView>(R.id.mNameTv).text = bean.roomName
        holder.itemView.findViewById<TextView>(R.id.mTypeTv).text = bean.nickName
        holder.itemView.findViewById<TextView>(R.id.mPriceTv).text = mContext.getString(R.string.zhibo)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
