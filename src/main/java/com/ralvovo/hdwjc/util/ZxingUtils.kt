package com.ralvovo.hdwjc.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.File

/**
 * QR code images.
 */
object ZxingUtils {

    /**
     * Encodes content as a width x height QR code, with logo (if any) drawn in the middle at a
     * fifth of the size, and saves it as PNG to filePath when that is not empty.
     */
    fun createQRImage(content: String, width: Int, height: Int, logo: Bitmap?, filePath: String): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "utf-8",
            // High correction keeps the code readable under the logo.
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Pixels are stored row by row: (3, 2) in a 200-wide image sits at 2 * 200 + 3 =
                // 403.
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        if (logo != null) {
            // For a 500x500 code the logo is drawn at 100x100 from (200, 200), stretched to that
            // box whatever its own shape.
            val logoWidth = width / 5
            val logoHeight = height / 5
            val left = (width - logoWidth) / 2
            val top = (height - logoHeight) / 2
            Canvas(bitmap).drawBitmap(logo, null, Rect(left, top, left + logoWidth, top + logoHeight), null)
        }
        // An empty path keeps the image in memory only.
        if (filePath.isNotEmpty()) {
            BitmapUtil.getInstance().saveBitmap(bitmap, File(filePath))
        }
        return bitmap
    }
}
