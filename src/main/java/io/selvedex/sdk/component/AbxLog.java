/*
 * Forwards SDK log calls to Android's Log at debug, error or warning level, always under one tag.
 */
package io.selvedex.sdk.component;

import android.util.Log;

/**
 * The analytics SDK's log: messages and exceptions go to Android's log under the tag "AbxLog".
 * Each call also passes a flag of the SDK's own, which no code here explains; every message is
 * written whatever it says.
 */
public class AbxLog {
    private static final String TAG = "AbxLog";

    public static void d(String message, boolean flag) {
        Log.d(TAG, message);
    }

    public static void e(String message, boolean flag) {
        Log.e(TAG, message);
    }

    public static void e(Throwable throwable, boolean flag) {
        // getMessage may be null; String.valueOf turns it into "null", and the stack trace goes
        // along as the third argument.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void w(Throwable throwable, boolean flag) {
        Log.w(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
