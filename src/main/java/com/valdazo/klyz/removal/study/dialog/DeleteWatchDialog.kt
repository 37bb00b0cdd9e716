/*
 * Confirms removal of a watch record in a centred, full-width dialog that is configured entirely
 * during construction. Confirm posts a DeleteWatchEvent carrying only the WatchRecordListBean,
 * with no action string unlike the other delete dialogs, then dismisses. Every other way of
 * closing posts nothing.
 */
package com.valdazo.klyz.removal.study.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.study.bean.WatchRecordListBean
import com.valdazo.klyz.removal.study.event.DeleteWatchEvent
import org.greenrobot.eventbus.EventBus

/**
 * 删除观看记录确认弹窗
 */
class DeleteWatchDialog (context: Context, var model: WatchRecordListBean):Dialog(context, R.style.HB_Dialog)  {

    init {
        window!!.setWindowAnimations(R.style.animinandout)
        initView(context)
    }

    @SuppressLint("InflateParams")
    private fun initView(context: Context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete, null))
        setCanceledOnTouchOutside(true)
        val localLayoutParams = window!!.attributes
        localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT // 设置宽度
        localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置高度
        localLayoutParams.gravity = Gravity.CENTER  //显示在中间
        window!!.attributes = localLayoutParams


        // These lookups must follow setContentView; before it they would find no view and the
        // non-null TextView declaration would throw.
        val cancelTv: TextView = findViewById(R.id.mCancelTv)
        cancelTv.onClick {
            dismiss()
        }

        val confirmTv: TextView = findViewById(R.id.mConfirmTv)
        confirmTv.onClick {
            // The record sent is whatever model holds at tap time.
            EventBus.getDefault().post(DeleteWatchEvent(model))
            dismiss()
        }

    }
}
