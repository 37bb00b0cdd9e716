/*
 * Shows a password-entry dialog with the same centered, full-width window setup as the pay
 * dialogs. Confirm rejects an empty field and otherwise posts a BuyLessonsEvent with an empty
 * parameter map and the entered text as its second argument. The dialog stays open after confirm.
 * clearEt and setTitle let the caller reset the input and change the heading text.
 */
package com.valdazo.klyz.removal.study.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.study.event.BuyLessonsEvent
import com.valdazo.klyz.removal.util.ToastUtils
import kotlinx.android.synthetic.main.layout_dialog_study_pwd.*
import org.greenrobot.eventbus.EventBus

class StudyPwdDialog(context: Context) : Dialog(context, R.style.HB_Dialog) {


    init {
        window!!.setWindowAnimations(R.style.animinandout)
        initView(context)
    }

    private fun initView(context: Context) {

        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_dialog_study_pwd, null))
        setCanceledOnTouchOutside(true)
        val window = window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT// 手机宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT// 高度为wrap_content
        lp.gravity = Gravity.CENTER//居中
        window.attributes = lp


        // Starts with an empty field so the emptiness check on confirm applies from the first tap.
        mPwdEt.setText("")
        mCancelTv.onClick {
            dismiss()
        }
        mConfirmTv.onClick {
            if (mPwdEt.text.toString().isEmpty()) {
                ToastUtils.showShort(context.getString(R.string.error4156))
                return@onClick
            }
            // The text is sent untrimmed, unlike the pay dialogs, so input of spaces alone passes
            // the empty check and is posted as is.
            EventBus.getDefault().post(
                BuyLessonsEvent(
                    mutableMapOf(),
                    mPwdEt.text.toString()
                )
            )
        }
    }


    fun clearEt(){
        mPwdEt.text.clear()
    }

    fun setTitle(title:String) {
        mBuyallTv.text = title
    }
}
