/*
 * Lists user evaluations, with an optional header view placed before them at position 0.
 * getItemViewType, getItemCount and onBindViewHolder all check mHeaderView, so with a header every
 * data index is shifted by one. The header's own view is handed back by onCreateViewHolder and is
 * left unbound.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.loadUrl
import com.valdazo.klyz.removal.study.bean.EvaluateListBean
import com.valdazo.klyz.removal.util.DateUtil

import de.hdodenhof.circleimageview.CircleImageView

class UserEvaluateAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mDatas: MutableList<EvaluateListBean> = ArrayList()
    val context: Context = context
    private val TYPE_HEADER = 0
    private val TYPE_NORMAL = 1

    /**
     * Keeps the caller's list object itself rather than a copy, so a later setMoreData appends
     * into that same list.
     */
    fun setData(sources: MutableList<EvaluateListBean>) {
        this.mDatas = sources
        notifyDataSetChanged()
    }

    fun setMoreData(sources: MutableList<EvaluateListBean>) {
        this.mDatas.addAll(sources)
        notifyDataSetChanged()
    }

    private var mHeaderView: View? = null

    /**
     * Reports a new row at position 0 so the existing rows shift down by one without a full
     * refresh.
     */
    fun setHeaderView(headerView: View) {
        mHeaderView = headerView
        notifyItemInserted(0)
    }

    fun getHeaderView(): View? {
        return mHeaderView
    }

    override fun getItemViewType(position: Int): Int {
        if (mHeaderView == null) {
            return TYPE_NORMAL
        }
        return if (position == 0) {
            TYPE_HEADER
        } else TYPE_NORMAL
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The header row reuses the single view given to setHeaderView instead of inflating a
        // layout for it.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return ListHolder(mHeaderView!!)
        }
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_evaleate_list, parent, false)
        return ListHolder(view)
    }

    override fun getItemCount(): Int {
        // With a header and 5 evaluations this returns 6: position 0 is the header, and positions
        // 1 to 5 map to mDatas[0] to mDatas[4].
        return if (mHeaderView == null) mDatas.size else mDatas.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            if (holder is ListHolder) {
                // The header, when present, occupies position 0
                val bean = mDatas[if (mHeaderView == null) position else position - 1]
                val imageView: CircleImageView = holder.itemView.findViewById(R.id.mIv)
                imageView.loadUrl(bean.photo)
                holder.itemView.findViewById<TextView>(R.id.mNameTv).text=bean.nickname
                holder.itemView.findViewById<TextView>(R.id.mScoreTv).text=bean.sorce
                holder.itemView.findViewById<TextView>(R.id.mContentTv).text=bean.content
                holder.itemView.findViewById<TextView>(R.id.mDateTv).text=DateUtil.stringToDate(bean.createDatetime,DateUtil.FORMAT_SHORT)
            }
            return
        }
        // The header view arrives already built by the caller, so nothing is bound for it here.
        if (getItemViewType(position) == TYPE_HEADER) {
            return
        }
    }

    class ListHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }

}
