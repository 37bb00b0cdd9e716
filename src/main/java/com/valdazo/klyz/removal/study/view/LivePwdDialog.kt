/*
 * Shows a centred, full-width password dialog for one LiveBackBean. On confirm it checks that the
 * trimmed input is non-empty and at least six characters long. It then posts a LiveBackEvent
 * tagged "inputPwd" on the default EventBus and closes. The caller gets the password only through
 * that event, never as a return value.
 */
package com.valdazo.klyz.removal.study.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.study.bean.LiveBackBean
import com.valdazo.klyz.removal.study.event.LiveBackEvent
import com.valdazo.klyz.removal.util.ToastUtils
import kotlinx.android.synthetic.main.layout_dialog_live_pwd.*
import org.greenrobot.eventbus.EventBus

/**
 * description: 授课密码弹窗
 */
class LivePwdDialog(context: Context, var lessons: LiveBackBean) :
    Dialog(context, R.style.HB_Dialog) {

    init {
        // Runs at construction, so the animation and layout are set before any show() call.
        window!!.setWindowAnimations(R.style.animinandout)
        initView(context)
    }

    private fun initView(context: Context) {
        setContentView(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_dialog_live_pwd, null)
        )
        // Tapping outside the dialog or pressing the cancel view both just dismiss it, and no
        // event is posted.
        setCanceledOnTouchOutside(true)
        val window = this.window
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp

        //关闭
        mCancelTv.onClick {
            dismiss()
        }

        //确定
        mConfirmTv.onClick {
            if (mPwdEt.text.toString().trim().isEmpty()) {
                ToastUtils.showShort(context.getString(R.string.error4156))
                return@onClick
            } else if (mPwdEt.text.toString().trim().length < 6) {
                ToastUtils.showShort(context.getString(R.string.str_la_input_six_pic))
                return@onClick
            } else {
                // The untrimmed text is posted, because trimming is used only for the checks; "
                // 123456 " passes and is sent with its spaces.
                EventBus.getDefault().post(LiveBackEvent(lessons, "inputPwd", mPwdEt.text.toString()))
                dismiss()
            }
        }

    }

}
