/*
 * Collects the values of one repurchase or cancel exchange as hex strings, with no parsing or
 * checks. Every field is public and has exactly one accessor, a getter or a setter but never both,
 * so the other direction goes through the field itself.
 */
package com.zalbenix.chipmanager2.entity;

/**
 * The values of one repurchase or cancel-purchase exchange with the card.
 * Values are hex text as the card sends them; statusWord is the last status word (e.g. "9000").
 */
public class RepurCancelData {

	public String algEp;
	public String balEp;
	public String datetime;
	public String idCenter;
	public String idEp;
	public String idSam;
	public String ntEp;
	public String ntSam;
	/**
	 * oldIdSam, oldM and oldNtEp are separate from idSam and ntEp; nothing here fills one set from
	 * the other.
	 */
	public String oldIdSam;
	public String oldM;
	public String oldNtEp;
	public String scSam;
	public String sign1;
	public String sign2;
	public String sign3;
	/**
	 * Only a setter exists for statusWord, and nothing here checks it against a success value.
	 */
	public String statusWord;
	public String type;
	public String vkEp;

	public void setAlgEp(String algEp) {
		this.algEp = algEp;
	}

	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
	}

	public void setIdEp(String idEp) {
		this.idEp = idEp;
	}

	public String getIdSam() {
		return idSam;
	}

	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}

	public String getNtSam() {
		return ntSam;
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

	public String getScSam() {
		return scSam;
	}

	public void setSign1(String sign1) {
		this.sign1 = sign1;
	}

	public String getSign2() {
		return sign2;
	}

	public void setSign3(String sign3) {
		this.sign3 = sign3;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public String getType() {
		return type;
	}

	public void setVkEp(String vkEp) {
		this.vkEp = vkEp;
	}
}
