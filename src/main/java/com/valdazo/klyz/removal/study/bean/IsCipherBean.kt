/*
 * Parcelable pair of Int flags for password and authentication requirements.
 */
package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class IsCipherBean(
    var isCipher:Int,//是否需要密码
    var isuserAuth:Int//是否需要认证
) : Parcelable
