/*
 * Shows a centred, full-width confirmation dialog for deleting a LessonsBean, with all setup done
 * during construction. Cancel, the back key or a tap outside only closes it. Confirm posts a
 * DeleteLessonsEvent with the bean and "delete" on the default EventBus, leaving the deletion to
 * its subscribers.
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
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.event.DeleteLessonsEvent
import org.greenrobot.eventbus.EventBus

@SuppressLint("InflateParams")
class DeleteLessonsDialog (context: Context, var model: LessonsBean):Dialog(context, R.style.HB_Dialog)  {

    init {
        window!!.setWindowAnimations(R.style.animinandout)
        initView(context)
    }

    private fun initView(context: Context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete, null))
        setCanceledOnTouchOutside(true)
        // The attributes are edited and then assigned back, because the reassignment is what makes
        // the window apply the new width, height and gravity.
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
            // This reads model when the button is tapped, so reassigning the var after
            // construction changes which bean is posted.
            EventBus.getDefault().post(DeleteLessonsEvent(model,"delete"))
            dismiss()
        }

    }
}
