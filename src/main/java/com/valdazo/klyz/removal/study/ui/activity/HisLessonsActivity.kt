/*
 * Shows a paged, searchable list of a teacher's past lessons and opens a lesson's detail when it
 * is tapped. Every load goes through getLessonsList, which sends the teacher id from the launching
 * intent, the current keyword and the current page to HisLessonsPresenter. Results come back
 * through the HighQualityView callbacks. The fields mPage and mSearchStr hold the shared state:
 * refresh, search and clearing the box reset the page to 1, load-more advances it, and a failure
 * steps it back. The first page replaces the adapter data or shows the empty view, while later
 * pages are appended.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.DefaultTextWatcher
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.presenter.HisLessonsPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.StudyLessonsAdapter
import com.valdazo.klyz.removal.study.view.HighQualityView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 查询老师历史课程列表
 */
class HisLessonsActivity : BaseKotlinActivity(), HighQualityView, OnLoadMoreListener,
    OnRefreshListener {

    override fun getLayoutId(): Int = R.layout.activity_high_quality

    /**
     * Assigned in initView; initListener registers the item click on it, so initView must run
     * first.
     */
    private lateinit var mAdpter: StudyLessonsAdapter

    /**
     * Built in initView before the first request, with this activity as the view that receives the
     * success and failure callbacks.
     */
    private lateinit var mPresenter: HisLessonsPresenter

    //  初始化页码  page
    private var mPage = 1

    //  初始化搜索字段
    private var mSearchStr = ""

    override fun initView() {
        with(getString(R.string.his_curriculum)) {
            //  设置标题
            title = this
        }
        //  设置刷新和加载监听
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnLoadMoreListener(this)
        //  设置Rv  管理器
        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(this)
        //  初始化  Adpter
        mAdpter = StudyLessonsAdapter(this)
        //  绑定Adpter
        findViewById<RecyclerView>(R.id.mRv).adapter = mAdpter

        //  初始化 presenter
        mPresenter = HisLessonsPresenter(this)
        //  默认搜索 获取数据
        getLessonsList()
    }

    override fun initListener() {
        //  添加优质课程按钮点击事件
        findViewById<TextView>(R.id.tv_income_details)?.onClick {
            //  跳转到课程创建页面
            startActivity(Intent(this, CreateLessonsActivity::class.java))
        }
        //  清空按钮点击事件
        findViewById<ImageView>(R.id.mDeleteSearchiIv).onClick {
            // Clearing the text fires the text watcher below, which reloads the unfiltered list
            // from page 1.
            findViewById<EditText>(R.id.mEt).text.clear()
        }
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<LessonsBean> {
            // Passes the tapped lesson's id to the detail screen under Extra.LESSONS_ID.
            override fun onItemClick(item: LessonsBean, position: Int) {
                //  跳转详情
                startActivity(
                    Intent(this@HisLessonsActivity, LessonsDetailActivity::class.java)
                        .putExtra(Extra.LESSONS_ID, item.id)
                )
            }
        })
        //  搜索框监听
        findViewById<EditText>(R.id.mEt).addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an empty or whitespace-only box triggers a load here; typing non-empty text
                // waits for the keyboard search action.
                if (s.toString().trim().isEmpty()) {
                    //  清空输入  请求数据
                    mPage = 1
                    // This is always the empty string at this point, so the filter is dropped.
                    mSearchStr = s.toString().trim()
                    getLessonsList()
                }
            }

        })
        //  键盘监听
        findViewById<EditText>(R.id.mEt).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //  当actionId 等于 3 搜索事件
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //  执行搜索方法
                    mPage = 1
                    // The keyword is read from the box only when the search action fires, and the
                    // page restarts at 1.
                    mSearchStr = findViewById<EditText>(R.id.mEt).text.toString().trim()
                    getLessonsList()
                    //  关闭键盘
                    KeyboardUtils.hideSoftInput(this@HisLessonsActivity)

                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    true
                } else {
                    false
                }
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request. For example, if loading page 3 fails,
        // getLessonErro steps back to 2, so the next load-more asks for page 3 again.
        mPage++
        getLessonsList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The keyword is kept, so a pull-to-refresh reloads page 1 of the current filter.
        mPage = 1
        getLessonsList()
    }

    //  获取课程列表
    private fun getLessonsList() {
        //  拿到传递数据  老师id
        val teacherId = intent.getStringExtra(Extra.TEACHER_ID)!!
        // The teacher id is read from the launching intent on every call rather than stored.
        mPresenter.getTeacherLessonsList(teacherId, mSearchStr, mPage)
    }

    /**
     * 获取课程列表 成功
     * @param result
     */
    override fun getLessonSuccess(result: MutableList<LessonsBean>?) {
        // Both indicators are stopped, whichever gesture started the request.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
        //  判断是不是 第一页
        if (mPage == 1) {
            //  第一页无数据  显示空布局
            if (result!!.size <= 0) {
                // An empty first page hides the list and shows the empty view, then returns before
                // the no-more-data flag is set.
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setVisible(false)
                findViewById<View>(R.id.mNoDataV).setVisible(true)
                findViewById<TextView>(R.id.mNoDataTV).text = getString(R.string.no_data_lessons_hint)
                return
            }
        }
        //  对是否有数据  进行判断
        if (result!!.size <= 0) {
            // An empty later page tells the refresh layout that there is no more data to load.
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setNoMoreData(true)
        } else {
            //  对页数  进行判断
            if (mPage == 1) {
                //  让 刷新布局  显示
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setVisible(true)
                // Restores the list if an earlier empty first page had hidden it.
                findViewById<View>(R.id.mNoDataV).setVisible(false)
                //  设置数据
                mAdpter.setData(result)
            } else {
                //  设置更多数据
                mAdpter.setMoreData(result)
            }
        }
    }

    /**
     * 获取课程列表 失败
     * @param msg
     */
    override fun getLessonErro(msg: String?) {
        //  关闭 刷新 和 加载
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        // On failure the indicators stop and a later page is requested again next time; the
        // current list stays on screen.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
        if (mPage > 1) {
            // The guard keeps the page from dropping below 1 when a first-page request fails.
            mPage--
        }
    }

    /**
     * 删除 课程成功
     */
    override fun deleteLessonSuccess() {
    }

    /**
     * 删除 课程失败
     * @param msg
     */
    override fun deleteLessonErro(msg: String?) {
    }

}
