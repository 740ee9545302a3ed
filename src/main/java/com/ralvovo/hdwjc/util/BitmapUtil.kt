package com.ralvovo.hdwjc.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Saves and encodes bitmaps for sharing.
 */
class BitmapUtil private constructor() {

    companion object {
        private val instance = BitmapUtil()

        fun getInstance() = instance
    }

    /**
     * Writes the bitmap to file as PNG; false when it could not be written.
     */
    fun saveBitmap(bitmap: Bitmap, file: File): Boolean {
        return try {
            // PNG is lossless, so the quality 100 is ignored. The result is compress's own success
            // flag.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * PNG bytes of the bitmap, recycling it afterwards when needRecycle is set.
     */
    fun bmpToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            // Recycled only after compression has read it. The caller must not use the bitmap
            // afterwards.
            bitmap.recycle()
        }
        return output.toByteArray()
    }
}
