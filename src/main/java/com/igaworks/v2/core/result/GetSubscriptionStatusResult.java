/*
 * Holds the outcome of a subscription-status lookup: the result code and message, plus nine
 * consent flags, each stored as a SubscriptionStatus.Type. The int constructor builds a result
 * without a response body and sets every flag to UNDEFINED. The String constructor parses the
 * response text with a_2 and reads result_code and result_msg from the top level. It then reads
 * each flag string from result_data.properties and converts it with the inherited
 * getSubscriptionTypeByValue. The getters only return the stored values.
 */
package com.igaworks.v2.core.result;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.a_2;
import io.selvedex.sdk.domain.model.SubscriptionStatus;
import io.selvedex.sdk.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSubscriptionStatusResult extends SubscriptionStatusResult {

    /**
     * Lists all nine flags after statusCode, so a flag added to the class must also be added here
     * to show up in logs.
     */
    @Override
    public String toString() {
        return "GetSubscriptionStatusResult{" +
                "statusCode=" + statusCode +
                ", informativeNotificationFlag=" + informativeNotificationFlag +
                ", marketingNotificationFlag=" + marketingNotificationFlag +
                ", marketingNotificationFlagForPushChannel=" + marketingNotificationFlagForPushChannel +
                ", marketingNotificationFlagForSmsChannel=" + marketingNotificationFlagForSmsChannel +
                ", marketingNotificationFlagForKakaoChannel=" + marketingNotificationFlagForKakaoChannel +
                ", marketingNotificationAtNightFlag=" + marketingNotificationAtNightFlag +
                ", marketingNotificationAtNightFlagForPushChannel=" + marketingNotificationAtNightFlagForPushChannel +
                ", marketingNotificationAtNightFlagForSmsChannel=" + marketingNotificationAtNightFlagForSmsChannel +
                ", marketingNotificationAtNightFlagForKakaoChannel=" + marketingNotificationAtNightFlagForKakaoChannel +
                ", result_code=" + result_code +
                ", result_msg='" + result_msg + '\'' +
                '}';
    }

    /**
     * The first flag comes from abx:info_flag. The other eight split marketing consent into an
     * overall flag and per-channel flags, for daytime (abx:mkt_*) and night (abx:night_*) keys.
     */
    private SubscriptionStatus.Type informativeNotificationFlag;
    private SubscriptionStatus.Type marketingNotificationFlag;
    private SubscriptionStatus.Type marketingNotificationFlagForPushChannel;
    private SubscriptionStatus.Type marketingNotificationFlagForSmsChannel;
    private SubscriptionStatus.Type marketingNotificationFlagForKakaoChannel;
    private SubscriptionStatus.Type marketingNotificationAtNightFlag;
    private SubscriptionStatus.Type marketingNotificationAtNightFlagForPushChannel;
    private SubscriptionStatus.Type marketingNotificationAtNightFlagForSmsChannel;
    private SubscriptionStatus.Type marketingNotificationAtNightFlagForKakaoChannel;

    /**
     * Used when no response body is parsed, and result_msg is not set here. Every flag starts at
     * UNDEFINED, so each getter returns a Type.
     */
    public GetSubscriptionStatusResult(int statusCode, int result_code) {
        this.statusCode = statusCode;
        this.result_code = result_code;

        informativeNotificationFlag = SubscriptionStatus.Type.UNDEFINED;
        marketingNotificationFlag = SubscriptionStatus.Type.UNDEFINED;
        marketingNotificationFlagForPushChannel = SubscriptionStatus.Type.UNDEFINED;
        marketingNotificationFlagForSmsChannel = SubscriptionStatus.Type.UNDEFINED;
        marketingNotificationFlagForKakaoChannel = SubscriptionStatus.Type.UNDEFINED;
        marketingNotificationAtNightFlag = SubscriptionStatus.Type.UNDEFINED;
        marketingNotificationAtNightFlagForPushChannel = SubscriptionStatus.Type.UNDEFINED;
        marketingNotificationAtNightFlagForSmsChannel = SubscriptionStatus.Type.UNDEFINED;
        marketingNotificationAtNightFlagForKakaoChannel = SubscriptionStatus.Type.UNDEFINED;
    }

    public GetSubscriptionStatusResult(int statusCode, String response) {
        this.statusCode = statusCode;

        // A null or empty response returns before parsing, so no flag is assigned and result_code
        // is not read.
        if (CommonUtils.isNullOrEmpty(response)) {
            return;
        }

        try {
            a_2 jsonObject = new a_2(response);

            // result_code and result_msg are read before the nested objects, so they keep their
            // values if result_data or properties is missing and getJSONObject throws.
            result_code = jsonObject.optInt("result_code");
            result_msg = jsonObject.optString("result_msg");

            // getJSONObject throws JSONException when the key is absent or is not an object. The
            // catch below then logs the error and no flag is assigned.
            JSONObject resultDataJsonObject = jsonObject.getJSONObject("result_data");
            JSONObject propertiesObject = resultDataJsonObject.getJSONObject("properties");
            // org.json optString returns "" for a missing key, and getSubscriptionTypeByValue maps
            // "" to UNDEFINED without failing its null check. For example,
            // {"abx:info_flag":"Subscribed"} gives SUBSCRIBED.
            informativeNotificationFlag = getSubscriptionTypeByValue(propertiesObject.optString("abx:info_flag"));

            String marketingNotificationFlagName_string = propertiesObject.optString("abx:mkt_flag");
            String marketingNotificationFlagForPushChannelName_string = propertiesObject.optString("abx:mkt_push_flag");
            String marketingNotificationFlagForSmsChannelName_string = propertiesObject.optString("abx:mkt_sms_flag");
            String marketingNotificationFlagForKakaoChannelName_string = propertiesObject.optString("abx:mkt_kakao_flag");
            // The order of these four assignments has no effect, because each flag is converted on
            // its own from its own string.
            marketingNotificationFlagForPushChannel = getSubscriptionTypeByValue(marketingNotificationFlagForPushChannelName_string);
            marketingNotificationFlagForSmsChannel = getSubscriptionTypeByValue(marketingNotificationFlagForSmsChannelName_string);
            marketingNotificationFlagForKakaoChannel = getSubscriptionTypeByValue(marketingNotificationFlagForKakaoChannelName_string);
            marketingNotificationFlag = getSubscriptionTypeByValue(marketingNotificationFlagName_string);

            // The night-time keys mirror the daytime ones: one overall flag plus the push, SMS and
            // third-channel flags.
            String marketingNotificationAtNightFlagName_string = propertiesObject.optString("abx:night_flag");
            String marketingNotificationAtNightFlagForPushChannelName_string = propertiesObject.optString("abx:night_push_flag");
            String marketingNotificationAtNightFlagForSmsChannelName_string = propertiesObject.optString("abx:night_sms_flag");
            String marketingNotificationAtNightFlagForKakaoChannelName_string = propertiesObject.optString("abx:night_kakao_flag");

            marketingNotificationAtNightFlag = getSubscriptionTypeByValue(marketingNotificationAtNightFlagName_string);
            marketingNotificationAtNightFlagForPushChannel = getSubscriptionTypeByValue(marketingNotificationAtNightFlagForPushChannelName_string);
            marketingNotificationAtNightFlagForSmsChannel = getSubscriptionTypeByValue(marketingNotificationAtNightFlagForSmsChannelName_string);
            marketingNotificationAtNightFlagForKakaoChannel = getSubscriptionTypeByValue(marketingNotificationAtNightFlagForKakaoChannelName_string);
        } catch (JSONException e) {
            AbxLog.w(e, false);
        }
    }

    /**
     * Each getter returns the stored Type as is. No flag is derived from another, so the overall
     * marketing flag is not computed from the per-channel flags.
     */
    public SubscriptionStatus.Type getInformativeNotificationFlag() {
        return informativeNotificationFlag;
    }

    public SubscriptionStatus.Type getMarketingNotificationAtNightFlag() {
        return marketingNotificationAtNightFlag;
    }

    public SubscriptionStatus.Type getMarketingNotificationAtNightFlagForKakaoChannel() {
        return marketingNotificationAtNightFlagForKakaoChannel;
    }

    public SubscriptionStatus.Type getMarketingNotificationAtNightFlagForPushChannel() {
        return marketingNotificationAtNightFlagForPushChannel;
    }

    public SubscriptionStatus.Type getMarketingNotificationAtNightFlagForSmsChannel() {
        return marketingNotificationAtNightFlagForSmsChannel;
    }

    public SubscriptionStatus.Type getMarketingNotificationFlag() {
        return marketingNotificationFlag;
    }

    public SubscriptionStatus.Type getMarketingNotificationFlagForKakaoChannel() {
        return marketingNotificationFlagForKakaoChannel;
    }

    public SubscriptionStatus.Type getMarketingNotificationFlagForPushChannel() {
        return marketingNotificationFlagForPushChannel;
    }

    public SubscriptionStatus.Type getMarketingNotificationFlagForSmsChannel(){
        return marketingNotificationFlagForSmsChannel;
    }

}
