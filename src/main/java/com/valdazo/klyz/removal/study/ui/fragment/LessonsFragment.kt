/*
 * Lists a lesson's video chapters and, when one is tapped, decides whether it plays at once, needs
 * a password, or must be bought; it then fetches the play URL and opens the player. Control starts
 * at the item click and moves through presenter requests. The replies come back through the
 * VideoListView and BalanceView callbacks, and EventBus events from the password, pay and
 * join-group dialogs carry the flow on. The chosen chapter, the last BuyLessonsEvent, the chapter
 * password and the fetched URL live in fields shared by those callbacks, so a click must come
 * before any of them.
 */
package com.valdazo.klyz.removal.study.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.BalanceBean
import com.valdazo.klyz.removal.study.bean.LessonsDetailBean
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.study.dialog.JoinGroupDialog
import com.valdazo.klyz.removal.study.dialog.StudyPayDialog
import com.valdazo.klyz.removal.study.dialog.StudyPwdDialog
import com.valdazo.klyz.removal.study.event.BuyLessonsEvent
import com.valdazo.klyz.removal.study.event.JoinGroupEvent
import com.valdazo.klyz.removal.study.presenter.BalancePresenter
import com.valdazo.klyz.removal.study.presenter.VideoListPresenter
import com.valdazo.klyz.removal.study.ui.activity.VideoPlayerActivity
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.LessonsListAdapter
import com.valdazo.klyz.removal.study.view.BalanceView
import com.valdazo.klyz.removal.study.view.VideoListView
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.utils.NoFastClickUtils
import kotlinx.android.synthetic.main.fragment_lessons.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程列表，点播
 */
class LessonsFragment : Fragment(), VideoListView, BalanceView {

    private lateinit var mPresenter: VideoListPresenter
    private lateinit var mAdpter: LessonsListAdapter
    /**
     * Set on each item click; callbacks and events read it, so reading it before any click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStudyAddVideoBean: StudyAddVideoBean
    private var mStudyPwdDialog: StudyPwdDialog? = null
    private var mStudyPayDialog: StudyPayDialog? = null
    private lateinit var mLessonsDetailBean: LessonsDetailBean
    /**
     * Sent as chapterPassword by getVideoUrl; it is taken from BuyLessonsEvent.type and stays
     * empty until such an event arrives.
     */
    private var mChapterPassword = ""
    private var mUrl = ""
    /**
     * Kept so isBuyLessonsSuccess can tell whether the last event asked to buy straight away
     * ("true").
     */
    private var mBuyLessonsEvent: BuyLessonsEvent? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_lessons, container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so the @Subscribe methods only get events while
        // the view exists.
        EventBus.getDefault().register(this)
        initView()
        initListener()
    }

    fun initView() {
        // Requires a LESSONS parcelable in the arguments; the !! throws if it is missing.
        mLessonsDetailBean = arguments!!.getParcelable(Extra.LESSONS)!!
        mStudyPwdDialog = StudyPwdDialog(activity!!)
        mRv.layoutManager = LinearLayoutManager(activity!!)
        mAdpter = LessonsListAdapter(activity!!, true)
        mRv.adapter = mAdpter
        mNoDataTV.text = getString(R.string.no_data_video)
        mPresenter = VideoListPresenter(activity!!, this)
        // The lesson id comes from the host activity's intent, not from the fragment arguments.
        val id = activity!!.intent.getStringExtra(Extra.LESSONS_ID)
        mPresenter.getVideoListNoPwdUrl(id)
    }

    fun initListener() {
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<StudyAddVideoBean> {
            override fun onItemClick(item: StudyAddVideoBean, position: Int) {
                // Drops rapid repeat taps so the same request is not sent twice.
                if (NoFastClickUtils.isFastDoubleClick()) return
                mStudyAddVideoBean = item
                // ifself 1 skips every purchase check; 0 goes through chapterSet; any other value
                // does nothing.
                when (mLessonsDetailBean.ifself) {
                    0 -> {
                        initBuy()
                    }
                    1 -> getVideoUrl()// 自己讲
                }
            }
        })
    }

    private fun initBuy() {
        // chapterSet "0" plays free, "1" opens the password dialog, "2" asks the presenter whether
        // the chapter is bought (flag "2"); other values are ignored.
        when (mStudyAddVideoBean.chapterSet) {
            "0" -> getVideoUrl()
            "1" -> mStudyPwdDialog?.show()
            "2" -> mPresenter.isBuyLessons(mLessonsDetailBean.id, "2", mStudyAddVideoBean.id)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyLessons(event: BuyLessonsEvent) {
        mBuyLessonsEvent = event
        mChapterPassword = event.type
        // For a password chapter, event.type was just stored as the password and getVideoUrl sends
        // it. For a paid chapter, "true" checks ownership again with flag "1" and "false" buys at
        // once with the event's map, which must be non-null.
        when (mStudyAddVideoBean.chapterSet) {
            "1" -> getVideoUrl()
            "2" -> when (event.type) {
                "true" -> mPresenter.isBuyLessons(mLessonsDetailBean.id, "1", mStudyAddVideoBean.id)
                "false" -> mPresenter.buyLessons(mBuyLessonsEvent?.map!!)
            }
        }
    }

    override fun buyLessonsSuccess() {
        mStudyPayDialog?.dismiss()
        ToastUtils.showShort(getString(R.string.str_fca_buy_success))
        getVideoUrl()
    }

    override fun buyLessonsErro(erro: String?) {
        ToastUtils.showShort(erro)
        mStudyPayDialog?.clearEt()
    }

    /**
     * "1" means owned, so the URL is fetched. "0" means not owned: if the last event said "true",
     * the chapter is bought with its map; otherwise the pay dialog opens with the BALANCE bean
     * from the arguments.
     */
    override fun isBuyLessonsSuccess(type: String) {
        when (type) {
            "1" -> getVideoUrl()
            "0" -> {
                if (mBuyLessonsEvent?.type == "true") {
                    mPresenter.buyLessons(mBuyLessonsEvent?.map!!)
                    return
                }
                val data = arguments!!.getParcelable<BalanceBean>(Extra.BALANCE)!!
                mStudyPayDialog = StudyPayDialog(activity!!, mLessonsDetailBean, mStudyAddVideoBean, data)
                mStudyPayDialog?.show()
            }
        }
    }

    /**
     * Sends the chosen chapter id with whatever password was last stored; before any event that
     * password is empty.
     */
    private fun getVideoUrl() {
        val map = mutableMapOf<String, String?>()
        map["id"] = mStudyAddVideoBean.id
        map["chapterPassword"] = mChapterPassword
        mPresenter.getVideoUrl(map)
    }

    override fun deleteVideoSuccess() { }

    override fun getVideoUrlSuccess(url: String) {
        mUrl = url
        // Closes whichever dialog led here before going on.
        mStudyPwdDialog?.apply { if (isShowing) dismiss() }
        mStudyPayDialog?.apply { if (isShowing) dismiss() }
        // Example: ifself 0, tfGroup 1 and ifImGroup 0 show the join-group dialog, whose answer
        // returns as a JoinGroupEvent; ifself 1, or tfGroup 0, or ifImGroup 1, plays directly.
        when (mLessonsDetailBean.ifself) {
            0 -> {
                when (mLessonsDetailBean.tfGroup) {
                    0 -> startPlayerVideo(mUrl)
                    1 -> {
                        when (mLessonsDetailBean.ifImGroup) {
                            0 -> JoinGroupDialog(activity!!).show()
                            1 -> startPlayerVideo(mUrl)
                        }
                    }
                }
            }
            1 -> startPlayerVideo(mUrl)
        }
    }

    override fun getVideoUrlErro(erro: String?) {
        ToastUtils.showShort(erro)
        // Only password chapters have an entry field to clear.
        if (mStudyAddVideoBean.chapterSet == "1") {
            mStudyPwdDialog?.clearEt()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun joinGroup(event: JoinGroupEvent) {
        // "cancel" still plays the stored URL; "confirm" asks to join the lesson's IM group with
        // statue "7", and imGroupId must be non-null.
        when (event.type) {
            "cancel" -> startPlayerVideo(mUrl)
            "confirm" -> {
                val map = mutableMapOf<String, String>()
                map["imGroupId"] = mLessonsDetailBean.imGroupId!!
                map["statue"] = "7"
                mPresenter.joinGroup(map)
            }
        }
    }

    override fun joinGroupSuccess() {
        // Marks the group as joined locally, so later taps in this fragment skip the join dialog.
        mLessonsDetailBean.ifImGroup = 1
        startPlayerVideo(mUrl)
    }

    /**
     * A non-empty list goes to the adapter; null or empty hides the list and shows the no-data
     * view.
     */
    override fun getLessonSuccess(result: MutableList<StudyAddVideoBean>?) {
        result?.apply {
            if (size > 0) {
                mAdpter.setData(this)
                return
            }
        }
        mRv.setVisible(false)
        mNoDataV.setVisible(true)
    }

    override fun getLessonErro(erro: String?) {
        ToastUtils.showShort(erro)
    }

    /**
     * The player gets the lesson id, the chosen chapter's duration and the URL.
     */
    private fun startPlayerVideo(url: String) {
        startActivity(
            Intent(activity!!, VideoPlayerActivity::class.java)
                .putExtra(Extra.LESSONS_ID, mLessonsDetailBean.id)
                .putExtra(Extra.LESSONS_VIDEO_DURATION, mStudyAddVideoBean.duration)
                .putExtra(Extra.LESSONS_VIDEO_URL, url)
        )
    }

    override fun onResume() {
        super.onResume()
        // Fetches the balance on every resume.
        BalancePresenter().getBalance(activity, this)
    }

    override fun getBalanceSuccess(result: BalanceBean) {
        // The result is used only while the pay dialog is showing.
        if (mStudyPayDialog?.isShowing == true) {
            mStudyPayDialog?.setPeas(result)
        }
    }
    override fun getBalanceErro(erro: String?) { }

    override fun isBuyLessonsErro(erro: String?) { }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
    }
}
