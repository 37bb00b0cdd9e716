/*
 * Shows a teacher's profile and fetches it again on each resume through TeacherInfoPresenter,
 * which reports back via getTeacherInfoSuccess or getTeacherInfoErro. A successful load fills the
 * name, sex, signature, summary and photo views, and hands the category list to a wrapping flexbox
 * adapter. It also keeps the whole bean so the edit button can pass it to CreateTeacherActivity.
 * Closing the editor brings this screen back through onResume, so edits are reloaded.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.loadUrl
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.TeacherInfoBean
import com.valdazo.klyz.removal.study.presenter.TeacherInfoPresenter
import com.valdazo.klyz.removal.study.ui.adapter.TeacherKindsAdapter
import com.valdazo.klyz.removal.study.view.TeacherInfoView
import com.valdazo.klyz.removal.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.android.synthetic.main.activity_teacher_info.*

class TeacherInfoActivity : BaseKotlinActivity(), View.OnClickListener,TeacherInfoView {

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_info
    }

    override fun initView() {
        setTitle(getString(R.string.techer_info))
        setTitleBarLineVisible(false)
        setRightText(getString(R.string.ayd_bj))
        setRightTextColor(R.color.color_00E096)
        initClassify()
    }

    override fun initListener() {
        iv_back?.onClick { finish() }
        tv_income_details?.onClick(this)
    }
    private lateinit var mAdapter: TeacherKindsAdapter
    // Creates mAdapter, which getTeacherInfoSuccess fills, so this must run before the first load
    // result arrives; the flexbox settings lay the category tags out in left-aligned rows that
    // wrap onto new lines.
    fun initClassify() {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //是否换行  按正常方向换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //主轴上的对齐方式 起点对齐
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mRv.layoutManager = flexboxLayoutManager

        mAdapter = TeacherKindsAdapter(this)
        mRv.adapter = mAdapter
    }

    // Assigned only in getTeacherInfoSuccess; the edit button reads it, so taps on it do nothing
    // before a load has succeeded.
    private lateinit var mTeacherInfoBean: TeacherInfoBean
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_income_details -> {
                if (!::mTeacherInfoBean.isInitialized) return
                // The whole loaded bean is sent as the extra, so the editor opens with the values
                // last shown here.
                startActivity(
                    Intent(
                        this,
                        CreateTeacherActivity::class.java
                    ).putExtra(Extra.TEACHER_INFO, mTeacherInfoBean)
                )

            }
            R.id.mMineLessonsTv -> startActivity(Intent(this, MineLessonsActivity::class.java))
            R.id.mLessonsOrderTv -> startActivity(Intent(this, LessonsOrderActivity::class.java))
            R.id.mLivePlayBackTv -> startActivity(Intent(this, LivePlayBackActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // A new presenter is built on every resume, so the profile is requested again each time
        // the screen returns to the front, for example after the editor closes.
        TeacherInfoPresenter(this).getTeacherInfo()
    }

    override fun getTeacherInfoSuccess(result: TeacherInfoBean) {
        mTeacherInfoBean = result
        mNameTv.text = result.eduTeacherDTO.name
        // Only the string "0" maps to 男; any other value, null included, shows 女.
        mSexTv.text = if (result.eduTeacherDTO.sex=="0")"男" else "女"
        mSignTv.text = result.eduTeacherDTO.mineSign
        mSummaryTv.text = result.eduTeacherDTO.introduction
        mAdapter.setData(result.kinds)
        // An empty or null photo skips loadUrl, leaving the image view as it was.
        if (!TextUtils.isEmpty(result.eduTeacherDTO.photo)){
            mUploadIv.loadUrl(result.eduTeacherDTO.photo,R.mipmap.ic_add_header)
        }

    }

    override fun getTeacherInfoErro(s: String?) {
        ToastUtils.showShort(s!!)
    }

}
