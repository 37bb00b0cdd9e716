/*
 * Lists HotScale options as a set of selectable labels. Exactly one position at a time can be
 * highlighted through setSelected, and a zero peopleNumber is shown as a separate custom option.
 */
package com.valdazo.klyz.removal.video.hotpower.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.video.hotpower.bean.HotScale

class HotScaleAdapter(context: Context)
    : BaseRecyclerViewAdapter<HotScale, HotScaleAdapter.ViewHolder>(context) {

    val context = context
    /**
     * Starts at -1 so that no position is highlighted before the first setSelected call.
     */
    private var selected = -1
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_hot_scale_list, parent,false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = dataList[position]
        // A peopleNumber of 0 shows the R.string.hot_zdy text instead of a count. Any other value
        // shows the number followed by 人+, so 50 gives "50人+".
        if(data.peopleNumber == 0){
            holder.itemView.findViewById<TextView>(R.id.tv_item).text = context.getString(R.string.hot_zdy)
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_item).text = "${data.peopleNumber}人+"
        }
        // Here the selected state is set on the tv_item text view itself, not on a separate icon.
        holder.itemView.findViewById<TextView>(R.id.tv_item).isSelected = selected == position
    }
    /**
     * notifyDataSetChanged rebinds every row, so the old and new highlight update together.
     * Passing -1 clears the highlight.
     */
    fun setSelected(pos: Int){
        selected = pos
        notifyDataSetChanged()

    }
}
