/*
 * Shows a list of HotMsg contents, each with a selection icon. At most one row is marked, the one
 * whose position equals the stored selected index.
 */
package com.valdazo.klyz.removal.video.hotpower.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.video.hotpower.bean.HotMsg

class HotLeaveMsgAdapter(context: Context)
    : BaseRecyclerViewAdapter<HotMsg, HotLeaveMsgAdapter.ViewHolder>(context) {

    val context = context
    /**
     * -1 matches no position, since positions start at 0, so no row is marked until setSelected is
     * called.
     */
    private var selected = -1
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_hot_leave_msg, parent,false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = dataList[position]
        holder.itemView.findViewById<TextView>(R.id.tv_item).text = data.content
        // The selected state goes on iv_select, and the layout's drawables decide how it looks.
        holder.itemView.findViewById<ImageView>(R.id.iv_select).isSelected = selected == position
    }
    /**
     * The whole list is refreshed, so the row that was selected before is rebound and loses its
     * mark too. Passing -1 clears the selection.
     */
    fun setSelected(pos: Int){
        selected = pos
        notifyDataSetChanged()

    }
}
