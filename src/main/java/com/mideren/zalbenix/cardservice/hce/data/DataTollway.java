/*
 * Holds one tollway passage record as a hex string, together with its NtEp and an extra value, and
 * cuts the record into fixed fields by character offset. Each field has a String getter that takes
 * a substring and a byte[] getter that passes that substring to BinaryUtil.parseHexString. The
 * getters return "" when no data is held, and otherwise need at least RECORD_SIZE characters, or
 * substring throws StringIndexOutOfBoundsException.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.BinaryUtil;

/**
 * 고속도로 통행 데이터	
 * 
 * - Data Field 형식 (hex string, 40자)
 * 
 * 0 ~ 7 : 통행일자, 8 ~ 13 : 통행시간, 14 ~ 15 : 운영기관, 16 ~ 19 : 영업소번호,
 * 20 : 지불유형, 21 : 차로유형, 22 ~ 23 : 차량차종, 24 ~ 27 : 직전 영업소번호,
 * 28 ~ 39 : Rfu
 * 
 */
public class DataTollway {

	/**
	 * Length in hex characters, which is 20 bytes; the last field, Rfu, ends at this offset.
	 */
	public static final int RECORD_SIZE = 40;
		
	private String data;
	private String extraData;	// 추가 데이터(필요시)
	private String nTep;

	public DataTollway(String nTep, String data, String extraData) {		
		setData(nTep, data, extraData);
	}

	public byte[] getCarModelByte() {
		return BinaryUtil.parseHexString(getCarModelString());
	}

	public String getCarModelString() {
		if (data != null && !data.equals(""))
			return data.substring(22, 24);
		else
			return "";
	}

	/**
	 * 전체데이터 요청
	 * @return	전체데이터
	 */
	public String getData() {
		if (data != null && !data.equals(""))
			return data;
		else
			return "";
	}

	public byte[] getDataByte() {
		return BinaryUtil.parseHexString(getData());
	}

	public byte[] getDateByte() {
		return BinaryUtil.parseHexString(getDateString());
	}

	public String getDateString() {
		if (data != null && !data.equals(""))
			return data.substring(0, 8);
		else
			return "";
	}

	public byte[] getJustBeforeOfficeNumberByte() {
		return BinaryUtil.parseHexString(getJustBeforeOfficeNumberString());
	}

	public String getJustBeforeOfficeNumberString() {
		if (data != null && !data.equals(""))
			return data.substring(24, 28);
		else
			return "";
	}

	public byte[] getLaneTypeByte() {
		return BinaryUtil.parseHexString(getLaneTypeString());
	}

	public String getLaneTypeString() {
		// Lane type and payment type are one hex digit each, half a byte, so their byte getters
		// receive a one-character string.
		if (data != null && !data.equals(""))
			return data.substring(21, 22);
		else
			return "";
	}
	public String getNTep() {
		return nTep;
	}

	public byte[] getOfficeNumberByte() {
		return BinaryUtil.parseHexString(getOfficeNumberString());
	}

	public String getOfficeNumberString() {
		if (data != null && !data.equals(""))
			return data.substring(16, 20);
		else
			return "";
	}

	public byte[] getOperatingAgencyByte() {
		return BinaryUtil.parseHexString(getOperatingAgencyString());
	}

	public String getOperatingAgencyString() {
		if (data != null && !data.equals(""))
			return data.substring(14, 16);
		else
			return "";
	}

	public byte[] getPaymentTypeByte() {
		return BinaryUtil.parseHexString(getPaymentTypeString());
	}

	public String getPaymentTypeString() {
		if (data != null && !data.equals(""))
			return data.substring(20, 21);
		else
			return "";
	}

	public byte[] getRfuByte() {
		return BinaryUtil.parseHexString(getRfuString());
	}

	public String getRfuString() {
		if (data != null && !data.equals(""))
			return data.substring(28, 40);
		else
			return "";
	}

	public byte[] getTimeByte() {
		return BinaryUtil.parseHexString(getTimeString());
	}

	public String getTimeString() {
		if (data != null && !data.equals(""))
			return data.substring(8, 14);
		else
			return "";
	}

	/**
	 * 통행 데이터 설정
	 * @param nTep NtEp
	 * @param data 카드 전체데이터 (공백은 제거됨, null이면 기존 값 유지)
	 * @param extraData 추가 데이터
	 */
	public void setData(String nTep, String data, String extraData) {
		this.nTep = nTep;
		// A null data keeps the previous record, so through the constructor it leaves data null
		// and every field getter returns ""; nTep and extraData are assigned even when null.
		if (data != null) {
			// Spaces are removed so offsets count hex digits only, e.g. "AB CD" becomes "ABCD".
			data = data.replaceAll(" ", "");
			this.data = data;
		}

		this.extraData = extraData;
	}
}
