/*
 * Shows the payment dialog for a lesson's live chapter. It displays chapterPeas as the price next
 * to the balance. Recharge opens MyYouziDouActivity with the balance values. Confirm checks the
 * input and the balance, then posts a BuyLessonsEvent with type "0". This dialog has no buy-all
 * mode and no way to replace the balance after construction. The event's second argument is the
 * trimmed input text rather than a flag.
 */
package com.valdazo.klyz.removal.study.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.study.bean.BalanceBean
import com.valdazo.klyz.removal.study.bean.LessonsDetailBean
import com.valdazo.klyz.removal.study.event.BuyLessonsEvent
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.ui.mine.view.MyYouziDouActivity
import kotlinx.android.synthetic.main.layout_dialog_video_pay.*
import org.greenrobot.eventbus.EventBus

class VideoPayDialog(
    context: Context,
    var item: LessonsDetailBean,
    var balanceBean: BalanceBean
) : Dialog(context, R.style.HB_Dialog) {


    init {
        window!!.setWindowAnimations(R.style.animinandout)
        initView(context)
    }

    private fun initView(context: Context) {

        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_dialog_video_pay, null))
        setCanceledOnTouchOutside(true)
        val window = window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT// 手机宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT// 高度为wrap_content
        lp.gravity = Gravity.CENTER//居中
        window.attributes = lp

        mNumberTv.text = item.chapterPeas + "柚子豆"
        mBalanceTv.text = balanceBean.peas

        mCancelTv.onClick {
            dismiss()
        }


        mRechargeTv.onClick {
            context.startActivity(
                Intent(
                    context,
                    MyYouziDouActivity::class.java
                ).putExtra("peas", balanceBean.peas)
                    .putExtra("restmoney",balanceBean.restMoney)
            )
        }
        mConfirmTv.onClick {
            if (mPwdEt.text.toString().isEmpty()) {
                ToastUtils.showShort(context.getString(R.string.not_null_lessons_count))
                return@onClick
            }
            // chapterPeas must be non-null, and both values must parse as numbers or this throws.
            // For example, balance "10" against price "10" is not less, so the purchase goes
            // ahead.
            if (balanceBean.peas.toDouble() < item.chapterPeas!!.toDouble()) {
                ToastUtils.showShort(context.getString(R.string.huodou_balance_not))
                return@onClick
            }
            val paramsMap = mutableMapOf<String, String>()
            // id and liveChapterId are force-unwrapped, so a null in either throws before any
            // event is posted.
            paramsMap["lessonId"] = item.id!!
            paramsMap["cipher"] = mPwdEt.text.toString().trim()
            paramsMap["chapterId"] = item.liveChapterId!!
            paramsMap["type"] = "0"
            EventBus.getDefault().post(
                BuyLessonsEvent(
                    paramsMap,
                    mPwdEt.text.toString().trim()
                )
            )
        }
    }


    fun clearEt() {
        mPwdEt.text.clear()
    }
}
