package com.sz.taizhou.agent.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.io.File
import java.io.FileOutputStream

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the new APK that VersionDialog offers. It belongs to the activity (MainActivity creates
 * it), so a download goes on while the dialog is rebuilt.
 */
class UpdateAppViewModel : ViewModel() {
    /** Percent of the APK received so far, 0..100; unset while the size is unknown. */
    val progress = MutableLiveData<Int>()

    /** The finished APK, or null when the download failed. */
    val apkFile = MutableLiveData<File?>()

    fun downloadApk(url: String, target: File) {
        Thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    val body = response.body!!
                    val total = body.contentLength()
                    var done = 0L
                    target.parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        FileOutputStream(target).use { output ->
                            val buffer = ByteArray(8192)
                            var n = input.read(buffer)
                            while (n >= 0) {
                                output.write(buffer, 0, n)
                                done += n
                                if (total > 0) progress.postValue((done * 100 / total).toInt())
                                n = input.read(buffer)
                            }
                        }
                    }
                }
                apkFile.postValue(target)
            } catch (e: Exception) {
                target.delete()
                apkFile.postValue(null)
            }
        }.start()
    }
}
