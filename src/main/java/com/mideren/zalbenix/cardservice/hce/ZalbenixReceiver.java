/*
 * Receives the traffic setting broadcast. When the Package extra names an app other than its own,
 * it unregisters this app's card AIDs, checks whether the postpaid service should be released, and
 * announces tagless service info. The postpaid check first skips calls that come too close
 * together. It then looks up the user's info on the application's network executor and, if the
 * returned flags qualify, starts release step 1.
 */
package com.mideren.zalbenix.cardservice.hce;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import org.json.JSONObject;

/**
 * 교통 설정 브로드 캐스트를 받아 처리하는 리시버입니다.
 */
public class ZalbenixReceiver extends BroadcastReceiver {

	private static final String LOG_TAG = "ZalbenixReceiver(HCE)";
	
	public static final String TRAFFIC_ACTION = "cbhcelib.action.TRAFFIC_SETTING";
	
	public static final String TA_PART = "TA_part";
	
	public static final String TA_PKG = "Package";
	
	public static final String TA_PARTNER = "Partner";
	
	public static final String TA_AFFILIATE = "affiliates";
    /**
     * Shared by all receiver instances in the process, it holds the time of the last check that
     * got past the application type test, whether that check was blocked or not.
     */
    private static long lastReceiveTime = 0;

	private void checkPostpaidRelease(Context context) {
        try {
            if (!(context.getApplicationContext() instanceof IZalbenixApplication)) {
                return;
            }

            // The stored time is updated before the comparison, so a steady stream of calls less
            // than 2000 ms apart stays blocked. For example, calls at t, t+1500 ms and t+3000 ms
            // each see a gap of 1500 ms, so only the call at t runs.
            long curReceiveTime = System.currentTimeMillis();
            long diff = curReceiveTime - lastReceiveTime;
            lastReceiveTime = curReceiveTime;

            if (diff < 2000) {
                DebugLog.d("중복호출 차단됨");
                return;
            }

            final IZalbenixApplication app = (IZalbenixApplication) context.getApplicationContext();
            final ZalbenixHceInterface hceInterface = app.getZalbenixManager();
            // The lookup runs on the network executor rather than the broadcast thread, and
            // checkPostpaidRelease returns before it finishes.
            app.getNetworkIO().execute(new Runnable() {
                @Override
                public void run() {

                    if(hceInterface != null) {
                        hceInterface.getUserInfoLookupInApp(new ZalbeNixListener() {
                            @Override
                            public void onResult(int reqType, int resultCode, String message) {

                                DebugLog.d("JEH", "doWork onResult => " + reqType + " , responseCode => " + resultCode + " , responseMessage => " + message);

                                if (resultCode == 0) {

                                    try{
                                        final JSONObject jobj = new JSONObject(message);
                                        String ospYn = jobj.optString("ospYn");
                                        String autoChargStgupYn = jobj.optString("autoChargStgupYn");
                                        String dpmCrdRegYn = jobj.optString("dpmCrdRegYn");

                                        // Release is requested only when ospYn is "N",
                                        // autoChargStgupYn is anything but "Y", and dpmCrdRegYn is
                                        // "Y". A missing key reads as "", which fails the ospYn
                                        // and dpmCrdRegYn tests but passes the autoChargStgupYn
                                        // test.
                                        if ("N".equals(ospYn)) {
                                            if(!"Y".equals(autoChargStgupYn)){
                                                if("Y".equals(dpmCrdRegYn)){
                                                    DebugLog.d("JEH", "Receiver requestPostpaidServiceReleaseStep1 call!!");

                                                    final String dpmMchtNo = jobj.optString("dpmMchtNo");
                                                    final String	dpmCdcoKeyVl = jobj.optString("dpmCdcoKeyVl");

                                                    app.getNetworkIO().execute(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            // The release call is queued as a second network
                                                            // task with fixed arguments plus the card values
                                                            // from the lookup, and its result is ignored.
                                                            hceInterface.requestPostpaidServiceReleaseStep1("8", Common.PAY_METHOD_CODE, dpmMchtNo, dpmCdcoKeyVl, "", "00", new ZalbeNixListener() {
                                                                @Override
                                                                public void onResult(int reqType, int resultCode, String message) {

                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }catch(Exception e){
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }catch (Exception ignore){
        }
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		DebugLog.d(LOG_TAG, "브로드 캐스트 리시브 Action : "+action);
		if(TRAFFIC_ACTION.equals(action)){
			
			String callingPackage = intent.getStringExtra(TA_PKG);
			DebugLog.d(LOG_TAG, "인텐트로 받은 패키지 이름 : " + callingPackage);
			DebugLog.d(LOG_TAG, "파라미터로 받은 Context 패키지 이름 : " + context.getPackageName());
			DebugLog.d(LOG_TAG, "Scheme : "+String.valueOf(intent.getExtras()));
			// ZalbenixBroadcast puts the sender's package in this extra, so a broadcast from this
			// same app is ignored. A missing extra reads as null, which never equals the package
			// name, so it is handled like a broadcast from another app.
			if(!context.getPackageName().equals(callingPackage)){
				CardService.removeAidsForService(context);
                // 후불 서비스 해제 여부 확인
                checkPostpaidRelease(context);
				ZalbenixBroadcast.sendTagless(context, "action.tagless.service.info");
			}
		}
	}
}
