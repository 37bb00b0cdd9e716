/*
 * Shows the user's purchased lessons as a paged, searchable list with pull-to-refresh and
 * load-more. initView creates the adapter and presenter and asks for page 1 with no search text.
 * Refresh, load-more, clearing the search field and the keyboard search action all set mPage and
 * mSearchStr before calling the presenter again. The answer comes back through
 * getLessonListSuccess or error, which close the refresh indicators and then show the empty view,
 * replace the list or append to it. initListener reads mAdpter, so it must run only after initView
 * has assigned it.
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
import com.valdazo.klyz.removal.study.bean.BuyLesson
import com.valdazo.klyz.removal.study.presenter.BuyLessonPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.LessonsOrderAdapter
import com.valdazo.klyz.removal.study.view.BuyLessonsView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_lessons_order.*

/**
 * 已购课程
 */
class BuyLessonsActivity : BaseKotlinActivity(), BuyLessonsView,OnLoadMoreListener,OnRefreshListener{

    // Declared lateinit, so reading it before initView assigns it throws
    // UninitializedPropertyAccessException.
    private lateinit var mAdpter: LessonsOrderAdapter

    private var presenter: BuyLessonPresenter? = null

    // One-based page number. Refresh and every search set it to 1, load-more adds one, and error
    // takes one back. For example, if loading page 3 fails, it returns to 2, so the next load-more
    // asks for 3 again.
    private var mPage = 1

    // Text filter sent with every request. Clearing the field stores the trimmed, empty text,
    // while the search key stores the raw field text.
    private var mSearchStr = ""

    override fun initView() {
        setTitle(getString(R.string.purchased_curriculum))

        mRv.layoutManager = LinearLayoutManager(this)
        mAdpter = LessonsOrderAdapter(this)
        mRv.adapter = mAdpter

        presenter = BuyLessonPresenter(this,this)
        // The first load uses page 1 and no filter.
        presenter?.getLessonList(mPage,mSearchStr)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lessons_order
    }

    override fun initListener() {
        iv_back?.onClick { finish() }
        mRefreshLayout?.setOnRefreshListener(this)
        mRefreshLayout?.setOnLoadMoreListener(this)

        //点击item跳到评价界面
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<BuyLesson>{
            override fun onItemClick(item: BuyLesson, position: Int) {
                val intent = Intent(this@BuyLessonsActivity, LessonsOrderDetailActivity::class.java)
                intent.putExtra(Extra.ORDER_ID,item.id)
                intent.putExtra(Extra.ORDER_EVALUATE,true)
                startActivity(intent)
            }

        })

        //搜索
        mEt.addTextChangedListener(object : DefaultTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This reloads only when the field turns blank (for example "  "), giving page 1
                // without a filter. Typing other text sends no request; that waits for the search
                // key.
                if (s.toString().trim().isEmpty()){
                    mPage = 1
                    mSearchStr = s.toString().trim()
                    presenter?.getLessonList(mPage,mSearchStr)
                }

            }
        })
        mEt?.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    //关闭键盘
                    KeyboardUtils.hideSoftInput(this@BuyLessonsActivity)
                    mPage =1
                    mSearchStr = mEt?.text.toString()
                    presenter?.getLessonList(mPage,mSearchStr)
                }
                // Returning false means the editor action is not marked as consumed.
                return false
            }

        })
    }

    /**
     * 课程列表获取成功
     */
    override fun getLessonListSuccess(result: MutableList<BuyLesson>) {
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()
        // An empty first page hides the list and shows the empty view. The branch at 110 reverses
        // this when a later first page has data.
        if (mPage == 1 && result.isEmpty()){
            mRefreshLayout.setVisible(false)
            mNoDataV.setVisible(true)
            mNoDataTV.text = getString(R.string.study_have_no_lesson)
        }else if (result.isEmpty()){
            //加载更多为空
            mRefreshLayout.setNoMoreData(true)
        }else{
            // Page 1 replaces the adapter contents, and later pages are appended.
            if (mPage == 1){
                mRefreshLayout.setVisible(true)
                mNoDataV.setVisible(false)
                mAdpter.setData(result)
            }else{
                mAdpter.setMoreData(result)
            }
        }
    }

    /**
     * 课程列表获取失败
     */
    override fun error(result: String?) {
        // Failure stops the indicators and steps mPage back from a failed later page; the list contents stay as they are.
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()
        if (mPage > 1) mPage--
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so the success handler sees mPage > 1 and
        // appends. error undoes the step if the request fails.
        mPage++
        presenter?.getLessonList(mPage,mSearchStr)
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh keeps the current mSearchStr, so a filtered list reloads with the same filter.
        mPage = 1
        presenter?.getLessonList(mPage,mSearchStr)
    }
}
