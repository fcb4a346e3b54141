/*
 * Formats the current system time, in epoch milliseconds, with whichever formatter the caller
 * passes.
 */
package com.mideren.zalbenix.cardservice.hce.network;

import java.text.SimpleDateFormat;

/**
 * 날짜 포맷 관련 유틸 클래스
 */

public final class DateFormatHelper {

    public static String formatNow(SimpleDateFormat formatter) {
        return formatter.format(System.currentTimeMillis());
    }
}
