/*
 * Deselects the secure element first, then logs message with value appended at debug level, e.g.
 * "code " and -1 gives "code -1".
 */
package com.zalbenix.chipmanager2;

import com.mideren.zalbenix.cardservice.util.DebugLog;

public final /* synthetic */ class ChipManager$$ExternalSyntheticOutline2 {
    public static void m(SecureElementInterface secureElementInterface, String message, long value, String tag) {
        secureElementInterface.deselect();
        DebugLog.d(tag, message + value);
    }
}
