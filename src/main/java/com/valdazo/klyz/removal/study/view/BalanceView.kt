/*
 * Callbacks through which a balance result or an error code is delivered.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.BalanceBean

interface BalanceView {
    fun getBalanceErro(errCode: String?)
    fun getBalanceSuccess(data:BalanceBean)
}
