/*
 * Holds one lesson order as an immutable value. It pairs order figures (money amounts as strings,
 * a count, integer codes for status, type and payment, and Long date-time values) with the lesson,
 * chapter, teacher and buyer the order refers to.
 */
package com.valdazo.klyz.removal.study.bean

/**
 * As a data class, it generates equals, hashCode, toString, copy and componentN from every
 * constructor property in declaration order. No property is nullable, so each one must be given a
 * non-null value when an instance is created.
 */
data class LessonOrderDetail(val chapterName: String,
                             val comments: String,
                             val createDatetime: Long,
                             val cutMoney: String,
                             val id: String,

                             val lessonChapterId: String,
                             val lessonId: String,
                             val lessonName: String,
                             val lessonPhoto: String,
                             val orderMoney: String,
                             val orderNo: String,
                             val orderNum: Int,
                             val orderStatus: Int,
                             val orderType: Int,
                             val payDatetime: Long,
                             val payType: Int,
                             val realMoney: String,
                             val teacherName: String,
                             val teacherNickName: String,
                             val teacherUserNo: String,
                             val tfBuyAll: Int,
                             val userId: String,
                             val tfScore: String,
                             val userNickname: String)
