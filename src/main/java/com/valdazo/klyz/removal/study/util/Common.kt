/*
 * Kotlin extension helpers for launching activities with extras, showing toasts, loading images
 * with Glide, storing values in one shared-preferences file, converting dp to pixels and building
 * a loading dialog. saveSpData and getSpData both use the file named by
 * SHARE_PREFERENCE_FILE_NAME, so a key saved as one type should be read back with a default of
 * that same type.
 */
package com.valdazo.klyz.removal.study.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.valdazo.klyz.R
import com.bumptech.glide.Glide
import java.io.File
import java.io.Serializable

const val SHARE_PREFERENCE_FILE_NAME = "xb_sp_data"

/**
 * A pair whose value is null, or of a type no branch matches, matches no is-check and is skipped,
 * so no extra is added for it.
 */
fun Context.startActivityByClass(clazz: Class<*>, vararg param: Pair<String, Any?>) {
    val intent = Intent(this, clazz)
    for(i in param.indices) {
        val value = param[i]
        when (value.second) {
            is Int -> intent.putExtra(value.first, value.second as Int)
            is String -> intent.putExtra(value.first, value.second as String)
            is Float -> intent.putExtra(value.first, value.second as Float)
            is Serializable -> intent.putExtra(value.first, value.second as Serializable)
            is Boolean -> intent.putExtra(value.first, value.second as Boolean)
            is Long -> intent.putExtra(value.first, value.second as Long)
        }
    }
    startActivity(intent)
}

fun Context.toast(text:String){
    Toast.makeText(this,text, Toast.LENGTH_SHORT).show()
}

fun ImageView.inTo(url:String?,mipmapInt:Int){
    // mipmapInt is the error drawable Glide shows when the load fails.
    Glide.with(context).load(url).error(mipmapInt).into(this)
}

fun ImageView.inTo(file: File){
    Glide.with(context).load(file).into(this)
}

fun ImageView.inTo(bitmap: Bitmap){
    Glide.with(context).load(bitmap).into(this)
}

/**
 * Only String, Int, Boolean, Float and Long can be stored; any other type throws
 * IllegalArgumentException before anything is committed.
 */
fun Context.saveSpData(key:String,data:Any){
    val sp = getSharedPreferences(SHARE_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
    sp.edit().apply {
        when(data){
            is String ->  putString(key,data)
            is Int -> putInt(key,data)
            is Boolean -> putBoolean(key,data)
            is Float -> putFloat(key,data)
            is Long -> putLong(key,data)
            else -> throw IllegalArgumentException("This type of data cannot be saved!")
        }
        // apply() updates the in-memory values at once, writes to disk in the background and
        // reports no result.
        apply()
    }
}


/**
 * The stored type is chosen by the runtime type of defaultValue: getSpData("k", 0) reads an Int
 * and getSpData("k", 0L) reads a Long, while a default of another type, including null, throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Context.getSpData(key:String, defaultValue: T):T{
    val sp = getSharedPreferences(SHARE_PREFERENCE_FILE_NAME,Context.MODE_PRIVATE)
    val result = when(defaultValue){
        is Long -> sp.getLong(key,defaultValue)
        is String -> sp.getString(key,defaultValue)
        is Int -> sp.getInt(key,defaultValue)
        is Boolean -> sp.getBoolean(key,defaultValue)
        is Float -> sp.getFloat(key,defaultValue)
        else -> throw IllegalArgumentException("This type of data cannot be saved!")
    }
    // The branch chosen by defaultValue's type returns that same type, which is what makes this
    // unchecked cast hold.
    return result as T
}

val Float.dp: Float
    get() {
        // Uses the system display metrics rather than an activity's; for example, 16f.dp at a
        // density of 2.0 gives 32f pixels.
        val resources: Resources = Resources.getSystem()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP ,this, resources.displayMetrics)
    }

fun Context.createDialog():Dialog{
    val loadingDialog = Dialog(this, R.style.MyDialog)
    loadingDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.loading_dialog,null))
    // The back button can close the dialog, but touches outside it cannot.
    loadingDialog.setCancelable(true)
    loadingDialog.setCanceledOnTouchOutside(false)
    return loadingDialog
}

fun View.isVisible(isVisible:Boolean){
    // False makes the view INVISIBLE rather than GONE, so it still takes up its layout space.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
