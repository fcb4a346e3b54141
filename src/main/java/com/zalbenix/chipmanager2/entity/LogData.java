/*
 * One charge log record kept as hex text. getJson copies the ten record fields into a JSONObject,
 * for storing or sending.
 */
package com.zalbenix.chipmanager2.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One record of the card's charge log, as hex text: record type, length, counter, center id, SAM
 * id, device type, prepaid amount before and balance after, date and time, transaction type.
 */
public class LogData {

	public String trt;
	public String len;
	public String ntEp;
	public String idCenter;
	public String idSam;
	public String par;
	public String pvVold;
	public String pvNew;
	public String datetime;
	public String type;

	/**
	 * Not part of the record, so getJson leaves it out.
	 */
	public String statusWord;

	/** Every field except statusWord; null fields are left out. */
	public JSONObject getJson() {
		JSONObject json = new JSONObject();
		// Keys are literals and values are Strings, so put never meets the null key or non-finite
		// number that make JSONException possible. The catch exists because put declares the
		// exception.
		try {
			json.put("trt", trt);
			json.put("len", len);
			json.put("ntEp", ntEp);
			json.put("idCenter", idCenter);
			json.put("idSam", idSam);
			json.put("par", par);
			json.put("pvVold", pvVold);
			json.put("pvNew", pvNew);
			json.put("datetime", datetime);
			json.put("type", type);
		} catch (JSONException e) {
		}
		return json;
	}
}
