/*
 * Lists lesson orders page by page, with pull-to-refresh, load-more and a name search. mPage and
 * name are shared state: refresh and search reset mPage to 1, load-more increments it before
 * asking, and every request goes through TeacherOrderPresenter.getOrderList(mPage, name). Results
 * return to getLessonListSuccess, which replaces the list on page 1 and appends on later pages.
 * Failures return to error, which stops the refresh indicators and rolls mPage back. Tapping an
 * order opens LessonsOrderDetailActivity with that order's id.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.BuyLesson
import com.valdazo.klyz.removal.study.presenter.TeacherOrderPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.LessonsOrderAdapter
import com.valdazo.klyz.removal.study.view.TeacherOrderView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 课程订单
 */
class LessonsOrderActivity : BaseKotlinActivity(), OnRefreshListener,OnLoadMoreListener, TeacherOrderView {
    /**
     * One-based page number. It is raised before a load-more request and lowered again in error,
     * so a failed page is asked for again.
     */
    private var mPage = 1
    /**
     * Search filter sent with every request. It is empty until a search is made, and it is kept
     * across refresh and load-more so paging stays within the same search.
     */
    private var name = ""
    private lateinit var mAdpter: LessonsOrderAdapter
    /**
     * Created in initView; calls go through ?. so nothing is requested while it is null.
     */
    private var presenter: TeacherOrderPresenter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_lessons_order
    }

    override fun initView() {
        setTitle(getString(R.string.curriculum_order))
        findViewById<ImageView>(R.id.iv_back)?.onClick { finish() }
        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(this)
        mAdpter = LessonsOrderAdapter(this)
        findViewById<RecyclerView>(R.id.mRv).adapter = mAdpter
        presenter = TeacherOrderPresenter(this, this)
        // The first load asks for page 1 with the empty filter. initListener reads mAdpter, so it
        // relies on initView running first.
        presenter?.getOrderList(mPage,name)
    }

    override fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setOnLoadMoreListener(this)
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<BuyLesson> {
            override fun onItemClick(item: BuyLesson, position: Int) {
                // ORDER_EVALUATE is always false from this list.
                startActivity(Intent(this@LessonsOrderActivity, LessonsOrderDetailActivity::class.java)
                        .putExtra(Extra.ORDER_ID, item.id)
                        .putExtra(Extra.ORDER_EVALUATE,false)
                )
            }
        })
        findViewById<EditText>(R.id.mEt)?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action triggers a request, and false is returned in every case,
                // so the action is never reported as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(this@LessonsOrderActivity)
                    mPage=1
                    // The typed text becomes the filter for this request and for later refresh and
                    // load-more pages.
                    name = findViewById<EditText>(R.id.mEt)?.text.toString()
                    presenter?.getOrderList(mPage,name)
                }
                return false
            }
        })
    }

    override fun getLessonListSuccess(item: MutableList<BuyLesson>) {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
        // There are three outcomes. An empty page 1 swaps in the empty-state view. An empty later
        // page marks no more data, so for example page 3 returning nothing stops load-more with
        // mPage left at 3. Otherwise page 1 restores the list and replaces its data, while later
        // pages append.
        if (mPage == 1 &&  item.size<=0){
            setVisible(findViewById(R.id.mRefreshLayout),false)
            setVisible(findViewById(R.id.mNoDataV),true)
            findViewById<TextView>(R.id.mNoDataTV).text=getString(R.string.ayd_zanwusj)
        }else if ( item.size<=0){
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setNoMoreData(true)
        }else{
            if (mPage == 1) {
                setVisible(findViewById(R.id.mRefreshLayout),true)
                setVisible(findViewById(R.id.mNoDataV),false)
                mAdpter.setData(item)
            } else mAdpter.setMoreData(item)
        }
    }

    override fun error(text: String?) {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
        // If page 2 fails, mPage returns to 1 and the next load-more asks for page 2 again; page 1
        // never drops below 1.
        if (mPage > 1) mPage--
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh restarts at page 1 but keeps the current search name.
        mPage = 1
        presenter?.getOrderList(mPage,name)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so the callbacks see the page being loaded.
        mPage++
        presenter?.getOrderList(mPage,name)
    }

}
