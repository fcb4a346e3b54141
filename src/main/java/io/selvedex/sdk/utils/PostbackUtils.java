/*
 * Turns EventData into flat string-to-string maps for postbacks. Event fields, "param."-prefixed
 * parameters, per-item fields from the "abx:items" array and attribution data can all be merged
 * into one target map. putMapByObject is the shared converter, and it drops any value that is not
 * a String, Integer, Long, Double or Boolean. Predicates pick out deeplink-related events so
 * callers can tell when attribution data needs refreshing.
 */
package io.selvedex.sdk.utils;

import com.igaworks.v2.core.result.GetAttributionDataResult;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.model.EventData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostbackUtils {

    public static List<JSONObject> getItemsParam(EventData eventData) {
        final List<JSONObject> items = new ArrayList<>();
        final Map<String, Object> param = eventData.getParam();

        try {
            // A missing key, a null param map or a non-JSONArray value throws inside the try, is
            // logged, and yields an empty list.
            final JSONArray itemsArray = (JSONArray)(param.get("abx:items"));
            for(int idx = 0; idx < itemsArray.length(); idx++) {
                // If a later element is not a JSONObject, the exception stops the loop and the
                // items collected so far are returned.
                items.add(itemsArray.getJSONObject(idx));
            }
        } catch (Exception e) {
            AbxLog.w(e, true);
        }

        return items;
    }

    public static boolean hasItemsParam(EventData eventData) {
        final Map<String, Object> param = eventData.getParam();
        if (CommonUtils.isNullOrEmpty(param)) return false;
        // Only the key's presence is checked, so a null or empty "abx:items" value still counts as
        // having items.
        if (!param.containsKey("abx:items")) return false;

        return true;
    }

    public static void putParamToMapWithoutItems(Map<String, String> map, EventData eventData) {
        Map<String, Object> param = eventData.getParam();
        if (CommonUtils.isNullOrEmpty(param)) return;
        putParamToMapWithoutItems(map, param);
    }

    public static void putParamToMapWithoutItems(Map<String, String> map, Map<String, Object> param) {
        Iterator<String> iterator = param.keySet().iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();
            // Items are skipped here because they are flattened separately by putItemsParam.
            if ("abx:items".equals(key)) continue;

            Object value = param.get(key);
            // For example {"price": 3} becomes "param.price" -> "3".
            putMapByObject(map, "param." + key, value);
        }
    }

    public static void putMapByObject(Map<String, String> map, String key, Object object) {
        // Unsupported types such as Float, null or JSONObject are silently dropped, so no entry is
        // written for them.
        if (object instanceof String) {
            map.put(key, (String)object);
        }
        else if (object instanceof Integer) {
            map.put(key, String.valueOf((Integer)object));
        }
        else if (object instanceof Long) {
            map.put(key, String.valueOf((Long)object));
        }
        else if (object instanceof Double) {
            map.put(key, String.valueOf((Double)object));
        }
        else if (object instanceof Boolean) {
            map.put(key, getValueByBoolean((Boolean)object));
        }
    }

    public static String getValueByBoolean(boolean b) {
        if (b) return "true";
        else return "false";
    }

    public static boolean isRefreshAttributionDataEvent(EventData eventData) {
        if (isDeeplinkOpenEvent(eventData)) return true;
        if (isStartSessionWithDeeplinkEvent(eventData)) return true;
        return false;
    }

    public static boolean isStartSessionWithDeeplinkEvent(EventData eventData) {
        // Besides the event name, the param map must be non-null, since containsKey is called on
        // it outside the try.
        if (!"abx:start_session".equals(eventData.getEventName())) return false;

        Map<String, Object> param = eventData.getParam();
        if (!param.containsKey("abx:open_type"))
            return false;

        try {
            // A non-String open type throws ClassCastException, is swallowed, and the method
            // returns false.
            String openType = (String) param.get("abx:open_type");
            if ("string:first_open".equals(openType))
                return true;
            if ("string:deeplink_open".equals(openType))
                return true;
        } catch (Exception e) {}

        return false;
    }

    public static boolean isDeeplinkOpenEvent(EventData eventData) {
        return "abx:deeplink_open".equals(eventData.getEventName());
    }

    /**
     * For example, "appkey" becomes "selvedex.appkey".
     */
    public static Map<String, String> setKeyPrefix(Map<String, String> originMap) {
        return setKeyPrefix(originMap, "selvedex.");
    }

    public static Map<String, String> setKeyPrefix(Map<String, String> originMap, String prefix) {
        // A new map is returned and originMap is left untouched; null values are kept under their
        // prefixed keys.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        for (Map.Entry<String, String> map : originMap.entrySet()) {
            if (map.getValue() != null) {
                hashMap.put(prefix + map.getKey(), map.getValue());
            } else {
                hashMap.put(prefix + map.getKey(), null);
            }
        }
        return hashMap;
    }

    public static void putEventDataToMapWithoutParam(Map<String, String> targetMap, EventData eventData) {
        targetMap.put("event_datetime", eventData.getEventDatetime());
        targetMap.put("event_name", eventData.getEventName());
        targetMap.put("log_id", eventData.getLogId());
        targetMap.put("package_name", eventData.getPackageName());
        targetMap.put("appkey", eventData.getAppkey());
        targetMap.put("api_version", eventData.getApiVersion());
        targetMap.put("sdk_version", eventData.getSdkVersion());
        targetMap.put("installer", eventData.getInstaller());
        targetMap.put("app_version", eventData.getAppVersion());
        targetMap.put("build_id", eventData.getBuildId());
        targetMap.put("gaid", eventData.getGaid());
        targetMap.put("idfa", eventData.getIdfa());
        targetMap.put("idfv", eventData.getIdfv());
        // Booleans are written as the literal strings "true" or "false" via getValueByBoolean.
        targetMap.put("ad_id_opt_out", PostbackUtils.getValueByBoolean(eventData.isAdIdOptOut()));
        targetMap.put("os", eventData.getOs());
        targetMap.put("model", eventData.getModel());
        targetMap.put("vendor", eventData.getVendor());
        targetMap.put("resolution", eventData.getResolution());
        targetMap.put("platform", eventData.getPlatform());
        targetMap.put("carrier", eventData.getCarrier());
        targetMap.put("is_portrait", PostbackUtils.getValueByBoolean(eventData.isPortrait()));
        targetMap.put("network", eventData.getNetwork());
        targetMap.put("language", eventData.getLanguage());
        targetMap.put("country", eventData.getCountry());
    }

    public static void putAttributionContextData(Map<String, String> targetMap, GetAttributionDataResult getAttributionDataResult) {
        // The attribution result is written for every outcome, while the data keys below are added
        // only for HAS_ATTRIBUTION.
        targetMap.put("attribution_result", getAttributionDataResult.getAttributionResult());

        switch(getAttributionDataResult.getResult()) {
            case HAS_ATTRIBUTION:
                try {
                    io.selvedex.sdk.data.a_2 jsonObject = new io.selvedex.sdk.data.a_2(getAttributionDataResult.getAttributionData().toString());

                    Iterator<String> keysItr = jsonObject.keys();
                    while(keysItr.hasNext()) {
                        String key = keysItr.next();
                        // Keys are copied without any prefix, so they can overwrite event fields
                        // already in targetMap. optString also stringifies nested values.
                        targetMap.put(key, jsonObject.optString(key));
                    }
                }
                catch(JSONException e) {
                    // A parse failure is logged, and any keys copied before it stay in the map.
                    AbxLog.w(e, true);
                }
                break;
            default:
                break;
        }
    }

    public static void putItemsParam(Map<String, String> targetMap, JSONObject items) {
        Iterator<String> itemsKeyIterator = items.keys();
        while(itemsKeyIterator.hasNext()) {
            String itemKey = itemsKeyIterator.next();
            Object itemValue = null;
            try {
                itemValue = items.get(itemKey);
            } catch (JSONException je) {
                //이 경우는 있을 수 없다.
                continue;
            }

            // For example {"price": 1000} becomes "param.abx:item.price" -> "1000"; an item field
            // of an unsupported type is dropped by putMapByObject.
            putMapByObject(targetMap, "param.abx:item." + itemKey, itemValue);
        }
    }
    
}
