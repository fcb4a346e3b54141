/*
 * Turns a JSON array into a new ArrayList of its object elements, which the caller may change
 * without touching the array.
 */
package com.mideren.zalbenix.cardservice.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {

    /** The objects of the array in order; a missing array gives an empty list, non-objects are skipped. */
    public static List<JSONObject> convertJsonArrayToList(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object. For [{a}, 3, {b}],
            // the list holds two items, so list indices can differ from array indices.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
