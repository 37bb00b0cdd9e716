/*
 * Asks the user to confirm deleting a LiveBackBean in a centred, full-width dialog built from the
 * shared delete layout. Only Confirm reaches the rest of the app: it posts a LiveBackEvent with
 * the bean, "delete" and an empty third argument, then closes. Closing by button, back key or
 * outside tap posts nothing.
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
import com.valdazo.klyz.removal.study.bean.LiveBackBean
import com.valdazo.klyz.removal.study.event.LiveBackEvent
import org.greenrobot.eventbus.EventBus

class DeleteLiveBackDialog(context: Context, var lessons: LiveBackBean):Dialog(context, R.style.HB_Dialog) {
    /**
     * init runs after the Dialog constructor, so the window already exists here; the animation is
     * set before the content is built.
     */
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


        val cancelTv: TextView = findViewById(R.id.mCancelTv)
        cancelTv.onClick {
            dismiss()
        }

        val confirmTv: TextView = findViewById(R.id.mConfirmTv)
        confirmTv.onClick {
            EventBus.getDefault().post(LiveBackEvent(lessons,"delete",""))
            dismiss()
        }
    }

}
