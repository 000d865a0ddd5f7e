/*
 * Encodes text with ZXing's QRCodeWriter into a BitMatrix of the requested size and copies it
 * pixel by pixel into an ARGB bitmap.
 */
package com.sz.taizhou.agent.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {
    /** Draws content as a width x height QR code (black on white); null if it cannot be encoded. */
    fun createQRCode(context: Context, content: String, width: Int, height: Int): Bitmap? {
        // Empty content returns null before ZXing is called.
        if (content.isEmpty()) return null
        return try {
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            // Row-major fill: index i maps to column i % width and row i / width, so for width
            // 200, i = 401 is (1, 2).
            val pixels = IntArray(width * height) { i ->
                if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        }
    }
}
