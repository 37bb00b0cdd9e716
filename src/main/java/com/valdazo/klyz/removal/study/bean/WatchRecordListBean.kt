/*
 * Holds one watch-record entry as an immutable data class, so equality, hashCode and copy compare
 * every constructor property.
 */
package com.valdazo.klyz.removal.study.bean

/**
 * lessonPriceType and source are typed Any, so readers must type-check them before use.
 */
data class WatchRecordListBean(
    val beginDatetime: String,
    val chapterNum: String,
    val id: String,
    val lessonAddress: String,
    val lessonIntroduction: String,
    val lessonKindId: String,
    val lessonName: String,
    val lessonPassword: String,
    val lessonPhoto: String,
    val lessonPrice: String,
    val lessonPriceType: Any,
    val lessonStatus: Int,
    val lessonType: Int,
    val source: Any,
    val teacherId: String,
    val tfGroup: Int,
    val tfSet: Int,
    val totalMoney: String
)
