/*
 * Shows each group entry as one list row with its photo, name, group number and two member counts.
 * onCreateViewHolder inflates one row layout. onBindViewHolder first runs the base class's binding
 * and then reads the entry at that position from the base adapter's dataList.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.loadUrl
import com.valdazo.klyz.removal.study.bean.GroupListBean
import kotlinx.android.synthetic.main.item_enter_group.view.*

class EnterGroupAdapter(val context: Context) :
    BaseRecyclerViewAdapter<GroupListBean, EnterGroupAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent but attachToRoot false gives the row its layout params, and
        // RecyclerView attaches the view itself.
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_enter_group, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemBean = dataList[position]
        holder.itemView.mHeadIv.loadUrl(itemBean.photo)
        holder.itemView.mNameTv.text = itemBean.name
        // The label prefix is written here in the code rather than taken from a string resource.
        holder.itemView.mNumberTv.text = "群编号： ${itemBean.groupNo}"
        // The two counts go into separate views, so values 12 and 50 read "12" and "/50" side by
        // side.
        holder.itemView.mNumTv.text = "${itemBean.groupMemberNum}"
        holder.itemView.mAllNumTv.text = "/${itemBean.groupMemberCount}"

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
