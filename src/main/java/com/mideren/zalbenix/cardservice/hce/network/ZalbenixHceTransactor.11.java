package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import android.os.Build;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every request method posts one service id through ZalbenixNetwork.INSTANCE and accepts only the
 * response code "0000000000". Any other code becomes a ZalbenixException carrying the server code
 * and message. NetworkException and ZalbenixException pass through unchanged. Any other exception,
 * including a JSON parse error, is wrapped in a ZalbenixException with the method's own error code
 * and the exception text appended to ERROR_API.
 */
public class ZalbenixHceTransactor {

	private String lastMessage = "";

	private Context context;

	/**
	 * Produces 14-digit request times with no separators, from a four-digit year down to seconds.
	 * All methods share this one instance.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	//////////////////////////////////////////////멀티 틸리스 인/아웃/////////////////////////
	/**
	 * <pre>
	 * description		: 멀티 틸리스 통합 트렌젝션을 서버에 전송한다.
	 * </pre>
	 * @param    cshbCrdno [카드 번호]
	 * @param    rqstDtti[요청 일시]
	 * @param    routId[노선(ID)]
	 * @param    trmlCd[단말 단축 번호]
	 * @param    outObj [기본정보와 함께 서버로 전송할 트랜젝션 정보 JSONObject.]
	 * @param    inObj [기본정보와 함께 서버로 전송할 트랜젝션 정보 JSONObject.]
	 * @param    linkCrdLnm[purseInfoList 로 전송할 목록]
	 * @param	 dealList 거래 정보 목록
	 * @return 맵핑된 JSONObject [서버에서 전달받은 메시지 내용.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessInOutRegistMulti(String cshbCrdno,String rqstDtti, String routId,String trmlCd, JSONObject outObj, JSONObject inObj, JSONArray linkCrdLnm, JSONArray dealList) {
		// Sends the out and in gate records together as gonfcList under inf-hce-00-0399. Either
		// record may be null, and with both null an empty list is sent. Beacon details are stored
		// locally only after the server accepts the request.
		try {
			JSONObject resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// Out is added before in, so when both are present the list holds the out record
				// first.
				JSONArray inOutArr = new JSONArray();

				if(outObj != null){
					String timeDate = outObj.optString("gonfcDtti");
					inOutArr.put(outObj);
					// These times are saved before the request is sent, so they stay stored even
					// when the post fails. optString yields "" when gonfcDtti is absent.
					LocalPreference.setTaglessTransOutTime(context, timeDate);
				}

				if(inObj != null){
					String timeDate = inObj.optString("gonfcDtti");
					inOutArr.put(inObj);
					LocalPreference.setTaglessTransInOutTime(context, timeDate);
				}

				JSONObject param = new JSONObject();
				// With org.json, put with a null value removes the key. A null card number, time,
				// route or terminal code is therefore left out of the body rather than sent as
				// null.
				param.put("cshbCrdno", cshbCrdno);
				param.put("rqstDtti", rqstDtti);
				param.put("routId", routId);
				param.put("trmlCd", trmlCd);
				// appPushDvCd is always sent empty here.
				param.put("appPushDvCd", "");
				param.put("gonfcList", inOutArr);
				// purseInfoList and transList are left out entirely when null or empty, instead of
				// being sent as empty arrays.
				if(linkCrdLnm != null && linkCrdLnm.length() > 0) param.put("purseInfoList", linkCrdLnm);
				if(dealList != null && dealList.length() > 0) param.put("transList", dealList);
				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0399", param);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				// Response data that is not a JSON object raises JSONException, which the generic
				// catch turns into ERROR_CE_000300.
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());

				JSONObject alertbeacon= inObj;
				// Reached only after a successful response. Missing keys are stored as "" because
				// optString is used.
				if(alertbeacon != null){
					String goncGofcDvCd = alertbeacon.optString("goncGofcDvCd");
					String mobTrNo = alertbeacon.optString("mobTrNo");
					String beaconCd = alertbeacon.optString("beaconCd");
					String beaconId = alertbeacon.optString("beaconId");
					String goncGofcDtlDvCd = alertbeacon.optString("goncGofcDtlDvCd");
					DebugLog.d("goncGofcDvCd:"+goncGofcDvCd+", mobTrNo:"+mobTrNo + "beaconCd:"+beaconCd+", beaconId:"+beaconId+", goncGofcDtlDvCd:"+goncGofcDtlDvCd);
					LocalPreference.setTaglessTransInOut(context,goncGofcDvCd);
					LocalPreference.setTaglessMobTrNo(context,mobTrNo);
					LocalPreference.setTaglessTransCodeMulti(context,beaconCd);
					LocalPreference.setTaglessTransIdMulti(context,beaconId);
					LocalPreference.setTaglessTransDetailCode(context,goncGofcDtlDvCd);
				}
				JSONObject outbeacon= outObj;
				if(outbeacon != null){
					// This holds the out record's mobTrNo, stored as the multi-out transaction
					// number.
					String goncGofcDvCd = outbeacon.optString("mobTrNo");
					LocalPreference.setTaglessMobTrNoMultiOut(context,goncGofcDvCd);

				}



			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			// Any Throwable, including those rethrown just above, is passed to rethrow$, and what
			// it returns is thrown.
			throw rethrow$(thrown);
		}
	}

	/**
	 * <pre>
	 * description		: 틸리스 정보 등록
	 * </pre>
	 * @param    rsltCd [tglsExecYn 값.]
	 * @param    Errmessge [blueToothExecYn 값.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessInfoRegist(String rsltCd,String Errmessge) {
		// rsltCd is sent as tglsExecYn and Errmessge as blueToothExecYn, together with the phone
		// number from Utility.getPhoneNumber.
		try {
			JSONObject resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// 서버 요청.
				String celNo = Utility.getPhoneNumber(context);

				// LinkedHashMap keeps the fields in insertion order.
				Map<String, String> map = new LinkedHashMap();
				map.put("celno", celNo);
				map.put("tglsExecYn", rsltCd);
				map.put("blueToothExecYn", Errmessge);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0011", map);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());

			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000310, Constant.ERROR_CE_000310_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * <pre>
	 * description		: 하차 벨 등록
	 * </pre>
	 * @param    beaconCd [비콘 코드.]
	 * @param    beaconId [비콘 아이디.]
	 * @param    gofbCilkUptYn [gofbCilkUptYn 값.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessOutBellRegist(String beaconCd, String beaconId, String gofbCilkUptYn) {
		// Posts to inf-hce-00-0304 and returns the parsed response data.
		try {
			JSONObject resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}

				Map<String, String> map = new LinkedHashMap();
				map.put("beaconCd", beaconCd);
				map.put("beaconId", beaconId);
				map.put("gofbCilkUptYn", gofbCilkUptYn);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0304", map);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());

			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000304, Constant.ERROR_CE_000304_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * <pre>
	 * description		: 하차 벨 등록 업데이트 알링
	 * </pre>
	 * @param    beaconCd [비콘 코드.]
	 * @param    beaconId [비콘 아이디.]
	 * @param    gofbCilkUptYn [gofbCilkUptYn 값.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public String setTaglessOutBellRegistUpdate(String beaconCd, String beaconId, String gofbCilkUptYn) {
		// Posts the same service id and fields as setTaglessOutBellRegist, but ignores the
		// response data and returns a fixed message on success.
		try {
			String resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				Map<String, String> map = new LinkedHashMap();
				map.put("beaconCd", beaconCd);
				map.put("beaconId", beaconId);
				map.put("gofbCilkUptYn", gofbCilkUptYn);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0304", map);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);


				// 결과 파싱.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = "하차벨 등록 요청 성공";

			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000304, Constant.ERROR_CE_000304_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * <pre>
	 * description		: inf-hce-08-0004 요청.
	 * </pre>
	 * @param    dvcId [디바이스 아이디.]
	 * @param    trmlMdlNm [단말 모델명.]
	 * @param    appPushDvCd [앱 푸시 구분 코드.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public String setTaglessPushServiceRegist(String dvcId, String trmlMdlNm, String appPushDvCd) {
		// Registers the device for push under inf-hce-08-0004.
		try {
			String resultString= null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// 서버 요청.
				String celNo = Utility.getPhoneNumber(context);

				Map<String, String> map = new LinkedHashMap();
				// mobSttMeanCd and etrChnlMchtNo are always sent empty.
				map.put("mobSttMeanCd", "");
				map.put("etrChnlMchtNo", "");
				map.put("celno", celNo);
				map.put("dvcId", dvcId);
				map.put("trmlMdlNm", trmlMdlNm);

				map.put("appPushDvCd", appPushDvCd);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-08-0004", map);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				// Returns the string form of the whole response object, not only its data.
				resultString = zalbenixResponse.toString();
			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000804, Constant.ERROR_CE_000804_MSG);
			}

			return resultString;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}

	}

	/**
	 * <pre>
	 * description		: inf-hce-08-0001 요청.
	 * </pre>
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessTicketRegist(String gonfcDtti, String beaconCd, String beaconId, String beaconNo, String rssiDb,
											 String[] beaconNoList, String[] nDateList, String[] newDateList, String[] successNumList, String[] badNumList) {
		// Posts the beacon reception summary to inf-hce-08-0001 and returns the parsed response
		// data.
		try {
			JSONObject resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				String rqstDtti = dateFormat.format(new Date());
				String celNo = Utility.getPhoneNumber(context);
				// The request time is stored before sending. setTaglessTicketRegistDelete and
				// setTaglessTicketRegistInfo resend this stored time, so they refer to the last
				// call of this method, even one whose post failed.
				LocalPreference.setTaglessTicketTime(context, rqstDtti);
				JSONArray tagJSONArray = new JSONArray();

				// The loop follows the length of beaconNoList, so the other four arrays need at
				// least as many entries. A shorter array or a null beaconNoList throws, and the
				// exception is wrapped as ERROR_CE_000801. An empty beaconNoList sends an empty
				// array. Entries pair by index: beaconNoList[1] goes with nDateList[1],
				// newDateList[1], successNumList[1] and badNumList[1].
				for(int i=0; i < beaconNoList.length; i++){
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("beaconNo", beaconNoList[i]);
					jsonObject.put("beaconNoDttiFirst", nDateList[i]);
					jsonObject.put("beaconNoDtti", newDateList[i]);
					jsonObject.put("beaconRcvCnt", successNumList[i]);
					jsonObject.put("beaconRssiDbCnt", badNumList[i]);
					tagJSONArray.put(jsonObject);
				}

				JSONObject param = new JSONObject();

				param.put("celno", celNo);
				param.put("rqstDtti", rqstDtti);
				param.put("gonfcDtti", gonfcDtti);
				param.put("beaconCd", beaconCd);
				param.put("beaconId", beaconId);

				param.put("beaconNo", beaconNo);
				param.put("rssiDb", rssiDb);

				param.put("beaconNoList", tagJSONArray);
				// appPushDvCd carries the beaconCd value rather than a separate argument.
				param.put("appPushDvCd", beaconCd);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-08-0001", param);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());
			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000801, Constant.ERROR_CE_000801_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * <pre>
	 * description		: inf-hce-08-0003 요청.
	 * </pre>
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessTicketRegistDelete() {
		try {
			JSONObject resultJSONObject = null;

			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				String celNo = Utility.getPhoneNumber(context);
				Map<String, String> map = new LinkedHashMap();
				// Uses the request time stored by setTaglessTicketRegist, so it matches that
				// earlier request.
				String rqstDtti = LocalPreference.getTaglessTicketTime(context);

				map.put("celno", celNo);
				map.put("rqstDtti", rqstDtti);
				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-08-0003", map);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());
			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000803, Constant.ERROR_CE_000803_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * <pre>
	 * description		: inf-hce-08-0002 요청.
	 * </pre>
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessTicketRegistInfo() {
		try {
			JSONObject resultJSONObject = null;


			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				String celNo = Utility.getPhoneNumber(context);
				Map<String, String> map = new LinkedHashMap();

				// Uses the request time stored by setTaglessTicketRegist, so it matches that
				// earlier request.
				String rqstDtti = LocalPreference.getTaglessTicketTime(context);
				map.put("celno", celNo);
				map.put("rqstDtti", rqstDtti);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-08-0002", map);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());
			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000802, Constant.ERROR_CE_000802_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * <pre>
	 * description		: 도착 예정시간 등록.
	 * </pre>
	 * @param    beaconCd [비콘 코드.]
	 * @param    beaconId [비콘 아이디.]
	 * @param    sttnArvDtti [정류장 도착 일시.]
	 * @param    busGoncDtti [busGoncDtti 값.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public String setTaglessWaitingTimeRegist(String beaconCd, String beaconId, String sttnArvDtti, String busGoncDtti) {
		try {
			String resultObejct=null;

			try{
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				Map<String, String> map = new LinkedHashMap();

				// rqstDtti is the time of this call, independent of sttnArvDtti and busGoncDtti.
				String current = dateFormat.format(new Date());
				map.put("beaconCd", beaconCd);
				map.put("beaconId", beaconId);
				map.put("sttnArvDtti", sttnArvDtti);
				map.put("busGoncDtti", busGoncDtti);
				map.put("rqstDtti", current);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0310", map);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				// 결과 파싱.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				// Returns the string form of the response object rather than its data.
				resultObejct = zalbenixResponse.toString();
			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000306, Constant.ERROR_CE_000306_MSG);
			}


			return resultObejct;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}

	}
	//////////////////////////////////////////////멀티 틸리스 인/아웃/////////////////////////

	/**
	 * <pre>
	 * Description : 공통 개인정보 수집 및 이용동의 (필수)
	 * Comments    :
	 * </pre>
	 *
	 * @param mrktgInfCdVl1		개인정보수집동의
	 * @param mrktgInfCdVl3		마케팅 정보제공 동의(e메일)
	 * @param mrktgInfCdVl4		마케팅 정보제공 동의(SMS)
	 * @param mrktgInfCdVl5		마케팅 정보제공 동의(광고성 PUSH)
	 * @param usStplAgYnVl		약관 동의여부
	 * @param pdpmDvCd			개인정보 활용 제3자 제공
	 * @param mchtNo			가맹점 번호
	 * @param cshbDvMobCd		구분코드
	 * @param stplChngTyp		약관변경구분
	 * @param birthDay			생년월일
	 * @param mbrEml			이메일주소
	 *
	 * @return JSONObject  서버 응답 데이터.
	 * @throws NetworkException  네트워크 오류가 발생시.
	 * @throws ZalbenixException  서버에서 전달받은 코드가 정상이 아닐시 발생.
	 */
	public JSONObject setTermsAgreeRegEssentialInZalbenix(String mrktgInfCdVl1, String mrktgInfCdVl3, String mrktgInfCdVl4, String mrktgInfCdVl5, String usStplAgYnVl, String pdpmDvCd, String mchtNo, String cshbDvMobCd, String stplChngTyp, String birthDay, String mbrEml) {
		// Sends the consent values to inf-hce-05-0110, together with the current time, the device
		// model from Build.MODEL and stpIsuYn fixed at "N".
		try {
			JSONObject resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// 서버 요청.
				String currentRqstDtti = dateFormat.format(new Date());

				//파라미터 셋팅.
				Map<String, String> paramsMap = new LinkedHashMap<>();

				paramsMap.put("rqstDtti", currentRqstDtti);
				paramsMap.put("trmlMdlNm", Build.MODEL);
				paramsMap.put("mrktgInfCdVl1", mrktgInfCdVl1);
				paramsMap.put("mrktgInfCdVl3", mrktgInfCdVl3);
				paramsMap.put("mrktgInfCdVl4", mrktgInfCdVl4);
				paramsMap.put("mrktgInfCdVl5", mrktgInfCdVl5);
				paramsMap.put("usStplAgYnVl", usStplAgYnVl);
				paramsMap.put("pdpmDvCd", pdpmDvCd);
				paramsMap.put("mchtNo", mchtNo);
				paramsMap.put("cshbDvMobCd", cshbDvMobCd);
				paramsMap.put("stplChngTyp", stplChngTyp);
				paramsMap.put("stpIsuYn", "N");
				paramsMap.put("birthDay", birthDay);
				paramsMap.put("mbrEml", mbrEml);

				// inf-hce-05-0110 호출.
				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0110", paramsMap);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				// 응답 코드 확인.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());
			} catch (ZalbenixException e) {
				throw e;
			} catch (NetworkException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * <pre>
	 * Description : 공통 개인정보 수집 및 이용동의 (선택)
	 * Comments    :
	 * </pre>
	 *
	 * @param usStplAgYnVl		   	약관 ALL체크
	 *
	 * @return String  응답 데이터, 없으면 empty string
	 * @throws NetworkException  네트워크 오류가 발생시.
	 * @throws ZalbenixException  서버에서 전달받은 코드가 정상이 아닐시 발생.
	 */
	public String setTermsAgreeRegSelection (String usStplAgYnVl) {
		try {

			String resultStr = "";

			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// 서버 요청.
				String currentRqstDtti = dateFormat.format(new Date());
				//파라미터 셋팅.
				Map<String, String> paramsMap = new LinkedHashMap<>();

				paramsMap.put("rqstDtti", currentRqstDtti);
				paramsMap.put("usStplAgYnVl", usStplAgYnVl);

				// inf-hce-05-0111 호출.
				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0111", paramsMap);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				// 응답 코드 확인.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				String strResponseData = zalbenixResponse.getResponseData();
				// When StringUtil.isEmpty reports the data empty, the empty string set above is
				// returned instead.
				if (!StringUtil.isEmpty(strResponseData)) {
					resultStr = strResponseData;
				}
			} catch (ZalbenixException e) {
				throw e;
			} catch (NetworkException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG);
			}

			return resultStr;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	/**
	 * Posts the card number, requested amount and prior balance to inf-hce-00-0401 with the
	 * current time as trRqstDtti, and returns the parsed response data. The amounts are passed
	 * through as given, without checks.
	 */
	public JSONObject setTripPassFakeCharge(String CshbNo, String chargRqstAmt, String trBfBam) {
		try {

			JSONObject resultJSONObject = null;

			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}

				Map<String, String> map = new LinkedHashMap();

				String current = dateFormat.format(new Date());
				map.put("cshbCrdno", CshbNo);
				map.put("trRqstDtti", current);
				map.put("chargRqstAmt", chargRqstAmt);
				map.put("trBfBam", trBfBam);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0401", map);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				// 결과 파싱.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());

			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000400, Constant.ERROR_CE_000400_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * <pre>
	 * Description : 사용자 정보 변경
	 * Comments    :
	 * </pre>
	 *
	 * @return JSONObject  빈 JSONObject
	 * @throws NetworkException  네트워크 오류가 발생시.
	 * @throws ZalbenixException  서버에서 전달받은 코드가 정상이 아닐시 발생.
	 */
	public JSONObject setUserChangeInfo ( String cshbCrdno, String ciNo, String uptCelno, String uptWaTelno, String uptRqstCd ) {
		try {
			JSONObject resultJSONObject = null;
			try{
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// 서버 요청.
				String currentRqstDtti = dateFormat.format(new Date());
				//파라미터 셋팅.
				Map<String, String> paramsMap = new LinkedHashMap<>();

				paramsMap.put("rqstDtti", currentRqstDtti);
				paramsMap.put("cshbCrdno", cshbCrdno);
				paramsMap.put("ciNo", ciNo);
				paramsMap.put("uptCelno", uptCelno);
				paramsMap.put("uptWaTelno",uptWaTelno);
				paramsMap.put("uptRqstCd",uptRqstCd);
				// etrChnlMchtNo comes from Common.AFFILIATES_KEY rather than from an argument.
				paramsMap.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

				// inf-hce-05-0120 호출.

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0120", paramsMap);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				// 응답 코드 확인.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				// On success the response data is ignored and a new empty JSONObject is returned.
				resultJSONObject = new JSONObject();

			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}

	}

	/**
	 * <pre>
	 * Description : 사용자 등록
	 * </pre>
	 *
	 * @return JSONObject
	 * @throws NetworkException  네트워크 오류가 발생시.
	 * @throws ZalbenixException  서버에서 전달받은 코드가 0000000000이 아닐시 발생.
	 */
	public JSONObject setUserReg ( String mbrId, String pswdEnc, String ciNo) throws ZalbenixException, NetworkException {

		// This method declares its checked exceptions and has no outer rethrow$ wrapper. Each
		// failure's stack trace is printed before the exception is rethrown or wrapped as
		// ERROR_CBAPP_04012.
		JSONObject resultJSONObject = null;

		try {
			// keeps the NetworkException catch below valid
			if (false) {
				throw (NetworkException) null;
			}
			// 서버 요청.
			String currentRqstDtti = dateFormat.format(new Date());

			//파라미터 셋팅.
			Map<String, String> paramsMap = new LinkedHashMap<>();
			paramsMap.put("rqstDtti", currentRqstDtti);
			paramsMap.put("mbrId", mbrId);
			paramsMap.put("pswdEnc", pswdEnc);
			paramsMap.put("ciNo", ciNo);

			// inf-hce-05-0210 호출.

			String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0210", paramsMap);

			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

			// 응답 코드 확인.
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());
		} catch (NetworkException e) {
			e.printStackTrace();
			throw e;
		}catch (ZalbenixException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CBAPP_04012, Constant.ERROR_CBAPP_04012_MSG);
		}
		return resultJSONObject;

	}


}
