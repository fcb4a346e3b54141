/*
 * Holds card settings and keys as strings in a singleton, with plain getters and setters, and
 * clear resets every field to an empty string. A status code of "01" marks the card enabled and
 * "00" disabled, matching the fixed values the two StsCd getters return.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.BinaryUtil;

public enum EFZalbenixSetting {

	INSTANCE;
	
	private String stsCd = "";

	/**
	 * csn, uiccId and keyUpdate start as null, as do payType and version, and only become empty
	 * strings after clear.
	 */
	private String csn;
	private String uiccId;
	private String keyUpdate;
	
	private String payType;
	private String version;
	private String keyTrans = "";
	private String efPin0 = "";
	private String efPin1 = "";
	
	public void clear() {
		stsCd = "";
		csn = "";
		uiccId = ""; 
		keyUpdate = "";
		payType = "";
		version = ""; 
		keyTrans = "";
		efPin0 = "";
		efPin1 = "";
	}
	
	public String getCSN() {
		return this.csn;
	}

	public String getDisableStsCd() {
		return "00";
	}

	public String getEF_PIN0() {
		return this.efPin0;
	}

	public String getEF_PIN1() {
		return this.efPin1;
	}

	public String getEnableStsCd() {
		return "01";
	}

	public String getKeyTrans() {
		return this.keyTrans;
	}

	public String getKeyUpdate() {
		return this.keyUpdate;
	}

	public String getPayType() {
		return this.payType;
	}

	public String getStsCd() {
		return this.stsCd;
	}

	public String getUICCID() {
		return this.uiccId;
	}

	public String getVersion() {
		return this.version;
	}

	public boolean isAvailableCard() {
		// Compares against the same "01" that getEnableStsCd returns; a null or empty status reads
		// as unavailable.
		return "01".equals(stsCd);
	}

	public byte[] readByte() {
		// Parses keyTrans from its hex text into bytes.
		return BinaryUtil.parseHexString(this.keyTrans);
	}

	public void setCSN(String csn) {
		this.csn = csn;
	}

	public void setEF_PIN0(String ef_PIN) {
		this.efPin0 = ef_PIN;
	}

	public void setEF_PIN1(String ef_PIN) {
		this.efPin1 = ef_PIN;
	}

	public void setKeyTrans(String keyTrans) {
		this.keyTrans = keyTrans;
	}

	public void setKeyUpdate(String keyUpdate) {
		this.keyUpdate = keyUpdate;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setStsCd(String stsCd) {
		this.stsCd = stsCd;
	}

	public void setUICCID(String uiccId) {
		this.uiccId = uiccId;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
