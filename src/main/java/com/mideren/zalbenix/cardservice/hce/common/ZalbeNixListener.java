/*
 * One listener type is shared by all SDK calls, so a listener handling several calls tells their
 * results apart by apiCode.
 */
package com.mideren.zalbenix.cardservice.hce.common;

/**
 * Result callback of the SDK calls: apiCode names the call, resultCode is 0 on success and -1 (or a
 * status code) otherwise, extra carries the JSON or text of the result.
 */
public interface ZalbeNixListener {
    void onResult(int apiCode, int resultCode, String extra);
}
