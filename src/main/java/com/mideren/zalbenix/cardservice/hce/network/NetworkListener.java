/*
 * One callback serves both success and failure, so a caller checks resultCode before using result.
 */
package com.mideren.zalbenix.cardservice.hce.network;

/** Result of a WebParam request: the HTTP result code (-1 on failure) and the body read. */
public interface NetworkListener {
    void onResult(int resultCode, String result);
}
