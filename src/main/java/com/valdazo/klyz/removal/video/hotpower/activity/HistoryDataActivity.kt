/*
 * Shows paged history data in a refreshable list. initView creates the adapter and presenter and
 * requests page 1. Pull-to-refresh resets mPage to 1, and load-more increments it before
 * requesting again. Results come back through getHistoryList, which replaces the list for page 1
 * and appends otherwise. Failures come back through error, which rolls mPage back, so mPage always
 * tracks the page last requested.
 */
package com.valdazo.klyz.removal.video.hotpower.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.removal.video.hotpower.adapter.HotHistoryListOuterAdapter
import com.valdazo.klyz.removal.video.hotpower.bean.HotHistoryList.HotHistoryListItem
import com.valdazo.klyz.removal.video.hotpower.presenter.HotHistoryPresenter
import com.valdazo.klyz.removal.video.hotpower.view.HotHistoryView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_history_data.*

class HistoryDataActivity : BaseKotlinActivity(), View.OnClickListener, HotHistoryView,
    OnRefreshListener, OnLoadMoreListener {
    private lateinit var mAdapter: HotHistoryListOuterAdapter
    // The page whose result is pending or last shown, starting at 1.
    private var mPage = 1
    private lateinit var persenter: HotHistoryPresenter
    override fun getLayoutId(): Int {
        return R.layout.activity_history_data
    }

    override fun initView() {
        setTitle(getString(R.string.hot_lssj))
        mRv.layoutManager = LinearLayoutManager(this)
        mAdapter = HotHistoryListOuterAdapter(this)
        mRv.adapter = mAdapter
        persenter = HotHistoryPresenter(this, this)
        // The first load always uses page 1, so an empty result here shows the empty-data view.
        persenter.getHistoryList(mPage)
    }

    override fun initListener() {
        iv_back?.onClick { finish() }
        mRefreshLayout?.setOnRefreshListener(this)
        mRefreshLayout?.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<HotHistoryListItem> {
            override fun onItemClick(item: HotHistoryListItem, position: Int) {
            }
        })
    }

    override fun onClick(v: View) {

    }

    override fun getHistoryList(result: MutableList<HotHistoryListItem>?) {
        // Both finish calls run whichever gesture started the request, so neither spinner is left
        // running.
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()
        if (mPage == 1) {
            // An empty first page hides the list and shows the no-data view; result!! requires the
            // presenter never to pass null.
            if (result!!.size <= 0) {
                mRefreshLayout.setVisible(false)
                mNoDataV.setVisible(true)
                mNoDataTV.text = getString(R.string.hot_zwlssj)
                if (mNoDataIV != null) {
                    mNoDataIV.setImageResource(R.mipmap.hot_no_data)
                }
                return
            }
        }
        // An empty later page, such as page 3, marks that there is no more data and leaves the
        // shown items untouched.
        if (result!!.size <= 0) {
            mRefreshLayout.setNoMoreData(true)
            return
        }
        if (mPage == 1) {
            mAdapter.setData(result)
        } else {
            mAdapter.setMoreData(result)
        }
    }

    override fun error(message: String?) {
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()
        ToastUtils.showShort(message)
        // Undoes the increment from onLoadMore, so a failed page 3 returns mPage to 2 and the next
        // load-more asks for 3 again; page 1 is never decremented.
        if (mPage > 1) mPage--
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        persenter.getHistoryList(mPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        persenter.getHistoryList(mPage)
    }

}
