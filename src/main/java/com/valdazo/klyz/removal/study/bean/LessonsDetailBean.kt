package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A lesson as the detail screens show it, with the teacher's name and photo and the viewer's state:
 * ifself 1 = the viewer's own lesson, ifImGroup 1 = already in its IM group. lessonType 0 = live, 1 = video;
 * tfSet / liveSet 0 free, 1 password, 2 paid; tfGroup 1 = a group lesson; prices are in beans.
 */
@Parcelize
class LessonsDetailBean(
    var id: String = "",
    var lessonName: String? = null,
    var lessonPhoto: String? = null,
    var lessonIntroduction: String? = null,
    var lessonKindId: String? = null,
    var lessonKindcName: String? = null,
    var lessonType: Int? = null,
    var lessonStatus: Int? = null,
    var lessonPrice: String? = null,
    var lessonPassword: String? = null,
    var totalMoney: String? = null,
    var beginDatetime: String? = null,
    var chapterNum: String? = null,
    var tfSet: Int? = null,
    var tfGroup: Int? = null,
    var tfReport: String? = null,
    var imGroupId: String? = null,
    var imGroupName: String? = null,
    var groupNo: String? = null,
    var teacherId: String? = null,
    var nickname: String? = null,
    var photo: String? = null,
    var ifself: Int? = null,
    var ifImGroup: Int? = null,
    var liveSet: String? = null,
    var tfLiveChapter: String? = null,
    var liveChapterId: String? = null,
    var chapterPeas: String? = null
) : Parcelable
