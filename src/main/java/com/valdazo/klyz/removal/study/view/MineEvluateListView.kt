/*
 * Callback pair for a screen that receives an evaluation list, possibly null, or an error message.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.MineEvaluateListBean

interface MineEvluateListView {
    fun getEvaleateSuccess(result: MutableList<MineEvaluateListBean>?)
    fun getEvaleateErro(message: String?)
}
