/*
 * Pairs one LessonsBean with a deleteOrUp string in a single object.
 */
package com.valdazo.klyz.removal.study.event

import com.valdazo.klyz.removal.study.bean.LessonsBean

class DeleteLessonsEvent(var lessons: LessonsBean, var deleteOrUp:String) {
}
