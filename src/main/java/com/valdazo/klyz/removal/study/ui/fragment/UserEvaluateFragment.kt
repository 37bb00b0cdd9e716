/*
 * Shows the ratings for one lesson: a header with the score and a paged, pull-to-refresh list of
 * evaluations below it. The lesson id comes from the hosting activity's intent extra
 * Extra.LESSONS_ID. initView sends two EvaluatePresenter requests: getEvaluate, whose result fills
 * the header through getTeacherInfoSuccess, and the first list page, whose result arrives in
 * getEvaluateListSuccess or getEvaluateListErro. mPage follows the same rule as in the lesson
 * lists: refresh resets it to 1, load-more raises it, and a failure lowers it again.
 */
package com.valdazo.klyz.removal.study.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.EvaluateListBean
import com.valdazo.klyz.removal.study.presenter.EvaluatePresenter
import com.valdazo.klyz.removal.study.ui.adapter.UserEvaluateAdapter
import com.valdazo.klyz.removal.study.view.EvaluateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_evaluate.*

class UserEvaluateFragment : Fragment(), EvaluateView, OnLoadMoreListener, OnRefreshListener {
    // Page to request next. At 1 the result replaces the adapter data, and above 1 it is appended.
    private var mPage = 1
    private lateinit var mAdpter: UserEvaluateAdapter
    private lateinit var mPresenter: EvaluatePresenter
    // Kept after the adapter takes it so that getTeacherInfoSuccess can later write the score into
    // it.
    private lateinit var mHeaderView: View

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_evaluate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    fun initView() {
        mPresenter = EvaluatePresenter(this)
        mRv.layoutManager = LinearLayoutManager(activity!!)
        mAdpter = UserEvaluateAdapter(activity!!)
        mRv.adapter = mAdpter
        // The header is inflated with mRv as its parent for layout params but is not attached; the
        // adapter places it.
        mHeaderView = LayoutInflater.from(activity).inflate(R.layout.layout_header_evaluate, mRv, false)
        mAdpter.setHeaderView(mHeaderView)
        // The fragment depends on its activity having been started with Extra.LESSONS_ID.
        val stringExtra: String = activity!!.intent.getStringExtra(Extra.LESSONS_ID)
        mPresenter.getEvaluate(stringExtra)
        getTeacherList()
    }

    fun initListener() {
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
    }

    override fun getTeacherInfoSuccess(result: String) {
        // The score is shown with the suffix 分 appended; a result of "4.5" appears as "4.5分".
        mHeaderView.findViewById<TextView>(R.id.mScoreTV).text = "${result}分"
    }

    override fun getTeacherInfoErro(s: String?) {
    }

    private fun getTeacherList() {
        val stringExtra: String = activity!!.intent.getStringExtra(Extra.LESSONS_ID)
        mPresenter.getEvaluateList(stringExtra, mPage)
    }

    override fun getEvaluateListSuccess(result: MutableList<EvaluateListBean>) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // An empty page turns off load-more. On page 1 this leaves the adapter's earlier rows in
        // place and shows no empty view.
        if (result.size <= 0) {
            mRefreshLayout.setNoMoreData(true)
            return
        }
        if (mPage == 1) {
            mAdpter.setData(result)
        } else
            mAdpter.setMoreData(result)
    }

    override fun getEvaluateListErro(s: String?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // Undoes the load-more increment so the same page is requested again, never going below 1.
        if (mPage > 1) mPage--
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        getTeacherList()
    }

    // Refresh reloads only the evaluation list; the header score is fetched once, in initView.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getTeacherList()
    }

}
