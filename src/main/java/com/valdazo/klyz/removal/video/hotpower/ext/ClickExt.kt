package com.valdazo.klyz.removal.video.hotpower.ext

import android.view.View
import com.valdazo.klyz.removal.base.ext.clickWithTrigger as baseClickWithTrigger

/** The hot-power screens' click helper: ignores a repeat click within [time] ms. */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) = baseClickWithTrigger(time, block)
