/*
 * Lists live lessons in pages, with pull-to-refresh, load-more and search, and opens a tapped room
 * in a live player. mPage and mSearchStr are shared by every path. Refresh, search and clearing
 * the text reset mPage to 1 before requesting, load-more raises it first, and the error callback
 * steps it back. getLessonSuccess replaces the adapter data for page 1 and appends it for later
 * pages. Each batch it receives is also written to the local live-list store under "quStudyType",
 * and that type's old rows are removed first when the page is 1.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoto.common.cache.UserInfoCache
import com.blankj.utilcode.util.KeyboardUtils
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.DefaultTextWatcher
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.presenter.LiveListPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.StudyLiveAdapter
import com.valdazo.klyz.removal.study.view.LiveListView
import com.valdazo.klyz.removal.trtc.ScrollMoreLiveActivity
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity
import com.valdazo.klyz.removal.trtc.server.AnchorPushServer
import com.valdazo.klyz.removal.util.LoginUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.uikit.greendao.LivelistDaoUtil
import com.tencent.qcloud.uikit.livebean.RoomListInfo
import kotlinx.android.synthetic.main.activity_live_list.*

/**
 * 直播
 */
class LiveListActivity : BaseKotlinActivity(), LiveListView, OnLoadMoreListener, OnRefreshListener {

    private lateinit var mAdpter: StudyLiveAdapter
    // A 1-based page number; it is always changed before getLessonsList runs, so the request asks
    // for the page it holds.
    private var mPage = 1
    private lateinit var mPresenter: LiveListPresenter
    // Sent with every page request; an empty string asks for the list without a filter.
    private var mSearchStr = ""


    override fun initView() {
        //修改标题
        setTitle(getString(R.string.liveing))

        mNoDataTV.text = getString(R.string.no_data_live_lessons_hint)

        mRv.layoutManager = LinearLayoutManager(this)
        mAdpter = StudyLiveAdapter(this)
        mRv.adapter = mAdpter

        mPresenter = LiveListPresenter(this)

        getLessonsList()
    }

    override fun initListener() {

        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)

        tv_income_details?.onClick {
            startActivity(Intent(this, CreateLessonsActivity::class.java))
        }

        mDeleteSearchiIv.onClick {
            mEt.text.clear()
        }

        // A tap goes on only when the cached user has a non-empty id; otherwise the login prompt
        // is shown.
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<RoomListInfo.ObjBean> {
            override fun onItemClick(item: RoomListInfo.ObjBean, position: Int) {
                val memberBean = UserInfoCache.getUserBean()
                if (!TextUtils.isEmpty(memberBean.id)) {
                    val intent = Intent()
                    // A list of exactly one item opens the single-room player; two or more open
                    // the scrolling player, which gets the tapped position.
                    if (mAdpter.dataList.size == 1) {
                        intent.setClass(this@LiveListActivity, ScrollSingleLiveActivity::class.java)
                    } else {
                        intent.setClass(this@LiveListActivity, ScrollMoreLiveActivity::class.java)
                    }

                    intent.putExtra("typeId", "quStudyType")
                    intent.putExtra("position", position)
                    intent.putExtra("liveId", mAdpter.dataList[position].id)
                    val roomListInfo = mAdpter.dataList[position]
                    intent.putExtra("infor", AnchorPushServer.getInstance().saveRoomListInfo(roomListInfo))
                    startActivityForResult(intent, 100)
                } else {
                    LoginUtils.showLogin(this@LiveListActivity)
                }
            }
        })

        mEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A search runs here only when the trimmed text becomes empty, so clearing the
                // field brings back the unfiltered list, while typing does not search until the
                // keyboard's search action.
                if (s.toString().trim().length == 0) {
                    mPage = 1
                    mSearchStr = s.toString().trim()
                    getLessonsList()
                }
            }
        })

        // Returning true consumes the search action; every other action returns false and is left
        // to default handling.
        mEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPage = 1
                mSearchStr = mEt.text.toString().trim()
                getLessonsList()

                KeyboardUtils.hideSoftInput(this@LiveListActivity)
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_list
    }

    // For example, page 2 becomes 3 and page 3 is requested.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        getLessonsList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getLessonsList()
    }

    private fun getLessonsList() {
        // The second argument is always the fixed string "3"; only the term and the page vary.
        mPresenter.getLiveList(mSearchStr, 3.toString() + "", mPage)
    }

    override fun getLessonSuccess(result: MutableList<RoomListInfo.ObjBean>?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // An empty first page hides the list, shows the no-data view and returns before the
        // adapter or the store is touched, so earlier items stay in the adapter while hidden.
        if (mPage == 1) {
            if (result!!.size <= 0) {
                mRefreshLayout.setVisible(false)
                mNoDataV.setVisible(true)
                return
            }
        }

        // An empty later page turns off further load-more and keeps mPage at the number of that
        // empty page.
        if (result!!.size <= 0) {
            mRefreshLayout.setNoMoreData(true)
            return
        }

        mRefreshLayout.setVisible(true)
        mNoDataV.setVisible(false)
        if (mPage == 1) {
            mAdpter.setData(result)

            // The stored rows of this type are removed only for page 1, so after a refresh the
            // store holds just the new first page, and later pages add to it.
            try {
                LivelistDaoUtil.getInstance(this@LiveListActivity).deleteassignInfo("quStudyType")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            mAdpter.setMoreData(result)
        }

        try {
            for (objBean in result) {
                // Each insert has its own try, so one failing item does not stop the rest of the
                // batch from being stored.
                try {
                    LivelistDaoUtil.getInstance(this@LiveListActivity)
                            .insertLivelistInfo(
                                AnchorPushServer.getInstance().saveStudyInfo(
                                    objBean,
                                    "quStudyType"
                                )
                            )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    // On error the indicators stop and the list is left as it is; a failed later page steps the page number back.
    override fun getLessonErro(s: String?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // For example, if page 3 fails, mPage goes back to 2, so the next load-more asks for page
        // 3 again; a failed page 1 leaves mPage at 1.
        if (mPage > 1) {
            mPage--
        }
    }
}
