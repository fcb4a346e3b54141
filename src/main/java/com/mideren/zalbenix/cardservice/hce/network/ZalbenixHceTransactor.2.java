package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.TLTransHce;
import com.mideren.zalbenix.cardservice.util.AES256Cipher;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every public method here follows one pattern: build an ordered parameter map, post it to
 * ZalbenixNetwork.INSTANCE under a fixed service id, and parse the response data only when the
 * response code is exactly "0000000000". Any other code becomes a ZalbenixException carrying the
 * server's own code and message, and any other failure is rewrapped with an error code specific to
 * that method.
 */
public class ZalbenixHceTransactor {

    private Context context;
    
    private String lastMessage = "";

    /**
     * SimpleDateFormat is not thread-safe and this single instance is shared by every method that
     * stamps a request time, so calls on one transactor must not format dates from several threads
     * at once. The pattern gives 14 digits on a 24-hour clock, and the KOREAN locale does not
     * change the digits.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);


    /**
     * 메인 - 통행 조회
     * @param cardNumber
     * @param fromDate(yyyyMMdd)
     * @param toDate(yyyyMMdd)
     * @param requestPage(0)
     * @param pageSize
     * @return
     */
    public JSONArray getHceTrafficUseList(String cardNumber, String fromDate, String toDate, String requestPage, String pageSize) {
        // Every exception, runtime ones included, leaves this method through rethrow$, so callers
        // see the original exception object and not a wrapper.
        try {
            // This stays null only if an exception escapes. On a normal return it always holds the
            // parsed array, because the else branch throws.
            JSONArray returnArray = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                // A LinkedHashMap keeps insertion order, so parameters reach postMessage in the
                // order they are put below. A plain HashMap would make that order unpredictable.
                Map<String, String> parameterList = new LinkedHashMap<String, String>();
                // This is read through this instance's context on every call, so a stored code
                // that changes between calls is picked up.
                String beaconCd = LocalPreference.getTaglessTransCode(context);
                DebugLog.d("beaconCd:"+beaconCd);

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("trStrtDt", fromDate);
                parameterList.put("trEndDt", toDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz",pageSize);
                parameterList.put("beaconCd", beaconCd);

                // The service id alone selects the server operation. The same parameter names are
                // reused across ids, so copying a method and leaving the old id in place sends the
                // request to the wrong operation.
                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0133", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                // Only this exact ten-character code counts as success. If the response carries no
                // code, equals throws a NullPointerException, and the generic catch turns that
                // into the 99002 error.
                if(responseCode.equals("0000000000")) {
                    // The data must be JSON array text here. Object text makes JSONArray throw,
                    // and that surfaces as the 99002 error, not as a server error.
                    returnArray = new JSONArray(responseData);
                } else {
                    // This exception is caught by the ZalbenixException clause below and rethrown
                    // unchanged, so the server's code and message reach the caller intact.
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Appending the exception to ERROR_API puts its class name and message into the
                // first argument. The code and message pair identifies which call failed.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnArray;
        } catch (Throwable undeclared$) {
            // passes checked exceptions on without declaring them
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 메인 - 사용내역 조회
     * @param cardNumber
     * @param cardCategory
     * @param fromDate(yyyyMMdd)
     * @param toDate(yyyyMMdd)
     * @param requestPage(0)
     * @param pageSize
     * @return
     */
    public JSONObject getHceUseList(String cardNumber, String cardCategory, String fromDate, String toDate, String requestPage, String pageSize) {
        // This follows the same flow as the traffic query, but it expects a JSON object, posts to
        // a different service id, adds useTrDvCd, and sends no beacon code.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("useTrDvCd", cardCategory);
                parameterList.put("trStrtDt", fromDate);
                parameterList.put("trEndDt", toDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz", pageSize);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0132", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 메인 - 사용내역 조회2
     * @param cardNumber
     * @param cardCategory
     * @param fromDate(yyyyMMdd)
     * @param toDate(yyyyMMdd)
     * @param requestPage(0)
     * @param pageSize
     * @return
     */
    public JSONObject getHceUseList2(String cardNumber, String cardCategory, String fromDate, String toDate, String requestPage, String pageSize) {
        // The parameters match getHceUseList exactly. Only the service id differs, so the two
        // results can differ in shape even for identical arguments.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("useTrDvCd", cardCategory);
                parameterList.put("trStrtDt", fromDate);
                parameterList.put("trEndDt", toDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz", pageSize);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0134", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This is the getHceUseList2 request plus dpmtpTrlzlncsCd, posted to its own service id. It
     * has the same success and error handling, with 99002 for local failures.
     */
    public JSONObject getHceUseList3(String cardNumber, String cardCategory, String fromDate, String toDate, String requestPage, String pageSize, String tripBalanceCode) {
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("useTrDvCd", cardCategory);
                parameterList.put("trStrtDt", fromDate);
                parameterList.put("trEndDt", toDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz", pageSize);
                // The extra code is sent as given; nothing here checks or defaults it when null.
                parameterList.put("dpmtpTrlzlncsCd", tripBalanceCode);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0136", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * KOTSA 마일리지 조회
     * @param cardNumber
     * @return
     */
    @Deprecated
    public JSONObject getKotsaMileage(String cardNumber) {
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();
                // The timestamp comes from the device clock at call time, not from the server.
                String timeStamp = dateFormat.format(new Date());
                parameterList.put("cshbCrdno",  cardNumber);
                parameterList.put("rqstDtti",  timeStamp);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0220", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures here use the CE_010220 pair instead of the 99002 pair used by the
                // list queries.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_010220, Constant.ERROR_CE_010220_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This sends only the card number. Local parse or other failures map to the 00034 error pair.
     */
    public JSONObject getLPointStipulation(String cardNumber) {
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno",  cardNumber);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0700", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if (responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_00034, Constant.ERROR_CBAPP_00034_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     *	 [롯데멤버스] 회원 정보 조회
     * @param accessToken
     * @param ssoToken
     * @return
     */
    public JSONObject getLotteMembersInfo(String accessToken, String ssoToken) {
        // Both tokens are forwarded as given. An empty token still reaches the server, and any
        // rejection comes back as a server error code.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("acesTkn", accessToken);
                parameterList.put("ssoTkn", ssoToken);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0461", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * [롯데멤버스] - 롯데멤버스 ID 검증
     * @param id
     * @param pw1
     * @param pw2
     * @return
     */
    public JSONObject getLotteMembersLogin(String id, String pw1, String pw2) {
        // Both password values are sent as separate parameters in the order given. Local failures
        // map to the 04015 pair.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("onlId", id);
                parameterList.put("cstPswd1", pw1);
                parameterList.put("cstPswd2", pw2);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0460", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * [롯데멤버스] - 롯데멤버스 포인트 조회
     * @param cardNumber
     * @param lotteMembersCardNumber
     * @return
     */
    public JSONObject getLotteMembersPointInZalbenix(String cardNumber, String lotteMembersCardNumber) {
        // This sends both the Zalbenix card number and the Lotte Members card number. Local
        // failures map to the 99006 pair.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("ltmbsCrdno", lotteMembersCardNumber);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0450", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99006, Constant.ERROR_CBAPP_99006_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * [롯데멤버스] - 롯데멤버스 서버 상태 조회
     * @return
     */
    public JSONObject getLotteMembersServerStatus() {
        // The only parameter is the request time, so the result depends on the server state and
        // the device clock. Local failures map to the CE_050462 pair.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();
                String timeStamp = dateFormat.format(new Date());

                parameterList.put("trStrtDtti", timeStamp);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0462", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_050462, Constant.ERROR_CE_050462_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * [공지] - 메인 공지
     * @param cardNumber
     * @param noticeChannel
     * @return
     */
    public JSONObject getMainNotice(String cardNumber, String noticeChannel) {
        // noticeChannel is sent as etrChnlMchtNo, the same parameter name that getMonthlyUseList
        // fills from Common.AFFILIATES_KEY.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("etrChnlMchtNo", noticeChannel);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0104", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * [공지] - 메인 타임라인
     * @param cardNumber
     * @param pageSize
     * @param requestPage
     * @return
     */
    public JSONObject getMainTimeline(String cardNumber, String pageSize, String requestPage) {
        // The arguments come as pageSize then requestPage, the reverse of the list queries.
        // Swapping them at a call site still compiles because both are Strings.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();
                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("pagSz", pageSize);
                parameterList.put("inqPag", requestPage);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0102", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99010, Constant.ERROR_CBAPP_99010_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 월별 사용내역 조회
     * @param cardNumber
     * @param cardCategory
     * @param fromDate(yyyyMMdd)
     * @param toDate(yyyyMMdd)
     * @param requestPage(0)
     * @param pageSize
     * @param categoryFlag
     * @return
     */
    public JSONObject getMonthlyUseList(String cardNumber, String cardCategory, String fromDate, String toDate, String requestPage, String pageSize, String categoryFlag) {
        // Unlike the other card queries, this one never sends cshbCrdno. The card number travels
        // only in encoded form under cshbCrdEn.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("useTrDvCd", cardCategory);
                parameterList.put("trStrtDt", fromDate);
                parameterList.put("trEndDt", toDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz", pageSize);
                parameterList.put("mnthUseDvCd", categoryFlag);
                // If AES_Encode throws, the generic catch reports it as the 99002 error, the same
                // as a parse failure.
                parameterList.put("cshbCrdEn", AES256Cipher.AES_Encode(cardNumber));
                // The channel is fixed to Common.AFFILIATES_KEY, not taken from the caller.
                parameterList.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0131", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 캐시비 앱을 통한 월별 사용내역 조회
     * @param cardNumber
     * @param startDate(yyyyMMdd)
     * @param endDate(yyyyMMdd)
     * @param requestPage
     * @param pageSize
     * @param isDetail
     * @return String
     */
    public String getMonthlyUseListInZalbenix(String cardNumber, String startDate, String endDate, String requestPage, String pageSize, boolean isDetail) {
        // This returns a JSON string, not a JSON object. It is rebuilt under new keys, so callers
        // read these keys and not the server field names.
        try {
            // The empty string is never returned, because every path other than success throws.
            String returnString = "";
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("trStrtDt", startDate);
                parameterList.put("trEndDt", endDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz", pageSize);
                // true sends "2" and false sends "1". Other inquiry codes cannot be requested
                // through this method.
                parameterList.put("inqDvCd", (isDetail ? "2" : "1"));

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0137", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if (responseCode.equals("0000000000")) {
                    // tcnt, allPag, tAmt, psntCnt and psntPag are all required. A missing one
                    // makes getString throw, and the call fails with 99002.
                    JSONObject responseObject = new JSONObject(responseData);

                    // The output keys are fixed literals that callers match on, so changing any of
                    // them changes the returned contract.
                    JSONObject resultObject = new JSONObject();
                    JSONObject informationObject = new JSONObject();
                    // 요청 정보
                    informationObject.put("\uC804\uCCB4\uAC74\uC218", responseObject.getString("tcnt"));
                    informationObject.put("\uC804\uCCB4\uD398\uC774\uC9C0", responseObject.getString("allPag"));
                    informationObject.put("\uCD1D\uC0AC\uC6A9\uAE08\uC561", responseObject.getString("tAmt"));
                    informationObject.put("\uD604\uC7AC\uAC74\uC218", responseObject.getString("psntCnt"));
                    informationObject.put("\uD604\uC7AC\uD398\uC774\uC9C0", responseObject.getString("psntPag"));

                    resultObject.put("\uC815\uBCF4", informationObject);

                    //사용내역 정보
                    if (Integer.parseInt(responseObject.getString("psntCnt")) > 0) {
                        JSONArray historyArray = new JSONArray();
                        int historyCount = Integer.parseInt(responseObject.getString("psntCnt"));
                        JSONArray allArray = new JSONArray(responseObject.getString("trInf"));
                        // The loop bound comes from psntCnt, not from the array length. If trInf
                        // has fewer entries, get throws and the whole call fails with 99002. Any
                        // extra entries are dropped.
                        for (int index = 0; index < historyCount; index++) {
                            JSONObject historyObject = new JSONObject();
                            // Each element is converted to text and parsed again, which works
                            // whether the array holds JSONObjects or JSON strings.
                            JSONObject tempObject = new JSONObject(allArray.get(index).toString());

                            historyObject.put("\uC0AC\uC6A9\uAE08\uC561", tempObject.getString("trAmt"));
                            historyObject.put("\uC0AC\uC6A9\uC77C\uC2DC", tempObject.getString("trDtti"));
                            historyObject.put("\uAD6C\uBD84", tempObject.getString("useTrDvCd"));
                            historyObject.put("\uC0AC\uC6A9\uCC981", tempObject.getString("useTrInfNm1"));
                            // Only useTrInfNm2 is optional and it defaults to "". The other four
                            // fields are required for every entry.
                            historyObject.put("\uC0AC\uC6A9\uCC982", (tempObject.has("useTrInfNm2")) ? tempObject.getString("useTrInfNm2") : "");
                            historyArray.put(historyObject);
                        }
                        resultObject.put("\uBAA9\uB85D", historyArray);
                    }
                    // Serializing the result here means the caller gets a new string and no shared
                    // JSON object from this method.
                    returnString = resultObject.toString();
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnString;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * OCB 조회
     * @param cardNumber
     * @param certType(1:ID..)
     * @param merchantNo
     * @param certId
     * @param certPw
     * @return JSONObject
     */
    public JSONObject getOCBPointInZalbenix(String cardNumber, String certType, String merchantNo, String certId, String certPw) {
        // This sends a request timestamp together with the login ID and password. Local failures
        // map to the 01061 pair.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                String timeStamp = dateFormat.format(new Date());
                Map<String, String> parameterList = new LinkedHashMap<String, String>();
                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("trRqstDtti", timeStamp);
                parameterList.put("mobSttMeanCd", certType);
                parameterList.put("mchtNo", merchantNo);
                parameterList.put("trCtfctId", certId);
                parameterList.put("ctfctPswd", certPw);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0216", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if (responseCode.equals("0000000000")) {
                    // The flag is cleared only on success, before parsing. A server error or
                    // network failure leaves it unchanged, and a later parse failure still leaves
                    // it cleared.
                    TLTransHce.INSTANCE.setNotEnoughBalance(false);
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01061, Constant.ERROR_CBAPP_01061_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
