/*
 * Shortens display names and closes or keeps activities named by ARouter paths. Each path is
 * resolved to its destination class through LogisticsCenter.completion, and AppActivityManager
 * then finishes that class or keeps only it.
 */
@file:JvmName("CommonUtils")

package com.belnoto.common.utils

import android.text.TextUtils
import android.util.SparseArray

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 设置长度
 */
fun setEllipsize(name: String?): String? {
    var name = name
    // TextUtils.isEmpty is true for null as well as for an empty string, so the !! below never
    // meets null.
    if (TextUtils.isEmpty(name)) return ""
    // A name longer than 7 characters keeps its first 6 plus "...", so "ABCDEFGHI" becomes
    // "ABCDEF...". A name of exactly 7 characters is returned unchanged.
    if (name!!.length > 7) {
        name = name.substring(0, 6)
        name += "..."
    }
    return name
}

/**
 * 关闭多个Activity
 */
fun Array<String>.closeActivitys(): SparseArray<Class<*>> {
    val array = SparseArray<Class<*>>()
    var i = 0
    for (path in this) {
        val postcard = ARouter.getInstance().build(
            path
        )
        LogisticsCenter.completion(postcard)
        array.append(
            i, postcard.destination
        )
        i++
    }
    // This call resolves to the private SparseArray overload below, not to this function, so it
    // finishes the collected classes instead of recursing.
    return array.closeActivitys()
}

/**
 * 保留指定Activity
 */
fun String.keepActivity(): String {
    val postcard = ARouter.getInstance().build(this)
    LogisticsCenter.completion(postcard)
    AppActivityManager.getInstance().popAllActivityExceptOne(
        postcard
            .destination
    )
    return this
}

private fun SparseArray<Class<*>>.closeActivitys(): SparseArray<Class<*>> {
    val size = this.size()
    for (i in 0 until size) {
        val aClass = this[i]
        AppActivityManager.getInstance().finishActivity(aClass)
    }
    return this
}
