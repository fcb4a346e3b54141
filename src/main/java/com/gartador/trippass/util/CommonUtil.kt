/*
 * Gathers stateless helpers called through the companion object: device checks (GPS, ADB and USB),
 * screen size and dp/px conversion, version lookup, and date checks and formatting. Storage
 * cleanup goes two ways: clearAppData walks the app's data directory and removes entries
 * recursively through deleteDir, while deleteTempFiles hands filesDir to an IO coroutine that
 * deletes top-level image files.
 */
package com.gartador.trippass.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.widget.TextView
import java.io.File
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonUtil {
    companion object {
        /**
         * Reports only whether the GPS provider is switched on, not whether a location fix is
         * available.
         */
        fun checkGpsStatus(activity: Activity): Boolean{
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return false
            }
            return true
        }

        /**
         * Scales by the display density and truncates, e.g. 10dp at density 2.75 gives 27.5,
         * returned as 27.
         */
        fun dpToPx(context: Context, dp: Float): Int {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
        }

        /**
         * Divides by density and truncates toward zero, so a dp-to-px-to-dp round trip can come
         * back one unit short.
         */
        fun pxToDp(context: Context, px: Float): Int {
            val density = context.resources.displayMetrics.density
            return (px / density).toInt()
        }

        /**
         * On API 30 and up this reads the real metrics of the activity's display, which include
         * system bar areas; below that getMetrics reports the app window size, so the branches can
         * differ on one device. If activity.display is null the metrics stay zero and 0 is
         * returned.
         */
        fun getDisplayHeight(activity: Activity): Int {
            val displayMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= 30) {
                val display: Display? = activity.display
                display?.getRealMetrics(displayMetrics)
            } else {
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            }
            return displayMetrics.heightPixels
        }
        fun getDisplayWidth(activity: Activity): Int {
            val displayMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= 30) {
                val display: Display? = activity.display
                display?.getRealMetrics(displayMetrics)
            } else {
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            }
            return displayMetrics.widthPixels
        }

        /**
         * The parent of cacheDir is the app's private data directory; every entry in it except lib
         * and files is removed recursively.
         */
        fun clearAppData(context: Context) {
            val cacheDir = context.cacheDir
            val rootDir = File(cacheDir.parent)
            if(rootDir.exists()) {
                val fileList: Array<String> = rootDir.list()!!
                for (fileName in fileList) {
                    /* lib 는 Application폴더 안에 존재하기 때문에 삭제하면 안된다. lib폴더는 SO파일들이 들어가있다.. */
                    if (fileName.equals("lib") || fileName.equals("files")) {
                        continue
                    }
                    deleteDir(File(rootDir, fileName))   //lib, files 폴더를 제외한 폴더들을 삭제한다.
                }
            }
        }

        /**
         * Deletes depth-first because File.delete fails on a non-empty directory; the first failed
         * child stops the walk and returns false, leaving later siblings in place.
         */
        fun deleteDir(dir: File): Boolean {
            if (dir.isDirectory) {
                val children: Array<String> = dir.list()!!
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
            return dir.delete()
        }

        /**
         * Returns the integer versionCode as a decimal string.
         */
        fun getVersionCode(context: Context): String {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionCode.toString()
        }

        fun getVersionName(context: Context): String {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName
        }

        /**
         * Returns false only when the activity is finishing.
         */
        fun isActivityAvailable(activity: Activity): Boolean {
            return if (activity is Activity && activity.isFinishing) {
                false // 비정상
            } else {
                true
            }
        }

        /**
         * Returns at once, before any file is gone, because deleteImageFiles runs the deletion on
         * an IO coroutine.
         */
        fun deleteTempFiles(context: Context) {
                val filesDir = context.filesDir.toString()
                deleteImageFiles(File(filesDir))
        }

        fun deleteImageFiles(directory: File) {
                val coroutineScope = CoroutineScope(Dispatchers.IO)
                coroutineScope.launch {
                // Only direct children are checked, subdirectories are not entered, and failed
                // deletions are only logged.
                if (directory.exists() && directory.isDirectory) {
                    directory.listFiles()?.forEach { file ->
                        if (file.isFile && isImageFile(file.name)) {
                            LogUtil.e("image file name[${file.name}]")
                            if (file.delete()) {
                                LogUtil.e("Deleted: ${file.name}")
                            } else {
                                LogUtil.e("Failed to delete: ${file.name}")
                            }
                        }
                    }
                }
            }
        }

        /**
         * Case-insensitive suffix test, e.g. "IMG.JPG" matches and "a.webp" does not.
         */
        fun isImageFile(fileName: String): Boolean {
            val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp")
            return imageExtensions.any { fileName.endsWith(it, ignoreCase = true) }
        }

        /**
         * Takes yyyy-MM-dd text or a six-character YYMMDD value, which is expanded with a "20"
         * prefix into yyyy-MM-dd before parsing.
         */
        fun isExpired(date: String): Boolean{
            LogUtil.e("isExpired[$date]")
            var passportDate = date
            if(date.length == 6) {
                val sb = StringBuilder()
                sb.append("20")
                sb.append(date.substring(0,2))
                sb.append("-")
                sb.append(date.substring(2,4))
                sb.append("-")
                sb.append(date.substring(4,6))
                passportDate = sb.toString()
            }
            // Today is rebuilt as a zero-padded yyyy-MM-dd string and parsed with the same format,
            // so both sides are midnight dates and the time of day drops out of the comparison.
            val cal = Calendar.getInstance()
            val month = (cal.get(Calendar.MONTH) + 1).toString().let {
                if (it.length < 2) "0$it" else it
            }
            val day = cal.get(Calendar.DAY_OF_MONTH).toString().let {
                if (it.length < 2) "0$it" else it
            }
            val formattedCurDate = cal.get(Calendar.YEAR).toString() + "-" + month + "-" + day
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val curDate = sdf.parse(formattedCurDate)
            LogUtil.e("curDate[$formattedCurDate]")
            val passdate = sdf.parse(passportDate)
            LogUtil.e("passportDate[$passportDate]")
            val date = curDate.compareTo(passdate)
            LogUtil.e("date[$date]")

            // Date.compareTo gives 1 only when today is later, so a date equal to today counts as
            // not expired.
            if (date == 1){
                return true
            }

            return false
        }

        @SuppressLint("HardwareIds")
        @Suppress("DEPRECATION")
        fun isDebugEnable(context: Context): Boolean {
            // Reads the ADB_ENABLED setting, treating a missing value as 0, which means off.
            val isenable = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.ADB_ENABLED, 0
            ) != 0
            return isenable
        }

        @SuppressLint("UnspecifiedRegisterReceiverFlag")
        fun isUsbConnected(context: Context): Boolean {
            val ifilter = IntentFilter("android.hardware.usb.action.USB_STATE")
            // Registering a null receiver only returns the last sticky USB_STATE broadcast, so
            // nothing stays registered; with no such broadcast or no extras the result is false.
            val batteryStatus = context.registerReceiver(null, ifilter)
            // intent not null and usb is connected
            return batteryStatus != null && batteryStatus.extras != null && batteryStatus.extras!!
                .getBoolean("connected")
        }

        fun checkUsbDebuggingMode(context: Context): Boolean {
            // The non-short-circuit and runs both checks; true only when ADB is enabled and USB is
            // connected.
            return isDebugEnable(context) and isUsbConnected(context)
        }

        /**
         * Writes today as yyyy.MM.dd to endTextText, then moves the same calendar back by month
         * months for startTextView; Calendar clamps the day, so day 31 moved into a 30-day month
         * becomes day 30.
         */
        fun setMonthAgo(startTextView: TextView, endTextText: TextView, month: Int) {
            val df: Format = DecimalFormat("00")
            val calendar = Calendar.getInstance()
            val endDateStr = calendar.get(Calendar.YEAR).toString() + '.' + df.format(calendar.get(Calendar.MONTH) + 1) + '.' + df.format(calendar.get(Calendar.DAY_OF_MONTH))
            endTextText.text = endDateStr

            calendar.add(Calendar.MONTH, -month)
            val startDateStr = calendar.get(Calendar.YEAR).toString() + '.' + df.format(calendar.get(Calendar.MONTH) + 1) + '.' + df.format(calendar.get(Calendar.DAY_OF_MONTH))
            startTextView.text = startDateStr
        }
    }
}
