/*
 * Holds usimInfo, payType and statusWord strings; getJson and toString serialize the first two
 * under their field names and leave statusWord out.
 */
package com.zalbenix.chipmanager2.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoData {

	public String usimInfo;

	public String payType;

	public String statusWord;

	/**
	 * Null fields are left out of the object, since JSONObject.put with a null value removes the
	 * key.
	 */
	public JSONObject getJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("payType", payType);
			json.put("usimInfo", usimInfo);
		} catch (JSONException e) {
		}
		return json;
	}

	public String getPayType() {
		return payType;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public String getUsimInfo() {
		return usimInfo;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public void setUsimInfo(String usimInfo) {
		this.usimInfo = usimInfo;
	}

  @Override
  public String toString() {
    return getJson().toString();
  }

}
