package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

/**
 * 통신 로직 클래스
 */
@SuppressWarnings("unused")
public class ZalbenixHceTransactor {

    private Context context;
    /**
     * Shared by every method. The pattern yields 14 digits with a 24-hour hour field, so a 2 PM
     * request carries hour digits 14, not 02. SimpleDateFormat keeps mutable state, so one
     * instance should not format from several threads at once.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    private String lastMessage = "";

    /**
     * 오케이캐쉬백서비스 연계정보 조회
     *  - 오케이캐쉬백서비스 연계(동의)정보를 등록하기 위한 고객전화번호를 전달하기 위해 정보 조회
     *
     * @param cshbCrdno         캐시비 카드번호(HCE카드번호)
     * @param mchtNo            가맹점번호
     * @param mchtOrdrNo        가맹점주문번호(등록하고자 하는 카드별 trToken)
     * @param trDtti            거래일시(yyyyMMddhhmmss)
     * @param ordrNo            주문번호(등록하고자 하는 카드별 trToken + '000')
     * @return JSONObject
     * @throws ZalbenixException
     */
    public JSONObject getOcbCertPhoneNumber(String cshbCrdno, String mchtNo, String mchtOrdrNo,
                                            String trDtti, String ordrNo) {
        // This method declares no throws clause. Every throwable, including the exceptions
        // rethrown by the inner catches, leaves through rethrow$.
        try {
            try {
                // Stamped from the device clock at call time. It is separate from the
                // caller-supplied trDtti, so the two values may differ.
                String trRqstDtti = dateFormat.format(new Date()); // 거래요청날짜

                // LinkedHashMap keeps insertion order, so the request fields reach postMessage in
                // the order they are put below.
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("trRqstDtti", trRqstDtti);
                dataMap.put("mchtNo", mchtNo);
                dataMap.put("mchtOrdrNo", mchtOrdrNo);
                dataMap.put("trDtti", trDtti);
                dataMap.put("ordrNo", ordrNo);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0222", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                // This is the only method that also accepts the 6-digit all-zero code. Any other
                // code goes to the else branch.
                if( response.getResponseCode().equals("0000000000") ||
                        response.getResponseCode().equals("000000") ) {

                    // A malformed response body makes JSONObject throw. That exception reaches the
                    // generic catch below and is reported as ERROR_CBAPP_01061, not as a server
                    // error.
                    return new JSONObject(response.getResponseData());
                }
                else {
                    // Carries the server's own code and message, so callers can tell a server
                    // rejection apart from a local failure.
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                // These two catches must stay before catch (Exception). Otherwise network and
                // server errors would be rewrapped as API errors and lose their original codes.
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // ERROR_API is concatenated with the exception's toString(), so the cause text
                // ends up in the first argument. Each method uses its own error code to identify
                // which request failed.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01061, Constant.ERROR_CBAPP_01061_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }



    /**
     * 페이 등록 인증 요청
     *
     * @param cshbCrdno             캐시비 카드번호(HCE카드번호)
     * @param payRqstAmt            결제요청금액(충전금액)
     * @param payFeeAmt             결제수수료금액(충전수수료금액)
     * @param paySttAmt             결제결제금액(요청금액 + 수수료금액)
     * @param mobSttMeanCd          모바일페이결제수단코드(3: 계좌, 4: 신용카드)
     * @param etrChnlMchtNo         외부채널가맹점번호(등록하고자 하는 카드별 trToken)
     * @param mchtNo                가맹점번호
     * @param trBfAmt               거래전금액(- 단말 미사용)
     * @param trAfAmt               거래후금액(- 단말 미사용)
     * @param crdTrseq              카드거래일련번호(- 단말 미사용)
     * @param tcrdUsrDvCd           교통카드사용자구분코드(1: 일반(성인), 3: 청소년)
     * @param cmprgGdsCd            제휴사구분코드(등록하고자 하는 카드별 제휴사구분코드, 등록한 줄에 값이 없으면 '0000000000')
     * @param cmprgGdsNm            제휴사구분명(등록하고자 하는 카드별 제휴상품명)
     * @param mobPayTrKndCd         모바일페이거래종류코드(1: 선불, 2: 후불)
     */
    public JSONObject getPaymentRegist(String cshbCrdno, String payRqstAmt, String payFeeAmt,
                                       String paySttAmt, String mobSttMeanCd, String etrChnlMchtNo,
                                       String mchtNo, String trBfAmt, String trAfAmt,
                                       String crdTrseq, String tcrdUsrDvCd, String cmprgGdsCd,
                                       String cmprgGdsNm, String mobPayTrKndCd)
    {
        try {
            try {
                // Sent as the transaction start time. It is taken before the request is built, so
                // it predates the server's receipt.
                String trStrtDtti = dateFormat.format(new Date()); // 거래시작일시시분

                // The amounts and codes are passed through as given. Nothing here checks that
                // paySttAmt equals payRqstAmt plus payFeeAmt.
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("trStrtDtti", trStrtDtti);
                dataMap.put("payRqstAmt", payRqstAmt);
                dataMap.put("payFeeAmt", payFeeAmt);
                dataMap.put("paySttAmt", paySttAmt);
                dataMap.put("mobSttMeanCd", mobSttMeanCd);
                dataMap.put("etrChnlMchtNo", etrChnlMchtNo);
                dataMap.put("mchtNo", mchtNo);
                dataMap.put("trBfAmt", trBfAmt);
                dataMap.put("trAfAmt", trAfAmt);
                dataMap.put("crdTrseq", crdTrseq);
                dataMap.put("tcrdUsrDvCd", tcrdUsrDvCd);
                dataMap.put("cmprgGdsCd", cmprgGdsCd);
                dataMap.put("cmprgGdsNm", cmprgGdsNm);
                dataMap.put("mobPayTrKndCd", mobPayTrKndCd);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0100", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                // Only the 10-digit all-zero code counts as success here. A 6-digit "000000" is
                // thrown as ERROR_SERVER.
                if( response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of the pay-registration request surface as ERROR_CBAPP_02024.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02024, Constant.ERROR_CBAPP_02024_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 직전 페이 등록 / 충전실패 상세 내역 조회(서버접속이 실패시에만 요청)
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     * @param chargMobTrNo              충전모바일거래번호(페이 등록 결과 수신값의 '직전페이결제거래번호')
     */
    @Deprecated
    public JSONObject getRecoveryDetail(String cshbCrdno, String chargMobTrNo) {
        try {
            try {
                // Sent under the key rqstDtti, not trRqstDtti as in getOcbCertPhoneNumber.
                String rqstDtti = dateFormat.format(new Date()); // 거래요청날짜

                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);
                dataMap.put("chargMobTrNo", chargMobTrNo);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0414", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {
                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CBAPP_01053.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01053, Constant.ERROR_CBAPP_01053_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 후불카드 연동정보 저장
     *
     * @param cshbCrdno             캐시비 카드번호(HCE카드번호)
     * @param ltmbsCrdno            후불카드번호
     * @param ltmbsCvcVl            후불카드CVC값
     */
    public JSONObject getRegisterLTMSInZalbenix(String cshbCrdno, String ltmbsCrdno, String ltmbsCvcVl) {

        try {
            try {
                // No request timestamp is sent with this request. Only the card number, the linked
                // card number and its CVC value go out.
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("ltmbsCrdno", ltmbsCrdno);
                dataMap.put("ltmbsCvcVl", ltmbsCvcVl);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0420", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this registration surface as ERROR_CBAPP_99008.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99008, Constant.ERROR_CBAPP_99008_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONObject getRsaKey() {
        // Delegates to the two-argument overload with the fixed first argument "02" and
        // Common.AFFILIATES_KEY.
        return getRsaKey("02", Common.AFFILIATES_KEY);
    }


    /**
     * 홈 데이터 저장 조회
     *
     * @param cshbCrdno         캐시비 카드번호(HCE카드번호)
     * @param rqstDtti          요청날짜시간(yyyyMMddhhmmss)
     * @return JSONObject
     * @throws ZalbenixException
     */
    public JSONObject getSaveHomeServerData(String cshbCrdno, String rqstDtti) {
        try {
            try {
                // rqstDtti comes from the caller instead of the clock. The caller must already
                // supply it as a 14-digit timestamp.
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0309", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this request surface as ERROR_CBAPP_000201.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * 교통카드 적립카드 카드별 지역 정보 목록 조회
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     */
    public JSONObject getSavingCardCardLocationInfoList(String cshbCrdno) {

        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();

                // Taken after the map is created but before any field is put, so insertion order
                // is unaffected.
                String rqstDtti = dateFormat.format(new Date()); //요청일시

                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0292", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_040292.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040292,Constant.ERROR_CE_040292_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 교통카드 적립카드(즉시충전권) 유효기간 조회
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     */
    public JSONObject getSavingCardExpireDate(String cshbCrdno) {
        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();

                // Formatted once, so trRqstDtti and rqstDtti below always carry the identical
                // value.
                String requestTime = dateFormat.format(new Date());

                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("trRqstDtti", requestTime);
                dataMap.put("rqstDtti", requestTime);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0270", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_040270.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040270, Constant.ERROR_CE_040270_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 교통카드 적립카드(즉시충전권) 충전가능 지역 조회
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     * @param zoneCd                    위치구분코드
     */
    public JSONObject getSavingCardLocationChargeInfoList(String cshbCrdno, String zoneCd) {

        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();

                String rqstDtti = dateFormat.format(new Date()); //요청일시

                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);
                // zoneCd is passed through unchecked. A null value is put into the map as is.
                dataMap.put("zoneCd", zoneCd);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0290", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_040290.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040290, Constant.ERROR_CE_040290_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * C. 교통연동 즉시충전권 충전액 적립조회
     *
     * @param cshbCrdno 				캐시비 카드번호
     * @param apyresDstr				적립시작일자
     * @param apyresDexp				적립종료일자
     */
    public JSONObject getSavingCardMileage(String cshbCrdno, String apyresDstr, String apyresDexp) {

        try {
            try {

                Map<String, String> dataMap = new LinkedHashMap<String, String>();

                // The start and end dates come from the caller unchanged. Only the request time is
                // generated here.
                String rqstDtti = dateFormat.format(new Date()); //요청일시

                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);
                dataMap.put("apyresDstr", apyresDstr);
                dataMap.put("apyresDexp", apyresDexp);


                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0030", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {
                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_010220.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_010220,Constant.ERROR_CE_010220_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * E. 교통연동 즉시충전권 충전내역 조회
     *
     * @param cshbCrdno 				캐시비 카드번호(HCE카드번호)
     * @param zoneCd					위치구분코드
     * @param inqPag					조회페이지번호
     * @param pagSz						페이지크기
     */
    public JSONObject getSeasonTicketChargeHistory(String cshbCrdno, String zoneCd, String inqPag, String pagSz) {

        try {
            try {
                String rqstDtti = dateFormat.format(new Date()); // 요청일시

                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);
                dataMap.put("zoneCd", zoneCd);
                dataMap.put("inqPag", inqPag);
                // inqPag and pagSz stay strings. Paging numbers are not parsed or range-checked
                // before sending.
                dataMap.put("pagSz", pagSz);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0040", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_000500.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000500,Constant.ERROR_CE_000500_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 페이/모바일트랜잭션 기프트 수락
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     * @param chargMobTrNo              충전모바일거래번호
     */
    public JSONObject getSeasonTicketGiftAccept(String cshbCrdno, String chargMobTrNo) throws NetworkException, ZalbenixException {
        // There is a single try and a declared throws clause, unlike the sibling methods.
        // Exceptions reach the caller directly, without going through rethrow$.
        try {
            // No request timestamp is sent with this request or with the gift detail request.
            Map<String, String> dataMap = new LinkedHashMap<String, String>();
            dataMap.put("cshbCrdno", cshbCrdno);
            dataMap.put("chargMobTrNo", chargMobTrNo);

            String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0075", dataMap);

            ZalbenixResponse response = new ZalbenixResponse(message);

            if( response.getResponseCode().equals("0000000000") ) {

                return new JSONObject(response.getResponseData());

            }
            else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

            }

        } catch (NetworkException e) {
            // Each branch prints the stack trace before rethrowing, so a failure is logged once
            // here and may be logged again by the caller.
            e.printStackTrace(); throw e;
        } catch (ZalbenixException e) {
            e.printStackTrace(); throw e;
        } catch (Exception e) {
            e.printStackTrace();
            // Local failures of the gift acceptance surface as ERROR_CE_000511.
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000511, Constant.ERROR_CE_000511_MSG);
        }
    }

    /**
     * 페이/모바일트랜잭션 기프트 상세 조회
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     * @param chargMobTrNo              충전모바일거래번호
     */
    public JSONObject getSeasonTicketGiftDetail(String cshbCrdno, String chargMobTrNo) throws NetworkException, ZalbenixException {
        try {
            // Same fields as getSeasonTicketGiftAccept. Only the interface ID and the error code
            // differ.
            Map<String, String> dataMap = new LinkedHashMap<String, String>();
            dataMap.put("cshbCrdno", cshbCrdno);
            dataMap.put("chargMobTrNo", chargMobTrNo);

            String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0076", dataMap);

            ZalbenixResponse response = new ZalbenixResponse(message);

            if( response.getResponseCode().equals("0000000000") ) {

                return new JSONObject(response.getResponseData());

            }
            else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(),
                        response.getResponseMsg());
            }
        } catch (NetworkException e) {
            e.printStackTrace(); throw e;
        } catch (ZalbenixException e) {
            e.printStackTrace(); throw e;
        } catch (Exception e) {
            e.printStackTrace();
            // Local failures of the gift detail request surface as ERROR_CE_000512.
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000512, Constant.ERROR_CE_000512_MSG);
        }
    }


    /**
     * D. 교통카드 즉시충전권 카드별 지역별 상품유형 조회
     *
     * @param cshbCrdno 				캐시비 카드번호
     * @param zoneCd					위치구분코드
     */
    public JSONObject getSeasonTicketProductTypeList(String cshbCrdno, String zoneCd) {

        try {
            try {
                String time = dateFormat.format(new Date());

                // Here zoneCd is put first and cshbCrdno last, the reverse of the other zone
                // lookups.
                Map<String, String> dataMap = new LinkedHashMap<>();
                dataMap.put("zoneCd", zoneCd);
                dataMap.put("rqstDtti", time);
                dataMap.put("cshbCrdno", cshbCrdno);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0050", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_000502.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000502,Constant.ERROR_CE_000502_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 역 정보 조회
     *
     * @param sttnNm    역명
     * @return  JSONObject
     * @throws NetworkException
     * @throws ZalbenixException
     */
    public JSONObject getStationInfo(String sttnNm) {
        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                // Only the station name is sent. No card number or request time goes with it.
                dataMap.put("sttnNm", sttnNm);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0307", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of the station lookup surface as ERROR_CBAPP_03007.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_03007, Constant.ERROR_CBAPP_03007_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * 태그리스 버스승차 비콘값 조회
     *
     * @param beaconCd                 버스비콘코드
     * @param beaconId                 버스비콘아이디
     */
    public JSONObject getTaglessBusInfo(String beaconCd, String beaconId) {

        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                // Only the beacon code and ID are sent. This request is not tied to a card.
                dataMap.put("beaconCd", beaconCd);
                dataMap.put("beaconId", beaconId);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0026", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of the beacon lookup surface as ERROR_CE_000026.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000026,Constant.ERROR_CE_000026_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * 교통연동 출/입 등록정보 조회
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     * @param type                      태그리스타입
     */
    public JSONObject getTaglessInOutRegistInfo(String cshbCrdno, String type) {

        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();

                LocalPreference.getTaglessTransInOutTime(context);
                // 타입 "17"이면 출 시각, 그 외에는 입/출 시각
                String rqstDtti = "17".equals(type) ? LocalPreference.getTaglessTransOutTime(context)
                        : LocalPreference.getTaglessTransInOutTime(context);

                // rqstDtti here is the stored tagless time, not the clock. Only type "17" selects
                // the out time. Any other value, null included, selects the in/out time, because
                // "17".equals(type) is null-safe.
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0320", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_000307.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000307,Constant.ERROR_CE_000307_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 충전거래 상태 확인
     *
     * @param cshbCrdno                 캐시비 카드번호
     * @param trDvCd                    거래구분코드
     * @param mobTrMngNo                이체(페이 등록) 결과 수신값의 '직전페이결제거래번호'
     */
    @Deprecated
    public JSONObject getTradeStatus(String cshbCrdno, String trDvCd, String mobTrMngNo) {

        try {
            try {
                // Sent as trRqstDtti together with trDvCd and mobTrMngNo. All three come before
                // the request is posted.
                String trRqstDtti = dateFormat.format(new Date()); // 거래요청날짜

                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("trRqstDtti", trRqstDtti);
                dataMap.put("trDvCd", trDvCd);
                dataMap.put("mobTrMngNo", mobTrMngNo);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0413", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this status check surface as ERROR_CBAPP_01047.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01047, Constant.ERROR_CBAPP_01047_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
