/*
 * Appends source's characters from start up to, but not including, end to builder. It then logs
 * the builder's full text at info level.
 */
package com.zalbenix.chipmanager2;

import com.mideren.zalbenix.cardservice.util.DebugLog;

public final /* synthetic */ class ChipManager$$ExternalSyntheticOutline3 {
    public static void m(String source, int start, int end, StringBuilder builder, String tag) {
        builder.append(source.substring(start, end));
        DebugLog.i(tag, builder.toString());
    }
}
