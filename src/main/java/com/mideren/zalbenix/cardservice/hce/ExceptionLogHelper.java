/*
 * Appends a message and the text Utility.addExcetionLog returns for an exception to the caller's
 * builder, then returns everything the builder holds, including any earlier content.
 */
package com.mideren.zalbenix.cardservice.hce;

import com.mideren.zalbenix.cardservice.util.Utility;

/**
 * 문자열 빌더에 메시지와 예외 로그를 덧붙이는 정적 헬퍼입니다.
 */
public final class ExceptionLogHelper {

    public static String buildExceptionLog(StringBuilder sb, String message, Exception ex) {
        sb.append(message)
                .append(Utility.addExcetionLog(ex));
        return sb.toString();
    }
}
