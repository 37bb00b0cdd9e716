package com.valdazo.klyz.removal.base.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** View click helpers, visibility and image loading used by the Kotlin screens. */
fun View.onClick(listener: View.OnClickListener): View {
    setOnClickListener(listener)
    return this
}

fun View.onClick(method: () -> Unit): View {
    setOnClickListener { method() }
    return this
}

@JvmName("onClickView")
fun onClick(view: View, method: () -> Unit): View = view.onClick(method)

/** Ignores a second click that comes within [time] ms of the last accepted one. */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun ImageView.loadUrl(url: String?, placeholder: Int = 0) {
    Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(this)
}

@JvmName("loadUrlInto")
fun loadUrl(imageView: ImageView, url: String?) = imageView.loadUrl(url)

fun ImageView.loadUrlRound(url: String?, placeholder: Int = 0, radius: Int = 10) {
    Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(radius))
        .placeholder(placeholder).error(placeholder).into(this)
}

fun loadUrlRound(imageView: ImageView, url: String?, placeholder: Int) = imageView.loadUrlRound(url, placeholder)

fun Context.toastShort(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun startActivityExt(activity: Activity, clazz: Class<*>) {
    activity.startActivity(Intent(activity, clazz))
}

/** Makes every button of the group unclickable. */
fun disableRadioGroup(group: RadioGroup) {
    for (i in 0 until group.childCount) group.getChildAt(i).isEnabled = false
}

open class DefaultTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
