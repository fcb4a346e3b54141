/*
 * An unchecked exception for server API errors, carrying a mode, response code and message, an
 * optional request text and response object, and a card number. getJson reports the mode, code and
 * message plus any detailed response message. getFailJson builds a fixed failure record around the
 * card number, which only the two-argument constructor sets.
 */
package com.mideren.zalbenix.cardservice.hce;

import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 캐시비 서버 API 오류 발생시 Exception을 구현한 클래스
 * 
 */
public class ZalbenixException extends RuntimeException {
	/** 응답 코드 */
	private String responseCode = null;

	/** 응답 코드별 메시지 */
	private String message = null;

	/** 전문 내용 */
	private String sendMessage = null;

	/** 응답 발생시 정의 */
	private String mode = Constant.ERROR_API;

	/** 응답 객체 */
	private ZalbenixResponse response = null;
	
	/** 카드번호 */
	private String cardNumber;

	/**
	 * 생성자
	 * 
	 * @param mode 응답 발생시 정의
	 * @param responseCode 응답 코드
	 * @param message 응답 코드별 메시지
	 * @param response 추가값을 가지고 있는 응답 객체
	 */
	public ZalbenixException(String mode, String responseCode, String message, ZalbenixResponse response) {
		super();
		this.mode = mode;
		this.message = message;
		this.responseCode = responseCode;
		this.response = response;
	}

	/**
	 * 생성자
	 * 
	 * @param mode 응답 발생시 정의
	 * @param responseCode 응답 코드
	 * @param message 응답 코드별 메시지
	 */
	public ZalbenixException(String mode, String responseCode, String message) {
		super();
		this.mode = mode;
		this.message = message;
		this.responseCode = responseCode;
	}

	/**
	 * 생성자
	 * 
	 * @param mode 응답 발생시 정의
	 * @param responseCode 응답 코드
	 * @param message 응답 코드별 메시지
	 * @param sendMessage 전송전문
	 */
	public ZalbenixException(String mode, String responseCode, String message, String sendMessage) {
		this(mode, responseCode, message);
		this.sendMessage = sendMessage;
	}
	
	/** 생성자 */
	public ZalbenixException(String cardNumber, String message) {
		super();
		this.cardNumber = cardNumber;
		this.message = message;
	}

	/**
	 * 실패 json 정보를 리턴하는 함수
	 * 
	 * @return 요청 reSultMsg json 정보
	 */
	public String getFailJson() {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("mode", mode);// 모드 식별 정보
			// The top-level code is always this fixed value and failData is always true; the
			// specific error is the ERROR_CBAPP_01070 code and message pair inside data.
			jobj.put("rspCd", "0000000000"); // 응답 코드
			jobj.put("failData", true); // 실패데이터인지 표시하는 코드
			jobj.put("rspMsg", message); // 응답 메시지

			JSONObject jData = new JSONObject();
			// org.json drops a key whose value is null, so data has no cshbCrdno when no card
			// number was set.
			jData.put("cshbCrdno", cardNumber); // 카드번호
			jData.put("rspCd", Constant.ERROR_CBAPP_01070); // 응답 코드
			jData.put("rspMsg", Constant.ERROR_CBAPP_01070_MSG); // 응답 메시지

			jobj.put("data", jData);
		} catch (Exception e) {
		}
		// If a put fails, the exception is swallowed and the keys added so far are returned as
		// they are.
		return jobj.toString();
	}
	
	/**
	 * 에러 발생 json 정보를 리턴하는 함수
	 * 
	 * @return 요청 reSultMsg json 정보
	 */
	public String getJson() {
		JSONObject jobj = new JSONObject();
		try {
			// key, value 형식으로 구성
			jobj.put("mode", mode);// 모드 식별 정보
			jobj.put("code", responseCode); // 응답 코드
			jobj.put("msg", message); // 응답메시지

			// 상세 응답 메시지가 있는 경우 추가
			if (response != null && response.hasRspDtlMsg()) {
				// rspDtlMsg is added only when a response object was given and that response
				// reports a detailed message.
				jobj.put("rspDtlMsg", response.getRspDtlMsg());
			}
			
		} catch (JSONException e) {
			String rstErrMsg = "API Error JSON parser Exception"; // JSON 구성 오류
			return rstErrMsg;
		}
		return jobj.toString();
	}

	/**
	 * mode 정보를 리턴하는 함수
	 * 
	 * @return 응답 발생시 정의
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * responseCode 정보를 리턴하는 함수
	 * 
	 * @return 응답 코드
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * getMessage 정보를 리턴하는 함수
	 * 
	 * @return 응답 코드별 메시지
	 */
	@Override
	public String getMessage() {
		// This override is needed because every constructor calls super() without a message, so
		// Throwable's own message stays null.
		return message;
	}

	/**
	 * 요청 sendMessage 정보를 리턴하는 함수
	 * 
	 * @return 전송전문
	 */
	public String getSendMessage() {
		return sendMessage;
	}
}
