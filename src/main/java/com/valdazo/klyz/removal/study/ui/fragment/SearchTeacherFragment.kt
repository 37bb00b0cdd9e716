/*
 * Lists teachers that match a search string, paging through TeacherListPresenter as
 * SearchTeacherEvent posts, pull-to-refresh and load-more arrive. Each trigger sets mPage and
 * calls getTeacherList. The presenter replies through the TeacherListView callbacks, which fill,
 * extend or empty the list according to the page that was requested. The fragment is subscribed to
 * EventBus only between onViewCreated and onDestroyView. mPage and mSearchStr carry the state
 * between request and reply, and initView has to create the adapter before initListener attaches
 * its click handler.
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
import com.valdazo.klyz.removal.study.bean.TeacherBean
import com.valdazo.klyz.removal.study.event.SearchTeacherEvent
import com.valdazo.klyz.removal.study.presenter.TeacherListPresenter
import com.valdazo.klyz.removal.study.ui.activity.TeacherDetailActivity
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.TeacherListAdapter
import com.valdazo.klyz.removal.study.view.TeacherListView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_recyclerview.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchTeacherFragment : Fragment(), TeacherListView, OnLoadMoreListener,
    OnRefreshListener {
    /**
     * Built in initView with this fragment as the view it reports back to.
     */
    private lateinit var mPresenter : TeacherListPresenter
    private var mSearchStr = ""
    /**
     * A page 1 result replaces the adapter data; results for higher pages are appended.
     */
    private var mPage = 1

    private lateinit var mAdpter: TeacherListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so events stop once the views are gone.
        EventBus.getDefault().register(this)
        initView()
        initListener()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun initView() {
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
        mPresenter = TeacherListPresenter(this)
        mRv.layoutManager = LinearLayoutManager(activity!!)
        // The adapter takes its Context from the host activity.
        mAdpter = TeacherListAdapter(activity!!)
        mRv.adapter = mAdpter
    }

    fun initListener() {
        mAdpter.setOnItemClickListener(object  : BaseRecyclerViewAdapter.OnItemClickListener<TeacherBean>{
            override fun onItemClick(item: TeacherBean, position: Int) {
                // Starts TeacherDetailActivity with the tapped teacher's id under
                // Extra.TEACHER_ID.
                startActivity(Intent(activity,
                    TeacherDetailActivity::class.java).putExtra(Extra.TEACHER_ID, item.id))
            }
        })

    }

    /**
     * Runs on the main thread; resetting mPage first makes the result replace the previous
     * search's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchTeacher(event: SearchTeacherEvent) {
        mPage = 1
        mSearchStr = event.searchStr
        getTeacherList(mSearchStr)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request is sent; getTeacherErro undoes it if the page fails.
        mPage++
        getTeacherList(mSearchStr)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getTeacherList(mSearchStr)
    }

    private fun getTeacherList(searchSrt: String){
        // Stores the argument so that refresh and load-more reuse the last search. Those two pass
        // mSearchStr back in, so only searchTeacher changes it.
        mSearchStr = searchSrt
        mPresenter.getTeacherList(mSearchStr, mPage)
    }

    override fun getTeacherSuccess(result: MutableList<TeacherBean>?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (mPage == 1) {
            // With no teachers on page 1, the list is swapped for the empty view with the teacher
            // hint and the code below is skipped.
            if (result!!.size <= 0) {
                mRefreshLayout.setVisible(false)
                mNoDataV.setVisible(true)
                mNoDataTV.text = getString(R.string.no_data_teacher_hint)
                return
            }
        }
        // An empty later page, such as page 2 after a full page 1, sets the no-more-data flag
        // without touching the list or mPage.
        if (result!!.size <= 0) {
            mRefreshLayout.setNoMoreData(true)
        } else {
            mRefreshLayout.setVisible(true)
            mNoDataV.setVisible(false)
            if (mPage == 1) mAdpter.setData(result) else mAdpter.setMoreData(result)
        }
    }
    /**
     * On failure the indicators stop and a failed later page is stepped back. The list stays as it was.
     */
    override fun getTeacherErro(s: String?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (mPage > 1) mPage--
    }

    /**
     * Both callbacks are required by TeacherListView and are left empty on this screen.
     */
    override fun getisTeacherSuccess(result: String?) {
    }

    override fun getisTeacherErro(s: String?) {
    }

}
