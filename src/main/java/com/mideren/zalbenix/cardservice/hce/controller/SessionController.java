/*
 * Loads session and purse state through SQLiteHandler, then asks the server, through the
 * application's manager, for its status or for session keys. Each request runs on a new thread
 * that the caller joins at once, so callers block until the manager call returns, and the
 * callbacks only write logs. fetchSessionKey serves the load/unload and purchase entry points. It
 * picks a key count from the key type, then returns whatever EBSessionKey reads for that type, so
 * its result comes from stored state rather than from the callback. Exceptions are logged:
 * checkSession simply returns, and fetchSessionKey returns null.
 */
package com.mideren.zalbenix.cardservice.hce.controller;

import android.content.Context;

import com.mideren.zalbenix.cardservice.hce.CardService;
import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface;
import com.mideren.zalbenix.cardservice.hce.ZalbenixHceManager;
import com.mideren.zalbenix.cardservice.hce.IZalbenixApplication;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EBSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.util.DebugLog;

public class SessionController {
    /**
     * 카드 FCI가 있으면 서버 상태를 요청하고 완료될 때까지 기다린다.
     */
    public static void checkSession(final IZalbenixApplication application) {
        try {
            SQLiteHandler sqlite = SQLiteHandler.INSTANCE;
            sqlite.openSQLite(application.getApplicationContext());
            // Both loads happen before the FCI check, which reads EFPurseInfo.INSTANCE.
            sqlite.getPurseInfo();
            sqlite.getSession();
            // Without an FCI, the method returns without contacting the server.
            if (!EFPurseInfo.INSTANCE.hasFCI())
                return;
            final ZalbenixHceInterface zalbenixManager = application.getZalbenixManager();
            application.getApplicationContext();
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    // The elapsed time logged in the callback is measured from the start of the
                    // request on the worker thread.
                    long stTime = System.currentTimeMillis();

                    zalbenixManager.requestServerStatus(new ZalbeNixListener() {
                        public void onResult(int requestCode, int responseCode, String responseMessage) {
                            DebugLog.d(String.format("CardService::onResult(requestCode : %d, responseCode : %d, responseMessage : %s)", new Object[]{Integer.valueOf(requestCode), Integer.valueOf(responseCode), responseMessage}));
                            long edTime = System.currentTimeMillis();
                            DebugLog.d("SessionController.checkSession :: requestServerStatus " + (edTime - stTime) + " msc");
                        }
                    });
                }
            });
            thread.start();
            // Blocks the caller until the worker thread ends; an InterruptedException is caught
            // and logged below.
            thread.join();
        } catch (Exception e) {
            DebugLog.e(e);
        }
    }

    /** 충전/환불 세션 요청 */
    public static DataSessionKey getLoadUnloadSessionKey(final Context context) {
        CardService.appendLogBuilder(" \n [충전 세션키 요청] SessionController.getLoadUnloadSessionKey(context, \"02\") ");
        // Type "02" requests exactly one key.
        return fetchSessionKey(context, "02");
    }

    /** 구매 세션 요청 */
    public static DataSessionKey getPurchaseSessionKey(final Context context) {
        // Type "01" requests the transactor's getSessionMaxCnt() keys.
        return fetchSessionKey(context, "01");
    }

    /**
     * Requests session keys of keyType and returns what EBSessionKey then holds for it. Returns
     * null when the context is not an IZalbenixApplication or an exception occurs.
     */
    private static DataSessionKey fetchSessionKey(final Context context, final String keyType) {
        if (!(context.getApplicationContext() instanceof IZalbenixApplication)) {
            return null;
        }

        // Taken before the database reads, so the logged completion time covers them as well as
        // the request.
        long stTime = System.currentTimeMillis();

        SQLiteHandler sqlite = SQLiteHandler.INSTANCE;
        sqlite.openSQLite(context);
        sqlite.getSession();

        try {
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    ZalbenixHceManager zalbenixManager = ((IZalbenixApplication)context.getApplicationContext()).getZalbenixManager();
                    // "02" gives 1, "01" gives getSessionMaxCnt(), and any other type gives 0; a
                    // count of 0 is sent as an empty string.
                    int tmpCount = 0;
                    if ("02".equals(keyType)) {
                        tmpCount = 1;
                    } else if ("01".equals(keyType)) {
                        tmpCount = zalbenixManager.getTransactor().getSessionMaxCnt();
                    }
                    final int sesKeyCnt = tmpCount;
                    final String sesKeyCntStr = sesKeyCnt == 0 ? "" : String.valueOf(sesKeyCnt);
                    DebugLog.d("sesKeyCnt -  " + sesKeyCntStr);
                    CardService.appendLogBuilder(" \n " + String.format("requestSessionKey(keyType(%s) sesKeyCnt(%s) requestSessionCount(%d))", keyType, sesKeyCntStr, sesKeyCnt));
                    zalbenixManager.requestSessionKey(keyType, sesKeyCntStr, new ZalbeNixListener() {
                        public void onResult(int requestCode, int responseCode, String responseMessage) {
                            CardService.appendLogBuilder(" \n [세션요청 데이터] responseCode(" + responseCode + ") data : " + responseMessage);
                        }
                    });
                }
            });
            thread.start();
            thread.join();

            long edTime = System.currentTimeMillis();
            CardService.appendLogBuilder(" \n [세션키 요청] 완료시간 : " + (edTime - stTime) + "msc");
            // Runs only after join, so the stored keys are read once requestSessionKey has
            // returned on the worker thread.
            return EBSessionKey.INSTANCE.readForTag(context, keyType);
        } catch (Exception e) {
            DebugLog.e(e);
            return null;
        }
    }
}
