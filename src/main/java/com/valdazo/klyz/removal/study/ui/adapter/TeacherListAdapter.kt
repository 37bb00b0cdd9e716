/*
 * Shows teachers in a recycler list: each row is inflated from item_teacher_list and bound from
 * the TeacherBean at its position in dataList, which the base adapter holds. Binding sets the
 * round photo, the name and mineSign, looking each view up by id on every bind.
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
import com.valdazo.klyz.removal.study.bean.TeacherBean

import de.hdodenhof.circleimageview.CircleImageView

class TeacherListAdapter(context: Context) :
    BaseRecyclerViewAdapter<TeacherBean, TeacherListAdapter.ViewHolder>(context) {
    val context: Context = context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        // Both branches set the image, so a recycled row never keeps the previous teacher's photo;
        // a null or empty photo shows ic_add_header, and the same image is also passed to loadUrl.
        if (!bean.photo.isNullOrEmpty()){
            val imageView :CircleImageView = holder.itemView.findViewById(R.id.mIv)
            imageView.loadUrl(bean.photo,R.mipmap.ic_add_header)
        }else{
            val imageView :CircleImageView = holder.itemView.findViewById(R.id.mIv)
            imageView.setImageResource(R.mipmap.ic_add_header)
        }
        val nameTextView = holder.itemView.findViewById<TextView>(R.id.mNameTv)
        nameTextView.text = bean.name
        val signTv = holder.itemView.findViewById<TextView>(R.id.mSignTv)
        signTv.text = bean.mineSign

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

}
