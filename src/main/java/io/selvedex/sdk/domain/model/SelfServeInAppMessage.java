/*
 * Holds a campaign ID and its extra attributes as raw JSON text, and parses that text only when
 * getExtAttr is called.
 */
package io.selvedex.sdk.domain.model;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.utils.CommonUtils;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfServeInAppMessage {
    @Nullable
    public final String campaignId;
    @Nullable
    public final String extAttrString;

    public SelfServeInAppMessage(@Nullable String campaignId, @Nullable String extAttr) {
        this.campaignId = campaignId;
        this.extAttrString = extAttr;
    }

    @Nullable
    public String getCampaignId() {
        return campaignId;
    }

    @Nullable
    public JSONObject getExtAttr() {
        // A new object is built on each call, so edits to the result do not change this message.
        // Text that CommonUtils.isNullOrEmpty flags, or text that fails to parse (logged as a
        // warning), gives an empty object, so the result is never null.
        JSONObject result = new JSONObject();

        if (CommonUtils.isNullOrEmpty(this.extAttrString)) {
            return result;
        }

        try {
            result = new JSONObject(this.extAttrString);
        } catch (JSONException e) {
            AbxLog.w(e, true);
        }

        return result;
    }

    @Override
    public String toString() {
        return "{" +
                "campaignId='" + campaignId + '\'' +
                ", extAttrString='" + extAttrString + '\'' +
                '}';
    }
}
