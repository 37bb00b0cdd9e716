/*
 * Immutable data class of seven values, compared field by field; payDatetime alone is a Long.
 */
package com.valdazo.klyz.removal.study.bean

data class BuyLesson(
    val createDatetime: String,
    val id: String,
    val lessonId: String,
    val lessonName: String,
    val lessonPhoto: String,
    val orderNo: String,
    val payDatetime: Long
)
