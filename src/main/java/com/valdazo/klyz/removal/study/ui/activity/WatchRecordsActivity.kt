/*
 * Shows a paged, searchable list of watch records and opens lesson details or deletes records
 * through WatchRecordPresenter, whose results come back through the WatchRecordListView callbacks.
 * The page and searchWord fields are shared by every request path: the search action, clearing the
 * search box, pull-to-refresh, load-more and the reload after a delete all set them before asking
 * the presenter for data. getDataSuccess replaces the adapter data when page is 1 and appends
 * otherwise, and getDataErro moves page back so a failed load-more can be retried. An item click
 * stores the record id before the lesson check, so checkLessonHave can pass it on.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.base.ext.DefaultTextWatcher
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.WatchRecordListBean
import com.valdazo.klyz.removal.study.event.DeleteWatchEvent
import com.valdazo.klyz.removal.study.presenter.WatchRecordPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.WatchRecordsAdapter
import com.valdazo.klyz.removal.study.util.toast
import com.valdazo.klyz.removal.study.view.WatchRecordListView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_watch_records.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WatchRecordsActivity : BaseKotlinActivity(), WatchRecordListView, OnRefreshListener,
    OnLoadMoreListener {


    /**
     * Search term sent with every list request; an empty string means no filter.
     */
    var searchWord = ""
    /**
     * 1-based page number; only page 1 replaces the list, higher pages append to it.
     */
    var page = 1
    private lateinit var mPresenter: WatchRecordPresenter
    private lateinit var mAdpter: WatchRecordsAdapter

    /**
     * Id of the last clicked record, kept because checkLessonHave receives only a status.
     */
    private var id: String = ""

    override fun initView() {
        setTitle(getString(R.string.look_record))
        setRightText(getString(R.string.mine_evaluate))
        setRightTextColor(R.color.color_333333)
        mNoDataTV.text = getString(R.string.not_null_watch)
        // Paired with the unregister in onDestroy, so deleteLessons only receives events while
        // this activity exists.
        EventBus.getDefault().register(this)
        // Must be assigned before getRecordList, which uses the lateinit mPresenter.
        mPresenter = WatchRecordPresenter(this)
        getRecordList()
        mRv.layoutManager = LinearLayoutManager(this)
        mAdpter = WatchRecordsAdapter(this)
        mRv.adapter = mAdpter
    }

    override fun initListener() {
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
        mSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action sends a request; returning false leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchWord = mSearch.text.toString().trim()
                    page = 1
                    mPresenter.getWatchRecordList(searchWord, page)
                    KeyboardUtils.hideSoftInput(mSearch)
                }
                return false
            }
        })
        mSearch.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(p0: Editable?) {
                super.afterTextChanged(p0)
                // Clearing the box reloads the unfiltered first page, e.g. deleting the last
                // character of "abc" requests page 1 with an empty search word.
                if (TextUtils.isEmpty(p0)) {
                    page = 1
                    searchWord = ""
                    mPresenter.getWatchRecordList(searchWord, page)
                }

            }
        })

        tv_income_details.onClick {
            startActivity(Intent(this@WatchRecordsActivity, MineEvaluateActivity::class.java))
        }

        iv_back.onClick { finish() }

        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<WatchRecordListBean> {
            override fun onItemClick(item: WatchRecordListBean, position: Int) {
                id = item.id
                mPresenter.checkLessonHave(item.id)
            }
        })
    }

    /**
     * Both refresh and load-more indicators are stopped whichever one started the request; result
     * must not be null on either branch because of the !! assertions.
     */
    override fun getDataSuccess(result: MutableList<WatchRecordListBean>?) {
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()
        if (page == 1) {
            // An empty first page hides the list and shows the no-data view instead.
            if (result!!.size <= 0) {
                mNoDataV.setVisible(true)
                mRefreshLayout.setVisible(false)
            } else {
                mNoDataV.setVisible(false)
                mRefreshLayout.setVisible(true)
            }
            mAdpter.setData(result)
        } else {
            mAdpter.setMoreData(result!!)
        }
    }

    override fun getDataErro(erro: String?) {
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()
        // Undoes the increment made by onLoadMore, e.g. a failed load of page 3 leaves page at 2,
        // so the next load-more asks for 3 again; page never drops below 1.
        if (page > 1) page = page - 1
    }

    fun getRecordList() {
        mPresenter.getWatchRecordList(searchWord, page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mPresenter.getWatchRecordList(searchWord, page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments before the response arrives; getDataErro reverts it if the request fails.
        page = page + 1
        mPresenter.getWatchRecordList(searchWord, page)
    }

    /**
     * status is not read; details open with the id stored by the item click.
     */
    override fun checkLessonHave(status: Int) {
        startActivity(Intent(this@WatchRecordsActivity, LessonsDetailActivity::class.java).putExtra(
            Extra.LESSONS_ID, id))
    }

    /**
     * Delete requests arrive on the main thread carrying a record bean, and only its id is sent to
     * the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteLessons(event: DeleteWatchEvent) {
        mPresenter.deleteWatch(event.bean.id)
    }

    override fun deleteWatchSuccess() {
        toast(getString(R.string.str_sca_delete_success))
        // Reloads from the first page so the deleted record disappears and paging starts over.
        page = 1
        mPresenter.getWatchRecordList(searchWord, page)
    }

    override fun deleteWatchErro(erro: String?) {

    }

    override fun getLayoutId(): Int = R.layout.activity_watch_records
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
