/*
 * Shows a paged, pull-to-refresh list of the user's lessons of type "0", and acts on row actions
 * that arrive over EventBus. Resume, refresh, delete success and RefreshRightLessonsEvent set
 * mPage to 1 and ask MineLessonsPresenter for a page, while load-more asks for the next page. The
 * presenter answers through the HighQualityView callbacks: getLessonSuccess replaces the list,
 * appends to it or shows the no-data view, and getLessonErro rolls the page back. mPage is the
 * state that requests and callbacks share, so each callback reads the page that was last
 * requested.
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
import com.valdazo.klyz.removal.study.event.DeleteLessonsEvent
import com.valdazo.klyz.removal.study.event.RefreshLeftLessonsEvent
import com.valdazo.klyz.removal.study.event.RefreshRightLessonsEvent
import com.valdazo.klyz.removal.study.presenter.MineLessonsPresenter
import com.valdazo.klyz.removal.study.ui.activity.LessonsInfoActivity
import com.valdazo.klyz.removal.study.ui.activity.VideoListActivity
import com.valdazo.klyz.removal.study.ui.adapter.AlreadyGroundAdapter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.view.HighQualityView
import com.valdazo.klyz.removal.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_recyclerview.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 已下架
 * */
class UndercarriageFragment : Fragment(), HighQualityView, OnLoadMoreListener, OnRefreshListener {
    /**
     * Page to request next. A value of 1 means the result replaces the adapter contents, and
     * larger values append to them.
     */
    private var mPage = 1
    private lateinit var mAdpter: AlreadyGroundAdapter
    private lateinit var mPresenter: MineLessonsPresenter
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here so delete, list-up and edit events sent from the list rows reach this
        // fragment. It is unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        initView()
        initListener()
    }

    fun initView() {
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
        // activity!! needs the fragment to be attached, which holds here because initView runs
        // from onViewCreated.
        mRv.layoutManager = LinearLayoutManager(activity!!)
        mAdpter = AlreadyGroundAdapter(activity!!)
        mRv.adapter = mAdpter
        // The presenter gets this fragment as its view, so list results return through
        // getLessonSuccess/getLessonErro and delete results through
        // deleteLessonSuccess/deleteLessonErro.
        mPresenter = MineLessonsPresenter(activity!!, this)
    }

    fun initListener() {
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<LessonsBean> {
            override fun onItemClick(item: LessonsBean, position: Int) {
                // A row tap opens the detail screen with the whole LessonsBean passed as an extra
                // rather than just its id.
                startActivity(Intent(activity, LessonsInfoActivity::class.java).putExtra(Extra.LESSONS, item))
            }
        })
    }

    /**
     * Reloads from page 1 every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        mPage = 1
        getLessonsList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request so the callback can read it. For example, after
        // pages 1 and 2, load-more requests 3, and if that fails getLessonErro puts mPage back to
        // 2.
        mPage++
        getLessonsList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getLessonsList()
    }

    private fun getLessonsList() {
        // type：0=已下架列表
        mPresenter.getMineLessonsList("0", mPage)
    }

    override fun getLessonSuccess(result: MutableList<LessonsBean>?) {
        // Both indicators are closed whichever gesture started the request, since the callback
        // cannot tell which one did.
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // An empty first page hides the list and shows the hint. The adapter's old rows stay in it
        // but are not visible.
        if (mPage == 1) {
            if (result!!.size <= 0) {
                mRefreshLayout.setVisible(false)
                mNoDataV.setVisible(true)
                mNoDataTV.text = getString(R.string.no_data_curriculum_hint)
                return
            }
        }
        // An empty later page marks the end of the data, so load-more stops being offered.
        if (result!!.size <= 0) {
            mRefreshLayout.setNoMoreData(true)
            return
        }
        // A non-empty first page shows the list again in case an earlier empty result hid it.
        if (mPage == 1) {
            mRefreshLayout.setVisible(true)
            mNoDataV.setVisible(false)
            mAdpter.setData(result)
        } else
            mAdpter.setMoreData(result)
    }

    override fun getLessonErro(s: String?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // Undoes the increment from onLoadMore so the failed page is requested again. Page 1 is
        // never lowered.
        if (mPage > 1) mPage--
    }

    override fun deleteLessonSuccess() {
        mPage = 1
        getLessonsList()
        // After a delete, this list reloads from page 1 and RefreshLeftLessonsEvent is posted for
        // its other subscribers.
        EventBus.getDefault().post(RefreshLeftLessonsEvent())
    }

    override fun deleteLessonErro(s: String?) {
        ToastUtils.showShort(s)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteLessons(event: DeleteLessonsEvent) {
        // deleteOrUp picks the action. "delete" sends the id in a map, "up" relists with status
        // "1", and "edit" opens VideoListActivity with the id. Any other value does nothing.
        if (event.deleteOrUp == "delete") {
            var map = LinkedHashMap<String, String>()
            map["id"] = event.lessons.id
            mPresenter.detelteLessons(map)
        } else if (event.deleteOrUp == "up") {
            mPresenter.groundingLessons(event.lessons.id, "1")//	status:1=上架
        } else if (event.deleteOrUp == "edit") {
            startActivity(Intent(activity!!, VideoListActivity::class.java).putExtra(Extra.LESSONS_ID, event.lessons.id))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLessons(event: RefreshRightLessonsEvent) {
        mPage = 1
        getLessonsList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated. Because EventBus rejects a second
        // registration of the same subscriber, the fragment can register again when its view is
        // recreated.
        EventBus.getDefault().unregister(this)
    }
}
