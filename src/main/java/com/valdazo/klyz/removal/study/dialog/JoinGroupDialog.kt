/*
 * Presents the join-group prompt and reports the user's choice on the default EventBus as a
 * JoinGroupEvent with "cancel" or "confirm". Unlike the delete dialogs, both buttons post an
 * event. A tap outside or the back key closes the dialog without posting, so subscribers do not
 * get an event for every close.
 */
package com.valdazo.klyz.removal.study.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.study.event.JoinGroupEvent
import org.greenrobot.eventbus.EventBus

class JoinGroupDialog (context: Context): Dialog(context, R.style.HB_Dialog) {

    init {
        window!!.setWindowAnimations(R.style.animinandout)
        initView(context)
    }

    private fun initView(context: Context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_dialog_join_group, null))
        setCanceledOnTouchOutside(true)
        val localLayoutParams = window!!.attributes
        localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT // 设置宽度
        localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置高度
        localLayoutParams.gravity = Gravity.CENTER  //显示在中间
        window!!.attributes = localLayoutParams


        val cancelTv: TextView = findViewById(R.id.mCancelTv)
        cancelTv.onClick {
            // Here the dialog is dismissed before the event is posted, the reverse of the order in
            // the Confirm branch.
            dismiss()
            EventBus.getDefault().post(JoinGroupEvent("cancel"))
        }

        val confirmTv: TextView = findViewById(R.id.mConfirmTv)
        confirmTv.onClick {

            EventBus.getDefault().post(JoinGroupEvent("confirm"))

            dismiss()
        }

    }

}
