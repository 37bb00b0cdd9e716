/*
 * Holds an optional LiveBackBean, null by default, plus type and pwd strings.
 */
package com.valdazo.klyz.removal.study.event

import com.valdazo.klyz.removal.study.bean.LiveBackBean

class LiveBackEvent(var lessons: LiveBackBean? = null, var type:String,
var pwd:String) {
}
