/*
 * Shows the user's own evaluations in a paged list with pull-to-refresh and load-more. initView
 * creates the presenter and asks it for page mPage. The presenter answers through
 * getEvaleateSuccess or getEvaleateErro, which close both refresh indicators. On success the
 * adapter's data is replaced for page 1 or appended for later pages. mPage is the shared cursor:
 * refresh resets it to 1, load-more raises it before fetching, and a failure steps it back.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.bean.MineEvaluateListBean
import com.valdazo.klyz.removal.study.presenter.MineEvaluatePresenter
import com.valdazo.klyz.removal.study.ui.adapter.MineEvaluateAdapter
import com.valdazo.klyz.removal.study.view.MineEvluateListView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MineEvaluateActivity : BaseKotlinActivity(), MineEvluateListView,
    OnLoadMoreListener, OnRefreshListener  {
    private var mPage = 1
    private lateinit var mPresenter:MineEvaluatePresenter
    private lateinit var mAdpter:MineEvaluateAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_evaluate
    }

    override fun initView() {
        setTitle(getString(R.string.mine_evaluate))
        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(this)
        mAdpter = MineEvaluateAdapter(this)
        findViewById<RecyclerView>(R.id.mRv).adapter = mAdpter
        mPresenter = MineEvaluatePresenter(this)
        getEvaleateList()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back)?.onClick { finish() }
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnLoadMoreListener(this)
    }

    private fun getEvaleateList(){
        mPresenter.getMineEvaluateList(mPage)
    }

    override fun getEvaleateSuccess(result: MutableList<MineEvaluateListBean>?) {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
        // An empty first page hides the refresh layout and shows the no-data view with its hint,
        // then returns before the adapter is touched.
        if (mPage == 1) {
            if (result!!.size <= 0) {
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setVisible(false)
                findViewById<View>(R.id.mNoDataV).setVisible(true)
                findViewById<TextView>(R.id.mNoDataTV)!!.text = getString(R.string.no_data_evaluate_hint)
                return
            }
        }
        // An empty later page marks the end of the list. For example, if page 3 comes back empty,
        // load-more is switched off and the adapter keeps pages 1 and 2.
        if (result!!.size <= 0) {
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setNoMoreData(true)
            return
        }
        if (mPage == 1) {
            mAdpter.setData(result)
        } else {
            mAdpter.setMoreData(result)
        }
    }

    override fun getEvaleateErro(erroMessage: String?) {
        // Undoes the increment made by onLoadMore, so the next load-more asks for the same page
        // again. Page 1 is never lowered.
        if (mPage > 1) mPage--
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before fetching, and getEvaleateErro reverts it if the request fails.
        mPage++
        getEvaleateList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getEvaleateList()
    }

}
