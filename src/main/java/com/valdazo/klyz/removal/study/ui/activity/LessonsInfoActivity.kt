/*
 * Shows one lesson's details. The lesson passed in the intent is read in initView, and each
 * onResume creates a new LessonsDetailPresenter and asks it for that lesson's detail by id. The
 * result comes back through getLessonsDetailSuccess, which fills the image and text views and
 * shows or hides rows according to lessonType, tfSet, tfGroup, lessonStatus and tfReport. Tapping
 * tv_income_details opens CreateLessonsActivity with the same lesson bean.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.loadUrl
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.bean.LessonsDetailBean
import com.valdazo.klyz.removal.study.bean.LiveBackUrlBean
import com.valdazo.klyz.removal.study.presenter.LessonsDetailPresenter
import com.valdazo.klyz.removal.study.view.LessonsDetailView
import com.valdazo.klyz.removal.util.DateUtil

/**
 * 课程详情
 */
class LessonsInfoActivity : BaseKotlinActivity(), LessonsDetailView,
    View.OnClickListener {
    /**
     * Latest detail delivered by getLessonsDetailSuccess; it stays null until the first successful
     * fetch.
     */
    private var mLessonsDetail: LessonsDetailBean? = null
    /**
     * Must be assigned before onResume reads its id, or the lateinit access throws.
     */
    private lateinit var mLessonsBean: LessonsBean

    override fun getLayoutId(): Int {
        return R.layout.activity_lessons_info
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setTitle(getString(R.string.curriculum_detail))
        setTitleBarLineVisible(false)
        // The caller must put a LessonsBean under Extra.LESSONS; its id drives the fetch, and the
        // bean is forwarded unchanged to CreateLessonsActivity.
        mLessonsBean = intent.getParcelableExtra(Extra.LESSONS)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initView reloads the detail each time the screen returns to
        // the front, such as after coming back from CreateLessonsActivity.
        LessonsDetailPresenter(this, this).getLessonsDetail(mLessonsBean.id)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back)?.onClick {
            finish()
        }
        findViewById<TextView>(R.id.tv_income_details)
            ?.onClick(this)
    }

    /**
     * Only tv_income_details is registered with this listener; clicks from any other view are
     * ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_income_details) {
            startActivity(
                Intent(this@LessonsInfoActivity, CreateLessonsActivity::class.java)
                    .putExtra(Extra.LESSONS, mLessonsBean))
        }
    }

    override fun getLessonsDetailErro(error: String?) {
    }

    @SuppressLint("SetTextI18n")
    override fun getLessonsDetailSuccess(item: LessonsDetailBean) {
        mLessonsDetail = item
        loadUrl(findViewById(R.id.mIv), item.lessonPhoto)
        findViewById<TextView>(R.id.mNameTv).text = item.lessonName
        findViewById<TextView>(R.id.mTypeTv).text = item.lessonKindcName
        findViewById<TextView>(R.id.mSummaryTv).text = item.lessonIntroduction
        // beginDatetime is reformatted through DateUtil using FORMAT_LONG_NEW before it is shown.
        findViewById<TextView>(R.id.mPlayTimeTv).text =
            DateUtil.stringToDate(item.beginDatetime, DateUtil.FORMAT_LONG_NEW)
        // The price label is totalMoney with the unit string appended.
        findViewById<TextView>(R.id.mPriceTv).text =
            item.totalMoney + getString(R.string.str_gda_huo_dou)
        // Type 0 (live) hides the price rows and shows the play time and conceal rows; type 1
        // (recorded) does the reverse. Any other value leaves visibility as the layout set it.
        when (item.lessonType) {
            0 -> {
                //直播
                setVisible(findViewById(R.id.price), false)
                setVisible(findViewById(R.id.mPriceTv), false)
                setVisible(findViewById(R.id.play_time), true)
                setVisible(findViewById(R.id.mPlayTimeTv), true)
                setVisible(findViewById(R.id.mConcealTv), true)
                setVisible(findViewById(R.id.mConcealSetTv), true)
                findViewById<TextView>(R.id.mCurriculumTypeTv).text =
                    getString(R.string.love_broadcast)
            }
            1 -> {
                //录播
                setVisible(findViewById(R.id.price), true)
                setVisible(findViewById(R.id.mPriceTv), true)
                setVisible(findViewById(R.id.play_time), false)
                setVisible(findViewById(R.id.mPlayTimeTv), false)
                setVisible(findViewById(R.id.mConcealTv), false)
                setVisible(findViewById(R.id.mConcealSetTv), false)
                findViewById<TextView>(R.id.mCurriculumTypeTv).text =
                    getString(R.string.str_maf_video)
            }
        }
        // tfSet picks the conceal label: 0 gives str_gda_free, 1 gives jpwd, 2 gives jfufei, and
        // other values keep the previous text.
        when (item.tfSet) {
            0 -> findViewById<TextView>(R.id.mConcealSetTv).text = getString(R.string.str_gda_free)
            1 -> {
                findViewById<TextView>(R.id.mConcealSetTv).text = getString(R.string.jpwd)
            }
            2 -> {
                findViewById<TextView>(R.id.mConcealSetTv).text = getString(R.string.jfufei)
            }
        }
        // mEnterGroupIdTv is only written when tfGroup is 1; for example, groupNo 123 shows as
        // "（群id：123）".
        when (item.tfGroup) {
            0 -> findViewById<TextView>(R.id.mEnterGroupTv).text = getString(R.string.gb_im)
            1 -> {
                findViewById<TextView>(R.id.mEnterGroupTv).text = getString(R.string.kaiqi)
                findViewById<TextView>(R.id.mEnterGroupIdTv).text ="（群id：" + item.groupNo + "）"
            }
        }

        // Only status 0 changes the title bar, setting the right text to ayd_bj in color_00E096.
        // tfReport is compared as a string, so only "1" shows mSkilledDomainV and only "0" hides
        // it.
        when (item.lessonStatus) {
            0 -> {
                setRightText(getString(R.string.ayd_bj))
                setRightTextColor(R.color.color_00E096)
                when (item.tfReport) {
                    "1" -> setVisible(findViewById(R.id.mSkilledDomainV), true)
                    "0" -> setVisible(findViewById(R.id.mSkilledDomainV), false)
                }
            }
        }
    }

    override fun isBuyLessonsSuccess(b: String) {

    }

    override fun isBuyLessonsErro(error: String?) {

    }

    override fun getVideoUrlSuccess(item: LiveBackUrlBean) {
    }

    override fun getVideoUrlErro(error: String?) {
    }

    override fun buyVideoSuccess() {
    }

    override fun buyVideoErro(error: String?) {
    }
}
