/*
 * Adds nothing to BaseKotlinActivity; onCreate only calls the parent.
 */
package com.valdazo.klyz.removal.base

import android.os.Bundle

abstract class BaseMvpActivity : BaseKotlinActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
