/*
 * Shows a study home screen with recommended teachers in a five-column grid, a lesson list and a
 * live-room list, all filled from one home request plus a separate banner request. initView
 * creates the presenters and adapters before the first load, and pull-to-refresh runs the same
 * load again. The home response feeds the three adapters, shows or hides the live section, and
 * replaces the locally stored room records tagged "quStudyType". Tapping a live room needs a
 * logged-in user and opens a single-room or scrolling live screen at the tapped position. The
 * password, real-name and teacher checks run through IsTeacherPresenter and open a dialog or a
 * screen based on the flags it returns.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belnoto.common.cache.UserInfoCache
import com.belnoto.common.utils.AppContext
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.base.ext.startActivityExt
import com.valdazo.klyz.removal.other.activity.SecondPasswordActivity
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.BannerBean
import com.valdazo.klyz.removal.study.bean.Cipherbean
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.bean.StudyHomeBean
import com.valdazo.klyz.removal.study.bean.TeacherBean
import com.valdazo.klyz.removal.study.presenter.IsTeacherPresenter
import com.valdazo.klyz.removal.study.presenter.QuStudyPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.StudyLessonsAdapter
import com.valdazo.klyz.removal.study.ui.adapter.StudyLiveAdapter
import com.valdazo.klyz.removal.study.ui.adapter.StudyRecommendAdapter
import com.valdazo.klyz.removal.study.view.IsTeacherView
import com.valdazo.klyz.removal.study.view.QuStudyView
import com.valdazo.klyz.removal.trtc.ScrollMoreLiveActivity
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity
import com.valdazo.klyz.removal.trtc.dialog.PwdAndRenzhengDialog
import com.valdazo.klyz.removal.trtc.dialog.PwdDialog
import com.valdazo.klyz.removal.trtc.server.AnchorPushServer
import com.valdazo.klyz.removal.util.LoginUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.uikit.greendao.LivelistDaoUtil
import com.tencent.qcloud.uikit.livebean.RoomListInfo
import kotlinx.android.synthetic.main.activity_qu_study.*
import java.io.Serializable

/**
 * Implements both presenter callback interfaces and hands itself to both presenters, so network
 * results come back through the overridden methods below.
 */
class QuStudyActivity : BaseKotlinActivity(), View.OnClickListener, QuStudyView, IsTeacherView, OnRefreshListener {

    private lateinit var mPresenter: QuStudyPresenter
    private lateinit var mIsTeacherPresenter: IsTeacherPresenter
    private lateinit var mRecommendAdapter: StudyRecommendAdapter
    private lateinit var mCurriculumAdapter: StudyLessonsAdapter
    private lateinit var mLiveAdapter: StudyLiveAdapter
    /**
     * Holds the last list passed to getBannerSuccess and stays null until the first banner
     * response arrives.
     */
    private var mBannerList: MutableList<BannerBean>? =null
    private lateinit var mBannerBean: BannerBean

    override fun getLayoutId(): Int {
        return R.layout.activity_qu_study
    }

    /**
     * The adapters must exist before getData runs, because getDataSuccess calls setData on these
     * lateinit fields and would throw if they were still unset.
     */
    override fun initView() {
        mPresenter = QuStudyPresenter(this)
        mIsTeacherPresenter = IsTeacherPresenter(this,this)
        initBanner()
        initRecommend()
        initLessons()
        initLive()
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    /**
     * Sends two independent requests. Only the home callbacks, getDataSuccess and getDataErro,
     * stop the refresh animation, so the banner request never affects it.
     */
    private fun getData() {
        mPresenter.getBanner()
        mPresenter.getStudyHome()
    }

    override fun initListener() {
        mRefreshLayout.setOnRefreshListener(this)
        // The home data has no paging, so only pull-to-refresh reloads it.
        mRefreshLayout.setEnableLoadMore(false)
        mBackIv.onClick { finish()}
        mSearchV.onClick(this)
        mRecommendTv.onClick(this)
        mRecommendIv.onClick(this)
        mCurriculumTv.onClick(this)
        mCurriculumIv.onClick(this)
        mLiveTv.onClick(this)
        mLiveIv.onClick(this)
        mClassifyIv.onClick(this)
    }

    /**
     * The text and icon of each section header open the same list screen, so each pair maps to one
     * target activity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mSearchV -> startActivity(Intent(this, QuStudySearchActivity::class.java))
            R.id.mRecommendTv -> startActivity(Intent(this, TeacherListActivity::class.java))
            R.id.mRecommendIv -> startActivity(Intent(this, TeacherListActivity::class.java))
            R.id.mCurriculumTv -> startActivity(Intent(this, HighLessonsActivity::class.java))
            R.id.mCurriculumIv -> startActivity(Intent(this, HighLessonsActivity::class.java))
            R.id.mLiveTv -> startActivity(Intent(this, LiveListActivity::class.java))
            R.id.mLiveIv -> startActivity(Intent(this, LiveListActivity::class.java))
            R.id.mClassifyIv -> startActivity(Intent(this, StudyClassifyActivity::class.java))
            R.id.mWatchRecordsTv -> startActivity(Intent(this, WatchRecordsActivity::class.java))
            R.id.mBuyLessonsTv -> startActivity(Intent(this, BuyLessonsActivity::class.java))
        }

    }

    private fun initBanner() {
    }

    private fun initRecommend() {
        mRecommendRv.layoutManager = GridLayoutManager(this, 5)
        mRecommendAdapter = StudyRecommendAdapter(this)
        mRecommendRv.adapter = mRecommendAdapter
        // The tapped teacher's id is passed under Extra.TEACHER_ID so the detail screen knows
        // which teacher to show.
        mRecommendAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<TeacherBean> {
            override fun onItemClick(item: TeacherBean, position: Int) {
                startActivity(Intent(this@QuStudyActivity, TeacherDetailActivity::class.java)
                    .putExtra(Extra.TEACHER_ID, item.id))
            }
        })
    }

    private fun initLessons() {
        mCurriculumRv.layoutManager = LinearLayoutManager(this)
        mCurriculumAdapter = StudyLessonsAdapter(this)
        mCurriculumRv.adapter = mCurriculumAdapter
        mCurriculumAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<LessonsBean> {
            override fun onItemClick(item: LessonsBean, position: Int) {
                startActivity(Intent(this@QuStudyActivity, LessonsDetailActivity::class.java)
                    .putExtra(Extra.LESSONS_ID, item.id))
            }
        })
    }

    private fun initLive() {
        mLiveRv.layoutManager = LinearLayoutManager(this)
        mLiveAdapter = StudyLiveAdapter(this)
        mLiveRv.adapter = mLiveAdapter
        mLiveAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<RoomListInfo.ObjBean> {
            override fun onItemClick(item: RoomListInfo.ObjBean, position: Int) {
                val userBean = UserInfoCache.getUserBean()
                // A non-empty id on the cached user counts as logged in. Otherwise the login
                // prompt appears instead of the room.
                if (!TextUtils.isEmpty(userBean.getId())) { //不为空已经登录
                    val intent = Intent()
                    // With exactly one room the single-room screen opens; with more, the scrolling
                    // screen opens. For example, with three rooms, tapping index 1 opens
                    // ScrollMoreLiveActivity with position 1.
                    if (mLiveAdapter.dataList.size == 1) {
                        intent.setClass(this@QuStudyActivity, ScrollSingleLiveActivity::class.java)
                    } else {
                        intent.setClass(this@QuStudyActivity, ScrollMoreLiveActivity::class.java)
                    }
                    // The same "quStudyType" tag marks the room records saved in getDataSuccess.
                    intent.putExtra("typeId", "quStudyType")
                    intent.putExtra("position", position)
                    intent.putExtra("liveId", mLiveAdapter.dataList[position].id)
                    // The room at the tapped position is converted by AnchorPushServer and passed
                    // as a Serializable extra.
                    intent.putExtra("infor", AnchorPushServer.getInstance().saveRoomListInfo(mLiveAdapter.dataList[position]) as Serializable)
                    this@QuStudyActivity.startActivityForResult(intent, 100)
                } else {
                    LoginUtils.showLogin(this@QuStudyActivity)
                }
            }
        })

    }

    /**
     * Keeps the list and copies each banner's icon, in order, into a new list with one entry per
     * banner.
     */
    override fun getBannerSuccess(result: MutableList<BannerBean>) {
        mBannerList = result
        val urlList: MutableList<Any?>? = ArrayList<Any?>()
        result.forEach {
            urlList?.add(it.icon)
        }
    }

    /**
     * Stops both refresh states before touching the adapters, so the spinner ends even if a later
     * step fails.
     */
    override fun getDataSuccess(result: StudyHomeBean) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        mRecommendAdapter.setData(result.teachers)
        mCurriculumAdapter.setData(result.lessons)
        mLiveAdapter.setData(result.rooms)
        // An empty room list hides the live section header and its icon and label. Any room at all
        // shows them.
        if (result.rooms.size > 0){
            live.setVisible(true)
            mLiveTv.setVisible(true)
            mLiveIv.setVisible(true)
        }else {
            live.setVisible(false)
            mLiveTv.setVisible(false)
            mLiveIv.setVisible(false)
        }
        // Deletes the stored "quStudyType" records first so the store holds only this response's
        // rooms. Each insert has its own try, so with four rooms where the second fails, the other
        // three are still stored.
        try {
            LivelistDaoUtil.getInstance(this).deleteassignInfo("quStudyType")
            for (list in result.rooms) {
                try {
                    LivelistDaoUtil.getInstance(this).insertLivelistInfo(AnchorPushServer.getInstance().saveStudyInfo(list, "quStudyType"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops refreshing on every failure. A null or empty message shows no toast.
     */
    override fun getDataErro(msg: String?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the cached user id as the only entry of the request map. The answer arrives in
     * isCipherSuccess.
     */
    private fun isCipher() {
        val request: MutableMap<String, String> = LinkedHashMap()
        val userId: String = UserInfoCache.getUserBean().getId()
        request["userId"] = userId
        mIsTeacherPresenter.isCipher(request)
    }

    override fun isCipherSuccess(result: Cipherbean) {
        // The order of the branches matters. Both flags at 0 is tested before the single-zero
        // cases, so a user missing both sees one combined dialog instead of only the password
        // prompt. When no flag is 0 and the two are not both 1, nothing happens.
        if (result.obj.isCipher == 1 && result.obj.isuserAuth == 1) { //二级密码和实名认证都已经设置
            //判断是否是老师
            mIsTeacherPresenter!!.isTeacher()
        } else if (result.obj.isCipher == 0 && result.obj.isuserAuth == 0) {
            //二级密码和实名认证都不存在
            val dialog1 = PwdAndRenzhengDialog(this)
            dialog1.setClickSureListener(object : PwdAndRenzhengDialog.onClickSureListener {
                override fun clickSure(from: Int) {
                    // A from value of 0 picks the second-password screen. Any other value opens
                    // the real-name route through ARouter.
                    if (from == 0) {
                        startActivity(Intent(this@QuStudyActivity, SecondPasswordActivity::class.java).putExtra(Constant.from, Constant.mine))
                    } else {
                        ARouter.getInstance().build("/auth/real/name").navigation(this@QuStudyActivity)
                    }
                }
            })
            dialog1.show()
        } else if (result.obj.isCipher == 0) {  //设置二级密码
            // Only the password flag is 0 here, since the both-zero case was handled above.
            // Confirming opens the second-password screen.
            val dialog = PwdDialog(this,
                getString(R.string.str_tf_not_set_ej_psd),
                AppContext.getContext().getString(R.string.str_tf_mine_set_ej_psd),
                AppContext.getContext().getString(R.string.str_tf_go_set)
            )
            dialog.setClickSureListener(object : PwdDialog.onClickSureListener {
                override fun clickSure() {
                    startActivity(Intent(this@QuStudyActivity, SecondPasswordActivity::class.java).putExtra(Constant.from, Constant.mine))
                }
            })
            dialog.show()
        } else if (result.obj.isuserAuth == 0) { //去认证
            // Reached only when the password flag is not 0 and the real-name flag is 0. Confirming
            // opens the real-name route.
            val dialog = PwdDialog(
                this, getString(R.string.str_mpa_not_real_name_auth), getString(R.string.str_mpa_mine_real_auth), getString(R.string.str_mpa_go_real_auth)
            )
            dialog.setClickSureListener(object : PwdDialog.onClickSureListener {
                override fun clickSure() {
                    ARouter.getInstance().build("/auth/real/name").navigation(this@QuStudyActivity)
                }
            })
            dialog.show()
        }
    }

    /**
     * "0" opens teacher creation. For "1" the target depends on mBannerBean.jumpParams: "1" opens
     * the teacher info screen, "2" opens lesson creation, and any other value does nothing. Any
     * other result string is ignored.
     */
    override fun getIsTeacherSuccess(string: String) {
        when (string) {
            "0" -> startActivityExt(this, CreateTeacherActivity::class.java)
            "1" -> //老师
                when (mBannerBean?.jumpParams) {
                    "1" -> startActivityExt(this, TeacherInfoActivity::class.java)
                    "2" -> startActivityExt(this, CreateLessonsActivity::class.java)
                    else -> {
                    }
                }
        }
    }

    /**
     * A failed teacher check is ignored: no message and no navigation.
     */
    override fun getIsTeacherErro() {

    }
}
