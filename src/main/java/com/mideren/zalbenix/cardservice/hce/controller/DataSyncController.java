/*
 * Turns locally stored purse-sync counts and APDU error logs from the SQLiteHandler singleton into
 * calls on the application's ZalbenixHceInterface: sendPurseListSync,
 * sendPurseListSyncOnlyFamilyCard and sendErrorLogReport. sendToServer checks for pending purse
 * data and hands off to send. send derives a transaction code and session key count from the
 * stored session request count, and memory is then refreshed through onUpdate. The tagless variant
 * does the same derivation inline, forwards a tag and reports the result codes to its listener.
 * The batch log path queues one ErrorLogSender per stored entry on the network executor, sharing
 * the loaded list and a failure list with their result listeners. The per-transaction overload
 * sends a serialized log unless its final status word is 9000, and stores it again when the send
 * fails.
 */
package com.mideren.zalbenix.cardservice.hce.controller;

import android.content.Context;

import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface;
import com.mideren.zalbenix.cardservice.hce.IZalbenixApplication;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.OnDataSyncListener;
import com.mideren.zalbenix.cardservice.hce.common.OnDataSyncTaglessListener;
import com.mideren.zalbenix.cardservice.hce.data.DataApduLog;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Static helpers that push purse data and APDU error logs to the server and request purse-list
 * syncs through the application's ZalbenixHceInterface. Every entry point returns silently when the
 * application context is not an IZalbenixApplication.
 */
public class DataSyncController {
    /** SQLite를 읽어서 서버에 정보를 전달한다. isAsync == true 기본값 */
    public static void sendToServer(final Context context, final String mobTrDvCd) {
        // The two-argument form always takes the thread-and-join path.
        sendToServer(context, mobTrDvCd, true);
    }

    /** SQLite를 읽어서 서버에 정보를 전달한다. */
    public static void sendToServer(final Context context, final String mobTrDvCd, boolean isAsync) {
        // Returns before opening the database, so neither a sync nor onUpdate happens.
        if (!(context.getApplicationContext() instanceof IZalbenixApplication)) {
            return;
        }

        final ZalbenixHceInterface zalbenixManager = ((IZalbenixApplication)context.getApplicationContext()).getZalbenixManager();

        // Starts true so that an exception from openSQLite or the count query still triggers
        // onUpdate in finally; only the zero-count branch clears it.
        boolean hasSyncData = true;

        try {
            SQLiteHandler sqlite = SQLiteHandler.INSTANCE;

            sqlite.openSQLite(context);

            int tmpCount = sqlite.getPurseDataForSyncCount();

            if (tmpCount == 0) {
                DebugLog.d("동기화처리 내역 없음 : " + mobTrDvCd);
                hasSyncData = false;
                // The finally block still runs here, but with hasSyncData false it skips onUpdate.
                return ;
            }

            // The worker thread is joined at once, so the caller still waits until send returns;
            // an InterruptedException from join falls into the catch and onUpdate still runs.
            if (isAsync) {
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        send(context, zalbenixManager, mobTrDvCd);
                    }
                });
                thread.start();
                thread.join();
            } else {
                send(context, zalbenixManager, mobTrDvCd);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            // 동기화 내역이 없으면 메모리를 갱신하지 않는다.
            if (hasSyncData) {
                DebugLog.d("동기화 처리 후 메모리갱신!");
                // Reached after send returns or throws, whichever path was taken.
                SQLiteHandler.INSTANCE.onUpdate(context);
            }
        }
    }

    private static void send(Context context, ZalbenixHceInterface zalbenixManager, String mobTrDvCd) {
        // Any code other than "01" keeps this default and is sent as code "01" with key count "2".
        int tmpCount = 2;

        if ("01".equals(mobTrDvCd)) {
            SQLiteHandler sqlite = SQLiteHandler.INSTANCE;

            sqlite.openSQLite(context);

            int sessionCount = sqlite.getSessionRequestCount();

            // Trace: 0 stored sessions gives remainder 0, so the count stays 2 and the request is
            // ("01", "2"); 1 gives 2 - 1 = 1, so ("01", "1"); 2 or more gives 0, so ("", "").
            if (sessionCount >= 2) {
                tmpCount = 0;
            } else {
                int remainder = sessionCount % 2;

                if (remainder != 0)
                    tmpCount = 2 - remainder;
            }
        }

        // A count of zero blanks both the code and the count together.
        final String mobTrDvCdFin = tmpCount == 0 ? "" : "01";
        final String sesKeyCntFin = tmpCount == 0 ? "" : String.valueOf(tmpCount);

        DebugLog.d("mobTrDvCd : " + mobTrDvCdFin + " sesKeyCnt - " + sesKeyCntFin);

        // The callback is empty, so sendToServer learns nothing about the outcome.
        zalbenixManager.sendPurseListSync(mobTrDvCdFin, sesKeyCntFin,  new ZalbeNixListener() {
            public void onResult(int requestCode, int responseCode, String responseMessage) {
            }
        });
    }

    /** 전자지갑 목록 동기화 */
    public static void syncPurseList(final Context context, boolean isAsync) {
        if (!(context.getApplicationContext() instanceof IZalbenixApplication)) {
            return;
        }

        final ZalbenixHceInterface zalbenixManager = ((IZalbenixApplication)context.getApplicationContext()).getZalbenixManager();

        // Unlike sendToServer, the async path queues work on the application's network executor
        // and returns without waiting.
        if (isAsync) {
            ((IZalbenixApplication)context.getApplicationContext()).getNetworkIO().execute(new Runnable() {
                @Override
                public void run() {
                    // Blank code and count, the same values send uses when the derived count is
                    // zero.
                    zalbenixManager.sendPurseListSync("", "", new ZalbeNixListener() {
                        public void onResult(int requestCode, int responseCode, String responseMessage) {
                        }
                    });
                }
            });
        } else {
            zalbenixManager.sendPurseListSync("", "", new ZalbeNixListener() {
                public void onResult(int requestCode, int responseCode, String responseMessage) {
                }
            });
        }
    }

    /** 전자지갑 목록 동기화(OnDataSyncListener이벤트 전달, 테그리스용) */
    public static void syncPurseListTagless(final Context context, boolean isAsync, final OnDataSyncListener listener) {
        if (!(context.getApplicationContext() instanceof IZalbenixApplication)) {
            return;
        }

        final ZalbenixHceInterface zalbenixManager = ((IZalbenixApplication)context.getApplicationContext()).getZalbenixManager();

        if (isAsync) {
            ((IZalbenixApplication)context.getApplicationContext()).getNetworkIO().execute(new Runnable() {
                @Override
                public void run() {
                    zalbenixManager.sendPurseListSync("", "",  new ZalbeNixListener() {
                        public void onResult(int requestCode, int responseCode, String responseMessage) {
                            // onComplete fires for every responseCode, so this listener cannot
                            // tell success from failure; a null listener is ignored.
                            if (listener != null) {
                                listener.onComplete();
                            }
                        }
                    });
                }
            });
        } else {
            zalbenixManager.sendPurseListSync("", "",  new ZalbeNixListener() {
                public void onResult(int requestCode, int responseCode, String responseMessage) {
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            });
        }
    }

    /** 전자지갑 목록 동기화(테그리스용, OnDataSyncTaglessListener이벤트 전달) */
    public static void syncPurseListTaglessUse(final Context context,
                                               boolean isAsync,
                                               final String tag,
                                               final OnDataSyncTaglessListener listener) {
        if (!(context.getApplicationContext() instanceof IZalbenixApplication)) {
            return;
        }

        final ZalbenixHceInterface zalbenixManager = ((IZalbenixApplication)context.getApplicationContext()).getZalbenixManager();

        // Same count derivation as send, but applied for every call rather than only for "01", and
        // run on the caller's thread before any dispatch.
        SQLiteHandler sqlite = SQLiteHandler.INSTANCE;

        sqlite.openSQLite(context);

        int sessionCount = sqlite.getSessionRequestCount();
        int tmpCount = 2;

        // 0 stored sessions gives ("01", "2"), 1 gives ("01", "1"), and 2 or more gives ("", "").
        if (sessionCount >= 2) {
            tmpCount = 0;
        } else {
            int remainder = sessionCount % 2;

            if (remainder != 0)
                tmpCount = 2 - remainder;
        }

        final String mobTrDvCd = tmpCount == 0 ? "" : "01";
        final String sesKeyCnt = tmpCount == 0 ? "" : String.valueOf(tmpCount);

        DebugLog.d("mobTrDvCd : " + mobTrDvCd + " sesKeyCnt - " + sesKeyCnt);

        if (isAsync) {
            ((IZalbenixApplication)context.getApplicationContext()).getNetworkIO().execute(new Runnable() {
                @Override
                public void run() {
                    // Both paths forward tag.
                    zalbenixManager.sendPurseListSync(mobTrDvCd, sesKeyCnt, tag,  new ZalbeNixListener() {
                        public void onResult(int requestCode, int responseCode, String responseMessage) {
                            DebugLog.d("requestCode:" + requestCode + ", responseCode:" + responseCode + ", responseMessage:" + responseMessage);
                            if (listener != null) {
                                // Passes the raw request and response codes through, unlike the
                                // OnDataSyncListener variant.
                                listener.onComplete(requestCode, responseCode, responseMessage);
                            }
                        }
                    });
                }
            });
        } else {
            zalbenixManager.sendPurseListSync(mobTrDvCd, sesKeyCnt, tag,  new ZalbeNixListener() {
                public void onResult(int requestCode, int responseCode, String responseMessage) {
                    DebugLog.d("requestCode:" + requestCode + ", responseCode:" + responseCode + ", responseMessage:" + responseMessage);
                    if (listener != null) {
                        listener.onComplete(requestCode, responseCode, responseMessage);
                    }
                }
            });
        }
    }

    /** 전자지갑 목록 동기화(패밀리카드 전용) */
    public static void getPurseListSyncOnlyFamilyCard(final Context context) {
        if (!(context.getApplicationContext() instanceof IZalbenixApplication)) {
            return;
        }

        final ZalbenixHceInterface zalbenixManager = ((IZalbenixApplication)context.getApplicationContext()).getZalbenixManager();

        // Runs on the caller's thread with an empty callback.
        zalbenixManager.sendPurseListSyncOnlyFamilyCard(new ZalbeNixListener() {
            @Override
            public void onResult(int requestCode, int responseCode, String responseMessage) {
            }
        });
    }

    /** APDU LOG를 SQLite를 읽어서 서버에 전달한다. */
    public static void sendToServerLog(Context context) {
        if (!(context.getApplicationContext() instanceof IZalbenixApplication)) {
            return;
        }

        IZalbenixApplication appContext = (IZalbenixApplication)context.getApplicationContext();
        final ZalbenixHceInterface zalbenixManager = appContext.getZalbenixManager();

        // Passed to each ErrorLogSender as its failure list; it collects the entries whose send
        // got a non-zero response.
        final List<JSONObject> logList = new ArrayList<>();

        // Passed to every sender as the shared pending list; each result listener removes its own
        // entry from it under a lock.
        List<JSONObject> logAll = SQLiteHandler.INSTANCE.getApduLog(context);

        // The loop runs over a copy because result listeners may remove entries from logAll while
        // dispatch is still going on. With no stored entries nothing is queued, so deleteApduLog
        // and the widget broadcast never run.
        ArrayList<JSONObject> logListClone = new ArrayList<>(logAll);
        for (JSONObject jsonObject : logListClone) {
            // optString gives an empty string for a missing key instead of throwing.
            String mobTrNo = jsonObject.optString("mobTrNo");
            String mobTrDvCd = jsonObject.optString("mobTrDvCd");
            String mobLogApduErr = jsonObject.optString("mobLogApduErr");
            appContext.getNetworkIO().execute(new ErrorLogSender(zalbenixManager, mobTrNo, mobTrDvCd, mobLogApduErr, logAll, jsonObject, logList, context));
        }
    }

    public static void sendToServerLog(Context context, int mobTrNo, String mobTrDvCd, List<DataApduLog> logList) {
        if (!(context.getApplicationContext() instanceof IZalbenixApplication)) {
            return;
        }

        // An empty serialization means there is nothing to send.
        String logStr = DataApduLog.getSerialize(logList);

        if (StringUtil.isEmpty(logStr)) {
            return;
        }

        // The last four characters are the status word of the final APDU in the serialized log.
        String statusWord = logStr.substring(logStr.length() - 4);
        DebugLog.d("sendToServerLog :: statusWord    > " + statusWord);
        if ("9000".equals(statusWord)) {
            DebugLog.d("마지막 APDU가 9000 (정상) 으로 로그전송 하지 않음.");
            // Clears the caller's list so these entries are dropped without being sent.
            logList.clear();
            return;
        }

        // Zero-pads to ten digits, for example 42 becomes "0000000042".
        final String mobTrNo10 = String.format(Locale.KOREAN, "%010d", mobTrNo);
        final String logStr_pasred = logStr;

        DebugLog.d("sendToServerLog :: mobTrNo       > " + mobTrNo10);
        DebugLog.d("sendToServerLog :: mobTrDvCd     > " + mobTrDvCd);
        DebugLog.d("sendToServerLog :: mobLogApduErr > " + logStr_pasred);

        IZalbenixApplication appContext = (IZalbenixApplication) context.getApplicationContext();
        final ZalbenixHceInterface zalbenixManager = appContext.getZalbenixManager();

        appContext.getNetworkIO().execute(new Runnable() {
            @Override
            public void run() {
                zalbenixManager.sendErrorLogReport(mobTrNo10, mobTrDvCd, logStr_pasred, new ZalbeNixListener() {
                    @Override
                    public void onResult(int requestCode, int responseCode, String responseMessage) {
                        // A non-zero response is stored again under the same three keys that
                        // sendToServerLog(Context) reads from each stored entry.
                        if (responseCode != 0) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("mobTrNo", mobTrNo10);
                                jsonObject.put("mobTrDvCd", mobTrDvCd);
                                jsonObject.put("mobLogApduErr", logStr_pasred);
                                SQLiteHandler.INSTANCE.insertLogUpdate(context, jsonObject);
                            } catch (Exception e) {
                                DebugLog.e(e);
                            }
                        }
                    }
                });
            }
        });
    }
}
