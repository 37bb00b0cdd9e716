package com.belnoto.common.widgets.empty

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/** Name of the parent in constraint helpers ("parent".toLayoutId() is ConstraintLayout's PARENT_ID). */
const val parent_id = "parent"

private val layoutIds = HashMap<String, Int>()

/** dp to pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** A view id for a name; the same name always gives the same id. */
fun String.toLayoutId(): Int =
    if (this == parent_id) ConstraintLayout.LayoutParams.PARENT_ID
    else layoutIds.getOrPut(this) { View.generateViewId() }

private fun idName(id: Int): String =
    if (id == ConstraintLayout.LayoutParams.PARENT_ID) parent_id
    else layoutIds.entries.firstOrNull { it.value == id }?.key ?: ""

private fun View.constraintParams(): ConstraintLayout.LayoutParams =
    layoutParams as? ConstraintLayout.LayoutParams
        ?: ConstraintLayout.LayoutParams(layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

/** Top of this view tied to the top of the named view. */
var View.top_toTopOf: String
    get() = idName(constraintParams().topToTop)
    set(value) {
        layoutParams = constraintParams().apply { topToTop = value.toLayoutId() }
    }

/** Bottom of this view tied to the bottom of the named view. */
var View.bottom_toBottomOf: String
    get() = idName(constraintParams().bottomToBottom)
    set(value) {
        layoutParams = constraintParams().apply { bottomToBottom = value.toLayoutId() }
    }
