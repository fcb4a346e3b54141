/*
 * Models an in-app message campaign: content, layout strings, colors, a display window, extra
 * attributes, an optional growth-scenario record and a list of triggers. fromJSON turns a server
 * response into a list of these by reading each entry of data.in_app_messages and passing parsed
 * objects to the first constructor. The second constructor takes the attributes and growth record
 * as raw strings and parses them itself. Both constructors replace the literal text "null" for the
 * colors with defaults, and all fields are final, so an instance never changes after construction.
 */
package io.selvedex.sdk.domain.model;

import io.selvedex.sdk.component.AbxLog;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public class DfnInAppMessage {
    @Nullable
    public final String campaignId;
    @Nullable
    public final String type;
    @Nullable
    public final String position;
    @Nullable
    public final String identifierType;
    @Nullable
    public final String html;
    @Nullable
    public final String bgColor;
    @Nullable
    public final String overlayColor;
    /**
     * Fixed color strings; in this file only toString reads them.
     */
    public final String blackColor = "#000000";
    public final String whiteColor = "#FFFFFF";
    public final long startDateTime;
    public final long endDateTime;
    @Nullable
    public final JSONObject extAttr;
    @Nullable
    public final DfnGrowthEventParam growthEventParam;
    public final List<DfnIAMTrigger> triggers;

    /**
     * Used by fromJSON. A null color or the text "null" becomes the default, "#FFFFFF" for the
     * background or "#EEEEEEEE" for the overlay, so both color fields are never null after this
     * constructor.
     */
    public DfnInAppMessage(@Nullable String campaignId, @Nullable String type, @Nullable String position, String identifierType, @Nullable
            String html, @Nullable String bgColor, @Nullable String overlayColor, long startDateTime, long endDateTime,
                           @Nullable JSONObject extAttr, @Nullable DfnGrowthEventParam growthEventParam, List<DfnIAMTrigger> triggers) {
        this.campaignId = campaignId;
        this.type = type;
        this.position = position;
        this.identifierType = identifierType;
        this.html = html;
        this.bgColor = bgColor == null || bgColor.equals("null") ? "#FFFFFF" : bgColor;
        this.overlayColor = overlayColor == null || overlayColor.equals("null") ? "#EEEEEEEE" : overlayColor;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.extAttr = extAttr;
        this.growthEventParam = growthEventParam;
        this.triggers = triggers;
    }

    /**
     * Unlike the other constructor, a null color is kept as null here; only the string "null" is
     * replaced.
     */
    public DfnInAppMessage(@Nullable String campaignId, @Nullable String type, @Nullable String position, String identifierType,
                           String html, String bgColor, String overlayColor, long startDateTime, long endDateTime,
                           String extAttrString, String growthEventParamString, List<DfnIAMTrigger> triggers) {
        this.campaignId = campaignId;
        this.type = type;
        this.position = position;
        this.identifierType = identifierType;
        this.html = html;
        this.bgColor = "null".equals(bgColor) ? "#FFFFFF" : bgColor;
        this.overlayColor = "null".equals(overlayColor) ? "#EEEEEEEE" : overlayColor;
        DfnGrowthEventParam growthEventParamObj = null;
        JSONObject extAttrJson;
        // The attribute string is parsed first, so if it is not valid JSON the exception skips the
        // growth-record parsing: extAttr becomes an empty object and growthEventParam stays null.
        // A null attribute string leaves extAttr null, not empty. DfnGrowthEventParam.fromJSON
        // catches its own exceptions and returns null on bad input.
        try {
            extAttrJson = extAttrString != null ? new JSONObject(extAttrString) : null;
            if (growthEventParamString != null) {
                growthEventParamObj = DfnGrowthEventParam.fromJSON(growthEventParamString);
            }
        } catch (Exception e) {
            extAttrJson = new JSONObject();
        }
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.extAttr = extAttrJson;
        this.growthEventParam = growthEventParamObj;
        this.triggers = triggers;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getCampaignId() {
        return campaignId;
    }

    @Nullable
    public String getHtml() {
        return html;
    }

    @Nullable
    public String getIdentifierType() {
        return identifierType;
    }

    public String getOverlayColor() {
        return overlayColor;
    }

    @Nullable
    public String getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    /**
     * Builds one message per element of data.in_app_messages. Any exception, such as a missing
     * "data" key or a non-object array element, is logged and ends the loop. Messages added before
     * it are still returned, so the result is never null but may be partial or empty.
     */
    public static List<DfnInAppMessage> fromJSON(String json) {
        List<DfnInAppMessage> inappMessageList = new ArrayList<>();
        try {
            JSONObject rootJson = new JSONObject(json);
            JSONObject dataJson = rootJson.getJSONObject("data");
            JSONArray inAppMessages = dataJson.getJSONArray("in_app_messages");

            for (int i = 0; i < inAppMessages.length(); i++) {
                JSONObject messageJson = inAppMessages.getJSONObject(i);
                JSONObject contentsJson = messageJson.optJSONObject("contents");
                JSONObject bgStyleJson = (contentsJson == null) ? null : contentsJson.optJSONObject("bg_style");
                JSONObject extConfigJson = messageJson.optJSONObject("ext_config");
                JSONArray triggersJsonArray = messageJson.optJSONArray("triggers");
                List<DfnIAMTrigger> triggers = new ArrayList<>();
                // A missing "triggers" array gives an empty list. Within a trigger, an absent type
                // or evt becomes "" and an absent priority becomes 0 through the opt calls.
                for (int j = 0; triggersJsonArray != null && j < triggersJsonArray.length(); j++) {
                    JSONObject triggerJson = triggersJsonArray.getJSONObject(j);
                    triggers.add(new DfnIAMTrigger(triggerJson.optString("type"), triggerJson.optString("evt"), triggerJson.optInt("priority")));
                }
                DfnInAppMessage messageItem = new DfnInAppMessage(
                        messageJson.optString("campaign_id"),
                        messageJson.optString("type"),
                        messageJson.optString("position"),
                        messageJson.optString("identifier_type"),
                        messageJson.optString("html"),
                        bgStyleJson == null ? null : bgStyleJson.optString("bg_color", "#FFFFFF"),
                        bgStyleJson == null ? null : bgStyleJson.optString("overlay_color", "#EEEEEEEE"),
                        io.selvedex.sdk.w.c.f(messageJson.optString("start_datetime")),
                        io.selvedex.sdk.w.c.e(messageJson.optString("end_datetime")),
                        messageJson.optJSONObject("ext_attr"),
                        extConfigJson == null ? null : DfnGrowthEventParam.fromJSON(extConfigJson.toString()),
                        triggers
                );

                inappMessageList.add(messageItem);
            }
        } catch (Exception e) {
            AbxLog.e(e, true);
        }
        return inappMessageList;
    }

    @Override
    public String toString() {
        // Prints every field on one line, including the full html and extAttr.
        return "{" +
                "campaignId='" + campaignId + '\'' +
                ", type='" + type + '\'' +
                ", position='" + position + '\'' +
                ", identifierType='" + identifierType + '\'' +
                ", html='" + html + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", overlayColor='" + overlayColor + '\'' +
                ", blackColor='" + blackColor + '\'' +
                ", whiteColor='" + whiteColor + '\'' +
                ", startDateTime=" + startDateTime +
                ", endDateTime=" + endDateTime +
                ", extAttr=" + extAttr +
                ", growthEventParam=" + growthEventParam +
                ", triggers=" + triggers +
                '}';
    }
}
