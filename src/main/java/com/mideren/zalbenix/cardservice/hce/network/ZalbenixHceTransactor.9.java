package com.mideren.zalbenix.cardservice.hce.network;

import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

/**
 * Each public call builds a field map, posts it through ZalbenixNetwork.INSTANCE under a fixed
 * interface id, and accepts only a response code of ten zeros. Any other code becomes a
 * ZalbenixException that carries the server's own code and message.
 */
public class ZalbenixHceTransactor {
	private String lastMessage = "";
	/**
	 * This single formatter is shared by every method. SimpleDateFormat is not thread-safe, so
	 * calls on one instance should not overlap across threads. The pattern yields 14 digits, from
	 * a four-digit year down to seconds.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
	
	/**
	 * Registers a card for easy payment through inf-hce-01-0109. On success it returns the
	 * response data parsed as a JSON object. Failures other than network or server errors are
	 * reported as ERROR_CBAPP_01059.
	 */
	public JSONObject setEasyPaymentCardRegist(
			String cshbCrdno, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo,
			String stcoKeyVl, String smpSttUseYn, String autoChargUseYn, String dpmtpChargUseYn,
			String autoChargAmt, String autoChargStgupAmt, String rgsno, String sttCrdPswd,
			String crdKnd, String sttCrdVldPrid, String crdtCrdno, String cvc2Vl,
			String kypdEncYn, String chargPswd, String comSeq, String usrCiNo,
			String ocrYn, String otcNo) {
		try {
			// The timestamp is taken outside the inner try. A failure here therefore goes straight
			// to rethrow$ instead of being wrapped as ERROR_CBAPP_01059.
			String trRqstDtti = dateFormat.format(new Date());
			try {
				// This branch never runs. It only makes NetworkException a possible throw of this
				// block, which the catch below relies on.
				if (false) {
					throw (NetworkException) null;
				}

				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("trRqstDtti", trRqstDtti);
				headerMap.put("mobSttMeanCd", mobSttMeanCd);
				headerMap.put("etrChnlMchtNo", etrChnlMchtNo);
				headerMap.put("mchtNo", mchtNo);
				headerMap.put("stcoKeyVl",  stcoKeyVl);
				headerMap.put("smpSttUseYn", smpSttUseYn);
				headerMap.put("autoChargUseYn", autoChargUseYn);
				headerMap.put("dpmtpChargUseYn", dpmtpChargUseYn);
				headerMap.put("autoChargAmt", autoChargAmt);
				headerMap.put("autoChargStgupAmt", autoChargStgupAmt);
				headerMap.put("rgsno", rgsno);
				headerMap.put("sttCrdPswd", sttCrdPswd);
				headerMap.put("crdKnd", crdKnd);
				headerMap.put("sttCrdVldPrid", sttCrdVldPrid);
				headerMap.put("crdtCrdno", crdtCrdno);
				headerMap.put("cvc2Vl", cvc2Vl);
				// The fields are put in a different order from the parameters: otcNo comes before
				// comSeq, kypdEncYn and chargPswd. LinkedHashMap keeps this put order when
				// iterated.
				headerMap.put("otcNo", otcNo);
				headerMap.put("comSeq", comSeq);
				headerMap.put("kypdEncYn", kypdEncYn);
				headerMap.put("chargPswd", chargPswd);
				headerMap.put("ocrYn", ocrYn);
				headerMap.put("usrCiNo", usrCiNo);
				String message = network.postMessage("inf-hce-01-0109", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				// Only the ten-zero code counts as success. A null code makes equals throw a
				// NullPointerException, which the generic catch wraps.
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				// If the response data is not JSON object text, this constructor throws, and that
				// failure is wrapped as this method's API error.
				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01059, Constant.ERROR_CBAPP_01059_MSG);
			}
		} catch (Throwable thrown) {
			// Every throwable from the body reaches rethrow$, including the two exceptions passed
			// through above.
			throw rethrow$(thrown);
		}
	}

	/** 패밀리카드 대표 설정 */
	public JSONObject setFamilyCardAddMaster(String cshbCrdno) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String trStrtDtti = dateFormat.format(new Date());
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("trStrtDtti", trStrtDtti);
				String message = network.postMessage("inf-hce-06-0100", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060100, Constant.ERROR_CE_060100_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/** 패밀리카드 패밀리 삭제 */
	public JSONObject setFamilyCardCancelFamily(String cshbMstCrdno, String cshbCrdno, String mobCrdFmlDv) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String trStrtDtti = dateFormat.format(new Date());
				headerMap.put("trStrtDtti", trStrtDtti);
				headerMap.put("cshbMstCrdno", cshbMstCrdno);
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("mobCrdFmlDv", mobCrdFmlDv);
				String message = network.postMessage("inf-hce-06-0300", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060300, Constant.ERROR_CE_060300_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/** 패밀리카드 패밀리 충전 */
	public JSONObject setFamilyCardChargePaymentFamily(String cshbCrdno, String giftRqstAmt, String giftRqstMsg, String rcvCshbCrdno, String chargTrCd) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String giftRqstDtti = dateFormat.format(new Date());
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("giftRqstDtti", giftRqstDtti);
				headerMap.put("giftRqstAmt", giftRqstAmt);
				headerMap.put("giftRqstMsg", giftRqstMsg);
				headerMap.put("rcvCshbCrdno", rcvCshbCrdno);
				headerMap.put("chargTrCd", chargTrCd);
				String message = network.postMessage("inf-hce-06-0400", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060400, Constant.ERROR_CE_060400_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/** 패밀리카드 패밀리 등록 */
	public JSONObject setFamilyCardJoinFamily(String cshbMstCrdno, String cshbCrdno, String fmlChargMthd, String fmlStdAmt, String fmlChargAmt) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String trStrtDtti = dateFormat.format(new Date());
				headerMap.put("trStrtDtti", trStrtDtti);
				headerMap.put("cshbMstCrdno", cshbMstCrdno);
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("fmlChargMthd", fmlChargMthd);
				headerMap.put("fmlStdAmt", fmlStdAmt);
				headerMap.put("fmlChargAmt", fmlChargAmt);
				String message = network.postMessage("inf-hce-06-0110", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060110, Constant.ERROR_CE_060110_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/** 패밀리카드 패밀리 확정 */
	public JSONObject setFamilyCardJoinFamilyFinal(String cshbCrdno, String mobCrdFmlPwd) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String trStrtDtti = dateFormat.format(new Date());
				headerMap.put("trStrtDtti", trStrtDtti);
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("mobCrdFmlPwd", mobCrdFmlPwd);
				String message = network.postMessage("inf-hce-06-0120", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060120, Constant.ERROR_CE_060120_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/** 패밀리카드 패밀리 갱신 */
	public JSONObject setFamilyCardUpdateFamily(String cshbMstCrdno, String cshbCrdno, String mobCrdFmlSts, String fmlChargMthd, String fmlStdAmt, String fmlChargAmt) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String trStrtDtti = dateFormat.format(new Date());
				headerMap.put("trStrtDtti", trStrtDtti);
				headerMap.put("cshbMstCrdno", cshbMstCrdno);
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("mobCrdFmlSts", mobCrdFmlSts);
				headerMap.put("fmlChargMthd", fmlChargMthd);
				headerMap.put("fmlStdAmt", fmlStdAmt);
				headerMap.put("fmlChargAmt", fmlChargAmt);
				String message = network.postMessage("inf-hce-06-0200", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060200, Constant.ERROR_CE_060200_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * No timestamp is sent with this request. On success the response data is never read: callers
	 * always get an empty JSON object.
	 */
	public JSONObject setLpointJoinInZalbenix(String cshbCrdno, String emcoId, String mbrNm, String mbrCi, String mbrBrthMd, String mbrGndr, String custNatforDvCd, String ltmbsCrdno, String ltmbsCvcVl, String ltmbsVldPrid, String cltUseAgEsYn, String cltUseDtEsYn, String cltUseAgOpYn, String cltUseDtOpYn, String offrAgEsYn, String offrDtEsYn, String offrAgOpYn, String offrDtOpYn, String tmRcvYn, String smsRcvYn, String lgrpCstNm, String lgrpCstCi, String pubSeq, String enUserCi) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;

				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("emcoId", emcoId);
				headerMap.put("mbrNm", mbrNm);
				headerMap.put("mbrCi", mbrCi);
				headerMap.put("mbrBrthMd", mbrBrthMd);
				headerMap.put("mbrGndr", mbrGndr);
				headerMap.put("custNatforDvCd", custNatforDvCd);
				headerMap.put("ltmbsCrdno", ltmbsCrdno);
				headerMap.put("ltmbsCvcVl", ltmbsCvcVl);
				headerMap.put("ltmbsVldPrid", ltmbsVldPrid);
				headerMap.put("cltUseAgEsYn", cltUseAgEsYn);
				headerMap.put("cltUseDtEsYn", cltUseDtEsYn);
				headerMap.put("cltUseAgOpYn", cltUseAgOpYn);
				headerMap.put("cltUseDtOpYn", cltUseDtOpYn);
				headerMap.put("offrAgEsYn", offrAgEsYn);
				headerMap.put("offrDtEsYn", offrDtEsYn);
				headerMap.put("offrAgOpYn", offrAgOpYn);
				headerMap.put("offrDtOpYn", offrDtOpYn);
				headerMap.put("tmRcvYn", tmRcvYn);
				headerMap.put("smsRcvYn", smsRcvYn);
				headerMap.put("lgrpCstNm", lgrpCstNm);
				headerMap.put("lgrpCstCi", lgrpCstCi);
				headerMap.put("pubSeq", pubSeq);
				headerMap.put("enUserCi", enUserCi);

				String message = network.postMessage("inf-hce-05-0440", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				// This is an empty object, not the server's data.
				JSONObject responseObj = new JSONObject();
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_99007, Constant.ERROR_CBAPP_99007_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Records a phone-bill charge result through inf-hce-01-0208. This is the only method here
	 * that accepts two success codes. Unexpected failures become ERROR_CBAPP_01066.
	 */
	public JSONObject setMobiliancePhoneBillDbUpdate(String chargMobTrNo, String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String chargSttAmt, String trBfBam, String cmprgMchtId, String cmprgSrvcId, String cmprgRspCd, String cmprgRspMsg, String cmprgOrdrNo, String cmprgTrAprno, String autoSttCtfctKeyVl, String mchtNo, String stcoKeyVl, String mobChargTrKndCd, String autoChargAmt, String autoChargStgupAmt, String smpSttUseYn, String mobSttMeanCd, String etrChnlMchtNo, String chargPswd) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;

				String trRqstDtti = dateFormat.format(new Date());

				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("trRqstDtti", trRqstDtti);
				headerMap.put("chargMobTrNo", chargMobTrNo);
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("chargRqstAmt", chargRqstAmt);
				headerMap.put("chargFeeAmt", chargFeeAmt);
				headerMap.put("chargSttAmt", chargSttAmt);
				headerMap.put("trBfBam", trBfBam);
				headerMap.put("cmprgMchtId", cmprgMchtId);
				headerMap.put("cmprgSrvcId", cmprgSrvcId);
				headerMap.put("cmprgRspCd", cmprgRspCd);
				headerMap.put("cmprgRspMsg", cmprgRspMsg);
				headerMap.put("cmprgOrdrNo", cmprgOrdrNo);
				headerMap.put("cmprgTrAprno", cmprgTrAprno);
				headerMap.put("autoSttCtfctKeyVl", autoSttCtfctKeyVl);
				headerMap.put("mchtNo", mchtNo);
				headerMap.put("stcoKeyVl", stcoKeyVl);
				headerMap.put("mobChargTrKndCd", mobChargTrKndCd);
				headerMap.put("autoChargAmt", autoChargAmt);
				headerMap.put("autoChargStgupAmt", autoChargStgupAmt);
				headerMap.put("smpSttUseYn", smpSttUseYn);
				headerMap.put("mobSttMeanCd", mobSttMeanCd);
				headerMap.put("etrChnlMchtNo", etrChnlMchtNo);
				headerMap.put("chargPswd", chargPswd);

				String message = network.postMessage("inf-hce-01-0208", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				// both the 10-digit and the 6-digit success code are accepted
				if(!response.getResponseCode().equals("0000000000")
						&& !response.getResponseCode().equals("000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01066, Constant.ERROR_CBAPP_01066_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Unlike the other calls, this one has no wrapping try. Exceptions from postMessage and from
	 * response parsing propagate as they are, and nothing is returned on success.
	 */
	public void setParentAgreement(String regAgeUnr14Ag, String ciNo) throws ZalbenixException {

		String regAgeUnr14AgDtti = dateFormat.format(new Date());
		
		// A Hashtable rejects null values. A null regAgeUnr14Ag or ciNo therefore throws a
		// NullPointerException before any request is sent. Unlike the LinkedHashMap used
		// elsewhere, a Hashtable keeps no insertion order.
		final Hashtable<String, String> headerTable = new Hashtable<>();
		// The same AFFILIATES_KEY value is sent under both key spellings.
		headerTable.put("etrChnMchtNo", Common.AFFILIATES_KEY);
		headerTable.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
		headerTable.put("regAgeUnr14AgDtti", regAgeUnr14AgDtti);
		headerTable.put("regAgeUnr14Ag", regAgeUnr14Ag);
		headerTable.put("ciNo", ciNo);
		
		final String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0112", headerTable);
		final ZalbenixResponse response = new ZalbenixResponse(responseMessage);
	
		if (!response.getResponseCode().equals("0000000000"))
			throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
		
	}
	
	/**
	 * The old password, the new password and the reset flag are forwarded unchanged. kypdEncYn
	 * tells the server how to read them. Unexpected failures become ERROR_CBAPP_01065.
	 */
	public JSONObject setPasswordChange(String cshbCrdno, String etrChnlMchtNo, String bfChargPswd, String afChargPswd, String chargPswdInitYn, String kypdEncYn) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				String trRqstDtti = dateFormat.format(new Date());

				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("trRqstDtti", trRqstDtti);
				headerMap.put("etrChnlMchtNo", etrChnlMchtNo);
				headerMap.put("bfChargPswd", bfChargPswd);
				headerMap.put("afChargPswd", afChargPswd);
				headerMap.put("chargPswdInitYn", chargPswdInitYn);
				headerMap.put("kypdEncYn", kypdEncYn);

				String message = network.postMessage("inf-hce-01-0112", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01065, Constant.ERROR_CBAPP_01065_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Registers the device for push through inf-hce-99-0240. As with the L.POINT join, a
	 * successful call returns an empty JSON object.
	 */
	public JSONObject setPushServiceRequest(String cshbCrdno, String dvcId, String advId) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				String trStrtDtti = dateFormat.format(new Date());

				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("trStrtDtti", trStrtDtti);
				// The length is in Java chars: "abc" sends dvcIdLen "3". A null dvcId throws here
				// and is wrapped as ERROR_CBAPP_99023.
				headerMap.put("dvcIdLen", String.valueOf(dvcId.length()));
				headerMap.put("dvcId", dvcId);
				headerMap.put("advId", advId);

				String message = network.postMessage("inf-hce-99-0240", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject();
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_99023, Constant.ERROR_CBAPP_99023_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * No timestamp is sent. The parameter names differ from the field keys they fill.
	 */
	@Deprecated
	public JSONObject setRegisterLTMS(String cshbCrdno, String ltmbsCrdno, String ltmsCvcVl, String ltmsExpy) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("ltmbsCrdno", ltmbsCrdno);
				// The value of ltmsCvcVl is sent under the key ltmbsCvcVl.
				headerMap.put("ltmbsCvcVl", ltmsCvcVl);
				headerMap.put("ltmbsExpy", ltmsExpy);

				String message = network.postMessage("inf-hce-05-0430", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_99008, Constant.ERROR_CBAPP_99008_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Only cshbCrdno and mobPdpmCd are always sent. Unexpected failures become ERROR_CBAPP_01011.
	 */
	public JSONObject setRegisterPaymentType(String cshbCrdno, String mobPdpmCd, String mchtNo, String cnctrQueDvCd) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				dateFormat.format(new Date());

				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("mobPdpmCd", mobPdpmCd);
				// 휴대폰간편결제수단코드가 N인경우 가맹점번호와 모집경로구분코드를 함께 보냄
				if ("N".equalsIgnoreCase(mobPdpmCd)) {
					headerMap.put("mchtNo", mchtNo);
					headerMap.put("cnctrQueDvCd", cnctrQueDvCd);
				}

				String message = network.postMessage("inf-hce-05-0140", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01011, Constant.ERROR_CBAPP_01011_MSG);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
