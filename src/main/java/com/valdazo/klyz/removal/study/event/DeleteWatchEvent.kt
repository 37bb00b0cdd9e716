/*
 * Wraps one WatchRecordListBean in an object of its own type.
 */
package com.valdazo.klyz.removal.study.event

import com.valdazo.klyz.removal.study.bean.WatchRecordListBean

class DeleteWatchEvent(var bean: WatchRecordListBean) {
}
