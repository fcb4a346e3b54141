/*
 * Holds three strings in public fields with getter and setter pairs; getJson and toString expose
 * only crn and the MAC, so statusWord stays out of the serialized form.
 */
package com.zalbenix.chipmanager2.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockUnblockData {

	public String crn;
	public String macBlockUnblock;

	/**
	 * Kept beside the data but never written by getJson.
	 */
	public String statusWord;

	public String getCrn() {
		return crn;
	}

	public JSONObject getJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("crn", crn);
			json.put("MAC_BLOCK_UNBLOCK", macBlockUnblock);
		} catch (JSONException e) {
		}
		return json;
	}

	public String getMAC_BLOCK_UNBLOCK() {
		return macBlockUnblock;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public void setCrn(String crn) {
		this.crn = crn;
	}

	public void setMAC_BLOCK_UNBLOCK(String macBlockUnblock) {
		this.macBlockUnblock = macBlockUnblock;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

  @Override
  public String toString() {
    return getJson().toString();
  }

}
