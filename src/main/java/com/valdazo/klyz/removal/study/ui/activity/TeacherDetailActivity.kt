/*
 * Shows a teacher's profile: photo, name, signature, introduction, a sex icon, a wrapping row of
 * category tags and a list of lessons. initView builds both adapters first, then asks
 * TeacherDetailPresenter for the teacher by TEACHER_ID or, when that extra is absent, by USER_ID.
 * The presenter answers through getTeacherInfoSuccess, which fills the views and keeps the result
 * so the curriculum links can later pass the teacher's id to HisLessonsActivity. Failures are
 * shown as a short toast.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.loadUrl
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.bean.TeacherInfoBean
import com.valdazo.klyz.removal.study.presenter.TeacherDetailPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.StudyLessonsAdapter
import com.valdazo.klyz.removal.study.ui.adapter.TeacherKindsAdapter
import com.valdazo.klyz.removal.study.view.TeacherInfoView
import com.valdazo.klyz.removal.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import de.hdodenhof.circleimageview.CircleImageView

class TeacherDetailActivity : BaseKotlinActivity(), View.OnClickListener, TeacherInfoView {
    /**
     * Null until getTeacherInfoSuccess runs; onClick reads the teacher id from it.
     */
    private var mTeacherInfoBean : TeacherInfoBean? = null
    private lateinit var mAdapter: TeacherKindsAdapter
    private lateinit var mCurriculumAdapter: StudyLessonsAdapter
    private lateinit var mPresenter: TeacherDetailPresenter
    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_detail
    }

    override fun initView() {
        initClassify()
        initCurriculum()
        mPresenter = TeacherDetailPresenter(this,this)
        if (intent.hasExtra(Extra.TEACHER_ID)){
            // One of TEACHER_ID or USER_ID must be present as a string extra; if both are missing,
            // the !! on USER_ID throws.
            mPresenter.getTeacherDetail(intent.getStringExtra(Extra.TEACHER_ID)!!)
        }else{
            mPresenter.getTeacherDetailByUserId(intent.getStringExtra(Extra.USER_ID)!!)
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.mBackIv).onClick { finish() }
        findViewById<TextView>(R.id.mCurriculumTv).onClick(this)
        findViewById<ImageView>(R.id.mCurriculumIv).onClick(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            // Both the text and the arrow open the same screen. A tap before the data arrives
            // sends a null teacher id, because mTeacherInfoBean is still null then.
            R.id.mCurriculumTv,R.id.mCurriculumIv -> startActivity(Intent(this, HisLessonsActivity::class.java)
                .putExtra(Extra.TEACHER_ID,mTeacherInfoBean?.eduTeacherDTO?.id))
        }
    }

    /**
     * Lays the category tags out left to right, wrapping to a new line when a row is full and
     * packing each line toward the start, so tags of varying width flow like words in text.
     */
    fun initClassify(){
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW

        layoutManager.flexWrap = FlexWrap.WRAP

        layoutManager.justifyContent = JustifyContent.FLEX_START

        findViewById<RecyclerView>(R.id.mRv).layoutManager = layoutManager

        mAdapter = TeacherKindsAdapter(this)

        findViewById<RecyclerView>(R.id.mRv).adapter = mAdapter
    }

    private fun initCurriculum() {
        findViewById<RecyclerView>(R.id.mCurriculumRv).layoutManager = LinearLayoutManager(this)
        mCurriculumAdapter = StudyLessonsAdapter(this)
        findViewById<RecyclerView>(R.id.mCurriculumRv).adapter = mCurriculumAdapter
        mCurriculumAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<LessonsBean>{
            override fun onItemClick(item: LessonsBean, position: Int) {
                startActivity(Intent(this@TeacherDetailActivity, LessonsDetailActivity::class.java)
                    .putExtra(Extra.LESSONS_ID,item.id))
            }
        })
    }

    override fun getTeacherInfoSuccess(result: TeacherInfoBean) {
        mTeacherInfoBean = result
        // With no photo URL the image view keeps whatever the layout shows; otherwise
        // ic_add_header is passed to loadUrl along with the URL.
        if (!result.eduTeacherDTO.photo.isNullOrEmpty())
            findViewById<CircleImageView>(R.id.mIv).loadUrl(result.eduTeacherDTO.photo,R.mipmap.ic_add_header)
        findViewById<TextView>(R.id.mNameTv).text = result.eduTeacherDTO.name
        findViewById<TextView>(R.id.mContentTv).text = result.eduTeacherDTO.mineSign
        findViewById<TextView>(R.id.mInfoTv).text = result.eduTeacherDTO.introduction
        // Only "0" and "1" set an icon; any other sex value leaves the image unchanged.
        when(result.eduTeacherDTO.sex){
            "0" -> findViewById<ImageView>(R.id.mSexIv).setImageResource(R.mipmap.ic_man)
            "1" -> findViewById<ImageView>(R.id.mSexIv).setImageResource(R.mipmap.ic_woman)
        }
        mAdapter.setData(result.kinds)
        // lessons must be non-null here, or the !! throws before the lesson list is filled.
        mCurriculumAdapter.setData(result.lessons!!)
    }

    override fun getTeacherInfoErro(s: String?) {
        ToastUtils.showShort(s)
    }
}
