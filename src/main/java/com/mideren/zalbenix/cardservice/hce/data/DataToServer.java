/*
 * Carries the values sent to the server for one card record: NtEp, session key, date, use and sync
 * flags, GPS coordinates, purse data and tag. Each is exposed through a plain getter and setter
 * with an underscore-style name. Fields are only stored and returned, never checked or converted.
 */
package com.mideren.zalbenix.cardservice.hce.data;

/**
 * 서버전송 데이터
 * 
 */
public class DataToServer {
	private static final String logTag = "DataToServer(HCE)";
	
	private String ntep;
	private String sessionKey;	// 세션 키 (01:구매, 02:충전)
	private String wdate;		// 등록일자
	private String useYn;		// 사용 여부
	private String syncYn;		// 동기화 여부
	
	private String gpsLati;		// GPS 위도 좌표
	private String gpsLogi;		// GPS 경도 좌표
	
	private String purseData;	// 카드 데이터
	private String tag;			// 태그
	
	/**
	 * Fills all nine fields in this argument order, which puts wdate right after the session key
	 * and before the flags, so callers must match arguments by position with care.
	 */
	public DataToServer(String ntep, 
			String sessionKey, 
			String wdate, 
			String useYn, 
			String syncYn, 
			String gpsLati, 
			String gpsLogi, 
			String purseData, 
			String tag) {
	
		this.ntep = ntep;
		this.sessionKey = sessionKey;
		this.wdate = wdate;
		this.useYn = useYn;
		this.syncYn = syncYn;
		this.gpsLati = gpsLati;
		this.gpsLogi = gpsLogi;
		this.purseData = purseData;
		this.tag = tag;
	}
	
	/**
	 * Leaves wdate, gpsLati and gpsLogi null until their setters are called.
	 */
	public DataToServer(String ntep, String session_key, String use_yn, String sync_yn, String purseData, String tag) { 
		this.ntep = ntep;
		this.sessionKey = session_key;
		this.useYn = use_yn;
		this.syncYn = sync_yn;
		this.purseData = purseData;
		this.tag = tag;
	}
	
	
	public String getGps_lati() {
		return gpsLati;
	}
	public String getGps_logi() {
		return gpsLogi;
	}
	public String getNtep() {
		return ntep;
	}
	public String getPurse_data() {
		return purseData;
	}
	public String getSession_key() {
		return sessionKey;
	}
	public String getSync_yn() {
		return syncYn;
	}
	public String getTag() {
		return tag;
	}
	
	public String getUse_yn() {
		return useYn;
	}
	public String getWdate() {
		return wdate;
	}
	public void setGps_lati(String gpsLati) {
		this.gpsLati = gpsLati;
	}
	public void setGps_logi(String gpsLogi) {
		this.gpsLogi = gpsLogi;
	}
	public void setNtep(String ntep) {
		this.ntep = ntep;
	}
	
	public void setPurse_data(String purseData) {
		this.purseData = purseData;
	}
	public void setSession_key(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	public void setSync_yn(String syncYn) {
		this.syncYn = syncYn;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setUse_yn(String useYn) {
		this.useYn = useYn;
	}
	public void setWdate(String wdate) {
		this.wdate = wdate;
	}
}
