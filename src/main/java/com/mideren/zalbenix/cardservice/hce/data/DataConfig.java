/*
 * Holds config text, a DF header and an EF header as hex strings, plus write and update dates; the
 * short constructor sets both dates to empty strings. getDFAid is the only logic, and it reads the
 * AID out of the DF header, so the header must be set first.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.NumberUtil;

public class DataConfig {
	private String configInfo;
	private String dfHeader;
	private String efHeader;
	private String wdate;
	private String udate;
	
	public DataConfig(String configInfo, String dfHeader, String efHeader) {
		this(configInfo, dfHeader, efHeader, "", "");
	}
	
	public DataConfig(String configInfo, String dfHeader, String efHeader, String wdate, String udate) {
		this.configInfo		= configInfo;
		this.dfHeader		= dfHeader;
		this.efHeader		= efHeader;
		this.wdate			= wdate;
		this.udate			= udate;
	}

	public String getConfigInfo() {
		return configInfo;
	}

	public String getDFHeader() {
		return dfHeader;
	}

	public String getEFHeader() {
		return efHeader;
	}
	
	public String getUdate() {
		return udate;
	}

	public String getWdate() {
		return wdate;
	}
	
	
	public void setConfigInfo(String configInfo) {
		this.configInfo = configInfo;
	}

	public void setDFHeader(String dfHeader) {
		this.dfHeader = dfHeader;
	}

	public void setEFHeader(String efHeader) {
		this.efHeader = efHeader;
	}

	public void setUdate(String udate) {
		this.udate = udate;
	}

	public void setWdate(String wdate) {
		this.wdate = wdate;
	}

	/**
	 * DF 헤더 중에 AID 를 리턴한다.
	 * 
	 * 값을 직접 셋팅하지말고 DF 헤더값을 셋팅한 다음에 구해와야한다. 
	 * 
	 * @return
	 */
	public String getDFAid(){
		
		String res 		= "";
		String mAid		= dfHeader;
		String lcVal	= "";
		int intVal		= 0;
		
		// Fewer than 10 chars is returned as an empty AID. Otherwise chars 6 to 8 hold the Lc
		// byte, and the AID runs from char 8 for Lc bytes, up to 8 + 2*Lc: Lc 05 ends at 18 and
		// returns chars 8 to 18. A header shorter than that end throws
		// StringIndexOutOfBoundsException.
		if(mAid == null || mAid.length() == 0 || mAid.length() < 10){
			return res;
		}
		
		// value 
		lcVal	= dfHeader.substring(6, 8);
		
		// 로그
		System.out.println("mDFHeader         : " + dfHeader);
		// The header, the Lc text and the end index go to standard output on every call that
		// passes the length check.
		System.out.println("mDFHeader lc      : " + lcVal);
		
		// aid 길이 구하기 
		intVal		= (NumberUtil.parseInt(lcVal, 16) * 2) + 8;
		
		System.out.println("mDFHeader lc(int) : " + intVal);
		
		// substring
		if(intVal > 0){
			res = mAid.substring(8, intVal);
		} 
		
		return res;
	}
	
}
