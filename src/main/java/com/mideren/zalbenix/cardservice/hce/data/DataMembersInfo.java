/*
 * Wraps one fixed-layout member record held as a hex string and cuts it into fields by character
 * offset. setData strips spaces once, so every getter indexes the compacted text. Each String
 * getter returns its slice, and the matching Byte getter parses that slice from hex through
 * BinaryUtil. The fields in order are card type 2 chars, card number 16, expiry 4, service code 6,
 * sorting code 2 and RFU 4.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.BinaryUtil;

public class DataMembersInfo {
	/**
	 * Counted in hex characters: 2 + 16 + 4 + 6 + 2 + 4 = 34, or 17 bytes.
	 */
	public static final int RECORD_SIZE = 34;
	
	// 데이터
	private String data 	= null;
	
	/**
	 * 생성자
	 * 
	 * @param pData
	 */
    public DataMembersInfo(String pData) {
    	setData(pData);
    }
    
    
    /**
     * 데이터 설정 (공백 제거)
     * 
     * @param pData
     */
    public void setData(String pData) {
    	// A null pData throws NullPointerException here. Only plain spaces are removed, so tabs or
    	// line breaks stay and would shift every offset.
    	pData = pData.replaceAll(" ", "");
    	this.data = pData;
    }
    
    /**
     * 데이터 리턴
     * 
     * @return
     */
    public String getData() {
    	if(data == null || data.equals("")) return "";
    	
    	return data;
    }
    
    /**
     * 데이터 바이트 리턴
     * @return
     */
    public byte[] getDataByte() {
    	return BinaryUtil.parseHexString(getData());
    }

	
	
	/**
	 * MCardType (Card Type)
	 * 1 byte
	 * @return
	 */
    public String getMCardTypeString() {
    	if(data == null || data.equals("")) return "";
    	
    	return data.substring(0, 2);
    }
    public byte[] getMCardTypeByte() {
    	return BinaryUtil.parseHexString(getMCardTypeString());
    }

	
	
	/**
	 * 카드 번호 가져오기.
	 * - 16자리
	 * @return
	 */
    public String getCardNumberString() {
    	if(data == null || data.equals("")) return "";
    	
    	// Data shorter than a field's end offset throws StringIndexOutOfBoundsException, while
    	// empty data returns an empty string.
    	return data.substring(2, 18);
    }
    public byte[] getCardNumberByte() {
    	return BinaryUtil.parseHexString(getCardNumberString());
    }

    
    
    /**
     * 만료일
     */
    public String getExpiryDateString() {
    	if(data == null || data.equals("")) return "";
    	
    	return data.substring(18, 22);
    }
    public byte[] getExpiryDateByte() {
    	return BinaryUtil.parseHexString(getExpiryDateString());
    }

    
    /**
     * 서비스 코드
     */
    public String getServiceCodeString() {
    	if(data == null || data.equals("")) return "";
    	
    	return data.substring(22, 28);
    }
    public byte[] getServiceCodeByte() {
    	return BinaryUtil.parseHexString(getServiceCodeString());
    }
    
    
    /**
     * 소트 코드
     * @return
     */
    public String getSortingCodeString() {
    	return data.substring(28, 30);
    }
    public byte[] getSortingCodeByte() {
    	return BinaryUtil.parseHexString(getSortingCodeString());
    }
    
    
    /**
     * rfu
     * 
     * @return
     */
    public String getRfuString() {
    	if(data == null || data.equals("")) return "";
    	
    	return data.substring(30, 34);
    }
    public byte[] getRfuByte() {
    	return BinaryUtil.parseHexString(getRfuString());
    }
    
}
