/*
 * Appends the characters of source from start up to end to builder and logs the builder's whole
 * text at info level. It then returns a fresh builder that already holds next.
 */
package com.zalbenix.chipmanager2;

import com.mideren.zalbenix.cardservice.util.DebugLog;

public final /* synthetic */ class ChipManager$$ExternalSyntheticOutline0 {
    public static StringBuilder m(String source, int start, int end, StringBuilder builder, String tag, String next) {
        builder.append(source.substring(start, end));
        DebugLog.i(tag, builder.toString());
        return new StringBuilder().append(next);
    }
}
