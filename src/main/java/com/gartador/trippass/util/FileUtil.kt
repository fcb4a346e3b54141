/*
 * Writes a bitmap to a given path as a JPEG file, replacing any existing file there.
 */
package com.gartador.trippass.util

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class FileUtil {
    companion object {
        fun bitmapToFile(bitmap:Bitmap, filePath:String) : File {
            LogUtil.d("bitmapToFile[${filePath}]")
            val file = File(filePath)
            if(file.exists()){
                file.delete()
                LogUtil.d("exists file and delete")
            }

            var out: OutputStream? = null
            try {
                file.createNewFile();
                out = FileOutputStream(file)
                // Compresses at quality 80; an exception is only logged and the file is still
                // returned, possibly empty or partly written.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }catch (e: Exception) {
                LogUtil.e(e.localizedMessage.toString())
            }
            // Runs after the catch, so the stream is closed whether or not compression failed.
            out?.close()

            return file
        }
    }
}
