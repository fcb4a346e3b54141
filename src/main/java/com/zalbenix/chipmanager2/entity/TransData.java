/*
 * Holds one transit record as hex strings in public fields, written directly since there are no
 * setters, and getJson copies all twenty record fields into a JSONObject under their own names.
 */
package com.zalbenix.chipmanager2.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One record of the card's transit file, as hex text: boarding or alighting, transfer count,
 * station, vehicle, time, distance, fares and terminal.
 */
public class TransData {

	public String tag;
	public String length;
	public String inOut;
	public String transCount;
	public String transId;
	public String station;
	public String vehicle;
	public String datetime;
	public String distance;
	public String amount;
	public String termId;
	public String multiPass;
	public String accInOut;
	public String accFare;
	/**
	 * The three maxBaseFare fields are independent values; nothing here orders, sums or compares
	 * them with accFare or transFare.
	 */
	public String maxBaseFare1;
	public String maxBaseFare2;
	public String maxBaseFare3;
	public String transFare;
	public String penalFare;
	public String postPayFare;

	public String statusWord;

	/** Every field except statusWord, under its own name; null fields are left out. */
	public JSONObject getJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("tag", tag);
			json.put("length", length);
			json.put("inOut", inOut);
			json.put("transCount", transCount);
			json.put("transId", transId);
			json.put("station", station);
			json.put("vehicle", vehicle);
			json.put("datetime", datetime);
			json.put("distance", distance);
			json.put("amount", amount);
			json.put("termId", termId);
			json.put("multiPass", multiPass);
			json.put("accInOut", accInOut);
			json.put("accFare", accFare);
			json.put("maxBaseFare1", maxBaseFare1);
			json.put("maxBaseFare2", maxBaseFare2);
			json.put("maxBaseFare3", maxBaseFare3);
			json.put("transFare", transFare);
			json.put("penalFare", penalFare);
			json.put("postPayFare", postPayFare);
		} catch (JSONException e) {
		}
		// A put that threw would skip that field and every later one, since the catch ends the
		// puts; the partial object is still returned.
		return json;
	}
}
