/*
 * Runs a search screen with two pager pages, and each page gets its query as an EventBus event
 * rather than by a direct call. The text field, the history chips and the hot-term chips all
 * search the same way: post the event that matches the selected page, then swap the history panel
 * for the results panel. Search history is read from and written through SPUtils, and clearing the
 * field brings the history panel back. Hot terms reach the screen through the HotSearchView
 * callback getSuccess after the presenter started in initView responds.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belnoto.common.utils.AppContext
import com.blankj.utilcode.util.KeyboardUtils
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.DefaultTextWatcher
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.bean.SearchHotBean
import com.valdazo.klyz.removal.study.event.SearchLessonsEvent
import com.valdazo.klyz.removal.study.event.SearchTeacherEvent
import com.valdazo.klyz.removal.study.presenter.HotSearchPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.SearchHistoryAdapter
import com.valdazo.klyz.removal.study.ui.adapter.SearchHotAdapter
import com.valdazo.klyz.removal.study.ui.fragment.SearchLessonsFragment
import com.valdazo.klyz.removal.study.ui.fragment.SearchTeacherFragment
import com.valdazo.klyz.removal.study.view.HotSearchView
import com.valdazo.klyz.removal.util.SPUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import kotlinx.android.synthetic.main.activity_qu_study_search.*

import org.greenrobot.eventbus.EventBus

class QuStudySearchActivity : BaseKotlinActivity() ,View.OnClickListener,HotSearchView {

    /**
     * Pager pages in tab order; index 0 pairs with SearchTeacherEvent and index 1 with
     * SearchLessonsEvent in every when on mPosition, so the add order in initTab fixes that
     * meaning.
     */
    private var mFragments = ArrayList<Fragment>()

    /**
     * Tab titles read by position in getPageTitle, so the array needs at least as many entries as
     * mFragments has pages.
     */
    private var mTabsTitle = AppContext.getContext().resources.getStringArray(R.array.str_tea_cur)

    /**
     * Index of the selected pager page, set in onPageSelected; it picks which event type each
     * search posts, and it starts at 0 to match the pager's first page.
     */
    private var mPosition = 0

    /**
     * Last query set by an IME search or a history click, kept so that switching pages can repost
     * it to the page now shown.
     */
    private var mSearchStr:String = ""

    /**
     * Assigned in initHistory; the text watcher and the delete click both use it, so initHistory
     * must run before either of them fires.
     */
    private lateinit var mHistoryAdapter: SearchHistoryAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_qu_study_search
    }

    override fun initView() {
        mDeleteIv.onClick(this)
        initHistory()
        initTab()
        // The presenter reports back through getSuccess or getErro on this activity.
        HotSearchPresenter(this).getHotSearchList()
    }

    override fun initListener() {
        mBackIv.onClick { finish() }
        // Clearing the text fires onTextChanged with an empty string, and that is what restores
        // the history panel.
        mDeleteSearchiIv.onClick {
            mEt.text.clear()
        }
        mEt.addTextChangedListener(object :DefaultTextWatcher(){
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                var str = s.toString()
                // Text with only whitespace counts as empty. Typing non-empty text changes nothing
                // here, so the results panel stays until a search is submitted.
                if(str.trim().isEmpty()){

                    mSearchHisV.setVisible(true)
                    mSearchListV.setVisible(false)
                    // The history is reloaded each time so that terms saved by earlier searches
                    // appear; the header, delete button and list are shown only when it has
                    // entries.
                    mHistoryAdapter.setData(SPUtils.getSearchHistory())
                    if(SPUtils.getSearchHistory().size > 0){
                        mRecommendTv.setVisible(true)
                        mDeleteIv.setVisible(true)
                        mHistoryRv.setVisible(true)
                    }

                }

            }
        })
        mEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search key is handled; returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    mSearchStr = mEt.text.toString().trim()

                    // A position other than 0 or 1 posts nothing.
                    when(mPosition){
                        0-> EventBus.getDefault().post(SearchTeacherEvent(mSearchStr))
                        1-> EventBus.getDefault().post(SearchLessonsEvent(mSearchStr))
                    }

                    // The write comes before the panel choice, so the reload in the else branch
                    // reads the list after this save.
                    SPUtils.saveSearchHistory(mSearchStr)

                    // For example, "  java " trims to "java" and the results panel is shown, while
                    // "   " trims to "" and the history panel stays.
                    if(mSearchStr.isNotEmpty()){
                        mSearchHisV.setVisible(false)
                        mSearchListV.setVisible(true)
                    } else {
                        mSearchHisV.setVisible(true)
                        mSearchListV.setVisible(false)
                        mHistoryAdapter.setData(SPUtils.getSearchHistory())
                        if(SPUtils.getSearchHistory().size > 0){
                            mRecommendTv.setVisible(true)
                            mDeleteIv.setVisible(true)
                            mHistoryRv.setVisible(true)
                        }
                    }

                    KeyboardUtils.hideSoftInput(this@QuStudySearchActivity)

                    // Returning true consumes the search action.
                    return true
                }
                return false
            }
        })
        mViewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Stored first so that later searches from the field or the chips target this
                // page.
                mPosition = position

                // Reposts the current mSearchStr so the newly shown page shows results for the
                // same query; before any search, the event carries "".
                when(position){
                    0->{
                        EventBus.getDefault().post(SearchTeacherEvent(mSearchStr))
                    }
                    1->{
                        EventBus.getDefault().post(SearchLessonsEvent(mSearchStr))
                    }
                }
            }
        })
    }

    /**
     * Only mDeleteIv is given this listener, in initView.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.mDeleteIv ->{
                // Wipes the stored history and hands the adapter an empty list, then hides the
                // header, button and list; they come back only when a later reload finds entries.
                SPUtils.removeAllSearchHistory()
                mHistoryAdapter.setData(ArrayList())
                mRecommendTv.setVisible(false)
                mDeleteIv.setVisible(false)
                mHistoryRv.setVisible(false)
            }
        }
    }

    private fun initHistory() {
        // A row direction with wrapping lays the chips left to right and moves them onto new rows
        // when a row is full.
        val layoutManaget = FlexboxLayoutManager(this)
        layoutManaget.flexDirection = FlexDirection.ROW
        layoutManaget.flexWrap = FlexWrap.WRAP
        layoutManaget.justifyContent = JustifyContent.FLEX_START
        mHistoryRv.layoutManager = layoutManaget
        mHistoryAdapter = SearchHistoryAdapter(this)
        mHistoryRv.adapter = mHistoryAdapter

        mHistoryAdapter.setData(SPUtils.getSearchHistory())
        if(SPUtils.getSearchHistory().size > 0){
            mRecommendTv.setVisible(true)
            mDeleteIv.setVisible(true)
            mHistoryRv.setVisible(true)
        }

        mHistoryAdapter.setOnItemClickListener(object :
            BaseRecyclerViewAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String, position: Int) {

                // Setting mSearchStr lets a later page switch repost this term. setText triggers
                // the watcher with non-empty text, so the panel it would show is not brought back.
                mSearchStr = item
                mEt.setText(item)
                // Puts the cursor at the end of the inserted term.
                mEt.setSelection(item.length)
                when(mPosition){
                    0-> EventBus.getDefault().post(SearchTeacherEvent(item))
                    1-> EventBus.getDefault().post(SearchLessonsEvent(item))
                }
                mSearchHisV.setVisible(false)
                mSearchListV.setVisible(true)

                KeyboardUtils.hideSoftInput(this@QuStudySearchActivity)
            }
        })
    }

    /**
     * 初始化标题栏
     */
    private fun initTab() {
        mFragments.add(SearchTeacherFragment())
        mFragments.add(SearchLessonsFragment())
        val mFragmentManager = supportFragmentManager
        val mAdapter = MyPagerAdapter(mFragmentManager)
        mViewPager.setAdapter(mAdapter)
        // The tab labels come from getPageTitle of the adapter set just above.
        mTabLayout.setupWithViewPager(mViewPager)
    }


    inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Returns the instances already held in mFragments instead of creating new fragments.
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTabsTitle[position]
        }

    }

    /**
     * Each callback builds a fresh layout manager and adapter for the hot list, and the adapter is
     * held only in this local variable.
     */
    override fun getSuccess(result: MutableList<SearchHotBean>) {
        val layoutManaget = FlexboxLayoutManager(this)
        layoutManaget.flexDirection = FlexDirection.ROW
        layoutManaget.flexWrap = FlexWrap.WRAP
        layoutManaget.justifyContent = JustifyContent.FLEX_START
        mHistoryHot.layoutManager = layoutManaget
        var mHistoryhotAdapter:SearchHotAdapter = SearchHotAdapter(this)
        mHistoryHot.adapter = mHistoryhotAdapter

        mHistoryhotAdapter.setData(result)

        mHistoryhotAdapter.setOnItemClickListener(object :
            BaseRecyclerViewAdapter.OnItemClickListener<SearchHotBean> {
            override fun onItemClick(item: SearchHotBean, position: Int) {

                // Unlike a history click, this leaves mSearchStr and the keyboard unchanged, so a
                // page switch afterwards reposts the last submitted query rather than this label.
                mEt.setText(item.label)
                mEt.setSelection(item.label.length)
                when(mPosition){
                    0-> EventBus.getDefault().post(SearchTeacherEvent(item.label))
                    1-> EventBus.getDefault().post(SearchLessonsEvent(item.label))
                }
                mSearchHisV.setVisible(false)
                mSearchListV.setVisible(true)
            }
        })

    }

    override fun getErro(erro: String?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
