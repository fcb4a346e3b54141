/*
 * Holds one purse record as hex strings set straight into public fields, there being no setters,
 * and getJson copies all but statusWord into a JSONObject, renaming five of them on the way.
 */
package com.zalbenix.chipmanager2.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One record of the card's purse (transaction) file, as hex text: tag, length, balance after the
 * transaction, transaction counter, amount, SAM id and SAM counter.
 */
public class PurseData {

	public String tag;
	public String length;
	public String balEp;
	public String ntEp;
	public String m;
	public String idSam;
	public String ntSam;
	/** The record without its transaction counter (tag, length, balEp, m, idSam, ntSam). */
	public String data;

	public String statusWord;

	/**
	 * The record under the names the transactor reads (trfTrTypCd: transaction type, trSeq: counter,
	 * trAmt: amount, samId, samSeq). Null fields are left out.
	 */
	public JSONObject getJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("trfTrTypCd", tag);
			json.put("length", length);
			json.put("balEp", balEp);
			json.put("trSeq", ntEp);
			json.put("trAmt", m);
			json.put("samId", idSam);
			json.put("samSeq", ntSam);
			// data is sent beside the single fields it repeats, and nothing here checks that the
			// two agree.
			json.put("data", data);
		} catch (JSONException e) {
		}
		return json;
	}
}
