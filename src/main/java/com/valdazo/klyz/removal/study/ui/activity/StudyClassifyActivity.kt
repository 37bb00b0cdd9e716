/*
 * Shows study categories as a two-pane picker: a vertical list of top-level categories on the left
 * and a three-column grid of the selected category's sub-items on the right. initView sets up both
 * lists before asking StudyClassifyPresenter for data. success then fills them, marks the first
 * category selected and makes left-list taps swap the grid contents. The boolean extra
 * CREATE_LESSONS_CLASSIFY decides both the title and what a grid tap does: return the chosen item
 * to the calling activity, or open HighLessonsActivity for it.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.StudyClassifyBean
import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean
import com.valdazo.klyz.removal.study.presenter.StudyClassifyPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.StufyClassifyLeftAdapter
import com.valdazo.klyz.removal.study.ui.adapter.StufyClassifyRightAdapter
import com.valdazo.klyz.removal.study.view.StudyClassifyView

class StudyClassifyActivity : BaseKotlinActivity(), StudyClassifyView{
    private lateinit var mLeftAdapter: StufyClassifyLeftAdapter
    private lateinit var mRightAdapter: StufyClassifyRightAdapter

    override fun initView() {
        if (intent.getBooleanExtra(Extra.CREATE_LESSONS_CLASSIFY,false)){
            setTitle(getString(R.string.curriculum_type_))
        }else{
            setTitle(getString(R.string.all_classify))
        }
        setTitleBarLineVisible(false)
        initLeft()
        initRight()
        // Must run after initLeft and initRight, because success uses both lateinit adapters once
        // the presenter answers.
        initData()
    }

    private fun initData() {
        StudyClassifyPresenter(this).getClassify()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back)?.onClick { finish() }
    }

    private fun initLeft() {
        findViewById<RecyclerView>(R.id.mLeftRv).layoutManager = LinearLayoutManager(this)
        mLeftAdapter = StufyClassifyLeftAdapter(this)
        findViewById<RecyclerView>(R.id.mLeftRv).adapter = mLeftAdapter
    }

    private fun initRight() {
        findViewById<RecyclerView>(R.id.mRightRv).layoutManager = GridLayoutManager(this,3)
        mRightAdapter = StufyClassifyRightAdapter(this)
        findViewById<RecyclerView>(R.id.mRightRv).adapter = mRightAdapter
        mRightAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<StudyClassifyTwoBean>{
            override fun onItemClick(item: StudyClassifyTwoBean, position: Int) {
                // Here intent is still the activity's launch intent; the local val declared just
                // below shadows it only inside this branch.
                if (intent.getBooleanExtra(Extra.CREATE_LESSONS_CLASSIFY,false)){
                    val intent = Intent()
                    intent.putExtra(Extra.CLASSIFY,item)
                    // The caller receives Extra.CODE_CLASSIFY as the result code rather than
                    // RESULT_OK, with the chosen item under Extra.CLASSIFY.
                    setResult(Extra.CODE_CLASSIFY,intent)
                    finish()
                }else{
                    startActivity(Intent(this@StudyClassifyActivity, HighLessonsActivity::class.java)
                        .putExtra(Extra.CLASSIFY_ID,item.id))
                }
            }
        })
    }

    /**
     * Expects a non-null, non-empty list, since the !! and the index 0 access throw otherwise. The
     * first category starts selected and its kindDTOS fill the grid, so something is visible
     * before any tap.
     */
    override fun success(result: MutableList<StudyClassifyBean>?) {
        mLeftAdapter.setData(result!!)
        result!![0].selected = true
        mRightAdapter.setData(result!![0].kindDTOS)
        // Registered here rather than in initLeft because the handler needs result to update the
        // selection flags, e.g. tapping position 2 of 4 leaves only result[2].selected true before
        // the left list is redrawn.
        mLeftAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<StudyClassifyBean>{
            override fun onItemClick(item: StudyClassifyBean, position: Int) {
                mRightAdapter.setData(item.kindDTOS)
                // only the clicked category stays selected
                for (index in result.indices){
                    if (position == index){
                        result[index].selected = true
                    }else{
                        result[index].selected = false
                    }
                }
                mLeftAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun erro(s: String?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_study_classify
    }
}
