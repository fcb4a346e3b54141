/*
 * A checked exception, so callers of the key, MAC and DES3 code must catch or declare it. It
 * carries either a message or the underlying exception.
 */
package com.mideren.zalbenix.cardservice.hce.crypto;

/** A key derivation, MAC or DES3 step failed; wraps the cause or tells what input was wrong. */
public class CryptoException extends Exception {

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(Exception cause) {
        super(cause);
    }
}
