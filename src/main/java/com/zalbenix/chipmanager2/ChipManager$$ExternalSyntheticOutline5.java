/*
 * Logs message plus value at debug level before handing command to the chip manager's endCommand.
 */
package com.zalbenix.chipmanager2;

import com.mideren.zalbenix.cardservice.util.DebugLog;

public final /* synthetic */ class ChipManager$$ExternalSyntheticOutline5 {
    public static void m(String message, long value, String tag, ChipManager chipManager, String command) {
        DebugLog.d(tag, message + value);
        chipManager.endCommand(command);
    }
}
