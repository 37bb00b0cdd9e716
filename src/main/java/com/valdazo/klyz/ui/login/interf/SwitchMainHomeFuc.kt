/*
 * Callback that an implementer uses to switch to the tab at the given index.
 */
package com.valdazo.klyz.ui.login.interf

// 跳转主页对应的tab
interface SwitchMainHomeFuc {
    fun switchTab(index: Int)
}
