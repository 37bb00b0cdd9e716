/*
 * Describes one chapter video to add to a lesson, with its price, password, duration, size, photo,
 * address and video code, all as strings.
 */
package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * lessonId is the only nullable field and defaults to null; chapterSet and uploadType default to
 * "0", so callers may leave them out.
 */
@Parcelize
class StudyAddVideoBean(var id: String,
                        var lessonId: String? =null,
                        var chapterName: String,
                        var chapterPrice: String,
                        var chapterSet: String = "0",
                        var uploadType: String = "0",
                        var chapterPassword:  String,
                        var duration: String,
                        var fileSize: String,
                        var chapterPhoto: String,
                        var chapterAddress: String,
                        var videoCode: String  ): Parcelable
