/*
 * A plain selectable report option; isSelected starts false, and the class is not Parcelable.
 */
package com.valdazo.klyz.removal.study.bean

class ReportType(var id: Long , var name: String, var isSelected: Boolean = false
                )
