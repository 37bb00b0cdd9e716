package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties. Only id has no default,
 * so it must always be given. The other fields may stay null, and prices and amounts are kept as
 * text.
 */
@Parcelize
class LessonsBean(
    var beginDatetime: String?=null/* 开始时间 */,
    var id: String/* 主键 */,
    var lessonAddress: String? =null/* 直播地址 */,
    var lessonIntroduction: String? =null/* 课程简介 */,
    var lessonKindId: String? =null/* 课程类型Id */,
    var lessonKindcName: String? =null/* 课程类型名称 */,
    var lessonName: String? =null/* 课程名称 */,
    var lessonPassword: String? =null/* 课程密码 */,
    var lessonPhoto: String? =null/* 课程封面图 */,
    var lessonPrice: String? =null/* 课程价格 */,
    var lessonStatus: Int?=null/* 课程状态 */,
    var tfGroup: Int?=null/* 是否是群课程 */,
    var tfSet: Int?=null/* 是否设置密码 */,
    var teacherId: String? =null/* 老师id */,
    var totalMoney: String?=null/* 总费用 */,
    var userId: String?=null/* 用户id */,
    var lessonType: Int?=null/*课程类型*/,
    var chapterNum: String? =null/* 章节数量 */,
    var imGroupId: String? =null/* IM群 */,
    var lessonPriceType: String? =null/* 课程价格类型 */
) : Parcelable
