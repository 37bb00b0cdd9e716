package com.valdazo.klyz.removal.study.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.belnoto.common.utils.AppContext
import java.io.File
import java.io.FileOutputStream

/**
 * File and video helpers for uploading lesson chapters.
 */
object StudyUtils {

    /** Size of a file or folder in the unit [sizeType]: 1 B, 2 KB, 3 MB, 4 GB. */
    fun getFileOrFilesSize(path: String?, sizeType: Int): Double {
        if (path.isNullOrEmpty()) return 0.0
        val bytes = File(path).walkTopDown().filter { it.isFile }.sumOf { it.length() }.toDouble()
        return when (sizeType) {
            1 -> bytes
            2 -> bytes / 1024
            3 -> bytes / (1024 * 1024)
            else -> bytes / (1024 * 1024 * 1024)
        }
    }

    /** Length of a local video in whole seconds, 0 when it cannot be read. */
    fun getLocalVideoDuration(path: String?): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L).div(1000).toInt()
        } catch (e: Exception) {
            0
        } finally {
            retriever.release()
        }
    }

    /** First frame of a local video, or null when it cannot be read. */
    fun getVideoThumb(path: String?): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.frameAtTime
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    /** Writes the bitmap as a JPEG into the cache folder and returns its path ("" for no bitmap). */
    fun bitmapToImagePath(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val file = File(AppContext.getContext().cacheDir, "thumb_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}

/** Toast [text] on [context] (the two-argument form the hot-power screen calls). */
fun toast(context: android.content.Context, text: String) = context.toast(text)
