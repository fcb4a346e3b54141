/*
 * Logs message with the long value appended as decimal text, at info level under tag.
 */
package com.zalbenix.chipmanager2;

import com.mideren.zalbenix.cardservice.util.DebugLog;

public final /* synthetic */ class ChipManager$$ExternalSyntheticOutline4 {
    public static void m(String message, long value, String tag) {
        DebugLog.i(tag, message + value);
    }
}
