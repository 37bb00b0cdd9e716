/*
 * Confirms deletion of a StudyAddVideoBean in a dialog that fills the screen width and sits
 * centred. Cancel, back or an outside tap dismisses with no side effects. Confirm publishes a
 * DeleteLessonsVideoEvent with the bean and "delete" on the default EventBus, then dismisses,
 * leaving the removal to subscribers.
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
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.study.event.DeleteLessonsVideoEvent
import org.greenrobot.eventbus.EventBus

class DeleteVideoDialog (context: Context, var model: StudyAddVideoBean):Dialog(context, R.style.HB_Dialog)  {

    init {
        window!!.setWindowAnimations(R.style.animinandout)
        initView(context)
    }

    @SuppressLint("InflateParams")
    private fun initView(context: Context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete, null))
        setCanceledOnTouchOutside(true)

        val localLayoutParams = window!!.attributes
        localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT// 设置宽度
        localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT// 设置高度
        localLayoutParams.gravity = Gravity.CENTER//显示在中间
        window!!.attributes = localLayoutParams


        val cancelTv:TextView=findViewById(R.id.mCancelTv)
        cancelTv.onClick {
            dismiss()
        }

        val confirmTv:TextView=findViewById(R.id.mConfirmTv)
        confirmTv.onClick {
            // The event is posted before dismiss, so any subscriber delivered on the posting
            // thread runs while the dialog is still showing.
            EventBus.getDefault().post(DeleteLessonsVideoEvent(model,"delete"))
            dismiss()
        }

    }
}
