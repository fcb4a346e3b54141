/*
 * Reads the server addresses and the envelope key and IV from system properties on every access,
 * falling back to the caller's default address or an empty string.
 */
package com.gartador.trippass.network

/**
 * Where the app's servers are, and the AES key and IV of the main envelope (`parmData`).
 *
 * Each value is a system property, so that a run or a test can point the app at a server of its own:
 * `trippass.url.<family>` is the base address of one server family (by default the address the code names),
 * `trippass.envelope.key` and `trippass.envelope.iv` are the envelope's key and IV as hex. No key is kept in the code.
 */
object ServerSettings {
    /**
     * Nothing is cached here, so a property set later applies on the next call.
     */
    fun baseUrl(family: String, default: String): String = System.getProperty("trippass.url.$family") ?: default

    val envelopeKey: String
        get() = System.getProperty("trippass.envelope.key") ?: ""

    val envelopeIv: String
        get() = System.getProperty("trippass.envelope.iv") ?: ""
}
