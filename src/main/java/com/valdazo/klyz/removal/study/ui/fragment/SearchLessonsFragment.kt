/*
 * Shows a paged list of lessons that match a search string arriving as an EventBus
 * SearchLessonsEvent. A search, a pull-to-refresh or a load-more sets mPage and asks
 * HighQualityPresenter for that page. The presenter answers through the HighQualityView callbacks,
 * which replace the adapter data on page 1, append on later pages, or show an empty-state view.
 * mSearchStr and mPage are the state shared by the request side and the reply side, so each reply
 * is read against the page last requested. initView must run before initListener, because the
 * click listener is set on the adapter that initView creates.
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
import com.valdazo.klyz.removal.study.event.SearchLessonsEvent
import com.valdazo.klyz.removal.study.presenter.HighQualityPresenter
import com.valdazo.klyz.removal.study.ui.activity.LessonsDetailActivity
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.StudyLessonsAdapter
import com.valdazo.klyz.removal.study.view.HighQualityView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_recyclerview.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchLessonsFragment : Fragment(), HighQualityView, OnLoadMoreListener,
    OnRefreshListener {
    /**
     * Created in initView with this fragment as its view, so results come back through
     * getLessonSuccess and getLessonErro.
     */
    private lateinit var mPresenter : HighQualityPresenter
    private var mSearchStr = ""
    /**
     * One-based page number: on page 1 the next result replaces the list, and on any higher page
     * it is appended.
     */
    private var mPage = 1

    private lateinit var mAdpter: StudyLessonsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view, since onDestroyView unregisters, so search events
        // reach the fragment only while its views and presenter exist.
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
        // The synthetic properties such as mRv resolve against the fragment_recyclerview layout
        // inflated in onCreateView.
        mRv.layoutManager = LinearLayoutManager(activity!!)
        mAdpter = StudyLessonsAdapter(activity!!)
        mRv.adapter = mAdpter
        mPresenter = HighQualityPresenter(this)
    }

    fun initListener() {
        mAdpter.setOnItemClickListener(object  : BaseRecyclerViewAdapter.OnItemClickListener<LessonsBean>{
            override fun onItemClick(item: LessonsBean, position: Int) {
                // Opens the detail screen with the tapped lesson's id under Extra.LESSONS_ID.
                startActivity(Intent(activity,
                    LessonsDetailActivity::class.java).putExtra(Extra.LESSONS_ID, item.id))
            }
        })

    }

    /**
     * Delivered on the main thread; a new search restarts at page 1 so that its answer replaces
     * the old list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchLessons(event: SearchLessonsEvent) {
        mPage = 1
        mSearchStr = event.searchStr
        getLessonsList(mSearchStr)
    }

    private fun getLessonsList(searchSrt: String){
        // The request reads the stored mSearchStr and passes an empty string as the second
        // argument.
        mPresenter.getAllCurriculumList(mSearchStr, "", mPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request is sent; getLessonErro steps it back if that
        // page fails.
        mPage++
        getLessonsList(mSearchStr)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getLessonsList(mSearchStr)
    }

    override fun getLessonSuccess(result: MutableList<LessonsBean>?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // An empty first page hides the list and shows the no-lessons hint, then returns before
        // the no-more-data flag is touched.
        if (mPage == 1) {
            if (result!!.size <= 0) {
                mRefreshLayout.setVisible(false)
                mNoDataV.setVisible(true)
                mNoDataTV.text = getString(R.string.no_data_lessons_hint)
                return
            }
        }
        // If a later page comes back empty, for example page 3, load-more is marked as exhausted
        // and mPage stays at 3. A non-empty result shows the list again and replaces or appends by
        // mPage.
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
    override fun getLessonErro(s: String?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (mPage > 1) mPage--
    }

    /**
     * Deletion callbacks belong to HighQualityView, but this screen does nothing with them.
     */
    override fun deleteLessonSuccess() {
    }

    override fun deleteLessonErro(s: String?) {
    }

}
