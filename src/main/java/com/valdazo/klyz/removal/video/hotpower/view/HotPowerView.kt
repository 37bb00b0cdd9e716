/*
 * View callbacks for the hot-power screen, each taking one nullable result: config text, scale
 * list, message list, purchase result, popup flag, or an error.
 */
package com.valdazo.klyz.removal.video.hotpower.view

import com.valdazo.klyz.removal.video.hotpower.bean.HotMsg
import com.valdazo.klyz.removal.video.hotpower.bean.HotScale

interface HotPowerView {
    fun getDataConfig(result: String?)
    fun getScaleList(result: MutableList<HotScale>?)
    fun getMsgList(result: MutableList<HotMsg>?)
    fun buyHotPower(result: String?)
    fun getHasHot(result: Int?)// 获取是否有推荐热力弹窗信息
    fun error(message: String?)
}
