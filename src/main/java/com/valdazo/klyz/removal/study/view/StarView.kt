package com.valdazo.klyz.removal.study.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.valdazo.klyz.removal.listener.StoreItemOnClickListener

/**
 * A row of five stars; tapping star i lights stars 0..i and reports i to the listener.
 */
class StarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var mListener: StoreItemOnClickListener? = null
    private var mSelected = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setStoreItemOnClickListener(listener: StoreItemOnClickListener) {
        mListener = listener
    }

    /** Builds the five stars, none lit. */
    fun refreshView() {
        removeAllViews()
        mSelected = -1
        for (i in 0 until 5) {
            val star = TextView(context)
            star.text = "★"
            star.textSize = 24f
            star.setOnClickListener {
                mSelected = i
                paint()
                mListener?.onClick(i)
            }
            addView(star)
        }
        paint()
    }

    private fun paint() {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i <= mSelected) Color.rgb(255, 176, 0) else Color.LTGRAY)
        }
    }
}
