/*
 * A centered dialog that takes a value typed into mPwdEt for a LiveBackBean. On confirm it posts
 * the value over EventBus as a LiveBackEvent tagged "inputPrice" instead of returning it to the
 * caller. The init block sets the window animation first and then builds the view.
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
import kotlinx.android.synthetic.main.layout_dialog_live_price.*
import org.greenrobot.eventbus.EventBus

class LivePriceDialog(context: Context, var lessons: LiveBackBean) : Dialog(context, R.style.HB_Dialog) {
     init {
        //设置动画
        window!!.setWindowAnimations(R.style.animinandout)
        initView(context)
    }

    private fun initView(ctx: Context) {
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_dialog_live_price, null)
        setContentView(view)
        setCanceledOnTouchOutside(true)
        val window = window
        // The size and gravity are applied after setContentView, so the dialog spans the full
        // screen width and its height fits the content.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        onClick(mCancelTv){
            dismiss()
        }
        onClick(mConfirmTv){
            val pwd = mPwdEt.text.toString()
            // Empty input shows a toast and leaves the dialog open, so no event is posted.
            if (pwd.isEmpty()){
                ToastUtils.showShort(ctx.getString(R.string.error4156))
                return@onClick
            }
            // Subscribers receive the same lessons object passed to the constructor, together with
            // the entered text.
            EventBus.getDefault().post(LiveBackEvent(lessons,"inputPrice",mPwdEt.text.toString()))
            dismiss()
        }

    }

}
