package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Fields without a default, id through videoCode except lessonId, must be passed non-null.
 * chapterSet and uploadType start as "0", and the last four start as empty strings rather than
 * null.
 */
@Parcelize
/**
 * 直播回放
 */

class LiveBackBean(
    var id: String/* 主键id */,
    var lessonId: String? =null/* 课程id */,
    var chapterName: String /* 章节名称 */ ,//章节名称
        var chapterPrice:  String/* 章节价格 */ ,//章节价格
        var chapterSet: String="0" /* 章节设置 */ ,
        var uploadType: String="0" /* 上传类型 */ ,//上传类型
        var chapterPassword: String  /* 章节密码 */ ,//章节密码
        var duration: String  /*  视频时长 */ ,//视频时长
        var fileSize: String  /* 文件大小 */ ,//文件大小
        var chapterAddress: String /* 视/音频地址 */ ,//视频地址
        var videoCode: String /* 视频Code */ ,//视频code
        var imgUrl: String="" /* 视频/音频封面图*/ ,//视频封面图
        var createDatetime: String="" /* 章节创建时间 */ ,//章节创建时间
        var chapterStatus:String ="" /* 章节状态 */ ,//章节状态
        var lessonStatus:String ="" /* 课程状态 */ ,//课程状态
):Parcelable
