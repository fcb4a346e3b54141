/*
 * Records the outcome of a CI profile update: a status code plus result_code and result_msg. One
 * constructor takes a result code directly. The other parses the response text with a_2, copies
 * the two top-level fields, and logs a JSON parse error instead of throwing it.
 */
package com.igaworks.v2.core.result;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.a_2;
import io.selvedex.sdk.utils.CommonUtils;

import org.json.JSONException;

public class SetCiProfileResult extends CiPropertyResult {

    @Override
    public String toString() {
        return "SetCiProfileResult{" +
                "statusCode=" + statusCode +
                ", result_code=" + result_code +
                ", result_msg='" + result_msg + '\'' +
                '}';
    }

    public SetCiProfileResult(int statusCode, int result_code) {
        this.statusCode = statusCode;
        this.result_code = result_code;
    }

    public SetCiProfileResult(int statusCode, String response) {
        this.statusCode = statusCode;

        // A null or empty response skips parsing, leaving result_code and result_msg as the
        // superclass left them.
        if (CommonUtils.isNullOrEmpty(response)) {
            return;
        }

        try {
            a_2 jsonObject = new a_2(response);

            // Only these two keys are read, and the rest of the response is ignored.
            result_code = jsonObject.optInt("result_code");
            result_msg = jsonObject.optString("result_msg");

        } catch (JSONException e) {
            AbxLog.w(e, false);
        }
    }

}
