/*
 * Runs release-build integrity checks on the device: whether USB debugging is enabled, whether
 * RootBeer reports the device as rooted, and whether the app was installed by the Play Store; it
 * also returns a Base64 digest of the app's signing certificates. A single instance is kept in the
 * companion object, and init must be called once with the Application before getInstance is used.
 * In debug builds the three boolean checks all return false without looking at the device.
 */
package com.gartador.trippass

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import com.scottyab.rootbeer.RootBeer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Base64

class RootCheckUtill(val mcontext: Context) {

    // 개발자 옵션 판별
    @JvmName("checkDevelop")
    fun checkDevelop(): Boolean {
        return if (BuildConfig.DEBUG) {
            false
        } else {
            // Reads the ADB_ENABLED setting. If the setting is missing it defaults to 0, so the
            // result is false.
            Settings.Secure.getInt(mcontext.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
        }
    }

    // 루팅 판별
    @JvmName("checkRoot")
    fun checkRoot(): Boolean {
        return if (BuildConfig.DEBUG) {
            false
        } else {
            val rootBeer = RootBeer(mcontext)
            rootBeer.isRooted
        }
    }

    // 앱 서명 해시 키 조회
    @RequiresApi(Build.VERSION_CODES.O)
    fun logHashKey(): String {
        // Stays empty if no signature is read or if any exception is thrown, so callers get ""
        // instead of an exception.
        var key = ""
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    val info = mcontext.packageManager.getPackageInfo(
                        mcontext.packageName, PackageManager.GET_SIGNING_CERTIFICATES
                    )
                    val signingInfo: SigningInfo = info.signingInfo
                    val signatures: Array<Signature> = signingInfo.getSigningCertificateHistory()
                    // Each pass overwrites key, so the result is the digest of the last
                    // certificate in the history.
                    for (signature in signatures) {
                        // "SHA" is the standard JCA alias for SHA-1, and java.util.Base64 needs
                        // API 26, which is why the method carries @RequiresApi(O).
                        val md = MessageDigest.getInstance("SHA")
                        md.update(signature.toByteArray())
                        key = Base64.getEncoder().encodeToString(md.digest())
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // 무시하고 현재까지의 값을 반환
                } catch (e: NoSuchAlgorithmException) {
                    // 무시하고 현재까지의 값을 반환
                }
            } else {
                val info = mcontext.packageManager.getPackageInfo(
                    mcontext.packageName, PackageManager.GET_SIGNATURES
                )
                for (signature in info.signatures) {
                    val md: MessageDigest
                    md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    key = Base64.getEncoder().encodeToString(md.digest())
                }
            }
        } catch (e: Exception) {
            // 무시하고 현재까지의 값을 반환
        }
        return key
    }

    // 인스톨러 검증(구글)
    @Throws(PackageManager.NameNotFoundException::class)
    fun verifyGoogleInstaller(): Boolean {
        if (BuildConfig.DEBUG) return false

        val installer = if (Build.VERSION.SDK_INT >= 30) {
            mcontext.packageManager.getInstallSourceInfo(mcontext.packageName)
                .installingPackageName
        } else {
            mcontext.packageManager.getInstallerPackageName(mcontext.packageName)
        }
        // True means the installer did not pass the check. For example, "com.android.vending"
        // gives false, while null or any other installer gives true.
        return !(installer != null && installer.startsWith("com.android.vending"))
    }

    companion object {
        private var instance: RootCheckUtill? = null

        @JvmStatic
        fun getInstance(): RootCheckUtill {
            // Throws if init has not been called yet.
            return instance ?: throw IllegalStateException("RootCheckUtill should be initialized first")
        }

        // Application 에 추가하기
        @JvmStatic
        fun init(application: Application): RootCheckUtill {
            // A second init throws instead of replacing the existing instance.
            if (instance != null) {
                throw IllegalStateException("Already initialized")
            }
            val utill = RootCheckUtill(application)
            instance = utill
            return utill
        }
    }
}
