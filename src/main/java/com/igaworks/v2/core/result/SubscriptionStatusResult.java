/*
 * Base class for the subscription results. It holds result_code and result_msg, defines the known
 * result codes, converts flag strings to SubscriptionStatus.Type, and reports success only for
 * code 2000.
 */
package com.igaworks.v2.core.result;

import io.selvedex.sdk.domain.model.SubscriptionStatus;

import java.util.Objects;

public class SubscriptionStatusResult extends ApiResult{

    /**
     * The positive codes are compared against result_code as parsed from a response. The negative
     * ones are values that can be passed to the subclasses' int constructors.
     */
    public static final int RESULT_CODE_SUCCESS = 2000;
    public static final int RESULT_CODE_UNAUTHORIZED = 4001;
    public static final int RESULT_CODE_INVALID_REGION = 4002;
    public static final int RESULT_CODE_BLOCKED_ACCOUNT = 4003;
    public static final int RESULT_CODE_RATE_LIMIT_EXCEEDED = 4004;

    public static final int RESULT_CODE_INTERNAL_SERVER_ERROR = 5000;
    public static final int RESULT_CODE_SERVICE_MAINTENANCE = 5001;

    public static final int RESULT_CODE_UNKNOWN_ERROR = -255;
    public static final int RESULT_CODE_USER_ID_REQUIRED = -254;
    public static final int RESULT_CODE_PROPERTY_REQUIRED = -253;

    public int result_code;
    public String result_msg;

    /**
     * Matching is exact and case-sensitive: "Subscribed" gives SUBSCRIBED, while "subscribed" or
     * "" gives UNDEFINED. A null value throws NullPointerException from requireNonNull.
     */
    public SubscriptionStatus.Type getSubscriptionTypeByValue(String value) {
        switch (Objects.requireNonNull(value)) {
            case "Subscribed":
                return SubscriptionStatus.Type.SUBSCRIBED;
            case "Unsubscribed":
                return SubscriptionStatus.Type.UNSUBSCRIBED;
            default:
                return SubscriptionStatus.Type.UNDEFINED;
        }
    }

    public int getResultCode() {
        return result_code;
    }

    public String getResultMessage() {
        return result_msg;
    }

    /**
     * Any other code counts as failure, including the default 0 and the negative codes.
     */
    @Override
    public boolean isSuccess() {
        return result_code == RESULT_CODE_SUCCESS;
    }
}
