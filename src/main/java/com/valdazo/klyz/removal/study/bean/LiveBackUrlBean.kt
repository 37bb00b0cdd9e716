package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Both values are required and non-null, and they are parceled in constructor order.
 */
@Parcelize
/**
 * 直播回放 地址
 */

class LiveBackUrlBean(
    var duration: String  /*  视频时长 */ ,//视频时长
    var address: String /* 视/音频地址 */ ,//视频地址
):Parcelable
