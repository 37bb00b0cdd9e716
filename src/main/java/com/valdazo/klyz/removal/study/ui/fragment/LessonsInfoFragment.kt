/*
 * Shows a single lesson's details, read from the LessonsDetailBean Parcelable stored under
 * Extra.LESSONS in the fragment's arguments: the photo, nickname, kind name and introduction. No
 * listeners are set up.
 */
package com.valdazo.klyz.removal.study.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.loadUrl
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.LessonsDetailBean
import kotlinx.android.synthetic.main.fragment_leesons_info.*

/**
 * @desc : 课件信息
 */
class LessonsInfoFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_leesons_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    fun initView() {
        // Both !! operators throw when the view is created if the fragment has no arguments or has
        // no bean under Extra.LESSONS, so the caller must set them before the fragment is shown.
        val bean = arguments!!.getParcelable<LessonsDetailBean>(Extra.LESSONS)!!
        // A null photo also throws here; R.mipmap.ic_add_header is passed to loadUrl along with
        // the URL.
        mIv.loadUrl(bean.photo!!, R.mipmap.ic_add_header)
        mNameTv.text = bean.nickname
        mTypeTv.text = bean.lessonKindcName
        mInfoTv.text = bean.lessonIntroduction
    }

    // It does nothing and is called after initView.
    fun initListener() {

    }
}
