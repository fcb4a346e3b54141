/*
 * Gathers the values of one parameter update exchange as hex strings, with no parsing or checks.
 * Fields are public; some have both a getter and a setter, others only one, and the missing
 * direction goes through the field.
 */
package com.zalbenix.chipmanager2.entity;

/**
 * The values of one parameter update (UPDATE PARAMETER / card type change) exchange with the card.
 * Values are hex text as the card sends them; statusWord is the last status word (e.g. "9000").
 */
public class UpdateData {

	public String algEp;
	public String balEp;
	public String crn;
	public String datetime;
	public String ev;
	public String idCenter;
	public String idEp;
	public String idSam;
	public String idSamCenter;
	public String macExterauth;
	public String ntEp;
	public String ntSam;
	public String paraId;
	/**
	 * purseInfo is plain text, not a PurseInfoData object; nothing here links the two.
	 */
	public String purseInfo;
	/**
	 * rEp and rSam are separate values whose accessors keep a lower-case r: getrEp, setrSam.
	 */
	public String rEp;
	public String rSam;
	/**
	 * sign1, sign2 and sign3 are kept apart as given; sign3 alone lacks a getter.
	 */
	public String sign1;
	public String sign2;
	public String sign3;
	public String statusWord;
	public String type;
	public String userCode;
	public String vkEp;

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
	 * crn can be set but has no getter, so it is read from the field.
	 */
	public void setCrn(String crn) {
		this.crn = crn;
	}

	/**
	 * datetime likewise has only a getter.
	 */
	public String getDatetime() {
		return datetime;
	}

	public String getEv() {
		return ev;
	}

	public void setEv(String ev) {
		this.ev = ev;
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

	public String getIdSamCenter() {
		return idSamCenter;
	}

	public void setIdSamCenter(String idSamCenter) {
		this.idSamCenter = idSamCenter;
	}

	/**
	 * getMAC_EXTERAUTH is the only accessor of macExterauth; there is no setter, so it is written
	 * through the field.
	 */
	public String getMAC_EXTERAUTH() {
		return macExterauth;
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

	public String getParaId() {
		return paraId;
	}

	public void setParaId(String paraId) {
		this.paraId = paraId;
	}

	public String getPurseInfo() {
		return purseInfo;
	}

	public void setPurseInfo(String purseInfo) {
		this.purseInfo = purseInfo;
	}

	public String getrEp() {
		return rEp;
	}

	public void setrEp(String rEp) {
		this.rEp = rEp;
	}

	public String getrSam() {
		return rSam;
	}

	public void setrSam(String rSam) {
		this.rSam = rSam;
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

	public void setSign3(String sign3) {
		this.sign3 = sign3;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	/**
	 * type and userCode have getters only, so they are set by writing the fields directly.
	 */
	public String getType() {
		return type;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getVkEp() {
		return vkEp;
	}

	public void setVkEp(String vkEp) {
		this.vkEp = vkEp;
	}
}
