/*
 * Carries one evaluation record with its text, separate score strings, ids, creation time and the
 * evaluated lesson.
 */
package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property to the parcel, including the nested lesson.
 */
@Parcelize
class MineEvaluateListBean(
	 var content: String,
	 var id: String,//评论id
	 var lessonId: String,//课程id
	 var logicScore: String,
	 var majorScore: String,
	 var serveScore: String,
	 var voiceScore: String,
	 var sorce: String,//评分
	 var userId: String,//用户id
	 var createDatetime :String,
	var lessonDTO : LessonsBean )
	: Parcelable
