/*
 * A plain holder for one purchase exchange, with public fields and partial accessors like
 * LoadUnloadData. The SAM values use idSam and ntSam where LoadUnloadData has idLsam and ntLsam,
 * and it adds scSam and vkEp. balEp, idCenter and idEp have setters only, so they are read through
 * the fields. datetime and type have getters only, so they are written through the fields.
 * statusWord keeps only the last status word.
 */
package com.zalbenix.chipmanager2.entity;

/**
 * The values of one purchase exchange with the card: the card's INITIALIZE PURCHASE answer and the SAM values sent back.
 * Values are hex text as the card sends them; statusWord is the last status word (e.g. "9000").
 */
public class PurchaseData {

	/**
	 * All values are hex text, so balEp and the counters need parsing before any arithmetic.
	 */
	public String algEp;
	public String balEp;
	public String datetime;
	public String idCenter;
	public String idEp;
	public String idSam;
	public String ntEp;
	public String ntSam;
	public String scSam;
	public String sign1;
	public String sign2;
	public String sign3;
	public String statusWord;
	public String type;
	public String vkEp;

	public String getAlgEp() {
		return algEp;
	}

	public void setAlgEp(String algEp) {
		this.algEp = algEp;
	}

	/**
	 * Setter only, unlike LoadUnloadData, so balEp is read through the public field.
	 */
	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}

	/**
	 * datetime and type have no setters, so they are written through the public fields.
	 */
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

	public void setIdSam(String idSam) {
		this.idSam = idSam;
	}

	public String getNtEp() {
		return ntEp;
	}

	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}

	public String getNtSam() {
		return ntSam;
	}

	public void setNtSam(String ntSam) {
		this.ntSam = ntSam;
	}

	public String getScSam() {
		return scSam;
	}

	public void setScSam(String scSam) {
		this.scSam = scSam;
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

	public String getVkEp() {
		return vkEp;
	}

	public void setVkEp(String vkEp) {
		this.vkEp = vkEp;
	}
}
