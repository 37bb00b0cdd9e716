/*
 * Parcelable holder of fifteen mutable properties, four of them Int, restored via the constructor.
 */
package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Plain class, so equality is by reference and toString shows no field values.
 */
@Parcelize
class GroupListBean(
    var chargePeas: String,
    var content: String,
    var explains: String,
    var groupMemberCount: Int,
    var groupMemberNum: Int,
    var groupNo: String,
    var id: String,
    var isCharge: Int,
    var label: String,
    var name: String,
    var photo: String,
    var praisePoints: String,
    var remark: String,
    var type: Int,
    var video: String
) : Parcelable
