/*
 * Records the outcome of a subscription-status update: a status code plus result_code and
 * result_msg. Unlike the lookup result, it reads no flags. It either takes a result code directly
 * or parses those two top-level fields from the response text with a_2, logging a JSON error
 * instead of throwing it.
 */
package com.igaworks.v2.core.result;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.a_2;
import io.selvedex.sdk.utils.CommonUtils;

import org.json.JSONException;

public class SetSubscriptionStatusResult extends SubscriptionStatusResult {

    @Override
    public String toString() {
        return "SetSubscriptionStatusResult{" +
                "statusCode=" + statusCode +
                ", result_code=" + result_code +
                ", result_msg='" + result_msg + '\'' +
                '}';
    }

    public SetSubscriptionStatusResult(int statusCode, int result_code) {
        this.statusCode = statusCode;
        this.result_code = result_code;
    }

    public SetSubscriptionStatusResult(int statusCode, String response) {
        this.statusCode = statusCode;

        // With no response, result_code stays 0 because its field has no initializer, so isSuccess
        // returns false.
        if (CommonUtils.isNullOrEmpty(response)) {
            return;
        }

        try {
            a_2 jsonObject = new a_2(response);

            // isSuccess depends only on whether this value equals RESULT_CODE_SUCCESS (2000).
            result_code = jsonObject.optInt("result_code");
            result_msg = jsonObject.optString("result_msg");

        } catch (JSONException e) {
            AbxLog.w(e, false);
        }
    }
}
