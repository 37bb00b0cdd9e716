/*
 * Pairs one StudyAddVideoBean with a deleteOrUp string in a single object.
 */
package com.valdazo.klyz.removal.study.event

import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean

class DeleteLessonsVideoEvent(var lessons: StudyAddVideoBean, var deleteOrUp:String) {
}
