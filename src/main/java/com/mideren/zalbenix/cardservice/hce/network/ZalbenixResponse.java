/*
 * Wraps a server reply parsed as a JSON object and reads its standard fields. Text that fails to
 * parse leaves json null, and every getter then returns null or false rather than throwing.
 */
package com.mideren.zalbenix.cardservice.hce.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 데이터를 응답받도록 만들어서, JSONObject를 기반으로 처리할 수 있도록 만든 클래스
 */

public class ZalbenixResponse {
    private JSONObject json;
    public ZalbenixResponse(String responseData) {
        try {
            json = new JSONObject(responseData);
        } catch (JSONException e) {
        }
    }

    /**
     * Returns null when the constructor's parse failed.
     */
    public JSONObject getJsonObject() {
        return json;
    }

    public String getResponseCode() {
        String code = null;
        try {
            // A missing key makes getString throw; the exception is swallowed, so null means
            // absent or unparsed alike.
            code = json == null ? null : json.getString("rspCd");
        } catch (JSONException e) {
        }
        return code;
    }

    public String getResponseData() {
        String data = null;
        try {
            data = json == null ? null : json.getString("data");
        } catch (JSONException e) {
        }
        return data;
    }

    public String getResponseDate() {
        String date = null;
        try {
            date = json == null ? null : json.getString("rspDtti");
        } catch (JSONException e) {
        }
        return date;
    }

    public String getResponseMsg() {
        String msg = null;
        try {
            msg = json == null ? null : json.getString("rspMsg");
        } catch (JSONException e) {
        }
        return msg;
    }

    public String getRspDtlMsg() {
        String msg = null;
        try {
            msg = json == null ? null : json.getString("rspDtlMsg");
        } catch (JSONException e) {
        }
        return msg;
    }

    public boolean hasFailCode() {
        // Only the presence of failData is checked, not its value; the same holds for rspDtlMsg
        // below.
        if (json != null && json.has("failData")) {
            return true;
        } else {
            return false;
        }

    }

    public boolean hasRspDtlMsg() {
        if (json != null && json.has("rspDtlMsg")) {
            return true;
        } else {
            return false;
        }
    }


}
