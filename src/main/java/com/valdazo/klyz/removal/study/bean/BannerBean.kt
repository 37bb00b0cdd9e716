/*
 * Parcelable holder of seven mutable properties that @Parcelize serialises from its primary
 * constructor.
 */
package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class BannerBean(
    var icon: String,
    var id: String,
    var jumpParams: String,
    var linkUrl: String,
    var name: String,
    var tfJump: Int,
    var type: Int
) : Parcelable
