/*
 * Keeps one member record as a hex string in a singleton and cuts fixed fields out of it, each
 * available as text or as bytes parsed by BinaryUtil. The layout is card type at 0-2, card number
 * at 2-18, expiry at 18-22, service code at 22-28, sorting code at 28-30 and RFU at 30-34. Each
 * field getter returns an empty string while no data is stored.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.BinaryUtil;

public enum EFMembersInfo {
	
	INSTANCE;
	
	public static final int RECORD_SIZE = 34;
	private static final String logTag = "EFMembersInfo(HCE)";

	private String data = "";
	private String wdate;

	public void update(String data) {
		update(data, "");
	}
	/**
	 * Swaps the first two characters for the given value and keeps the rest, so "02" over
	 * "01AB..." yields "02AB..."; the stored data must hold at least two characters.
	 */
	public String updateMCardType(String data) {
		String updateData = data + this.data.substring(2);
		return this.data = updateData;
	}

	public void update(String data, String wdate) {
		// Spaces are removed so the fixed substring offsets line up; a null stays null.
		this.data = data != null ? data.replaceAll(" ", "") : data;
		this.wdate = wdate;
	}
	
	public byte[] getCardNumberByte() {
		return BinaryUtil.parseHexString(getCardNumberString());
	}
	
	public String getCardNumberString() {
		if (data == null || data.equals("")) {
			return "";
		}
		return data.substring(2, 18);
	}
	
	public String getData() {
		if (data == null || data.equals("")) {
			return "";
		}
		return data;
	}

	public byte[] getDataByte() {
		return BinaryUtil.parseHexString(getData());
	}
	
	public byte[] getExpiryDateByte() {
		return BinaryUtil.parseHexString(getExpiryDateString());
	}

	public String getExpiryDateString() {
		if (data == null || data.equals("")) {
			return "";
		}
		return data.substring(18, 22);
	}

	public byte[] getMCardTypeByte() {
		return BinaryUtil.parseHexString(getMCardTypeString());
	}
	
	public String getMCardTypeString() {
		if (data == null || data.equals("")) {
			return "";
		}
		return data.substring(0, 2);
	}

	public byte[] getRfuByte() {
		return BinaryUtil.parseHexString(getRfuString());
	}
	
	public String getRfuString() {
		if (data == null || data.equals("")) {
			return "";
		}
		return data.substring(30, 34);
	}
	
	public byte[] getServiceCodeByte() {
		return BinaryUtil.parseHexString(getServiceCodeString());
	}

	public String getServiceCodeString() {
		if (data == null || data.equals("")) {
			return "";
		}
		return data.substring(22, 28);
	}
	
	public byte[] getSortingCodeByte() {
		return BinaryUtil.parseHexString(getSortingCodeString());
	}

	public String getSortingCodeString() {
		if (data == null || data.equals("")) {
			return "";
		}
		return data.substring(28, 30);
	}

	public String getWdate() {
		return wdate;
	}

	/**
	 * Parses the stored field directly, without the empty check that getDataByte goes through.
	 */
	public byte[] readByte() {
		return BinaryUtil.parseHexString(this.data);
	}

	public void setWdate(String wdate) {
		this.wdate = wdate;
	}
}
