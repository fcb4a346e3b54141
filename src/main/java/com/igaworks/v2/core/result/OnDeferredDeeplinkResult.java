/*
 * Wraps a deferred deeplink together with an integer outcome code, and converts that code to the
 * Result enum when asked. A code with no matching constant is reported as UNKNOWN_ERROR.
 */
package com.igaworks.v2.core.result;

import android.content.Context;

import io.selvedex.sdk.utils.CommonUtils;

import java.util.HashMap;

public class OnDeferredDeeplinkResult extends ResultWithDeeplink {

    private final int resultCode;

    public OnDeferredDeeplinkResult(Context context, String deeplink, int resultCode) {
        this.context = context;
        this.deeplink = deeplink;
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        return "OnDeferredDeeplinkResult{" +
                "result=" + getResult() +
                ", deeplink='" + deeplink + '\'' +
                '}';
    }

    /**
     * The lookup runs on every call. For example, 1 gives ORGANIC and 7 gives UNKNOWN_ERROR.
     */
    public Result getResult() {
        return Result.getResultByValue(resultCode);
    }

    public enum Result {
        CONVERSION(0),
        ORGANIC(1),
        ORGANIC_POLICY_VIOLATION(2),
        ORGANIC_IN_NCPI_PROGRESS(3),
        NO_CONVERSION(-1),
        UNKNOWN_ERROR(-255);

        private final int value;

        Result(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * This map is declared after the constants, so the static block runs once all of them
         * exist. It is keyed by value, and every constant has a distinct value.
         */
        private static final HashMap<Integer, Result> valueMap = new HashMap<>();
        static {
            for (Result result : Result.values()) {
                valueMap.put(result.getValue(), result);
            }
        }

        public static Result getResultByValue(int value) {
            Result result = valueMap.get(value);
            // A code with no entry falls back to UNKNOWN_ERROR, the same constant that -255 maps
            // to directly.
            if(CommonUtils.isNull(result)) {
                result = UNKNOWN_ERROR;
            }
            return result;
        }
    }
}
