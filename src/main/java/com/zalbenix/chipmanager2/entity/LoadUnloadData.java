/*
 * A plain holder for the values of one load or unload exchange. Its fields are public, so the
 * accessors are optional. datetime and type can only be read through accessors, and idCenter and
 * idEp can only be set through them, so the other direction goes through the fields directly. The
 * object has no behaviour, and whichever code fills it decides which fields are set.
 */
package com.zalbenix.chipmanager2.entity;

/**
 * The values of one charge (load) or withdrawal (unload) exchange with the card: what the card answers to INITIALIZE and what the server signs back.
 * Values are hex text as the card sends them; statusWord is the last status word (e.g. "9000").
 */
public class LoadUnloadData {

	/**
	 * All values are text, so amounts such as balEp stay in the card's hex form until a caller
	 * parses them, for example with NumberUtil.hexToInt.
	 */
	public String algEp;
	public String balEp;
	public String datetime;
	public String idCenter;
	public String idEp;
	public String idLsam;
	public String ntEp;
	public String ntLsam;
	public String rEp;
	public String sign1;
	public String sign2;
	public String sign3;
	/**
	 * Holds only the last status word, so an earlier step's result is overwritten by the next one.
	 */
	public String statusWord;
	public String type;

	public String getAlgEp() {
		return algEp;
	}

	public void setAlgEp(String algEp) {
		this.algEp = algEp;
	}

	public String getBalEp() {
		return balEp;
	}

	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}

	/**
	 * datetime and type have getters but no setters, so they are written through the public
	 * fields.
	 */
	public String getDatetime() {
		return datetime;
	}

	/**
	 * idCenter and idEp have setters but no getters, so they are read through the public fields.
	 */
	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
	}

	public void setIdEp(String idEp) {
		this.idEp = idEp;
	}

	public String getIdLsam() {
		return idLsam;
	}

	public void setIdLsam(String idLsam) {
		this.idLsam = idLsam;
	}

	public String getNtEp() {
		return ntEp;
	}

	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}

	public String getNtLsam() {
		return ntLsam;
	}

	public void setNtLsam(String ntLsam) {
		this.ntLsam = ntLsam;
	}

	/**
	 * The accessor names keep the field's lower-case r, so they are getrEp and setrEp.
	 */
	public String getrEp() {
		return rEp;
	}

	public void setrEp(String rEp) {
		this.rEp = rEp;
	}

	public String getSign1() {
		return sign1;
	}

	public void setSign1(String sign1) {
		this.sign1 = sign1;
	}

	public String getSign2() {
		return sign2;
	}

	public void setSign2(String sign2) {
		this.sign2 = sign2;
	}

	public String getSign3() {
		return sign3;
	}

	public void setSign3(String sign3) {
		this.sign3 = sign3;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public String getType() {
		return type;
	}
}
