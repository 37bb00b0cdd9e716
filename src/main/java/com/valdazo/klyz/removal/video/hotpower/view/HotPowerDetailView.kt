/*
 * View callbacks that receive one HotPowerBean detail result or an error message.
 */
package com.valdazo.klyz.removal.video.hotpower.view

import com.valdazo.klyz.removal.video.hotpower.bean.HotPowerBean

interface HotPowerDetailView {
    fun getHotDetail(result: HotPowerBean?)
    fun error(message: String?)
}
