/*
 * Lists videos with their chapter name, duration, price setting and delete and edit actions. Each
 * row is bound from the StudyAddVideoBean at its position in dataList. Deleting opens
 * DeleteVideoDialog and editing posts an event on the default EventBus, so the adapter itself
 * never changes its list.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.study.dialog.DeleteVideoDialog
import com.valdazo.klyz.removal.study.event.DeleteLessonsVideoEvent
import com.valdazo.klyz.removal.util.TimeUtils

import org.greenrobot.eventbus.EventBus

class VideoListAdapter(context: Context) :
    BaseRecyclerViewAdapter<StudyAddVideoBean, VideoListAdapter.ViewHolder>(context) {
    /**
     * Used for string lookups and for the dialog; inflation uses mContext from the base adapter
     * instead.
     */
    val context: Context = context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_video_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        val nameTextView = holder.itemView.findViewById<TextView>(R.id.mNameTv)
        nameTextView.text = bean.chapterName
        // Drop the fractional part of the duration before parsing it
        var time = bean.duration
        // For example "125.6" becomes "125", which toLong then reads as 125. Text that is still
        // not a whole number makes toLong throw, and an empty duration is shown as 0.
        if (time.contains(".")){
            time = bean.duration.split(".")[0]
        }
        val timeTv = holder.itemView.findViewById<TextView>(R.id.mTimeTv)
        timeTv.text = TimeUtils.longToTimeStr(if (time.isNullOrEmpty()) 0L else time.toLong())

        // Only "0" and "1" write the label in mSetTv; "2" writes just mNumTv, e.g. a chapterPrice
        // of "30" gives "(30" followed by the str_rda_ge_huo_dou text and ")". Any other value
        // writes neither view.
        when (bean.chapterSet) {
            "0" -> {
                val setTextView = holder.itemView.findViewById<TextView>(R.id.mSetTv)
                setTextView.text = context.getString(R.string.str_gda_free)
                val numTextView = holder.itemView.findViewById<TextView>(R.id.mNumTv)
                numTextView.text = ""
            }
            "1" -> {
                val setTextView = holder.itemView.findViewById<TextView>(R.id.mSetTv)
                setTextView.text = context.getString(R.string.jm_im)
                val numTextView = holder.itemView.findViewById<TextView>(R.id.mNumTv)
                numTextView.text = ""
            }
            "2" -> {
                val numTextView = holder.itemView.findViewById<TextView>(R.id.mNumTv)
                numTextView.text = "(" + bean.chapterPrice + context.getString(R.string.str_rda_ge_huo_dou) + ")"
            }
        }

        val deleteIv = holder.itemView.findViewById<ImageView>(R.id.mDeleteIv)
        deleteIv.onClick {
            DeleteVideoDialog(context,bean).show()
        }

        // The event carries the bean and the tag "edit", so whichever subscriber receives it
        // handles the editing.
        val editTv = holder.itemView.findViewById<TextView>(R.id.mEditTv)
        editTv.onClick {
            EventBus.getDefault().post(DeleteLessonsVideoEvent(bean,"edit"))
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

}
