package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A teacher profile; sex is "0" for male, "1" for female.
 */
@Parcelize
class TeacherBean(
    var id: String = "",
    var userId: String? = null,
    var name: String? = null,
    var photo: String = "",
    var sex: String? = null,
    var mineSign: String? = null,
    var introduction: String? = null
) : Parcelable
