/*
 * Creates a named file in a subfolder of the app's external files directory, making the folder
 * first. createFile logs any exception and returns null.
 */
package com.sz.taizhou.agent.utils

import com.sz.taizhou.agent.base.MyApplication
import java.io.File

class MyFileUtils {

    private val rootFile: File? = MyApplication.mContext.getExternalFilesDir(null)


    fun createFile(folderName: String, fileName: String): File? {
        try {
            //先创建文件夹，再创建文件
            val folder = File("$rootFile/$folderName")
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val file = File(folder, fileName)
            // A file that already exists is deleted, not reused, so the returned File then names a
            // path that does not exist. Only a missing file is created empty.
            if (!file.exists()) {
                file.createNewFile()
            } else {
                file.delete()
            }

            return file

        } catch (e: Exception) {
            MyAppUtils.v("创建文件异常--->$e")
        }

        return null

    }


}
