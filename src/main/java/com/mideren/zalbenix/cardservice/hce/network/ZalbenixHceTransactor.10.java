package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts requests to the Zalbenix HCE server through ZalbenixNetwork.INSTANCE, one endpoint per
 * method. Any response code other than "0000000000" becomes a ZalbenixException carrying the
 * server's own code and message. NetworkException and ZalbenixException pass through unchanged. Any
 * other exception, such as a JSON, null or index error, is wrapped with that method's own error
 * code.
 */
public class ZalbenixHceTransactor {


    /**
     * Produces 14 digits from year down to second, so two calls within the same second give equal
     * strings. The tagless in/out methods rely on that to detect a repeated request time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss",  Locale.KOREAN);
    private String lastMessage = "";

    /**
     * Used only for LocalPreference reads and writes of the tagless transit state.
     */
    private Context context;

    /**
     * set 안심귀가 서비스를 위한 설정을 서버에 저장한다.
     */
    public void setSaveHomeDataSetting(String cshbCrdno, String rqstDtti, String[] rcprsNiknm, String[] chRcvTelno, String safeRtnhNiknm, String bsAddr, String dtAddr, String gpsLatiVl,String gpsLogiVl, String safeRtnhSrvcStrtHr, String safeRtnhSrvcEndHr) {
        try {
            try {

                // Recipients are paired by index, so rcprsNiknm must be at least as long as
                // chRcvTelno. A shorter one ends in an index exception reported as
                // ERROR_CBAPP_000201. An empty chRcvTelno sends an empty list.
                JSONArray chRcvTelnoList = new JSONArray();
                for (int i = 0; i < chRcvTelno.length; i++) {
                    JSONObject tmp = new JSONObject();
                    tmp.put("chRcvTelno", chRcvTelno[i]);
                    tmp.put("rcprsNiknm", rcprsNiknm[i]);
                    chRcvTelnoList.put(tmp);
                }

                JSONObject data = new JSONObject();
                data.put("cshbCrdno", cshbCrdno);
                data.put("rqstDtti", rqstDtti);
                data.put("chRcvTelnoList", chRcvTelnoList);
                data.put("safeRtnhNiknm", safeRtnhNiknm);
                data.put("bsAddr", bsAddr);
                data.put("dtAddr", dtAddr);
                data.put("gpsLatiVl", gpsLatiVl);
                data.put("gpsLogiVl", gpsLogiVl);
                data.put("safeRtnhSrvcStrtHr", safeRtnhSrvcStrtHr);
                data.put("safeRtnhSrvcEndHr", safeRtnhSrvcEndHr);



                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0306", data);
                ZalbenixResponse response = new ZalbenixResponse(result);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        } catch (Throwable undeclared) {
            // checked exceptions are passed on without a throws clause
            throw rethrow$(undeclared);
        }
    }

    /**
     * set 안심귀가 서비스 상태를 서버에 저장한다.
     */
    public void setSaveHomeStatus(String cshbCrdno, String rqstDtti, String safeRtnhSrcvYn) {
        try {
            try {
                // LinkedHashMap keeps the fields in insertion order in the posted message.
                LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("rqstDtti", rqstDtti);
                data.put("safeRtnhSrcvYn", safeRtnhSrcvYn);

                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0307", data);
                ZalbenixResponse response = new ZalbenixResponse(result);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The response data is discarded and success returns an empty JSONObject, so callers only
     * learn that the call did not throw.
     */
    public JSONObject setSavingCardDeductionResult(String cardNo, String celno, String dvcIdLen, String dvcId, String cplsSubtAmt) {
        try {
            try {
                LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                String rqstDtti = dateFormat.format(new Date());
                data.put("cshbCrdno", cardNo);
                data.put("rqstDtti", rqstDtti);
                data.put("celno", celno);
                data.put("dvcIdLen", dvcIdLen);
                data.put("dvcId", dvcId);
                data.put("cplsSubtAmt", cplsSubtAmt);
                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0280", data);
                ZalbenixResponse response = new ZalbenixResponse(result);
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                return new JSONObject();
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040280, Constant.ERROR_CE_040280_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public JSONObject setSavingCardExpireDate(String cardNo, String mobSttMeanCd, String mchtNo, String etrChnlMchtNo, String reqDstr) {
        try {
            try {
                LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                String rqstDtti = dateFormat.format(new Date());

                data.put("cshbCrdno", cardNo);
                data.put("rqstDtti", rqstDtti);
                data.put("mobSttMeanCd", mobSttMeanCd);
                data.put("mchtNo", mchtNo);
                data.put("etrChnlMchtNo", etrChnlMchtNo);
                data.put("reqDstr", reqDstr);

                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0260", data);
                ZalbenixResponse response = new ZalbenixResponse(result);
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                // The response data must parse as a JSON object. Otherwise the JSON error is
                // reported as ERROR_CE_040260, not as a server error.
                return new JSONObject(response.getResponseData());
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040260, Constant.ERROR_CE_040260_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public JSONObject setSavingCardLocationChargeInfoList(String cardNo, String zoneCd, String zoneNm, String mobOprsGprtpCd, String frgEpridType) {
        try {
            try {
                LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                String rqstDtti = dateFormat.format(new Date());

                data.put("cshbCrdno", cardNo);
                data.put("rqstDtti", rqstDtti);
                data.put("zoneCd", zoneCd);
                data.put("zoneNm", zoneNm);
                data.put("mobOprsGprtpCd", mobOprsGprtpCd);
                data.put("frgEpridType", frgEpridType);

                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0291", data);
                ZalbenixResponse response = new ZalbenixResponse(result);
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                return new JSONObject(response.getResponseData());
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040291, Constant.ERROR_CE_040291_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * 대중교통 비콘 신청
     *
     * @throws NetworkException
     * @throws ZalbenixException
     */
    public JSONObject setTaglessBeaconListRegist(String cshbCrdno, JSONObject taglessBeaconListData, JSONObject taglessBeaconNoData) {
        try {
            try {

                // Uses the request time last stored by the in/out registration methods instead of
                // the current time, so this request carries the same rqstDtti as the latest in/out
                // request.
                String rqstDtti = LocalPreference.getTaglessTransInOutTime(context);

                // Null inputs are skipped. With both null, an empty gonfcList is still sent.
                JSONArray gonfcList = new JSONArray();
                if(taglessBeaconListData != null)
                    gonfcList.put(taglessBeaconListData);
                if(taglessBeaconNoData != null)
                    gonfcList.put(taglessBeaconNoData);

                JSONObject data = new JSONObject();
                data.put("cshbCrdno", cshbCrdno);
                data.put("rqstDtti", rqstDtti);
                data.put("gonfcList", gonfcList);

                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0321", data);
                ZalbenixResponse response = new ZalbenixResponse(result);
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                return new JSONObject(response.getResponseData());
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000311, Constant.ERROR_CE_000311_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * 대중교통 비콘 ID 저장
     *
     * @throws NetworkException
     * @throws ZalbenixException
     */
    public String setTaglessBeaconNoRegist(String registedBeaconCd, String registedBeaconId, String[] registedBeaconNo) {
        try {
            try {

                // One timestamp is shared by every list entry and the top-level request, so they
                // always match.
                String rqstDtti = dateFormat.format(new Date());

                JSONArray beaconNoList = new JSONArray();
                for (int i = 0; i < registedBeaconNo.length; i++) {
                    JSONObject tmp = new JSONObject();
                    tmp.put("beaconNo", registedBeaconNo[i]);
                    tmp.put("rqstDtti", rqstDtti);
                    beaconNoList.put(tmp);
                }

                JSONObject data = new JSONObject();
                data.put("beaconCd", registedBeaconCd);
                data.put("beaconId", registedBeaconId);
                data.put("beaconNoList", beaconNoList);
                data.put("rqstDtti", rqstDtti);

                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0305", data);
                ZalbenixResponse response = new ZalbenixResponse(result);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                // Returns the whole response's string form rather than its parsed data.
                return response.toString();
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000305, Constant.ERROR_CE_000305_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

	/**
	 * 대중교통 비콘 승차, 하차정보 서버 저장
	 *
	 * @throws NetworkException
	 * @throws ZalbenixException
	 */
	public JSONObject setTaglessInOutRegist(String cshbCrdno, String routId, String goncGofcDvCd, String gonfcDoorDvCd,String goncGofcDtlDvCd, String gonfcGofcDist,
                                            String gonfcDtti, String mobTrNo, String beaconCd, String beaconId, String beaconNo, String rssiDb, String trmlCd, String[] latestBeaconNo,
                                            String[] latestRegistDttiFirst,String[] latestRegistDtti,String[] beaconRcvCnt,String[] beaconRssiDbCnt,JSONArray purseInfoList,JSONArray transList) throws ZalbenixException, NetworkException{



		// Unlike the other methods, this one declares its checked exceptions, so it has no rethrow
		// wrapper.
		try {

            String rqstDtti = dateFormat.format(new Date());
			String rqstDttiPref = LocalPreference.getTaglessTransInOutTime(context);
			DebugLog.d("before - rqstDttiPref:"+rqstDttiPref + ", rqstDtti:"+rqstDtti);
            // Only for boarding ("0"): if the stored request time equals the current second, both
            // rqstDtti and gonfcDtti move one second ahead, so two requests never share a
            // timestamp. Calendar carries the second over, so a time ending in 59 seconds rolls
            // into the next minute. The shift is applied to a fresh Date, not to rqstDtti.
            // Alighting requests are never shifted.
            if( "0".equals(goncGofcDvCd) && rqstDttiPref.equals(rqstDtti)) {
                Date dNow = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dNow);
                calendar.add(Calendar.SECOND, 1);
                String temp = dateFormat.format(calendar.getTime());

                rqstDtti = temp;
                gonfcDtti = temp;
                DebugLog.d("after rqstDttiPref:"+rqstDttiPref + ", rqstDtti:"+rqstDtti + ", rqstDtti2:"+temp + ", gonfcDtti:"+gonfcDtti);
            }

			// Stored before the post, so the new time is kept even when the request later fails.
			// setTaglessBeaconListRegist and setTaglessInOutRegistDelete send this stored value.
			LocalPreference.setTaglessTransInOutTime(context, rqstDtti);


            // The four parallel arrays must be at least as long as latestBeaconNo; a shorter one
            // raises an index exception reported as ERROR_CE_000300. A null latestBeaconNo leaves
            // beaconNoList null. org.json's put removes a key whose value is null, so the field is
            // then omitted.
            JSONArray beaconNoList = null;
            if(latestBeaconNo != null){
                beaconNoList = new JSONArray();
                for (int i = 0; i < latestBeaconNo.length; i++) {
                    JSONObject tmp = new JSONObject();
                    tmp.put("beaconNo", latestBeaconNo[i]);
                    tmp.put("beaconNoDttiFirst",latestRegistDttiFirst[i]);
                    tmp.put("beaconNoDtti", latestRegistDtti[i]);
                    tmp.put("beaconRcvCnt", beaconRcvCnt[i]);
                    tmp.put("beaconRssiDbCnt", beaconRssiDbCnt[i]);
                    beaconNoList.put(tmp);
                }
            }


			JSONObject data = new JSONObject();
			data.put("cshbCrdno", cshbCrdno);
			data.put("rqstDtti", rqstDtti);
			data.put("routId", routId);
			data.put("goncGofcDvCd", goncGofcDvCd);
			data.put("gonfcDoorDvCd", gonfcDoorDvCd);
			data.put("goncGofcDtlDvCd", goncGofcDtlDvCd);
			data.put("gonfcGofcDist", gonfcGofcDist);
			data.put("gonfcDtti", gonfcDtti);
			data.put("mobTrNo", mobTrNo);
			data.put("beaconCd", beaconCd);
			data.put("beaconId", beaconId);
			data.put("beaconNo", beaconNo);
			data.put("rssiDb", rssiDb);
			data.put("trmlCd", trmlCd);
            data.put("beaconNoList",beaconNoList);
			// Always sent as an empty string; unlike a null value, the key stays in the message.
			data.put("appPushDvCd", "");

            // Lists are sent only when they hold at least one entry, so null and empty are treated
            // alike.
            if(purseInfoList != null && purseInfoList.length() > 0) {
                data.put("purseInfoList", purseInfoList);
            }

            if(transList != null && transList.length() > 0) {
                data.put("transList", transList);
            }

			String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0300", data);
			ZalbenixResponse response = new ZalbenixResponse(result);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode() , response.getResponseMsg());
			}
			// Parsed before any local state is written, so a malformed response leaves the
			// previous tagless state in place, though the request time above is already updated.
			// The state below is written only after the server accepted the request.
			JSONObject responseData = new JSONObject(response.getResponseData());

			// mobTrNo 저장
			LocalPreference.setTaglessTransInOut(context, goncGofcDvCd);
			LocalPreference.setTaglessMobTrNo(context, mobTrNo);
			LocalPreference.setTaglessTransCode(context, beaconCd);
			LocalPreference.setTaglessTransId(context, beaconId);
			LocalPreference.setTaglessTransLateastNo(context, beaconNo);
            LocalPreference.setTaglessTransDetailCode(context, goncGofcDtlDvCd);
            DebugLog.d("goncGofcDvCd:"+goncGofcDvCd + ", mobTrNo:"+mobTrNo + ", beaconCd:"+beaconCd + ", beaconId:"+beaconId+ ", latestBeaconNo:"+beaconNo + ", goncGofcDtlDvCd:"+goncGofcDtlDvCd);


			return responseData;
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG);
		}
	}

	public JSONObject setTaglessInOutRegistDelete(String cshbCrdno, String goncGofcDvCd){

		try {
			try {
	            LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();

	            // Sends the request time last stored by the in/out registration methods rather
	            // than the current time.
	            String rqstDtti = LocalPreference.getTaglessTransInOutTime(context);

		        data.put("cshbCrdno", cshbCrdno);
		        data.put("rqstDtti", rqstDtti);
		        data.put("goncGofcDvCd", goncGofcDvCd);

		        String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0340", data);
		        ZalbenixResponse response = new ZalbenixResponse(result);

		        if (!response.getResponseCode().equals("0000000000")) {
		            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
		        }
		        return new JSONObject(response.getResponseData());
			} catch (NetworkException e) {
				throw e;
			} catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000308, Constant.ERROR_CE_000308_MSG);
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * 대중교통 비콘 승차, 하차정보 서버 저장 - 메트로
	 *
	 * @throws NetworkException
	 * @throws ZalbenixException
	 */
	public JSONObject setTaglessInOutRegistMetro(String cshbCrdno, String routId, String goncGofcDvCd, String gonfcDoorDvCd,String goncGofcDtlDvCd,
							String _gonfcDtti, String mobTrNo, String beaconCd, String beaconId, String beaconNo, String rssiDb, String trmlCd, String btAddr, String btDeviceNm, String[] latestBeaconNo,
							String[] latestRegistDttiFirst,String[] latestRegistDtti,String[] beaconRcvCnt,String[] beaconRssiDbCnt,JSONArray purseInfoList,JSONArray transList, JSONObject gonfcList) throws ZalbenixException, NetworkException{
		// Same rules as setTaglessInOutRegist: the one-second shift on boarding, and storing the
		// request time before the post. This variant posts to "inf-hce-80-0310", adds the
		// Bluetooth address and device name, omits gonfcGofcDist and always sends gonfcList.
		try {

			String rqstDtti = dateFormat.format(new Date());
			String rqstDttiPref = LocalPreference.getTaglessTransInOutTime(context);
			DebugLog.d("before - rqstDttiPref:"+rqstDttiPref + ", rqstDtti:"+rqstDtti);
			JSONArray arrGonfcList = new JSONArray();
			// A null gonfcList still yields an empty array, which is always put into the request.
			if(gonfcList != null)
				arrGonfcList.put(gonfcList);
			
			if("0".equals(goncGofcDvCd) && rqstDttiPref.equals(rqstDtti)) {
				Date dNow = new Date();
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(dNow);
				calendar.add(Calendar.SECOND, 1);
				String temp = dateFormat.format(calendar.getTime());

				rqstDtti = temp;
				_gonfcDtti = temp;
				DebugLog.d("after rqstDttiPref:"+rqstDttiPref + ", rqstDtti:"+rqstDtti + ", rqstDtti2:"+temp + ", gonfcDtti:"+_gonfcDtti);
			}

			LocalPreference.setTaglessTransInOutTime(context, rqstDtti);


			JSONArray beaconNoList = null;
			if(latestBeaconNo != null){
				beaconNoList = new JSONArray();
				for (int i = 0; i < latestBeaconNo.length; i++) {
					JSONObject tmp = new JSONObject();
					tmp.put("beaconNo", latestBeaconNo[i]);
					tmp.put("beaconNoDttiFirst",latestRegistDttiFirst[i]);
					tmp.put("beaconNoDtti", latestRegistDtti[i]);
					tmp.put("beaconRcvCnt", beaconRcvCnt[i]);
					tmp.put("beaconRssiDbCnt", beaconRssiDbCnt[i]);
					beaconNoList.put(tmp);
				}
			}


			JSONObject data = new JSONObject();
			data.put("cshbCrdno", cshbCrdno);  						//카드번호
			data.put("rqstDtti", rqstDtti);							//요청일시
			data.put("routId", routId);								//노선ID
			data.put("goncGofcDvCd", goncGofcDvCd);					//승/하차구분코드(0:승차, 1:하차)
			data.put("gonfcDoorDvCd", gonfcDoorDvCd);				//승차출입문구분코드
			data.put("goncGofcDtlDvCd", goncGofcDtlDvCd);			//승하차거래상세구분코드
			data.put("gonfcDtti", _gonfcDtti);						//승차일시
			data.put("mobTrNo", mobTrNo);							//모바일거래번호
			data.put("beaconCd", beaconCd);							//비콘코드
			data.put("beaconId", beaconId);							//비콘ID
			data.put("beaconNo", beaconNo);							//비콘번호
			data.put("rssiDb", rssiDb);								//신호세기
			data.put("trmlCd", trmlCd);								//단말기코드
			data.put("beaconNoList",beaconNoList);										//비콘번호리스트
			data.put("appPushDvCd", "");							//APP PUSH구분코드
			data.put("blueToothAddress", btAddr);							//블루투스주소
			data.put("deviceNm", btDeviceNm);							//디바이스명

			if(purseInfoList != null && purseInfoList.length() > 0) {
				data.put("purseInfoList", purseInfoList);			//퍼스 정보
			}

			if(transList != null && transList.length() > 0) {
				data.put("transList", transList);					//환승 내역
			}

			data.put("gonfcList", arrGonfcList);

			String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-80-0310", data);
			ZalbenixResponse response = new ZalbenixResponse(result);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode() , response.getResponseMsg());
			}
			// As above, local state is written only after a success code and a parsable response.
			JSONObject responseData = new JSONObject(response.getResponseData());

			// mobTrNo 저장
			LocalPreference.setTaglessTransInOut(context, goncGofcDvCd);
			LocalPreference.setTaglessMobTrNo(context, mobTrNo);
			LocalPreference.setTaglessTransCode(context, beaconCd);
			LocalPreference.setTaglessTransId(context, beaconId);
			LocalPreference.setTaglessTransLateastNo(context, beaconNo);
			LocalPreference.setTaglessTransDetailCode(context, goncGofcDtlDvCd);
			DebugLog.d("goncGofcDvCd:"+goncGofcDvCd + ", mobTrNo:"+mobTrNo + ", beaconCd:"+beaconCd + ", beaconId:"+beaconId+ ", latestBeaconNo:"+beaconNo + ", goncGofcDtlDvCd:"+goncGofcDtlDvCd);


			return responseData;
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG);
		}
	}

}
