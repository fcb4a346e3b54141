/*
 * An unchecked exception that carries a result code and a message, and can render them as a small
 * JSON object with the keys code and msg.
 */
package com.mideren.zalbenix.cardservice.hce;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 네트워크 관련 오류 발생시 Exception를 구현한 클래스
 * 
 */
public class NetworkException extends RuntimeException{
	
	/** 결과 코드 */
	private String resCode;
	
	/** 결과 메시지 */
	private String message;
	
	/**
	 * 생성자
	 * 
	 * @param resCode 결과 코드 값
	 * @param message 메시지 정보
	 */
	public NetworkException(String resCode, String message) {
		this.resCode = resCode;
		// The message stays in this class's own field and is not passed to RuntimeException, so
		// the getMessage() inherited from Throwable does not return it; read it through
		// getmMessage or getJson instead.
		this.message = message;
	}

	/**
	 * Exception 정보 json 리턴
	 *
	 * @return json 형태 exception 정보
	 */
	public String getJson() {	
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("code", resCode);
			jobj.put("msg", message);
		} catch (JSONException e) {
			String rstErrMsg = "API Error JSON parser Exception";
			
			return rstErrMsg;
		}
		return jobj.toString();
	}
	
	public String getmResCode() {
		return resCode;
	}

	public void setmResCode(String mResCode) {
		this.resCode = mResCode;
	}

	public String getmMessage() {
		return message;
	}

	public void setmMessage(String mMessage) {
		this.message = mMessage;
	}	
}
