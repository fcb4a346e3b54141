/*
 * Carries a set of string values as public fields with plain accessor pairs and turns them into
 * JSON through getJson, which toString reuses, so both outputs hold the same keys for the same
 * state. Every field but statusWord is written, each under a key spelled exactly like the field.
 */
package com.zalbenix.chipmanager2.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelLoadData {

	public String idLsam;
	public String ntLsam;
	public String sign1;
	public String datetime;
	public String type;

	public String idEp;
	public String ntEp;
	public String algEp;
	public String balEp;
	public String rEp;
	public String sign2;
	public String idCenter;
	public String oldIdSam;
	public String oldM;
	public String oldNtEp;
	public String sign3;

	/**
	 * Not part of the JSON output, so a status word set here is only reachable through
	 * getStatusWord or the field itself.
	 */
	public String statusWord;

	public String getAlgEp() {
		return algEp;
	}

	public String getBalEp() {
		return balEp;
	}

	public String getDatetime() {
		return datetime;
	}

	public String getIdCenter() {
		return idCenter;
	}

	public String getIdEp() {
		return idEp;
	}

	public String getIdLsam() {
		return idLsam;
	}

	/**
	 * Builds a new object on each call; Android's JSONObject.put removes the key when the value is
	 * null, so fields that were never set are absent rather than written as null.
	 */
	public JSONObject getJson() {
		JSONObject json = new JSONObject();
		try {

			json.put("algEp", algEp);
			json.put("balEp", balEp);
			json.put("idCenter", idCenter);
			json.put("idEp", idEp);
			json.put("ntEp", ntEp);
			json.put("rEp", rEp);
			json.put("oldIdSam", oldIdSam);
			json.put("oldM", oldM);
			json.put("oldNtEp", oldNtEp);
			json.put("sign1", sign1);
			json.put("idLsam", idLsam);
			json.put("ntLsam", ntLsam);
			json.put("sign2", sign2);
			json.put("datetime", datetime);
			json.put("type", type);
			json.put("sign3", sign3);

		} catch (JSONException e) {
		}
		// If a put throws, the keys added before it are still returned, because the JSONException
		// is discarded without logging.
		return json;
	}

	public String getNtEp() {
		return ntEp;
	}

	public String getNtLsam() {
		return ntLsam;
	}

	public String getOldIdSam() {
		return oldIdSam;
	}

	public String getOldM() {
		return oldM;
	}

	public String getOldNtEp() {
		return oldNtEp;
	}

	public String getSign1() {
		return sign1;
	}

	public String getSign2() {
		return sign2;
	}

	public String getSign3() {
		return sign3;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public String getType() {
		return type;
	}

	/**
	 * Accessor names for rEp keep the field's lower-case first letter, as getrEp and setrEp.
	 */
	public String getrEp() {
		return rEp;
	}

	public void setAlgEp(String algEp) {
		this.algEp = algEp;
	}

	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
	}

	public void setIdEp(String idEp) {
		this.idEp = idEp;
	}

	public void setIdLsam(String idLsam) {
		this.idLsam = idLsam;
	}

	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}

	public void setNtLsam(String ntLsam) {
		this.ntLsam = ntLsam;
	}

	public void setOldIdSam(String oldIdSam) {
		this.oldIdSam = oldIdSam;
	}

	public void setOldM(String oldM) {
		this.oldM = oldM;
	}

	public void setOldNtEp(String oldNtEp) {
		this.oldNtEp = oldNtEp;
	}

	public void setSign1(String sign1) {
		this.sign1 = sign1;
	}

	public void setSign2(String sign2) {
		this.sign2 = sign2;
	}

	public void setSign3(String sign3) {
		this.sign3 = sign3;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setrEp(String rEp) {
		this.rEp = rEp;
	}

  @Override
  public String toString() {
    // The text is the compact JSON form of getJson, so it changes whenever that method's key list
    // does.
    return getJson().toString();
  }

}
