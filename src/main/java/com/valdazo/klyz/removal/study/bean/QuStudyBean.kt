/*
 * Pairs one teacher object with a mutable list of classification objects, both carried through a
 * Parcel.
 */
package com.valdazo.klyz.removal.study.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class QuStudyBean(   var eduTeacherDTO: TeacherBean,
                    var kinds: MutableList<StudyClassifyTwoBean>): Parcelable {


}
