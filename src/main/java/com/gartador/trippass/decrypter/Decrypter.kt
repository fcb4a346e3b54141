/*
 * AES-CBC helpers with PKCS5 padding that turn strings into Base64 text and back again.
 * encryptCBC1 and decryptCBC2 use the same fixed key and IV, so each reverses the other.
 * decryptForGalaxy uses its own fixed IV and a key from ServerSettings.envelopeKey. The
 * plain-named member functions wrap the extension functions for callers that cannot use Kotlin
 * extension syntax.
 */
package com.gartador.trippass.decrypter

import android.util.Base64
import com.gartador.trippass.network.ServerSettings
import kr.co.gartador.onePass.Encrypt.Encryptor
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

object Decrypter {

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Key and IV strings become bytes as UTF-8. The key must then be 16, 24 or 32 bytes long and
     * the IV exactly 16, or init throws.
     */
    fun String.encryptCBC1(): String {
        val key = "PLACEHOLDER_KEY1"
        val iv = "R29kaXNsb3ZlNzc3"

        val aesKey = SecretKeySpec(key.toByteArray(), "AES")
        val iv_spec = IvParameterSpec(iv.toByteArray())

        val encrypter = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        encrypter.init(Cipher.ENCRYPT_MODE, aesKey, iv_spec)

        val encryptedMessage = encrypter.doFinal(this.toByteArray())

        // Base64.DEFAULT inserts line breaks into long output; the decoders below use the same
        // flag and accept them.
        return String(Base64.encode(encryptedMessage, Base64.DEFAULT))
    }

    // Separate JVM name so Java callers can tell the member apart from the static extension
    @JvmName("encryptCBC")
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptCBC(msg: String): String {
        return msg.encryptCBC1()
    }

    @JvmStatic
    fun String.decryptCBC2(): String {
        val key = "PLACEHOLDER_KEY1"
        val iv = "R29kaXNsb3ZlNzc3"

        // Flag 0 equals Base64.DEFAULT, which matches encryptCBC1's output. A wrong key or altered
        // text usually fails in doFinal with BadPaddingException.
        val bytes = Base64.decode(this, 0)
        val aesKey = SecretKeySpec(key.toByteArray(), "AES")
        val iv_spec = IvParameterSpec(iv.toByteArray())

        val decrypter = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        decrypter.init(Cipher.DECRYPT_MODE, aesKey, iv_spec)

        val englishText = decrypter.doFinal(bytes)

        return String(englishText)
    }

    // Renamed on the JVM to avoid clashing with the static extension of the same signature
    @JvmName("decryptCBC21")
    fun decryptCBC2(msg: String): String {
        return msg.decryptCBC2()
    }

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun String.decryptForGalaxy(): String {
        val iv = "l234567890123456"
        val key = ServerSettings.envelopeKey

        val bytes = Base64.decode(this, 0)
        val iv_spec = IvParameterSpec(iv.toByteArray())
        // The envelope key string is converted by Encryptor.hexToByteArray rather than read as raw
        // characters. The bytes it produces must be a valid AES key length.
        val spec = SecretKeySpec(Encryptor.hexToByteArray(key), "AES")

        val decrypter = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        decrypter.init(Cipher.DECRYPT_MODE, spec, iv_spec)

        val englishText = decrypter.doFinal(bytes)

        return String(englishText)
    }
}
