/*
 * Binds MineEvaluateListBean items from the base adapter's dataList to item_mine_evaluate rows,
 * reading one bean by position on each bind. Each row shows the lesson's photo, name and chapter
 * count, the score, the formatted creation time and the content text. Two labels are also derived
 * from the lesson's tfSet and lessonType codes.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.loadUrlRound
import com.valdazo.klyz.removal.study.bean.MineEvaluateListBean
import com.valdazo.klyz.removal.util.DateUtil
import kotlinx.android.synthetic.main.item_mine_evaluate.view.*

class MineEvaluateAdapter(val context: Context) : BaseRecyclerViewAdapter<MineEvaluateListBean, MineEvaluateAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_evaluate, parent, false))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        // lessonDTO is nullable, so each lesson field here and below is read through ?. and may
        // hand null to the view.
        holder.itemView.miv.loadUrlRound(bean.lessonDTO?.lessonPhoto, R.mipmap.default_bg)
        holder.itemView.mnameTv.text=bean.lessonDTO?.lessonName
        holder.itemView.mnumTv.text=bean.lessonDTO?.chapterNum

        // A null sorce would show as "null分", because Kotlin string templates print null
        // literally.
        holder.itemView.mscoreTV.text="${bean.sorce}分"
        holder.itemView.mtimeTV.text=DateUtil.stringToDate(bean.createDatetime,DateUtil.FORMAT_PATTERN)
        holder.itemView.mcontentTV.text=bean.content
        // tfSet sets both the colour and the text of mTypeTv: 0 and 1 use fixed string resources,
        // and 2 shows an amount. Any other value, including a null lessonDTO, leaves the colour
        // and text from this holder's previous bind.
        when(bean.lessonDTO?.tfSet){
            0->{
                holder.itemView.mTypeTv.setTextColor(ContextCompat.getColor(context,R.color.color_00E096))
                holder.itemView.mTypeTv.text=context.getString(R.string.str_gda_free)
            }
            1->{
                holder.itemView.mTypeTv.setTextColor(ContextCompat.getColor(context,R.color.color_FF8F62))
                holder.itemView.mTypeTv.text=context.getString(R.string.jm_im)
            }
            2->{
                holder.itemView.mTypeTv.setTextColor(ContextCompat.getColor(context,R.color.color_FF6969))
                // For tfSet 2, the amount comes from lessonPrice when lessonType is 0 and from
                // totalMoney when it is 1. For example, lessonType 1 with totalMoney 30 shows "30"
                // followed by the str_rda_ge_huo_dou string.
                when(bean.lessonDTO?.lessonType){
                    0->holder.itemView.mTypeTv.text = "${bean.lessonDTO?.lessonPrice}"+context.getString(R.string.str_rda_ge_huo_dou)
                    1->holder.itemView.mTypeTv.text="${bean.lessonDTO?.totalMoney}"+context.getString(R.string.str_rda_ge_huo_dou)
                }
            }
        }
        // This is chosen independently of tfSet: lessonType 0 or 1 picks the text for mLiveTv, and
        // other values leave it unchanged.
        when(bean.lessonDTO?.lessonType){
            0->holder.itemView.mLiveTv.text=context.getString(R.string.love_broadcast)
            1->holder.itemView.mLiveTv.text=context.getString(R.string.str_maf_video)
        }
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
