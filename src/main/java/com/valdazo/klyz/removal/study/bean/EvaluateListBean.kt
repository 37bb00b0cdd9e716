/*
 * Parcelable holder of seven mutable String properties that @Parcelize writes and restores through
 * its constructor.
 */
package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class EvaluateListBean(
    var content: String,
    var createDatetime: String,
    var id: String,
    var nickname: String,
    var photo: String,
    var sorce: String,
    var userId: String
) : Parcelable
