package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A teacher with the tags and the lessons shown on the teacher screens.
 */
@Parcelize
class TeacherInfoBean(
    var eduTeacherDTO: TeacherBean = TeacherBean(),
    var kinds: MutableList<StudyClassifyTwoBean> = ArrayList(),
    var lessons: MutableList<LessonsBean>? = null
) : Parcelable
