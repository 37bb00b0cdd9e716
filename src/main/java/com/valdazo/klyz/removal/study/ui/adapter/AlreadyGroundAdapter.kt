/*
 * Shows a list of lessons, each row with a cover image, name, chapter count, start time, a type
 * label and buttons picked from the lesson's lessonStatus and lessonType. Rows come from the base
 * adapter's dataList, filled through setData or setMoreData. Button taps never change the list
 * here: mDelteTV opens DeleteLessonsDialog, while mGroundTv and mEditTv post a DeleteLessonsEvent
 * on the default EventBus for a subscriber to act on.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.loadUrlRound
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.dialog.DeleteLessonsDialog
import com.valdazo.klyz.removal.study.event.DeleteLessonsEvent
import com.valdazo.klyz.removal.util.DateUtil
import com.valdazo.klyz.utils.NoFastClickUtils
import kotlinx.android.synthetic.main.item_already_ground.view.*
import org.greenrobot.eventbus.EventBus

class AlreadyGroundAdapter(val context: Context) : BaseRecyclerViewAdapter<LessonsBean, AlreadyGroundAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_already_ground, parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Must run first: the base class attaches the whole-row click that hands this item and
        // position to mItemClickListener.
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.mIv.loadUrlRound(bean.lessonPhoto,R.mipmap.default_bg)
        holder.itemView.mNameTv.text = bean.lessonName
        holder.itemView.mNumTv.text = (bean.chapterNum )
        // The label is the start_play_time_ string followed directly by what DateUtil.stringToDate
        // returns for beginDatetime in FORMAT_LONG_NEW, with no separator added.
        holder.itemView.mTimeTV.text =
            context.getString(R.string.start_play_time_) + DateUtil.stringToDate(bean.beginDatetime,DateUtil.FORMAT_LONG_NEW)
        when(bean.lessonType){
            0 -> {//表白
                setVisible(holder.itemView.mTimeTV, true)
                holder.itemView.mTypeTv.text = context.getString(R.string.love_broadcast)
            }
             1 -> {//微课
                setVisible(holder.itemView.mTimeTV, false)
                holder.itemView.mTypeTv.text = context.getString(R.string.str_maf_video)
            }
        }

        // Each branch sets the visibility of mDelteTV and mEditTv itself because holders are
        // recycled; a row last bound to a status 1 lesson would otherwise keep its delete button
        // hidden.
        when(bean.lessonStatus){
            //视频状态(0：未上架，1：上架)
            0 -> {
                holder.itemView.mDelteTV.visibility = View.VISIBLE
                holder.itemView.mGroundTv.text = context.getString(R.string.ayd_sj)
                holder.itemView.mGroundTv.setBackgroundResource(R.drawable.shape_solid_green_small)
                when(bean.lessonType){
                    1 -> {
                        holder.itemView.mEditTv.visibility = View.VISIBLE
                    }
                    0 -> {
                        holder.itemView.mEditTv.visibility = View.GONE
                    }
                }
            }
            1 -> {
                holder.itemView.mDelteTV.visibility = View.GONE
                holder.itemView.mEditTv.visibility = View.GONE
                holder.itemView.mGroundTv.text = context.getString(R.string.ayd_xjia)
                holder.itemView.mGroundTv.setBackgroundResource(R.drawable.shape_solid_orange_2)
            }
        }
        // The dialog gets the bean itself; unlike mGroundTv, this tap has no fast-click check.
        holder.itemView.mDelteTV.onClick {
            DeleteLessonsDialog(context,bean).show()
        }
        // The action follows the status the bean has when tapped: lessonStatus 0 posts "up", and 1
        // or any other value posts "down", so a status 1 lesson posts DeleteLessonsEvent(bean,
        // "down").
        holder.itemView.mGroundTv.onClick {
            // When NoFastClickUtils reports a fast double click, the tap is dropped so a quick
            // repeat doesn't post a second event.
            if (NoFastClickUtils.isFastDoubleClick())return@onClick
            EventBus.getDefault().post(
                DeleteLessonsEvent(
                    bean,
                    if (bean.lessonStatus == 0) "up" else "down"
                )
            )
        }
        // Reuses DeleteLessonsEvent with the "edit" action; this button is set visible only for
        // status 0 lessons of type 1.
        holder.itemView.mEditTv.onClick {
            EventBus.getDefault().post(
                DeleteLessonsEvent(
                    bean,
                    "edit"
                )
            )
        }
    }

    /**
     * Keeps no view references; onBindViewHolder reaches child views through the synthetic
     * properties on itemView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
