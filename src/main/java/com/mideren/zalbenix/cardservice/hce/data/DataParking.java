/*
 * Wraps one fixed-layout parking record held as a hex string, with an nTep value and a write date
 * kept alongside it. setData strips spaces from the record; each String getter then returns a
 * fixed character slice, and its Byte twin parses that slice from hex through BinaryUtil. The
 * layout in hex characters is tag 2, length 2, MPDA 8, pass date-time 14, park time 8, park ID 8,
 * car type 2 and RFU 60, totalling the 104 of RECORD_SIZE, or 52 bytes.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.BinaryUtil;

public class DataParking {
	// 하나의 레코드 사이즈
	public static final int RECORD_SIZE = 104; 
	
	/**
	 * 레코드 데이터 (hex string)
	 */
	private String data 		= null;
	private String nTep 		= null;
	
	private String wdate		= null;
	
	
	public DataParking(String data) {
		// This form leaves nTep and wdate as empty strings, not null.
		this("", data, "");
	}

	public DataParking(String nTep, String data, String wdate) {
		setData(nTep, data, wdate);
	}
	
	
	/**
	 * 태그
	 * 1 byte   2 digit
	 * @return
	 */
    public String getTagString() {
    	if(data == null || data.equals("")) return "";
    	
    	return data.substring(0, 2);
    }
    public byte[] getTagByte() {
    	return BinaryUtil.parseHexString(getTagString());
    }
	
	/*
	 * Len : 값(Value 의 길이) 
	 */
	public String getLengthString() {
    	if(data == null || data.equals("")) return "";
    	
		// The slices below use fixed offsets whatever this length value says.
		return data.substring(2, 4);
	}
	public byte[] getLengthByte() {
		return BinaryUtil.parseHexString(getLengthString());
	}
	
	
	/**
	 * MPDA
	 * 4 byte
	 */
	public String getMpdaString() {
    	if(data == null || data.equals("")) return "";
    	
		return data.substring(4, 12);
	}
	public byte[] getMpdaByte() {
		return BinaryUtil.parseHexString(getMpdaString());
	}
	
	
	/**
	 * 통과일시
	 * 7 byte
	 */
	public String getDateTimeString() {
    	if(data == null || data.equals("")) return "";
    	
		return data.substring(12, 26);
	}
	public byte[] getDateTimeByte() {
		return BinaryUtil.parseHexString(getDateTimeString());
	}
	
	/**
	 * 주차시간
	 * 4byte
	 */
	public String getParkTimeString() {
    	if(data == null || data.equals("")) return "";
    	
		return data.substring(26, 34);
	}
	public byte[] getParkTimeByte() {
		return BinaryUtil.parseHexString(getParkTimeString());
	}
	

	/**
	 * ID PARK
	 * 4 byte
	 */
	public String getIdParkString() {
    	if(data == null || data.equals("")) return "";
    	
		return data.substring(34, 42);
	}
	public byte[] getIdParkByte() {
		return BinaryUtil.parseHexString(getIdParkString());
	}
	
	/**
	 * 차종
	 * 1 btye
	 * 2 hexstring
	 */
	public String getCarTypeString() {
    	if(data == null || data.equals("")) return "";
    	
		return data.substring(42, 44);
	}
	public byte[] getCarTypeByte() {
		return BinaryUtil.parseHexString(getCarTypeString());
	}
	
	
	/**
	 * rfu
	 * 30 btye
	 * 60 hexstring
	 */
	public String getRfuString() {
    	if(data == null || data.equals("")) return "";
    	
		// The RFU slice runs to char 104, so this getter needs the full record: shorter data
		// throws StringIndexOutOfBoundsException, and empty data returns an empty string.
		return data.substring(44, 104);
	}
	public byte[] getRfuByte() {
		return BinaryUtil.parseHexString(getRfuString());
	}

	
    
	public String getNTep() {
		return nTep;
	}
	
	public String getData() {
    	if(data == null || data.equals("")) return "";
    	
    	return data;
    }
	
	/**
	 * DATA BYTE ARRAY
	 * @return
	 */
	public byte[] getDataByte() {
		return BinaryUtil.parseHexString(getData());
    }
	

	public String getWdate() {
		return wdate;
	}

	public void setData(String nTep, String data, String wdate) {
		// nTep and wdate are stored as given and only the record is cleaned; a null record throws
		// NullPointerException in replaceAll.
		this.nTep 		= nTep;
		
		// 사전 문자열 처리 (공백 제거)
		data = data.replaceAll(" ", "");
		
		this.data = data;
		this.wdate		= wdate;
	}
	
    public void setWdate(String wdate) {
		this.wdate = wdate;
	}
	
}
