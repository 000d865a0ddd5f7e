package com.sz.taizhou.agent.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.interfaces.ErrorListener
import com.sz.taizhou.agent.interfaces.IUIKitCallback
import com.sz.taizhou.agent.interfaces.JCameraListener
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.view.JCameraView
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes one photo with JCameraView, stamps it with the extras "orderNo" and "operateName" and the
 * time, saves it as a JPEG and hands its file path to [mCallBack] (set by the caller before the
 * launch), then closes.
 */
class CameraActivity : MyBaseActivity() {
    private var jCameraView: JCameraView? = null

    override fun getLayoutId(): Int = R.layout.activity_camera

    override fun initUi() {
        jCameraView = findViewById(R.id.jcameraview)
        jCameraView?.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE)
        jCameraView?.setSaveVideoPath(pictureDir().absolutePath)
        jCameraView?.setJCameraLisenter(object : JCameraListener {
            override fun captureSuccess(bitmap: Bitmap) {
                deliver(save(watermark(bitmap)))
            }

            override fun recordSuccess(url: String, firstFrame: Bitmap?, recordTime: Long) {
                deliver(url)
            }
        })
        jCameraView?.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                mCallBack?.onError("camera", -1, "相机打开失败")
                finish()
            }

            override fun AudioPermissionError() {
                ToastTipUtil.toastShow("请开启录音权限")
            }
        })
        jCameraView?.setLeftClickListener { finish() }
    }

    override fun business() {
    }

    override fun onResume() {
        super.onResume()
        jCameraView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        jCameraView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The caller sets a new callback before each launch; dropping it here frees the caller.
        mCallBack = null
    }

    private fun deliver(path: String?) {
        if (path == null) mCallBack?.onError("camera", -1, "图片保存失败") else mCallBack?.onSuccess(path)
        finish()
    }

    private fun pictureDir(): File =
        (getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(filesDir, "pictures")).also { it.mkdirs() }

    /** Writes the order number, the operation and the time in the lower left corner. */
    private fun watermark(source: Bitmap): Bitmap {
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        paint.textSize = bitmap.width / 24f
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK)
        val lines = listOf(
            intent.getStringExtra("orderNo"),
            intent.getStringExtra("operateName"),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        ).filter { !it.isNullOrEmpty() && it != "null" }
        var y = bitmap.height - paint.textSize * (lines.size - 1) - paint.textSize / 2
        for (line in lines) {
            canvas.drawText(line!!, paint.textSize / 2, y, paint)
            y += paint.textSize
        }
        return bitmap
    }

    private fun save(bitmap: Bitmap): String? = try {
        val file = File(pictureDir(), "IMG_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        file.absolutePath
    } catch (e: Exception) {
        null
    }

    companion object {
        /** Receives the saved picture's file path, or an error. */
        @JvmStatic
        var mCallBack: IUIKitCallback<Any>? = null
    }
}
