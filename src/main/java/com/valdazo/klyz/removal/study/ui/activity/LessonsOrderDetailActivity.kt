/*
 * Shows the details of one lesson order and, when it is opened for evaluation, shows a button that
 * leads to the evaluation screen. initView reads the order id and the evaluate flag from the
 * intent and creates the presenter. onResume asks the presenter for the order detail each time the
 * screen comes to the front, so returning from evaluation fetches it again. The presenter answers
 * through getLessonDetailSuccess, which fills the views and stores the detail and lesson id that
 * the submit button later reads.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.clickWithTrigger
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.base.ext.toastShort
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.LessonOrderDetail
import com.valdazo.klyz.removal.study.presenter.LessonOrderPresenter
import com.valdazo.klyz.removal.study.view.LessonOrderDetailView
import com.valdazo.klyz.removal.util.GlideUtil
import com.valdazo.klyz.removal.util.TimeUtils
import kotlinx.android.synthetic.main.activity_lessons_order_detail.*

class LessonsOrderDetailActivity : BaseKotlinActivity(), LessonOrderDetailView {

    // Stays null until the first detail arrives.
    private var mLessonOrderDetail: LessonOrderDetail? = null
    private lateinit var presenter: LessonOrderPresenter
    private var orderId = ""
    // Empty until a detail arrives, so a tap before then sends an empty lesson id to the
    // evaluation screen.
    private var lessonId = ""

    override fun initView() {
        setTitle(getString(R.string.l_orderdetail))
        setTitleBarLineVisible(false)
        orderId = intent.getStringExtra(Extra.ORDER_ID)
        // The button is made visible only when the flag is true; otherwise it keeps whatever
        // visibility the layout gives it.
        if (intent.getBooleanExtra(Extra.ORDER_EVALUATE, false)){
            mSubmitBtn.setVisible(true)
        }

        presenter = LessonOrderPresenter(this)
    }


    override fun onResume() {
        super.onResume()
        presenter.getOrderDetail(orderId)
    }

    override fun initListener() {

        iv_back?.onClick {
            finish()
        }

        mSubmitBtn?.clickWithTrigger {
            // A tfScore of "1" shows a toast instead of opening evaluation; before any detail has
            // loaded, the null-safe call yields null, which is not equal to "1", so the tap goes
            // to the else branch.
            if (mLessonOrderDetail?.tfScore == "1"){
                toastShort(getString(R.string.evaluate_already))
            }else{
                val i = Intent(this@LessonsOrderDetailActivity, EvaluateActivity::class.java)
                i.putExtra(Extra.LESSONS_ID, lessonId)
                startActivity(i)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lessons_order_detail
    }

    override fun getLessonDetailSuccess(result: LessonOrderDetail) {
        mLessonOrderDetail = result
        lessonId = result.lessonId
        GlideUtil.setImgUrl(
            this, result.lessonPhoto,
            R.mipmap.default_bg,mIv
        )
        mNameTv?.text = result.lessonName
        // The order money is turned into a string and passed as the format argument; the pay
        // amount below uses the same value.
        mNumberTv?.text = getString(R.string.zat_houdou,result.orderMoney.toString() + "")

        // Any orderType other than 0 or 1 leaves this label unchanged, and tfBuyAll below behaves
        // the same way.
        when(result.orderType){
            0->{live?.text = getString(R.string.study_live_lessson)}
            1->{live?.text = getString(R.string.study_video_lessson)}
        }

        when(result.tfBuyAll){
            0->{mNumTv?.text = result.chapterName}
            1->{mNumTv?.text = getString(R.string.study_all_lessson)}
        }

        mNickNameTv?.text = result.teacherNickName
        mTeacherIdTv?.text =result.teacherUserNo
        mTeacherNameTv?.text =result.teacherName

        mOrderNumberTv?.text =result.orderNo
        // The long timestamp is formatted down to the minute, with no seconds.
        mOrderTimeTv?.text = TimeUtils.longToString(result.createDatetime,"yyyy-MM-dd HH:mm")

        if (result.payType != 0){
            mBuyWayTv?.text =getString(R.string.study_pay_with_huodou)
        }else{
            mBuyWayTv?.text =getString(R.string.study_pay_with_huodou)
        }

        mPayMoneyTv?.text =getString(R.string.zat_houdou,result.orderMoney.toString() + "")
        mBuyNicknameTv?.text =result.userNickname
        mBuyIdTv?.text =result.userId

    }

    override fun error(s: String?) {

    }
}
