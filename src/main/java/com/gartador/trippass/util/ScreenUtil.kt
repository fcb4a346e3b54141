/*
 * Android helpers that resolve a content Uri to a file path through MediaStore, draw a view into a
 * bitmap, and save a bitmap into the public Downloads directory. After saving, they ask the media
 * scanner to index the new file.
 */
package com.gartador.trippass.util

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ScreenUtil {

    companion object{
        @SuppressLint("Range")
        fun getPathFromUri(context: Context, uri: Uri?): String? {
            // Needs a non-null uri and a non-null cursor, otherwise it throws. Only the first
            // row's DATA column is read.
            val cursor: Cursor = context.contentResolver!!.query(uri!!, null, null, null, null)!!

            cursor.moveToNext()

            val path: String = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))

            cursor.close()

            return path
        }

        fun getScreenShotView(view : View) : Bitmap? {
            var bitmap : Bitmap? = null
            try {
                // The view must already be measured. A zero width or height makes createBitmap
                // throw, and that is caught and logged, so the method returns null.
                bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                view.draw(canvas)
            } catch (e : Exception) {
                LogUtil.e("Failed to capture screenshot because:" + e.message)
            }
            return bitmap
        }

        fun saveMediaToStorage(context: Context, bitmap: Bitmap) {

            // The file name comes from the current time in milliseconds, so two saves in the same
            // millisecond target the same file.
            val fileName  = System.currentTimeMillis().toString() + ".jpg"

            val storeDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(storeDirectory, fileName)
            val outputStream: OutputStream = FileOutputStream(file)
            val path : String = file.absolutePath

            // use closes the stream after compressing. The scan is started inside the block, and
            // its callback only logs the scanned path and uri.
            outputStream.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf("image/*")){ path: String?, uri: Uri? ->
                    LogUtil.e("onScanCompleted[${path}][${uri}]")
                }
            }
        }

    }

}
