/*
 * Logs message at info level, then returns a new builder seeded with next for the following
 * message.
 */
package com.zalbenix.chipmanager2;

import com.mideren.zalbenix.cardservice.util.DebugLog;

public final /* synthetic */ class ChipManager$$ExternalSyntheticOutline1 {
    public static StringBuilder m(String tag, String message, String next) {
        DebugLog.i(tag, message);
        return new StringBuilder().append(next);
    }
}
