package com.sz.taizhou.agent.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import com.sz.taizhou.agent.base.MyApplication
import java.io.File

object FileUtil {
    /**
     * A file:// Uri or a bare path gives that file; a content:// Uri is copied into the app's
     * cache directory under its display name and that copy is returned.
     */
    fun uri2File(uri: Uri): File {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return File(uri.path ?: uri.toString())
        val resolver = MyApplication.mContext.contentResolver
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val dir = File(MyApplication.mContext.cacheDir, "upload").apply { mkdirs() }
        val file = File(dir, name ?: (uri.lastPathSegment ?: "file_${System.currentTimeMillis()}"))
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
