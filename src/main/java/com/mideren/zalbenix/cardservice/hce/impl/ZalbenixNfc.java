package com.mideren.zalbenix.cardservice.hce.impl;

import android.content.Context;

import com.zalbenix.chipmanager2.ChipManager;
import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNfcNetwork;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNfcTransactor;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.HceUtility;
import com.mideren.zalbenix.cardservice.util.LocalPreference;

/**
 * This is the NFC variant. Its initialize sets up the plate server settings and a ChipManager,
 * while the query and issuance methods do nothing.
 */
public class ZalbenixNfc extends ZalbenixHceInterface {

	/**
	 * These are the same server type codes as in ZalbenixHce.
	 */
	public static final int SERVER_REAL     = 0;
	public static final int SERVER_STAGING  = 1;
	public static final int SERVER_TEST     = 2;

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
	public void initialize(Context context, String affiliatesKey, String payMethodCode, int serverType,  boolean logView) {
    	initialize(context, affiliatesKey, payMethodCode, serverType,  logView, 20);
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
	public void initialize(Context context, String affiliatesKey, String payMethodCode, int serverType,  boolean logView, int tiemOut) {
    	initialize(context, affiliatesKey, payMethodCode, serverType,  logView, tiemOut, "");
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
	public void initialize(Context mContext, String affiliatesKey, String payMethodCode, int serverType, boolean logView, int tiemOut, String celNo) {
        this.mContext = mContext;

        // The same 5 to 20 second rule applies, stored in milliseconds on ZalbenixNfcNetwork.
        if((tiemOut >= 5) && (tiemOut <= 20))
        	ZalbenixNfcNetwork.INSTANCE.mTimeOut = tiemOut * 1000;        // 초단위로 설정
        else {

            // As in ZalbenixHce, the listener must be set before initialize or this report cannot
            // be delivered.
            mZalbenixListener.onResult(1000, -1, "API초기화 실패");
            return ;
        }

        DebugLog.LOG_VIEW = logView;
        
        // These are the same static Common fields that ZalbenixHce.initialize writes, so the last
        // call wins.
        Common.AFFILIATES_KEY     	= affiliatesKey;
        Common.PAY_METHOD_CODE    	= payMethodCode;
        Common.AFFILIATES_REASON_CODE = "00";
        Common.CB_API_IS_REAL_SERVER = (serverType != SERVER_TEST) ? true : false;     // 실서버 여부 설정
         
        /**
         * HCE 네트워크에 사용될 매개변수 초기화
         */
        ZalbenixNfcNetwork.INSTANCE.init(mContext);

        /**
         * ChipManager 관련 초기화
         */
        mChipManager = new ChipManager(mContext, this, "D4100000140001", "");

        /**
         * Transactor 초기화
         */
        mTransactor = new ZalbenixNfcTransactor(mContext, mChipManager, this);

		// The port also depends on whether the stored trrv server type equals "2".
		Common.SERVER_PORT_PLATE = HceUtility.getPort2(affiliatesKey, serverType, "2".equals(LocalPreference.getTrrvServerType(mContext)) );
        String selectedServer;
        // Real and staging use one host for both the plate server and the web.
        if (Common.CB_API_IS_REAL_SERVER) {
        	Common.SERVER_IP_PLATE = "https://mob.transitpay.example";
        	Common.DEV_SERVER_WEB  = "https://mob.transitpay.example";
    		selectedServer = (serverType == SERVER_REAL) ? "R" : "S";
        } else {
        	Common.SERVER_IP_PLATE = "https://dev-mob.transitpay.example";
        	Common.DEV_SERVER_WEB  = "https://dev-mob.transitpay.example";
    		selectedServer = "D";
        }

		// Unlike ZalbenixHce, no database is opened and no phone number, telecom or merchant number
		// is stored. Success carries an empty message.
		LocalPreference.setServerType(mContext, selectedServer);

        /**
         * 성공
         */
        mZalbenixListener.onResult(1000, 0, "");
    }

    // NFC 모드에서는 아래 조회/발급 API는 동작 없음
    public void getIssuedStatus() {
	}

    public void registerPerso() {
	}

	@Override
	public void getIssuedStatusInapp() {
	}

	@Override
	public void getIssuedStatus(ZalbeNixListener cbListener) {
	}

	@Override
	public void getIssuedStatus(String affiliatesKey, String payMethodCode, String affiliatesReasonCode) {
	}

    /**
     * Callers that pass a listener to these methods never receive a callback in NFC mode.
     */
    public void getIssuedStatus(String affiliatesKey, String payMethodCode, String affiliatesReasonCode, ZalbeNixListener cbListener) {
    }
       
    public void getIssuedStatusInapp(ZalbeNixListener cbListener) {
    }
    
	public void registerPerso(ZalbeNixListener cbListener) {
	}

	public void registerPerso(String aKey, String aCode) {
	}

	public void registerPerso(String aKey, String aCode, ZalbeNixListener aListener) {
	}

    /* (non-Javadoc)
     * @see com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface#setOnZalbenixListener(com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener)
     * 
     * @overview	임의의 ZalbenixListener을 정의한다.
     * @param	aListener		ZalbenixListener의 리스너
     * 
     */
	public void setOnZalbenixListener(ZalbeNixListener aListener) {
	    mZalbenixListener = aListener;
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
        // This closes the shared SQLiteHandler singleton, the same instance that ZalbenixHce opens.
        sqliteHandler.closeSQLite();
	}
}
