/*
 * Shows a centered, full-width payment dialog that buys either one chapter or, once a buy-all
 * control is tapped, the whole lesson, priced in 柚子豆. The constructor beans fill the price and
 * balance labels. The confirm handler checks the input field and the balance, builds a request map
 * and posts a BuyLessonsEvent on the default EventBus; it does not dismiss the dialog itself.
 * isBuyAll decides the map values and the event flag. setPeas replaces the balance that the label,
 * recharge intent and confirm check all read, and clearEt empties the input.
 */
package com.valdazo.klyz.removal.study.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.bean.BalanceBean
import com.valdazo.klyz.removal.study.bean.LessonsDetailBean
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.study.event.BuyLessonsEvent
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.ui.mine.view.MyYouziDouActivity
import kotlinx.android.synthetic.main.layout_dialog_study_pay.*
import org.greenrobot.eventbus.EventBus

class StudyPayDialog(
    context: Context,
    var mLessonsDetailBean: LessonsDetailBean,
    var item: StudyAddVideoBean,
    var balanceBean: BalanceBean
) : Dialog(context, R.style.HB_Dialog) {


    /**
     * False means a single chapter. Nothing in the dialog sets it back to false, so buy-all mode
     * lasts until a new dialog is created.
     */
    private var isBuyAll = false

    init {
        // The window must exist here because the animation and layout attributes are set before
        // the view is shown.
        window!!.setWindowAnimations(R.style.animinandout)
        initView(context)
    }

    private fun initView(context: Context) {

        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_dialog_study_pay, null))
        setCanceledOnTouchOutside(true)
        val window = window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT// 手机宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT// 高度为wrap_content
        lp.gravity = Gravity.CENTER//居中
        window.attributes = lp

        mNumberTv.text = "购买课程需支付" + item.chapterPrice + "柚子豆"
        mBalanceTv.text = balanceBean.peas

        mCancelTv.onClick {
            dismiss()
        }
        mBuyAllTv.onClick {
            isBuyAll = true
            buyAll()
        }

        mBuyAllIv.onClick {
            isBuyAll = true
            buyAll()
        }


        // Passes the current balance to the recharge screen, with restMoney converted to a Double
        // extra.
        mRechargeTv.onClick {
            context.startActivity(
                Intent(
                    context,
                    MyYouziDouActivity::class.java
                ).putExtra("peas", balanceBean.peas)
                    .putExtra("restmoney",balanceBean.restMoney.toDouble())
            )
        }
        mConfirmTv.onClick {
            if (mPwdEt.text.toString().isEmpty()) {
                ToastUtils.showShort(context.getString(R.string.not_null_lessons_count))
                return@onClick
            }
            // Both strings are parsed as numbers, and a non-numeric value throws. For example,
            // peas "5" and price "10" give 5.0 < 10.0, so a toast is shown and nothing is posted.
            // An equal balance passes.
            if (balanceBean.peas.toDouble() < item.chapterPrice.toDouble()) {
                ToastUtils.showShort(context.getString(R.string.huodou_balance_not))
                return@onClick
            }
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["lessonId"] = mLessonsDetailBean.id!!
            paramsMap["cipher"] = mPwdEt.text.toString().trim()
            // Buying all sends an empty chapterId with type "1", and a single chapter sends
            // item.id with type "2". The event's second argument is the same choice as the string
            // "true" or "false".
            paramsMap["chapterId"] = if (isBuyAll) ""
            else item.id
            paramsMap["type"] =
                if (isBuyAll) "1"
                else "2"
            EventBus.getDefault().post(
                BuyLessonsEvent(
                    paramsMap,
                    if (isBuyAll) "true"
                    else "false"
                )
            )
        }
    }

    /**
     * Switches the price label to the lesson total and hides both buy-all controls so they cannot
     * be tapped again.
     */
    private fun buyAll() {
        mNumberTv.text = mLessonsDetailBean.totalMoney.toString()+ "柚子豆"
        mAllTv.setVisible(true)
        mBuyAllTv.setVisible(false)
        mBuyAllIv.setVisible(false)
    }


    fun clearEt() {
        mPwdEt.text.clear()
    }

    /**
     * Updating the field, not only the label, makes later confirm checks and recharge intents use
     * the new balance.
     */
    fun setPeas(balance: BalanceBean) {
        balanceBean = balance
        Log.d("Alex","balanceBean.peas222="+balanceBean.peas)
        mBalanceTv.text = balanceBean.peas
    }
}
