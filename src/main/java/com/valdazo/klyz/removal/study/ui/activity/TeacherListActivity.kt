/*
 * Shows a paged teacher list that can be filtered by a search term, with pull-to-refresh and
 * load-more driven by mRefreshLayout. mSearchStr and mPage are the shared request state: every
 * fetch goes through getTeacherList, which sends both to TeacherListPresenter. Each way of
 * starting a search or refresh first resets mPage to 1. Page 1 results replace the list and later
 * pages are appended, while an empty page either shows the no-data view or marks the end of
 * paging. The title-bar button asks the presenter whether the user is a teacher and opens the
 * profile or the sign-up screen from the answer.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.DefaultTextWatcher
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.TeacherBean
import com.valdazo.klyz.removal.study.presenter.TeacherListPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.TeacherListAdapter
import com.valdazo.klyz.removal.study.view.TeacherListView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_teacher_list.*

class TeacherListActivity : BaseKotlinActivity(), TeacherListView, OnLoadMoreListener,
    OnRefreshListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_list
    }

    private lateinit var mAdpter: TeacherListAdapter
    override fun initView() {
        setTitle(getString(R.string.teacehr_recommend))
        setRightText(getString(R.string.become_teacher))
        setRightTextColor(R.color.color_00E096)
        mRv.layoutManager = LinearLayoutManager(this)
        mAdpter = TeacherListAdapter(this)
        mRv.adapter = mAdpter
        // The presenter is assigned before the first fetch on the next line and before
        // initListener's handlers can use it.
        mPresenter = TeacherListPresenter(this)
        getTeacherList()
    }

    override fun initListener() {
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
        tv_income_details?.onClick { mPresenter.getIsTeacher() }
        mDeleteSearchiIv.onClick {
            // Clearing the text fires the text watcher below, which reloads the unfiltered list.
            mEt.text.clear()
        }
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<TeacherBean>{
            override fun onItemClick(item: TeacherBean, position: Int) {
                startActivity(Intent(this@TeacherListActivity,TeacherDetailActivity::class.java).putExtra(Extra.TEACHER_ID,item.id))
            }
        })
        mEt.addTextChangedListener(object : DefaultTextWatcher(){
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Typing alone never searches; only when the field becomes blank is the filter
                // dropped, e.g. deleting "abc" down to "" sets mSearchStr to "" and reloads page
                // 1.
                if (s.toString().trim().isEmpty()) {
                    mPage = 1
                    mSearchStr = s.toString().trim()
                    getTeacherList()
                }
            }
        })
        mEt.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key commits the trimmed text as the new filter and restarts from page
                // 1, so the results replace the old list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1
                    mSearchStr = mEt.text.toString().trim()
                    getTeacherList()
                    KeyboardUtils.hideSoftInput(this@TeacherListActivity)
                    return true
                }
                return false
            }

        })
    }

    private var mSearchStr: String = ""
    private lateinit var mPresenter: TeacherListPresenter

    private var mPage: Int = 1
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request; if it fails, getTeacherErro steps it back, e.g. 2
        // becomes 3 and returns to 2.
        mPage++
        getTeacherList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getTeacherList()
    }

    private fun getTeacherList() {
        mPresenter.getTeacherList(mSearchStr, mPage)
    }

    override fun getTeacherSuccess(result: MutableList<TeacherBean>?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // An empty first page hides the list and shows the no-data hint instead.
        if (mPage == 1) {
            if (result!!.size <= 0) {
                mRefreshLayout.setVisible(false)
                mNoDataV.setVisible(true)
                mNoDataTV.text = getString(R.string.no_data_teacher_hint)
                return
            }
        }
        // An empty later page keeps mPage where it is and tells the layout there is no more to
        // load.
        if (result!!.size <= 0) {
            mRefreshLayout.setNoMoreData(true)
            return
        }

        if (mPage == 1) {
            // A non-empty first page restores the list in case an earlier empty result hid it.
            mRefreshLayout.setVisible(true)
            mNoDataV.setVisible(false)
            mAdpter.setData(result)
        } else {
            mAdpter.setMoreData(result)
        }

    }

    override fun getTeacherErro(s: String?) {
        // On error the indicators stop and a failed later page is stepped back; the list keeps its
        // current items.
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (mPage > 1) mPage--
    }

    override fun getisTeacherSuccess(result: String?) {
        // Only the answer "1" opens the profile; anything else, null included, opens
        // CreateTeacherActivity.
        if (result == "1") {
            startActivity(Intent(this, TeacherInfoActivity::class.java))
        } else {
            startActivity(Intent(this, CreateTeacherActivity::class.java))
        }
    }

    override fun getisTeacherErro(s: String?) {
    }

}
