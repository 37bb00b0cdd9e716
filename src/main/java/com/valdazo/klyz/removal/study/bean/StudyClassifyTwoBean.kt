package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A lesson category or teacher tag; isSelect is the screen's own pick state.
 */
@Parcelize
class StudyClassifyTwoBean(
    var id: String = "",
    var name: String? = null,
    var isSelect: Boolean = false
) : Parcelable
