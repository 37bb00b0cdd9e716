/*
 * Holds one lesson's details as read-only properties; fields typed Any accept values of any type
 * and need casting before use.
 */
package com.valdazo.klyz.removal.study.bean

/**
 * As a data class with only val properties, equal field values give equal instances, and copy()
 * produces altered variants.
 */
data class LessonDetailBean(
    val audienceCount: Any,
    val beginDatetime: Any,
    val chapterNum: String,
    val id: String,
    val imGroupId: String,
    val lessonAddress: String,
    val lessonIntroduction: String,
    val lessonKindId: String,
    val lessonKindcName: String,
    val lessonName: String,
    val lessonPassword: String,
    val lessonPhoto: String,
    val lessonPrice: String,
    val lessonPriceType: Any,
    val lessonStatus: Int,
    val lessonType: Int,
    val recordId: Any,
    val source: Any,
    val teacherId: String,
    val tfGroup: Int,
    val tfSet: Int,
    val totalMoney: String,
    val userId: String
)
