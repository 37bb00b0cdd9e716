/*
 * Shows a paged list of lessons fetched through MineLessonsPresenter with pull-to-refresh and
 * load-more, and opens LessonsInfoActivity when a row is tapped. The presenter reports back
 * through the HighQualityView callbacks here: on page 1 the adapter's data is replaced or the
 * empty view is shown, later pages are appended, and a failure rolls back the page counter. mPage
 * goes back to 1 on resume, on refresh, after a successful delete and on RefreshLeftLessonsEvent.
 * The EventBus subscription lasts from onViewCreated to onDestroyView, and a "down"
 * DeleteLessonsEvent sends the lesson to groundingLessons.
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
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.event.DeleteLessonsEvent
import com.valdazo.klyz.removal.study.event.RefreshLeftLessonsEvent
import com.valdazo.klyz.removal.study.event.RefreshRightLessonsEvent
import com.valdazo.klyz.removal.study.presenter.MineLessonsPresenter
import com.valdazo.klyz.removal.study.ui.activity.LessonsInfoActivity
import com.valdazo.klyz.removal.study.ui.adapter.AlreadyGroundAdapter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.view.HighQualityView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_recyclerview.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc : 已上架课件
 */
class AlreadyGroundFragment : Fragment(), HighQualityView, OnLoadMoreListener, OnRefreshListener {
    /**
     * The 1-based page the next request asks for. It is raised before a load-more and lowered
     * again if that load fails.
     */
    private var mPage = 1
    private lateinit var mPresenter: MineLessonsPresenter
    private lateinit var mAdpter: AlreadyGroundAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)
        initView()
        // This must run after initView, because it uses mAdpter, which initView assigns; in the
        // other order the lateinit access throws.
        initListener()
    }

    fun initView() {
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
        mRv.layoutManager = LinearLayoutManager(activity!!)
        mAdpter = AlreadyGroundAdapter(activity!!)
        mRv.adapter = mAdpter
        // The presenter gets this fragment as its view, so its results come back through
        // getLessonSuccess, getLessonErro and the delete callbacks below.
        mPresenter = MineLessonsPresenter(activity!!, this)
    }

    fun initListener() {
        // Tapping a row opens LessonsInfoActivity with the tapped LessonsBean passed under
        // Extra.LESSONS.
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<LessonsBean> {
            override fun onItemClick(item: LessonsBean, position: Int) {
                startActivity(
                    Intent(activity, LessonsInfoActivity::class.java).putExtra(
                        Extra.LESSONS,
                        item
                    )
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The list reloads from page 1 on every resume.
        mPage = 1
        getLessonsList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        getLessonsList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getLessonsList()
    }

    private fun getLessonsList() {
        // The first argument is always the fixed string "1", and only the page number varies.
        mPresenter.getMineLessonsList("1", mPage)
    }

    /**
     * Both finish calls run whichever gesture started the request. A null result throws at the !!.
     * Traced cases: page 1 with no items hides the list and shows mNoDataV with the hint; page 3
     * with no items marks no more data; page 1 with items shows the list and replaces the data;
     * page 2 with items appends.
     */
    override fun getLessonSuccess(result: MutableList<LessonsBean>?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (mPage == 1 && result!!.size <= 0) {
            mRefreshLayout.setVisible(false)
            mNoDataV.setVisible(true)
            mNoDataTV.text = getString(R.string.no_data_curriculum_hint)
        } else if (result!!.size <= 0) {
            mRefreshLayout.setNoMoreData(true)
        } else {
            if (mPage == 1) {
                mRefreshLayout.setVisible(true)
                mNoDataV.setVisible(false)
                mAdpter.setData(result)
            } else {
                mAdpter.setMoreData(result)
            }
        }
    }

    override fun getLessonErro(s: String?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // If loading page 3 fails, mPage drops back to 2, so the next load-more asks for page 3
        // again; a failed page 1 keeps mPage at 1.
        if (mPage > 1) mPage--
    }

    override fun deleteLessonSuccess() {
        mPage = 1
        getLessonsList()
        // After reloading its own list from page 1, this fragment posts RefreshRightLessonsEvent
        // so that other subscribers can reload too.
        EventBus.getDefault().post(RefreshRightLessonsEvent())
    }

    /**
     * A failed delete leaves the list and the page counter as they were.
     */
    override fun deleteLessonErro(s: String?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteLessons(event: DeleteLessonsEvent) {
        // Only the value "down" is handled; any other deleteOrUp value is ignored here. The call
        // passes the lesson's id and "0".
        if (event.deleteOrUp == "down") {
            mPresenter.groundingLessons(event.lessons.id, "0")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLessons(event: RefreshLeftLessonsEvent) {
        // Another screen can ask for a reload; it restarts from page 1 and replaces the adapter
        // data.
        mPage = 1
        getLessonsList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
