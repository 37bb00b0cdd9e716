/*
 * Gives the list adapters a shared mutable item list and a row-click callback. Subclasses inflate
 * their own rows and must call super.onBindViewHolder so each row reports its item and position to
 * mItemClickListener; setData replaces the list and setMoreData appends to it, both redrawing
 * every row.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder> (
    var mContext: Context
) : RecyclerView.Adapter<VH>() {

    /**
     * Declared with in T so a listener written for a supertype of T can be set.
     */
    var mItemClickListener: OnItemClickListener<in T>? = null
    var dataList: MutableList<T> = ArrayList()

    fun setData(sources: List<T>) {
        // Keeps the caller's list itself (when it is an ArrayList), so setMoreData later appends into that same list.
        dataList = sources as? ArrayList<T> ?: ArrayList(sources)
        notifyDataSetChanged()
    }

    fun setMoreData(sources: List<T>) {
        dataList.addAll(sources)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            mItemClickListener?.onItemClick(dataList[position], position)
        }
    }

    override fun getItemCount() = dataList.size

    fun setOnItemClickListener(listener: OnItemClickListener<in T>) {
        this.mItemClickListener = listener
    }

    interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }
}
