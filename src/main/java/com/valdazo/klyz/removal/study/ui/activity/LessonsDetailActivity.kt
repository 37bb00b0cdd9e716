/*
 * Shows one lesson's details and takes the user from viewing it to unlocking and playing its
 * video. The user's balance is fetched first, and its success callback then requests the lesson
 * detail using the id from the launching intent. That order ensures mBalanceBean is set before the
 * detail callback or the pay dialog reads it. Tapping the lock runs a flow chosen by ifself and
 * liveSet: a password dialog, a purchase check with a pay dialog, or a direct address fetch.
 * Answers arrive through the presenter callbacks and a BuyLessonsEvent on EventBus, and a fetched
 * address opens VideoPlayerActivity.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belnoto.common.utils.AppContext
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.loadUrl
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.other.activity.ReportActivity
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.BalanceBean
import com.valdazo.klyz.removal.study.bean.LessonsDetailBean
import com.valdazo.klyz.removal.study.bean.LiveBackUrlBean
import com.valdazo.klyz.removal.study.dialog.StudyPwdDialog
import com.valdazo.klyz.removal.study.dialog.VideoPayDialog
import com.valdazo.klyz.removal.study.event.BuyLessonsEvent
import com.valdazo.klyz.removal.study.presenter.BalancePresenter
import com.valdazo.klyz.removal.study.presenter.LessonsDetailPresenter
import com.valdazo.klyz.removal.study.ui.fragment.LessonsFragment
import com.valdazo.klyz.removal.study.ui.fragment.LessonsInfoFragment
import com.valdazo.klyz.removal.study.ui.fragment.UserEvaluateFragment
import com.valdazo.klyz.removal.study.view.BalanceView
import com.valdazo.klyz.removal.study.view.LessonsDetailView
import com.valdazo.klyz.removal.trtc.dialog.ShareHuiKanDialog
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.utils.NoFastClickUtils
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean
import kotlinx.android.synthetic.main.activity_lessons_details.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view for both LessonsDetailPresenter and BalancePresenter, so their success and
 * error results come back through the override methods below.
 */
class LessonsDetailActivity : BaseKotlinActivity(), View.OnClickListener, LessonsDetailView,
    BalanceView {

    private lateinit var mPagerAdapter: MyPagerAdapter
    private lateinit var mPopupWindow: PopupWindow
    private lateinit var mPresenter: LessonsDetailPresenter
    /**
     * Set only in getBalanceSuccess, the callback that also starts the detail request. If the
     * balance call fails, the detail is never requested, and the reads of this field are never
     * reached.
     */
    private lateinit var mBalanceBean: BalanceBean
    private lateinit var mBuyLessonsEvent: BuyLessonsEvent
    /**
     * getPageTitle indexes this array by pager position, so the array chosen for each lesson type
     * needs at least as many entries as there are fragments.
     */
    private var mTabsTitle =
        AppContext.getContext().resources.getStringArray(R.array.str_curri)
    /**
     * The adapter reads this list directly, and getLessonsDetailSuccess fills it before the
     * adapter is attached.
     */
    private var mFragments = ArrayList<Fragment>()
    private var mLessonsDetailBean: LessonsDetailBean? = null
    private var mVideoPayDialog: VideoPayDialog? = null
    private var mStudyPwdDialog: StudyPwdDialog? = null
    /**
     * Holds the type field of the last BuyLessonsEvent. It is sent as the password only when
     * liveSet is "1".
     */
    private var mChapterPassword = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_lessons_details
    }

    override fun initView() {
        var strLessonsDetails = getString(R.string.lessons_detail)
        setTitle(strLessonsDetails)
        setTitleBarRightImgVisible(true)

        // Needed for the buyLessons subscriber, and balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        mPopupWindow = PopupWindow(this)
        mPagerAdapter = MyPagerAdapter(supportFragmentManager)
        // Starts the load chain: getBalanceSuccess stores the balance and then asks mPresenter for
        // the lesson detail.
        BalancePresenter().getBalance(this, this)
        mPresenter = LessonsDetailPresenter(this, this)
    }

    override fun initListener() {
        iv_back?.onClick {
            finish()
        }
        mLockTv?.onClick(this)
        right_img?.onClick(this)

    }


    /**
     * Also handles the report, evaluate and share items of the popup menu, because showPop
     * attaches this listener to them.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.mLockTv -> {
                // Ignores rapid repeat taps, so one tap cannot start two purchase or playback
                // requests.
                if (NoFastClickUtils.isFastDoubleClick()) return
                // An ifself of 1 fetches the address at once, and 0 goes through initBuy. Null,
                // meaning the detail has not loaded, or any other value does nothing.
                when (mLessonsDetailBean?.ifself) {
                    0 -> {
                        initBuy()
                    }
                    1 -> {
                        getVideoUrl()
                    }
                }
            }
            R.id.mReportTv -> {
                startActivity(
                    Intent(
                        this,
                        ReportActivity::class.java
                    ).putExtra(ReportActivity.VIDEOID, mLessonsDetailBean?.id)
                )
            }
            R.id.mEvaluateTv -> {
                startActivity(
                    Intent(
                        this,
                        EvaluateActivity::class.java
                    ).putExtra(Extra.LESSONS_ID, mLessonsDetailBean?.id)
                )
            }
            R.id.mShareTv -> {
                val videoInfoBean = VideoInfoBean()
                videoInfoBean.videoDescribe = mLessonsDetailBean?.lessonName
                videoInfoBean.videoId = "videoId"
                ShareHuiKanDialog(this, Constant.huiKanUrl, videoInfoBean).showDialog()
            }
            R.id.right_img -> {
                showPop()
            }
            else -> {
            }
        }
    }

    /**
     * For liveSet "0", fetches the address with no password. For "1", opens the password dialog,
     * and the flow resumes in buyLessons when the event arrives. For "2", asks whether the lesson
     * is already bought, and the answer comes back in isBuyLessonsSuccess. Any other value does
     * nothing. The !! operators throw if the detail or liveChapterId is null.
     */
    private fun initBuy() {
        when (mLessonsDetailBean?.liveSet) {
            "0" -> {
                getVideoUrl()
            }
            "1" -> {
                mStudyPwdDialog = StudyPwdDialog(this)
                mStudyPwdDialog?.setTitle(getString(R.string.lessons_set_live_back_has))
                mStudyPwdDialog?.show()
            }
            "2" -> {
                mPresenter.isBuyLessons(
                    mLessonsDetailBean?.id!!,
                    "2",
                    mLessonsDetailBean?.liveChapterId!!
                )
            }
        }
    }

    override fun getLessonsDetailSuccess(result: LessonsDetailBean) {
        mLessonsDetailBean = result
        mIV.loadUrl(result.lessonPhoto)
        mNameTv.text = result.lessonName
        mNumTv.text = result.chapterNum

        val lessonsInfoFragment = LessonsInfoFragment()
        val bundle = Bundle()
        bundle.putParcelable(Extra.LESSONS, result)
        lessonsInfoFragment.arguments = bundle

        // A lessonType of 0 builds two tabs, info and evaluation. A lessonType of 1 builds three,
        // with a lessons tab in the middle that also receives the balance. Any other value adds no
        // fragments, and the pager is attached empty.
        when (result.lessonType) {
            0 -> {
                // The lock button appears only when tfLiveChapter is "1", so onClick cannot start
                // the unlock flow otherwise.
                if (result.tfLiveChapter == "1") mLockTv.setVisible(true)
                mLiveTv.text = getString(R.string.love_broadcast)
                mTabsTitle =
                    AppContext.getContext().resources.getStringArray(R.array.str_curri)
                mFragments.add(lessonsInfoFragment)
                mFragments.add(UserEvaluateFragment())
                // A tfSet of 0, 1 or 2 each picks a colour and a label for mTypeTv. Any other
                // value leaves mTypeTv as the layout set it.
                when (result.tfSet) {
                    0 -> {
                        mTypeTv.setTextColor(ContextCompat.getColor(this, R.color.color_00E096))
                        mTypeTv.text = getString(R.string.str_gda_free)
                    }
                    1 -> {
                        mTypeTv.setTextColor(ContextCompat.getColor(this, R.color.color_FF8F62))
                        mTypeTv.text = getString(R.string.jm_im)
                    }
                    2 -> {
                        mTypeTv.setTextColor(ContextCompat.getColor(this, R.color.color_FF6969))
                        mTypeTv.text = getString(R.string.jfufei)
                    }
                }
            }
            1 -> {
                val lessonsFragment = LessonsFragment()
                val bundle = Bundle()
                bundle.putParcelable(Extra.LESSONS, result)
                bundle.putParcelable(Extra.BALANCE, mBalanceBean)
                lessonsFragment.arguments = bundle
                mLiveTv.text = getString(R.string.str_maf_video)
                mTypeTv.setTextColor(ContextCompat.getColor(this, R.color.color_FF6969))
                // The price text is totalMoney followed by the suffix string, so a totalMoney of
                // "30" becomes "30" plus that suffix.
                mTypeTv.text =
                    result.totalMoney + getString(R.string.str_rda_ge_huo_dou)
                mTabsTitle =
                    AppContext.getContext().resources.getStringArray(R.array.str_curri_)
                mFragments.add(lessonsInfoFragment)
                mFragments.add(lessonsFragment)
                mFragments.add(UserEvaluateFragment())
            }
        }
        // The adapter is attached only after the list is filled, so its first getCount already
        // sees every tab.
        mViewPager.adapter = mPagerAdapter
        mTabLayout.setupWithViewPager(mViewPager)

    }

    override fun getLessonsDetailErro(s: String?) {
    }

    /**
     * A result of "1" means the lesson is already bought, so the address is fetched. A result of
     * "0" opens the pay dialog with the detail and the balance. Any other value does nothing.
     */
    override fun isBuyLessonsSuccess(s: String) {
        when (s) {
            "1" -> {
                getVideoUrl()
            }
            "0" -> {
                mVideoPayDialog = VideoPayDialog(this, mLessonsDetailBean!!, mBalanceBean)
                mVideoPayDialog?.show()
            }
        }
    }


    override fun isBuyLessonsErro(s: String?) {

    }

    /**
     * The password goes out only for liveSet "1". For example, a liveSet of "2" after a purchase
     * sends an empty string.
     */
    private fun getVideoUrl() {
        mPresenter.getLiveBackVideoUrl(
            mLessonsDetailBean?.id!!,
            if (mLessonsDetailBean?.liveSet == "1") mChapterPassword else ""
        )
    }

    /**
     * Closes the password dialog if it is still open before the player starts, so it is not left
     * behind when the user returns.
     */
    override fun getVideoUrlSuccess(result: LiveBackUrlBean) {
        mStudyPwdDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        startPlayerVideo(result)
    }

    /**
     * Clears the password field on failure so the user can type it again.
     */
    override fun getVideoUrlErro(s: String?) {
        ToastUtils.showShort(s)
        if (mLessonsDetailBean?.liveSet == "1")
            mStudyPwdDialog?.clearEt()
    }

    private fun startPlayerVideo(result: LiveBackUrlBean) {
        startActivity(
            Intent(
                this, VideoPlayerActivity::class.java
            ).putExtra(Extra.LESSONS_ID, mLessonsDetailBean?.id)
                .putExtra(Extra.LESSONS_VIDEO_DURATION, result.duration)
                .putExtra(Extra.LESSONS_VIDEO_URL, result.address)
        )
    }

    /**
     * Runs on the main thread, as the dialogs it touches require. The type value is stored even
     * for liveSet "2", where getVideoUrl later ignores it. For "1", the address is fetched with
     * that password. For "2", the purchase is sent with the event map, and buyVideoSuccess
     * continues from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyLessons(event: BuyLessonsEvent) {
        mBuyLessonsEvent = event
        mChapterPassword = event.type
        when (mLessonsDetailBean?.liveSet) {
            "1" -> {
                getVideoUrl()
            }
            "2" -> {
                mPresenter.buyLessons(mBuyLessonsEvent.map)
            }
        }
    }

    /**
     * After a purchase succeeds, closes the pay dialog and goes straight to fetching the playback
     * address.
     */
    override fun buyVideoSuccess() {
        mVideoPayDialog?.dismiss()
        ToastUtils.showShort(getString(R.string.str_fca_buy_success))
        getVideoUrl()
    }

    override fun buyVideoErro(s: String?) {
        ToastUtils.showShort(s)
        mVideoPayDialog?.clearEt()
    }


    /**
     * The lesson id comes from the launching intent, and the request is made only after the
     * balance is known.
     */
    override fun getBalanceSuccess(result: BalanceBean) {
        mBalanceBean = result
        val lessonsId = intent.getStringExtra(Extra.LESSONS_ID)
        mPresenter.getLessonsDetail(lessonsId)
    }

    override fun getBalanceErro(s: String?) {

    }

    /**
     * The popup is reused, but its content is inflated again on every tap, so the click listeners
     * are attached to the new views each time. The offsets shift it 200 pixels left and 5 pixels
     * up from right_img. A transparent background with isOutsideTouchable lets a tap outside the
     * popup dismiss it.
     */
    private fun showPop() {
        val customView = LayoutInflater.from(this).inflate(R.layout.layout_menu_curri_detail, null)
        mPopupWindow.contentView = customView
        mPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.setBackgroundDrawable(ColorDrawable(0))
        mPopupWindow.animationStyle = R.style.menuStyle
        mPopupWindow.isFocusable = true //设置PopupWindow可获得焦点
        mPopupWindow.isTouchable = true //设置PopupWindow可触摸
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.showAsDropDown(right_img, -200, -5)
        mPopupWindow.setOnDismissListener {
        }
        customView.findViewById<View>(R.id.mReportTv).onClick(this)
        customView.findViewById<View>(R.id.mEvaluateTv).onClick(this)
        customView.findViewById<View>(R.id.mShareTv).onClick(this)
    }

    /**
     * Serves the shared mFragments list and the mTabsTitle array by position, so both must be
     * ready before the adapter is attached to the pager.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTabsTitle[position]
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters to match the registration in initView, so EventBus stops holding and calling
        // a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
