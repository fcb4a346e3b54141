/*
 * Wraps the private "setting" preferences file as a process-wide singleton. Strings written with
 * putString are encrypted with MyKeyStoreUtil, and getString decrypts them. The _non variants,
 * booleans and ints are stored as they are. init must run before any other call, because both
 * fields are lateinit.
 */
package com.gartador.trippass

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesOnKeystore {
    private lateinit var appContext: Context

    private lateinit var pref: SharedPreferences

    fun deleteAll() {
        // Re-opens the same "setting" file and clears it synchronously with commit.
        pref = appContext.getSharedPreferences("setting", Context.MODE_PRIVATE)
        pref.edit().clear().commit()
    }

    @JvmStatic
    fun getString(key: String, value: String): String {
        // An absent or empty stored value returns the default without trying to decrypt it.
        if (pref.getString(key, "").toString().isEmpty()) {
            return value

        } else {
            val decryptedValue = MyKeyStoreUtil.decrypt(pref.getString(key, value).toString())
            // If decryption yields an empty string, the method also falls back to the caller's
            // default.
            if (decryptedValue.isNotEmpty()) {
                return decryptedValue
            }

            return value
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = pref.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = pref.getInt(key, defaultValue)

    @JvmStatic
    fun init(applicationContext: Context) {
        // Only the first call takes effect, so later calls keep the original context.
        if (!::pref.isInitialized) {
            appContext = applicationContext
            pref = applicationContext.getSharedPreferences("setting", Context.MODE_PRIVATE)
        }
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        // commit writes synchronously, and its success result is ignored.
        pref.edit().putString(key, MyKeyStoreUtil.encrypt(value)).commit()
    }

    /** Strings kept in clear, without MyKeyStoreUtil (the onePass library keeps its verifiable presentation so). */
    @JvmStatic
    fun getString_non(key: String, value: String): String = pref.getString(key, value) ?: value

    @JvmStatic
    fun putString_non(key: String, value: String) {
        pref.edit().putString(key, value).commit()
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        pref.edit().putBoolean(key, value).commit()
    }

    fun putInt(key: String, value: Int) {
        pref.edit().putInt(key, value).commit()
    }
}
