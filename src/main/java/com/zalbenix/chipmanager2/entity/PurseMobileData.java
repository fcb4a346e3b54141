/*
 * Holds one mobile purse record as hex strings written straight into public fields, there being no
 * setters; getJson copies them under keys equal to the field names.
 */
package com.zalbenix.chipmanager2.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One record of the mobile purse file, as hex text: tag, length, balance, transaction counter,
 * amount, prepaid and postpaid balances, status, date and time, transaction type.
 */
public class PurseMobileData {

	public String tag;
	public String length;
	public String balEp;
	public String ntEp;
	public String m;
	public String balEpPre;
	public String balEpPost;
	public String status;
	public String datetime;
	public String type;

	public String statusWord;

	/** Every field except statusWord; null fields are left out. */
	public JSONObject getJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("tag", tag);
			json.put("length", length);
			json.put("balEp", balEp);
			json.put("ntEp", ntEp);
			json.put("m", m);
			json.put("balEpPre", balEpPre);
			json.put("balEpPost", balEpPost);
			json.put("status", status);
			json.put("datetime", datetime);
			json.put("type", type);
		} catch (JSONException e) {
		}
		// A put that threw would skip that field and all later ones, since the catch ends the
		// puts; the partial object is still returned.
		return json;
	}
}
