/*
 * Holds one search hot entry: id, label, type, value, and two icon URLs, one for the unactive
 * state.
 */
package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class SearchHotBean( var iconUnactiveUrl: String,  var iconUrl: String,  var id: String,  var label: String,  var type: String,  var value: String):
    Parcelable {

}
