/*
 * Carries peas and restMoney strings as one Parcelable value.
 */
package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class BalanceBean(
    var peas: String,
    var restMoney: String
) : Parcelable {
    /**
     * Plain class lacks a generated toString, so this prints both quoted values.
     */
    override fun toString(): String {
        return "BalanceBean(peas='$peas', restMoney='$restMoney')"
    }
}
