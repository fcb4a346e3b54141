/*
 * Holds one growth-scenario record (campaign ID, revision number, step ID and cycle time) as final
 * fields. fromJSON reads it from the "growth_scenario" object of an underscore-keyed JSON string,
 * and getJson writes it back under "abx:gf:" keys. toString prints that output, so each key set is
 * translated in one direction only.
 */
package io.selvedex.sdk.domain.model;

import io.selvedex.sdk.data.a_2;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class DfnGrowthEventParam implements IDataModel {

    @Nullable
    public final String campaignId;
    public final int campaignRevisionNo;
    @Nullable
    public final String stepId;
    public final String cycleTime;

    public DfnGrowthEventParam(@Nullable String campaignId, int campaignRevisionNo, @Nullable String stepId, String cycleTime) {
        this.campaignId = campaignId;
        this.campaignRevisionNo = campaignRevisionNo;
        this.stepId = stepId;
        this.cycleTime = cycleTime;
    }

    /**
     * Returns null instead of throwing when anything fails, for example text that is not JSON or
     * that lacks a "growth_scenario" object. A missing campaign ID becomes "" because optString's
     * result is kept as is, while a missing revision becomes -1.
     */
    public static DfnGrowthEventParam fromJSON(@Nullable String refferer) {
        try {
            JSONObject jObj = new JSONObject(refferer);
            JSONObject growthEventParam = jObj.getJSONObject("growth_scenario");
            String campaignId = growthEventParam.optString("abx_gf_campaign_id");
            int campaignRevisionNo = growthEventParam.optInt("abx_gf_campaign_revision_no", -1);
            // Empty strings, which optString also returns for absent keys, become null here and on
            // the next line, so step ID and cycle time end up either null or non-empty.
            String stepId = (growthEventParam.optString("abx_gf_step_id").equals("")) ? null : growthEventParam.optString("abx_gf_step_id");
            String cycleTime = (growthEventParam.optString("abx_gf_cycle_time").equals("")) ? null : growthEventParam.optString("abx_gf_cycle_time");
            return new DfnGrowthEventParam(campaignId, campaignRevisionNo, stepId, cycleTime);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public a_2 getJson() throws JSONException {
        a_2 jsonObj = new a_2();
        jsonObj.put("abx:gf:campaign_id", campaignId);
        jsonObj.put("abx:gf:cycle_time", cycleTime);
        jsonObj.put("abx:gf:step_id", stepId);

        // -1 marks a missing revision number
        if (this.campaignRevisionNo != -1) {
            jsonObj.put("abx:gf:campaign_revision_no", this.campaignRevisionNo);
        }
        return jsonObj;
    }

    @Override
    public String toString() {
        try {
            // A JSONException from getJson gives "" instead of propagating to the caller.
            return this.getJson().toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
