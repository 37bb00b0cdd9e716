/*
 * Blurs a view's current drawing with RenderScript's intrinsic blur and returns it as a drawable.
 * The view's drawing cache is enabled and wrapped in an input allocation. It is blurred into a
 * second allocation of the same type and copied back over the cache bitmap. That bitmap is
 * duplicated before caching is switched off again.
 */
package com.valdazo.klyz.removal.trtc

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View

class RenderScriptUtil {

    fun gaussianBlur(v: View): BitmapDrawable {
        //  获取 RenderScript 核心对象
        val renderScript = RenderScript.create(v.context)
        /**
         * 转化为Bitmap
         */
        v.isDrawingCacheEnabled = true
        // Needs a view that has been laid out and drawn, because this cache bitmap is both the
        // blur's source and its destination.
        val buildDrawingCache = v.drawingCache
        /**
         * create script input allocation to output.
         */
        val scriptInAlloc = Allocation.createFromBitmap(
            renderScript, buildDrawingCache
        )
        // The output has the same type as the input, so it has the same size and pixel format; the
        // U8_4 element below expects four 8-bit channels per pixel.
        val scriptOutAlloc = Allocation.createTyped(renderScript, scriptInAlloc.type)
        /**
         * create script to out.
         */
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
            renderScript, Element.U8_4(
                renderScript
            )
        )
        /**
         * set script paramters.
         */
        scriptIntrinsicBlur.setRadius(25f)
        // A radius of 25 is the largest value the intrinsic blur accepts.
        scriptIntrinsicBlur.setInput(scriptInAlloc)
        /**
         * start blur script and return bitmap.
         */
        scriptIntrinsicBlur.forEach(scriptOutAlloc)
        // Writes the blurred pixels back into the view's cache bitmap in place.
        scriptOutAlloc.copyTo(buildDrawingCache)
        // All RenderScript objects are released here, while the blurred result still lives in the
        // cache bitmap.
        scriptIntrinsicBlur.destroy()
        scriptInAlloc.destroy()
        scriptOutAlloc.destroy()
        renderScript.destroy()
        // Copies the bitmap before the cache is disabled, so the returned drawable does not depend
        // on the view's cache bitmap.
        val blurBitmap = Bitmap.createBitmap(buildDrawingCache)
        v.isDrawingCacheEnabled = false
        return BitmapDrawable(blurBitmap)
    }

}
