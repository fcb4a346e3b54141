package com.mideren.zalbenix.cardservice.hce.impl;

import android.content.Context;
import android.text.TextUtils;

import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNetwork;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.HceUtility;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.StringUtil;

import org.json.JSONObject;

/**
 * @brief HCE 서비스 Interface Class<br>
 */
public class ZalbenixHce extends ZalbenixHceInterface {
    /**
     * Only SERVER_TEST selects the development hosts. SERVER_STAGING uses the real hosts and
     * differs only in the stored server type "S".
     */
    public static final int SERVER_REAL = 0;
    public static final int SERVER_STAGING = 1;
    public static final int SERVER_TEST = 2;

    /* (non-Javadoc)
     * @see com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface
     *
     * @overview 초기화
     * @param	Context			application context
     * @param	affiliatesKey	제휴업체 코드
     * @param	payMethodCode	결제수단 코드
     * @param	serverType		서버구분 SERVER_REAL or SERVER_TEST or SERVER_STAGING
     * @param	logView			로그 출력 여부
     *
     */
    @Override
    public void initialize(Context context, String affiliatesKey, String payMethodCode, int serverType, boolean logView) {
        // The network timeout defaults to 20 seconds, the top of the accepted 5 to 20 range.
        initialize(context, affiliatesKey, payMethodCode, serverType, logView, 20);
    }

    /* (non-Javadoc)
     * @see com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface
     *
     * @overview 초기화
     * @param	Context			application context
     * @param	affiliatesKey	제휴업체 코드
     * @param	payMethodCode	결제수단 코드
     * @param	serverType		서버구분 SERVER_REAL or SERVER_TEST or SERVER_STAGING
     * @param	logView			로그 출력 여부
     * @param	tiemOut			api네트워크초(초단위 5~20초)
     *
     */
    @Override
    public void initialize(Context context, String affiliatesKey, String payMethodCode, int serverType, boolean logView,
            int tiemOut) {
        // An empty phone number means none is stored, because the check below skips empty values.
        initialize(context, affiliatesKey, payMethodCode, serverType, logView, tiemOut, "");
    }

    /* (non-Javadoc)
     * @see com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface
     *
     * @overview 초기화
     * @param	Context			application context
     * @param	affiliatesKey	제휴업체 코드
     * @param	payMethodCode	결제수단 코드
     * @param	serverType		서버구분 SERVER_REAL or SERVER_TEST or SERVER_STAGING
     * @param	logView			로그 출력 여부
     * @param	tiemOut			api네트워크초(초단위 5~20초)
     * @param	celNo			전화번호
     *
     */
    @Override
    public void initialize(Context mContext, String affiliatesKey, String payMethodCode, int serverType, boolean logView,
            int tiemOut, String celNo) {
        // The context is stored before validation, so it is set even when the timeout check
        // rejects the call.
        this.mContext = mContext;

        // The timeout is in whole seconds from 5 to 20 inclusive and is stored in milliseconds,
        // e.g. 15 becomes 15000. Any other value reports API 1000 with result -1 and returns
        // before any shared state, database or transactor is set up.
        if ((tiemOut >= 5) && (tiemOut <= 20))
            ZalbenixNetwork.INSTANCE.mTimeOut = tiemOut * 1000; // 초단위로 설정
        else {

            // The listener must be set with setOnZalbenixListener before initialize, since both
            // failure and success are reported only through it.
            mZalbenixListener.onResult(1000, -1, "API초기화 실패");
            return;
        }

        DebugLog.LOG_VIEW = logView;

        // These are static fields, so a later initialize call on either class overwrites them.
        Common.AFFILIATES_KEY = affiliatesKey;
        Common.PAY_METHOD_CODE = payMethodCode;
        Common.AFFILIATES_REASON_CODE = "00";
        // Any value other than SERVER_TEST, including unknown codes, counts as a real server.
        Common.CB_API_IS_REAL_SERVER = (serverType != SERVER_TEST) ? true : false;

        if (!TextUtils.isEmpty(celNo))
            HceUtility.setCelNo(mContext, celNo);

        /**
         * HCE 네트워크에 사용될 매개변수 초기화
         */
        ZalbenixNetwork.INSTANCE.init(mContext);

        /**
         * 데이터베이스 관련 초기화
         */
        SQLiteHandler sqliteHandler = SQLiteHandler.INSTANCE;
        // The database is opened before the transactor is created and before the listener is told
        // of success.
        sqliteHandler.openSQLite(mContext);

        /**
         * Transactor 초기화
         */
        mTransactor = new ZalbenixHceTransactor(mContext);

        // The port is chosen from the affiliate key and the raw server type, separately from the
        // host choice below.
        Common.SERVER_PORT = HceUtility.getPort(affiliatesKey, serverType);
        String selectedServer;
        if (Common.CB_API_IS_REAL_SERVER) {
            Common.SERVER_IP = "https://hce.transitpay.example";
            Common.DEV_SERVER_WEB = "https://mob.transitpay.example";
            selectedServer = (serverType == SERVER_REAL) ? "R" : "S";
        } else {
            Common.SERVER_IP = "https://dev-hce.transitpay.example";
            Common.DEV_SERVER_WEB = "https://dev-mob.transitpay.example";
            selectedServer = "D";
        }

        LocalPreference.setServerType(mContext, selectedServer);
        // Only these two affiliate keys store "b"; every other key stores "e".
        LocalPreference.setTelecom(mContext, "1022191030".equals(affiliatesKey)
                || "1022178592".equals(affiliatesKey) ? "b" : "e");
        LocalPreference.setLocalMchtNo(mContext, affiliatesKey);

        // 기기 고유 ID가 아직 없으면 잠시 대기
        if (StringUtil.isEmpty(LocalPreference.getDeviceUniqueId(mContext))) {
            // This waits once for 200 ms on the calling thread. Initialization continues whether
            // or not an ID appears, and an interrupt just ends the wait early.
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
        }

        /**
         * 성공
         */
        mZalbenixListener.onResult(1000, 0, "API초기화 성공");
    }

    /* (non-Javadoc)
     * @see com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface#terminate()
     *
     * @overview 종료
     *
     */
    @Override
    public void terminate() {
        /**
         * 데이터베이스 관련 종료
         */
        SQLiteHandler sqliteHandler = SQLiteHandler.INSTANCE;
        sqliteHandler.closeSQLite();
    }

    /**
     * @overview 카드 발급의 가능한지 여부를 조회한다.
     *
     */
    @Override
    public void getIssuedStatus() {
        getIssuedStatus(mZalbenixListener);
    }

    /**
     * @overview 카드 발급 요청을 한다.
     *
     */
    @Override
    public void registerPerso() {
        registerPerso(mZalbenixListener);
    }

    /**
     * @overview 카드 발급의 가능한지 여부를 조회한다.(기단말용)
     *
     */
    @Override
    public void getIssuedStatusInapp() {
        getIssuedStatusInapp(mZalbenixListener);
    }

    /**
     * @overview 카드 발급의 가능한지 여부를 조회한다.
     *
     */
    @Override
    public void getIssuedStatus(ZalbeNixListener cbListener) {
        // The arguments are fixed: "2" first, the stored affiliate key second, and reason code
        // "00" third.
        getIssuedStatus("2", Common.AFFILIATES_KEY, "00", cbListener);
    }

    /**
     * @overview 카드 발급의 가능한지 여부를 조회한다.
     *
     */
    @Override
    public void getIssuedStatus(String affiliatesKey, String payMethodCode, String affiliatesReasonCode) {
        getIssuedStatus(affiliatesKey, payMethodCode, affiliatesReasonCode, mZalbenixListener);
    }

    /* (non-Javadoc)
     * @see com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface#getIssuedStatus(java.lang.String, java.lang.String, java.lang.String, com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener)
     *
     * @overview	카드 발급의 가능한지 여부를 조회한다.
     *
     * @see	registerPerso()
     *
     * @code {
     *	cbApi.getIssuedStatus( aKey, aCode, aReasonCode, new ZalbeNixListener() {
     *							public void onResult(int api_code, int result_code, String extra) {
     *							}
     *						});
     * }
     */
    @Override
    public void getIssuedStatus(String affiliatesKey, String payMethodCode, String affiliatesReasonCode,
            ZalbeNixListener cbListener) {
        String extra = null;
        try {
            // Result handling: -4 and -6 go on to the local card checks, -3 reports consent
            // details, and any other value, including 0, is reported as error 00014.
            int mStatusProvision = mTransactor.isProvision(affiliatesKey, payMethodCode, affiliatesReasonCode);
            if ((mStatusProvision == -4) || (mStatusProvision == -6)) {
                /**
                 * 등록 가능한 카드 데이터가 있는지를 조회한다.
                 */
                SQLiteHandler sqliteHandler = SQLiteHandler.INSTANCE;
                sqliteHandler.openSQLite(mContext);
                // Purse data is loaded before the issuance flag and FCI checks below.
                sqliteHandler.getPurseInfo();

                // The checks run in order: flag "N" gives 4101, missing FCI gives 4107, then -6
                // sends the terms, and only otherwise 4102. Any flag other than "N", in any case,
                // counts as issued.
                if (LocalPreference.getIsuStsYn(mContext).equalsIgnoreCase("N")) {
                    cbListener.onResult(1100, 4101, "카드 발급 요청이 필요합니다.");
                    return;
                } else {
                    // 전체 동기화가 되지 않았으면
                    EFPurseInfo efPurseInfo = EFPurseInfo.INSTANCE;
                    if (!efPurseInfo.hasFCI()) {
                        cbListener.onResult(1100, 4107, "전체동기화 요청이 필요합니다.");
                        return;
                    }

                    if (mStatusProvision == -6) {
                        // For -6 the extra holds the getStpl() string instead of a message.
                        cbListener.onResult(1100, -6, mTransactor.getStpl().toString());
                        return;
                    }
                }
                cbListener.onResult(1100, 4102, "사용자정보 요청 필요합니다.");
            } else if (mStatusProvision == -3) {
                // For -3 the extra is a JSON object with the keys 신규동의필요여부 and 약관코드.
                JSONObject jsonObj = new JSONObject();
                String reErgYn = mTransactor.getNewAgreeYn(); // 신규동의필요여부
                String stlpCd = mTransactor.getStlpCd(); // 약관코드
                jsonObj.put("신규동의필요여부", reErgYn);
                jsonObj.put("약관코드", stlpCd);
                cbListener.onResult(1100, -3, jsonObj.toString());
                return;
            } else {
                extra = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00014,
                        Constant.ERROR_CBAPP_00014_MSG).getJson();
                cbListener.onResult(1100, -1, extra);
            }

            // 서버에 문제가 있는 경우 처리
        } catch (NetworkException e) {
            // Network errors use API 1300, while other failures keep 1100. All of them send result
            // -1 with a JSON error.
            cbListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cbListener.onResult(1100, -1, e.getJson());
        } catch (Exception e) {
            // The message of an unexpected exception is appended to the ERROR_API prefix and
            // wrapped as error 04008.
            extra = Constant.ERROR_API + e.getMessage();
            cbListener.onResult(1100, -1,
                    new ZalbenixException(extra, Constant.ERROR_CBAPP_04008, Constant.ERROR_CBAPP_04008_MSG).getJson());
        }
    }

    /* (non-Javadoc)
     * @see com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface#getIssuedStatusInapp(com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener)
     *
     * @overview	카드 발급의가능한지 여부를 조회한다.(기단말용)
     *
     * @see	registerPerso()
     *
     * @code {
     *	cbApi.getIssuedStatusInapp( new ZalbeNixListener() {
     *							public void onResult(int api_code, int result_code, String extra) {
     *							}
     *						});
     * }
     */
    @Override
    public void getIssuedStatusInapp(ZalbeNixListener cbListener) {
        String extra = null;
        JSONObject obj = null;
        try {
            // The full provisioning JSON is sent under API 6002 first. The status check below then
            // sends a second result under API 1100.
            obj = mTransactor.isProvision(Common.AFFILIATES_KEY);
            cbListener.onResult(6002, 0, obj.toString());

            // 서버에 문제가 있는 경우 처리
        } catch (NetworkException e) {
            cbListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cbListener.onResult(6002, -1, e.getJson());
        } catch (Exception e) {
            extra = Constant.ERROR_API + e.getMessage();
            cbListener.onResult(6002, -1,
                    new ZalbenixException(extra, Constant.ERROR_CBAPP_04008, Constant.ERROR_CBAPP_04008_MSG).getJson());
        }

        try {
            // A missing status_provision reads as 0 and falls through to the error branch.
            int provision = obj.optInt("status_provision");

            // 미가입
            if (provision == -4) {

                /**
                 * 등록 가능한 카드 데이터 및 사용자 정보가 있는지를 조회한다.
                 */
                SQLiteHandler sqliteHandler = SQLiteHandler.INSTANCE;
                sqliteHandler.openSQLite(mContext);
                sqliteHandler.getPurseInfo();
                // Unlike getIssuedStatus, this also loads ticket data.
                sqliteHandler.getTicketInfo();

                if (LocalPreference.getIsuStsYn(mContext).equalsIgnoreCase("N")) {
                    cbListener.onResult(1100, 4101, "카드 발급 요청");
                    return;
                } else {
                    // 전체 동기화가 되지 않았으면
                    EFPurseInfo efPurseInfo = EFPurseInfo.INSTANCE;
                    if (!efPurseInfo.hasFCI()) {
                        cbListener.onResult(1100, 4107, "전체동기화 요청");
                        return;
                    }
                }
                cbListener.onResult(1100, 4102, "유저 정보 요청");

                // 미동의
            } else if (provision == -3) {
                // For -3 only a text message is sent, not the consent JSON that getIssuedStatus
                // builds.
                cbListener.onResult(1100, -3, "약관 미 동의 상태");


            } else {
                extra = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00014,
                        Constant.ERROR_CBAPP_00014_MSG).getJson();
                cbListener.onResult(1100, -1, extra);
            }

        } catch (Exception e) {
            // Failures here are wrapped as 00014 with the ERROR_TEL prefix, not as 04008.
            extra = Constant.ERROR_TEL + e.getMessage();
            cbListener.onResult(1100, -1,
                    new ZalbenixException(extra, Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());
            return;
        }
    }

    /* (non-Javadoc)
     * @see com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface#registerPerso(com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener)
     *
     * @overview	카드 발급 요청을 한다.
     *
     * @see	getIssuedStatus()
     *
     * @code {
     * cbApi.registerPerso( new ZalbeNixListener() {
     *							public void onResult(int api_code, int result_code, String extra) {
     *							}
     *						});
     *
     * }
     */
    @Override
    public void registerPerso(ZalbeNixListener cbListener) {
        // The empty key and code are passed on to requestOTA unchanged.
        registerPerso("", "", cbListener);
    }

    /**
     * @overview	카드 발급 요청을 한다.
     * @param	aKey		제휴업채지정코드
     * @param	aCode		결제수단코드
     *
     */
    @Override
    public void registerPerso(String aKey, String aCode) {
        registerPerso(aKey, aCode, mZalbenixListener);
    }

    /* (non-Javadoc)
     * @see com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface#registerPerso(java.lang.String, java.lang.String, com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener)
     *
     * @overview	카드 발급 요청을 한다.
     * @param	aKey		제휴업채지정코드
     * @param	aCode		결제수단코드
     *
     * @see	getIssuedStatus()
     *
     * @code {
     * cbApi.registerPerso( new ZalbeNixListener() {
     *							public void onResult(int api_code, int result_code, String extra) {
     *							}
     *						});
     *
     * }
     */
    @Override
    public void registerPerso(String aKey, String aCode, ZalbeNixListener cbListener) {
        String extra = null;
        int ret = 0;
        // ec is the API code for the shared failure report at the end; only a NetworkException
        // changes it to 1300.
        int ec = 1103;
        try {
            ret = mTransactor.requestOTA("00", aKey, aCode);
            // 정상처리 된경우
            if (ret == 0) {
                cbListener.onResult(1103, 0, "트랜짓패스 카드 발급이 정상처리 되었습니다.");
                return;
            }
            // Non-zero results are sent as plain text, not JSON: -3 becomes "약관미동의 : -3", and any
            // other code becomes the bare number, e.g. "-5".
            if (ret == -3)
                extra = "약관미동의 : " + ret;
            else
                extra = "" + ret;
            cbListener.onResult(1103, -1, extra);
            return;
        } catch (NetworkException e) {
            ec = 1300;
            extra = e.getJson();
        } catch (ZalbenixException e) {
            extra = e.getJson();
        } catch (Exception e) {
            extra = Constant.ERROR_API + e.getMessage();
            extra = new ZalbenixException(extra, Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson();
        }
        // Only the catch blocks reach this line; the success and non-zero paths return earlier.
        cbListener.onResult(ec, -1, extra);
    }

    /* (non-Javadoc)
     * @see com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface#setOnZalbenixListener(com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener)
     *
     * @overview	임의의 ZalbenixListener을 정의한다.
     * @param	aListener		ZalbenixListener의 리스너
     *
     */
    @Override
    public void setOnZalbenixListener(ZalbeNixListener aListener) {
        // This listener is used by initialize and by every overload that takes none.
        mZalbenixListener = aListener;
    }
}
