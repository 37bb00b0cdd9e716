/*
 * View callbacks that receive the hot-power history list or an error message.
 */
package com.valdazo.klyz.removal.video.hotpower.view

import com.valdazo.klyz.removal.video.hotpower.bean.HotHistoryList

interface HotHistoryView {
    fun getHistoryList(result: MutableList<HotHistoryList.HotHistoryListItem>?)
    fun error(message: String?)
}
