/*
 * Shows a paged, searchable list of lessons, optionally narrowed to a category id passed in the
 * launching intent, and guards the path to creating lessons behind teacher, second-password and
 * real-name checks. Page number, search text and category are kept in fields, and every load goes
 * through getLessonsList. The presenter answers through getLessonSuccess or getLessonErro, which
 * stop the refresh layout's indicators and then either replace or append the adapter data. Tapping
 * tv_income_details asks the teacher presenter for the user's status, and that answer can start a
 * second lookup whose result chooses a screen or a dialog.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belnoto.common.cache.UserInfoCache
import com.belnoto.common.utils.AppContext
import com.blankj.utilcode.util.KeyboardUtils
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.DefaultTextWatcher
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.other.activity.SecondPasswordActivity
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.Cipherbean
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.presenter.HighQualityPresenter
import com.valdazo.klyz.removal.study.presenter.IsTeacherPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.StudyLessonsAdapter
import com.valdazo.klyz.removal.study.view.HighQualityView
import com.valdazo.klyz.removal.study.view.IsTeacherView
import com.valdazo.klyz.removal.trtc.dialog.PwdAndRenzhengDialog
import com.valdazo.klyz.removal.trtc.dialog.PwdDialog
import com.valdazo.klyz.removal.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_high_quality.*

/**
 * 高品质课程
 */
class HighLessonsActivity : BaseKotlinActivity(), HighQualityView ,IsTeacherView,OnLoadMoreListener,
    OnRefreshListener {
    // Counts from 1. Refresh and every new search set it back to 1, load-more raises it, and
    // getLessonSuccess reads it to choose between replacing and appending.
    private var mPage:Int = 1
    // Changes only on the keyboard search action or when the field becomes empty, so typing alone
    // never sends a new query.
    private var mSearchStr = ""
    // Stays empty when the intent carries no category extra.
    private var mKindId = ""
    private lateinit var mPresenter: HighQualityPresenter
    private lateinit var mAdpter: StudyLessonsAdapter
    private lateinit var mTeacherPresenter: IsTeacherPresenter

    override fun getLayoutId(): Int {
       return R.layout.activity_high_quality
    }

    override fun initView() {
        setTitle(getString(R.string.high_quality_curriculum))
        setRightText(getString(R.string.start_play_curriculum))
        setRightTextColor(R.color.color_00E096)
       // The !! throws if the extra exists but getStringExtra returns null, for example when it
       // was stored as another type.
       if (intent.hasExtra(Extra.CLASSIFY_ID)){
           mKindId = intent.getStringExtra(Extra.CLASSIFY_ID)!!
       }
        mRv.layoutManager = LinearLayoutManager(this)

        mAdpter = StudyLessonsAdapter(this)
        mRv.adapter = mAdpter
        mPresenter = HighQualityPresenter(this)
        mTeacherPresenter = IsTeacherPresenter(this,this)
        // The first page loads at once, with an empty search and whatever category was received.
        getLessonsList()
    }

    override fun initListener() {
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
        tv_income_details?.onClick {
            mTeacherPresenter.isTeacher()
        }
        //清除搜索内容
        mDeleteSearchiIv.onClick {
            mEt.text.clear()
        }
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<LessonsBean>{
            override fun onItemClick(item: LessonsBean, position: Int) {
                startActivity(Intent(this@HighLessonsActivity, LessonsDetailActivity::class.java).putExtra(Extra.LESSONS_ID,item.id))
            }

        })
        //搜索课程
        mEt.addTextChangedListener(object : DefaultTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an empty field triggers a reload, so clearing the text, including through
                // the delete icon, brings back the unfiltered list from page 1.
                if (s.toString().trim().isEmpty()){
                    mPage = 1
                    mSearchStr = s.toString().trim()
                    getLessonsList()
                }
            }
        })
        mEt.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Other editor actions return false and are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    mPage = 1
                    mSearchStr = mEt.text.toString().trim()
                    getLessonsList()
                    KeyboardUtils.hideSoftInput(this@HighLessonsActivity)
                    return true
                }
                return false
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request is sent, and getLessonErro lowers it again if that
        // request fails.
        mPage++
        getLessonsList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getLessonsList()
    }

    private fun getLessonsList() {
        mPresenter.getAllCurriculumList(mSearchStr,mKindId,mPage)
    }

    // Example: an empty result on page 1 hides the list and shows the empty-data view; an empty
    // result on page 3 only marks that there is no more data; a non-empty page 1 shows the list
    // and replaces the data; a non-empty page 2 or later appends to it. A null result throws at
    // the !!.
    override fun getLessonSuccess(result: MutableList<LessonsBean>?) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (mPage == 1){
            if ( result!!.size <= 0){
                mRefreshLayout.setVisible(false)
                mNoDataV.setVisible(true)
                mNoDataTV.text = getString(R.string.no_data_lessons_hint)
                return
            }
        }
        if ( result!!.size <= 0){
            mRefreshLayout.setNoMoreData(true)
            return
        }else{
            if (mPage == 1){
                mRefreshLayout.setVisible(true)
                mNoDataV.setVisible(false)
                mAdpter.setData(result)
            }else{
                mAdpter.setMoreData(result)
            }
        }
    }

    override fun getLessonErro(msg: String?) {
        // On failure the indicators stop and a failed later page is stepped back so it is asked for
        // again; the list stays as it was.
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (mPage > 1) mPage--
    }

    override fun deleteLessonSuccess() {}

    override fun deleteLessonErro(msg: String?) {
    }

    override fun getIsTeacherSuccess(data: String) {
        // "0" shows a toast and starts a password and real-name lookup for the cached user. "1"
        // opens lesson creation with request code 100. Any other value does nothing.
        when(data){
            "0"->{ToastUtils.showShort(getString(R.string.not_teacher))
                val map = LinkedHashMap<String,String>()
                // Throws if the cached user has no id.
                map["userId"] = UserInfoCache.getUserBean().id!!
                mTeacherPresenter.isCipher(map)}//不是老师不是授课老师
            "1"->startActivityForResult(Intent(this,CreateLessonsActivity::class.java),100)//授课老师
        }
    }

    override fun getIsTeacherErro() {
    }
    // The checks run in order. Both flags 1 opens CreateTeacherActivity. Both 0 shows the combined
    // dialog, whose confirm does nothing here. Only isCipher 0 offers to set the second password.
    // A nonzero isCipher with isuserAuth 0 offers real-name authentication. A nonzero isCipher
    // with isuserAuth neither 0 nor 1 shows nothing.
    override fun isCipherSuccess(result: Cipherbean) {

        if (result.obj.isCipher ==1&&result.obj.isuserAuth==1){
            startActivity(Intent(this@HighLessonsActivity,CreateTeacherActivity::class.java))
            return

        }
        if (result.obj.isCipher == 0&&result.obj.isuserAuth==0){
            val dialog = PwdAndRenzhengDialog(this)
            dialog.setClickSureListener(object :PwdAndRenzhengDialog.onClickSureListener{
                override fun clickSure(type: Int) {
                }
            })
            dialog.show()
            return

        }
        if (result.obj.isCipher == 0){
            val dialog = PwdDialog(this, getString(R.string.str_tf_not_set_ej_psd)
                , AppContext.getContext().getString(R.string.str_tf_mine_set_ej_psd)
                , AppContext.getContext().getString(R.string.str_tf_go_set)).apply {
                setClickSureListener(object :PwdDialog.onClickSureListener{
                    override fun clickSure() {

                        // Opens the second-password screen with Constant.mine under the
                        // Constant.from key.
                        startActivity(Intent(this@HighLessonsActivity,SecondPasswordActivity::class.java).putExtra(
                            Constant.from,Constant.mine))
                    }

                })

            }
            dialog.show()
        }else{
            if (result.obj.isuserAuth == 0){
                var dialog = PwdDialog(this, getString(R.string.str_mpa_not_real_name_auth)
                    , getString(R.string.str_mpa_mine_real_auth)
                    , getString(R.string.str_mpa_go_real_auth)).apply {
                    setClickSureListener(object : PwdDialog.onClickSureListener{
                        override fun clickSure() {
                            // Navigates by route path through ARouter, with this activity as the
                            // context.
                            ARouter.getInstance().build("/auth/real/name").navigation(this@HighLessonsActivity)

                        }

                    })

                }
                dialog.show()
                return
            }
        }
        return
    }

}
