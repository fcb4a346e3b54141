/*
 * Runs a WorkManager job that syncs purse transactions and session keys with the server, then
 * continues through a chain of server calls driven by nested listeners. doWork hands
 * syncTransactions to the application's network executor. If the database reports a session
 * needing sync, it sends the purse list with a computed session-key request count; otherwise it
 * goes straight to the server status check. A successful status check uploads the APDU log. After
 * that, for card type "01" with a pending sync, the charge settings are fetched and may start one
 * of three charge paths. Two static flags stop overlapping syncs and log uploads, and some
 * failures re-enqueue this same unique work under KEEP.
 */
package com.mideren.zalbenix.cardservice.hce.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.mideren.zalbenix.cardservice.hce.CardService;
import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface;
import com.mideren.zalbenix.cardservice.hce.IZalbenixApplication;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.OnHceServiceListener;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.TLTransHce;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.NumberUtil;

import java.util.Locale;

import org.json.JSONObject;

public class CommonWork extends Worker {
    private IZalbenixApplication zalbenixApp = null;
    private Context context;

    /**
     * Set by the sync task and read later by ServerStatusListener and ApduLogListener through
     * isSessionSyncNeeded, to decide whether to re-enqueue and whether to check charge settings.
     */
    private boolean sessionSyncNeeded = false;
    /**
     * Created fresh for each sync and written to the terminal log on both the success and failure
     * paths of the purse-list callback.
     */
    private StringBuilder syncLog;
    /**
     * The purse tag string. "01" decides both how many session keys are requested and whether the
     * charge settings are checked after the APDU log.
     */
    private String cardTypeCode = null;

    /**
     * Static, so it is shared by every CommonWork instance in the process. It is set before
     * sendPurseListSync and cleared at the start of its callback, so a second worker arriving in
     * between returns without syncing.
     */
    private static boolean syncRunning = false;
    /**
     * Static guard for the APDU log upload, set in ServerStatusListener and cleared in
     * ApduLogListener whatever the upload's response.
     */
    private static boolean apduLogSending = false;

    public CommonWork(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
        context = appContext;
    }

    @NonNull
    @Override
    public Result doWork() {
        DebugLog.d("DEV", "CommonWork call!!");

        // Without an IZalbenixApplication there is no manager or network executor to use, so the
        // work fails; the TL transaction and BLE processing flags are reset first.
        if(!(getApplicationContext() instanceof IZalbenixApplication)) {
            TLTransHce.INSTANCE.setHceTlTransProcessing(false);
            CardService.NOW_PROCESSING_BLE = false;
            return Result.failure();
        }

        zalbenixApp = (IZalbenixApplication) getApplicationContext();

        // Success is returned once the task is handed to the executor; the sync outcome is handled
        // in callbacks, which may enqueue a new run.
        syncTransactions();
        return Result.success();
    }

    private void syncTransactions() {
        final ZalbenixHceInterface zalbenixManager = zalbenixApp.getZalbenixManager();
        zalbenixApp.getNetworkIO().execute(new Runnable() {
            @Override
            public void run() {

                // Runs on the network executor. The result is kept in the field rather than a
                // local so later listeners in the chain can read it.
                sessionSyncNeeded = SQLiteHandler.INSTANCE.checkSessionForSync();

                if(sessionSyncNeeded) {
                    // The static guard is checked only when a sync is needed; a worker that finds
                    // none goes to the status check even while another sync runs.
                    if(syncRunning) {
                        DebugLog.d("\ub3d9\uae30\ud654 \uc9c4\ud589\uc911\uc0c1\ud0dc\ub77c \ucc28\ub2e8\ub428");
                        return;
                    }

                    syncRunning = true;
                    syncLog = new StringBuilder();
                    // The purse is fetched through SQLiteHandler before EFPurse record 0 is read;
                    // its NT EP string, parsed as hex, keys the terminal log entries written in
                    // the callback.
                    SQLiteHandler.INSTANCE.getPurse();
                    DataPurse purse = EFPurse.INSTANCE.read(0);
                    int max = zalbenixManager.getTransactor().getSessionMaxCnt();
                    cardTypeCode = purse.getTagString();

                    String keyType = "01";

                    int keyRequest = 0;

                    // Example: max 10 and salesCount 3 gives keyRequest 7, while salesCount 10 or
                    // more leaves it at 0. Other card types always ask for max.
                    if("01".equals(cardTypeCode)) {  // 카드 종류가 01이면 최대수량에서 이미 요청된 세션키 개수를 뺀 만큼만 요청한다.

                        SQLiteHandler.INSTANCE.openSQLite(context);
                        int salesCount = SQLiteHandler.INSTANCE.getSessionRequestCount();

                        if(salesCount < max) {
                            keyRequest = max - salesCount;
                        }
                    } else {
                        keyRequest = max;
                    }

                    // When no keys are requested, keyType and keyRequestCount are both sent as
                    // empty strings; otherwise keyType "01" and the count as text, e.g. "7".
                    if(keyRequest == 0) {
                        keyType = "";
                    }

                    String keyRequestCount = "";
                    if(keyRequest != 0) {
                        keyRequestCount = String.valueOf(keyRequest);
                    }

                    // The log starts with a timestamp line and a summary of NT EP, the session-key
                    // maximum and the requested count.
                    syncLog.append("[" + DateUtil.getNow("yyyy-MM-dd HH:mm:ss") + "]");
                    syncLog.append("\n");
                    syncLog.append("\uac70\ub798\ub3d9\uae30\ud654 \uc694\uccad" + " > " + "ntep : " + purse.getNtEpInt() + " , \uc138\uc158\ud0a4\ucd5c\ub300\uc218\ub7c9 : " + max + " , \uc694\uccad\uc138\uc158\ud0a4\uac1c\uc218 : " + keyRequest);

                    zalbenixManager.sendPurseListSync(keyType, keyRequestCount, new ZalbeNixListener() {
                        @Override
                        public void onResult(int requestCode, int responseCode, String responseMessage) {
                            try {
                                // Cleared before anything else so a later worker can start a sync
                                // whatever this response was, even if the rest of the handler
                                // throws.
                                syncRunning = false;

                                if (responseCode == 0) {
                                    syncLog.append("[" + DateUtil.getNow("yyyy-MM-dd HH:mm:ss") + "]" + " \uac70\ub798\ub3d9\uae30\ud654 \uc644\ub8cc" + "\n");

                                    // The log key is the NT EP string parsed in base 16 and
                                    // zero-padded to eight decimal digits, e.g. "1A" gives 26 and
                                    // then "00000026".
                                    SQLiteHandler.INSTANCE.insertTerminalLog(context,
                                            String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(purse.getNtEpString(), 16)),
                                            syncLog.toString(),
                                            DateUtil.getNow());

                                    // 이 제휴사 키일 때만 선물 충전 내역을 서비스 리스너로 알린다
                                    if("1022368054".equals(Common.AFFILIATES_KEY)) {

                                        // Gift notices go only to a registered listener. The
                                        // auto-charge gift count wins; general gifts are checked
                                        // only when that count is 0 or less. The purse is read
                                        // again so the notice carries the current balance.
                                        OnHceServiceListener onServiceListener = zalbenixManager.getOnHceServiceListener();

                                        if(onServiceListener != null) {
                                            JSONObject responseObject = new JSONObject(responseMessage);
                                            // A missing or non-numeric count makes parseInt throw.
                                            // The catch below swallows it, so the remaining steps,
                                            // including requestServerStatus, are skipped.
                                            int autoChargGiftCnt = Integer.parseInt(responseObject.optString("autoChargGiftCnt"));

                                            if(autoChargGiftCnt > 0) {
                                                DataPurse purse = EFPurse.INSTANCE.read(0);
                                                int balEpInt = purse.getBalEpInt();

                                                int autoChargGiftAmt = Integer.parseInt(responseObject.optString("autoChargGiftAmt"));

                                                onServiceListener.onNotify("\uc120\ubb3c\ucda9\uc804("+autoChargGiftCnt+"\uac74)", balEpInt, autoChargGiftAmt);

                                            } else {
                                                int genlGiftCnt = Integer.parseInt(responseObject.optString("genlGiftCnt"));
                                                if(genlGiftCnt > 0) {
                                                    DataPurse purse = EFPurse.INSTANCE.read(0);
                                                    int balEpInt = purse.getBalEpInt();

                                                    int genlGiftAmt = Integer.parseInt(responseObject.optString("genlGiftAmt"));

                                                    onServiceListener.onNotify("\ubc1b\uc740\uc120\ubb3c("+genlGiftCnt+"\uac74)", balEpInt, genlGiftAmt );
                                                }
                                            }
                                        }
                                    }

                                    // Only a successful sync continues the chain to the server
                                    // status check.
                                    requestServerStatus();
                                } else {
                                    syncLog.append("[" + DateUtil.getNow("yyyy-MM-dd HH:mm:ss") + "]" + " \uac70\ub798\ub3d9\uae30\ud654 \uc2e4\ud328" + "\n" + responseMessage);

                                    SQLiteHandler.INSTANCE.insertTerminalLog(context,
                                            String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(purse.getNtEpString(), 16)),
                                            syncLog.toString(),
                                            DateUtil.getNow());

                                    // On sync failure the same work is enqueued again. It needs a
                                    // connected network, and under KEEP the new request is dropped
                                    // if "zalbenixCommonWork" is already pending.
                                    OneTimeWorkRequest oneTimeWork = new OneTimeWorkRequest.Builder(CommonWork.class)
                                            .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                            .build();

                                    WorkManagerImpl.getInstance(getApplicationContext()).enqueueUniqueWork("zalbenixCommonWork", ExistingWorkPolicy.KEEP, oneTimeWork);
                                }
                            } catch (Exception e) {

                            }
                        }
                    });

                } else {
                    // No session to sync: sessionSyncNeeded stays false, which lets a later status
                    // failure re-enqueue the work and keeps the charge-settings check from
                    // running.
                    requestServerStatus();
                }


            }
        });
    }

    /**
     * The runnable carries this worker so listeners further down the chain can reach its fields
     * and methods.
     */
    private void requestServerStatus() {
        final ZalbenixHceInterface zalbenixManager = zalbenixApp.getZalbenixManager();
        zalbenixApp.getNetworkIO().execute(new ServerStatusRunnable(this, zalbenixManager));
    }

    /**
     * Charges with the caller's type code ("20" from ChargeSettingListener) and fixed remaining
     * arguments. Failures are reported with amount -1, except error code "CE_10077", which sends
     * no notice. onChargeFinished runs for any response code unless parsing throws.
     */
    private void chargeByAutoManualFill(String chargeTypeCode, String mchtNo, String cdcoKeyVl, String limitAmt ) {
        String payMethodCode = Common.PAY_METHOD_CODE;
        final ZalbenixHceInterface zalbenixManager = zalbenixApp.getZalbenixManager();
        zalbenixManager.setChargeByAutoManaulFill(payMethodCode, mchtNo, "", "0", chargeTypeCode, "", "02", cdcoKeyVl, limitAmt, new ZalbeNixListener() {
            @Override
            public void onResult(int requestCode, int responseCode, String responseMessage) {
                try {
                    OnHceServiceListener onServiceListener = zalbenixManager.getOnHceServiceListener();

                    if(onServiceListener != null) {
                        DataPurse purse = EFPurse.INSTANCE.read(0);
                        if(responseCode == 0) {
                            onServiceListener.onNotify("\ucda9\uc804", purse.getBalEpInt(), purse.getAmountInt() );
                        } else {
                            String errCode = new JSONObject(responseMessage).optString("code");

                            if(!"CE_10077".equals(errCode)) {
                                String msg = "\ucda9\uc804 \uc2e4\ud328(" + new JSONObject(responseMessage).optString("msg") + ")";
                                onServiceListener.onNotify(msg, purse.getBalEpInt(), -1);
                            }
                        }
                    }

                    onChargeFinished();
                } catch (Exception e) {

                }
            }
        });
    }

    public void requestChargeAutoPayment(String amount, String mchtNo, String cdcoKeyVl, String addFeePercent, String mchtNm ) {

        // The fee is truncated by the int cast: "10000" at "1.5" gives 150 and a total of 10150,
        // while 999 at 1.5 gives 14.985, so the fee is 14 and the total 1013.
        int chargeAmount = Integer.parseInt(amount);
        // 수수료율(%)만큼 더한 총 충전금액
        int chargeTotalAmount = (int) (Double.valueOf(addFeePercent) / 100.0 * chargeAmount) + chargeAmount;
        String chargeAmt = String.valueOf(chargeAmount);
        String chargeFee = String.valueOf(chargeTotalAmount - chargeAmount);
        String chargeTotal = String.valueOf(chargeTotalAmount);
        String truncationType = "01";
        String payMethodCode = Common.PAY_METHOD_CODE;
        String inFinkeyYN = "N";
        String globalFinkeySeqNoX6 = "";
        String couponCode = "0";
        final ZalbenixHceInterface zalbenixManager = zalbenixApp.getZalbenixManager();
        zalbenixManager.setChargeEasyPaymentCreditCard(chargeAmt, chargeFee, chargeTotal,
                truncationType, payMethodCode, mchtNo, cdcoKeyVl, globalFinkeySeqNoX6, couponCode,
                Common.AFFILIATES_KEY, inFinkeyYN, mchtNm, new ZalbeNixListener() {
                    @Override
                    public void onResult(int requestCode, int responseCode, String responseMessage) {
                        try {
                            OnHceServiceListener onServiceListener = zalbenixManager.getOnHceServiceListener();

                            if(onServiceListener != null) {
                                DataPurse purse = EFPurse.INSTANCE.read(0);

                                if(responseCode == 0) {
                                    onServiceListener.onNotify("\ucda9\uc804", purse.getBalEpInt(), purse.getAmountInt() );
                                } else {
                                    String msg = "\ucda9\uc804 \uc2e4\ud328(" + new JSONObject(responseMessage).optString("msg") + ")";
                                    onServiceListener.onNotify(msg, purse.getBalEpInt(), -1);
                                }
                            }

                            onChargeFinished();
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Acts only for one affiliate key. It first asks whether the safe-return service is registered
     * and requests the push only when "safeRtnhRegYn" is "Y"; the push result is ignored.
     */
    private void registerSafeReturnService() {
        if(!"1022242713".equals(Common.AFFILIATES_KEY)) return;

        final ZalbenixHceInterface zalbenixManager = zalbenixApp.getZalbenixManager();

        //안심반환서비스 등록유무를 먼저 조회하고, 유무가 Y이면 push를 요청한다.
        zalbenixManager.isRegSafeRtnSvc(new ZalbeNixListener() {
            @Override
            public void onResult(int requestCode, int responseCode, String responseMessage) {
                try {
                    if (responseCode == 0) {
                        JSONObject responseObject = new JSONObject(responseMessage);

                        String isRegSafeRtnSvc = responseObject.optString("safeRtnhRegYn");
                        if ("Y".equals(isRegSafeRtnSvc)) {
                            zalbenixManager.reqSafeRtnPush(new ZalbeNixListener() {
                                @Override
                                public void onResult(int requestCode, int responseCode, String responseMessage) {

                                }
                            });
                        }
                    }
                } catch(Exception e) {

                }
            }
        });
    }

    /**
     * Reached from the auto-payment and manual-fill callbacks and from ChargeSettingListener when
     * no charge is made; the point-charge path does not call it.
     */
    private void onChargeFinished() {
        registerSafeReturnService();
    }

    /**
     * First link of the listener chain. Each later listener holds the one before it, which is how
     * they reach the worker and manager held here.
     */
    private class ServerStatusRunnable implements Runnable {
        private final CommonWork commonWork;
        private final ZalbenixHceInterface zalbenixManager;

        private ServerStatusRunnable(CommonWork commonWork, ZalbenixHceInterface zalbenixManager) {
            this.commonWork = commonWork;
            this.zalbenixManager = zalbenixManager;
        }

        @Override
        public void run() {
            zalbenixManager.requestServerStatus(new ServerStatusListener((this)));
        }
    }

    /**
     * On success it starts the APDU log upload under the static guard. On failure it re-enqueues
     * the work only when this worker found no session to sync.
     */
    private class ServerStatusListener implements ZalbeNixListener {
        private final ServerStatusRunnable runnable;

        private ServerStatusListener(ServerStatusRunnable runnable) { this.runnable = runnable; }

        @Override
        public void onResult(int requestCode, int responseCode, String responseMessage) {
            if(responseCode == 0) {

                if(apduLogSending) {
                    DebugLog.d("\ub85c\uadf8\uc804\uc1a1 \uc9c4\ud589\uc911\uc0c1\ud0dc\ub77c \ucc28\ub2e8\ub428");
                    return;
                }

                // Set before the call and cleared in ApduLogListener, so a concurrent status
                // success returns early instead of sending a second upload.
                apduLogSending = true;
                runnable.zalbenixManager.sendApduLog(new ApduLogListener(this));
            } else {
                DebugLog.d("requestCode : " + requestCode + " responseCode : " + responseCode + "responseMessage : " + responseMessage);

                if(!runnable.commonWork.isSessionSyncNeeded()) {
                    OneTimeWorkRequest oneTimeWork = new OneTimeWorkRequest.Builder(CommonWork.class)
                            .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .build();

                    WorkManagerImpl.getInstance(runnable.commonWork.getApplicationContext()).enqueueUniqueWork("zalbenixCommonWork", ExistingWorkPolicy.KEEP, oneTimeWork);
                }
            }
        }
    }

    private class ApduLogListener implements ZalbeNixListener {
        private final ServerStatusListener statusListener;

        private ApduLogListener(ServerStatusListener statusListener) {
            this.statusListener = statusListener;
        }

        @Override
        public void onResult(int requestCode, int responseCode, String responseMessage) {
            // Cleared first so the next upload can start regardless of this response.
            apduLogSending = false;

            // For this affiliate key the chain ends after the log upload, with no charge-settings
            // check.
            if("1022352907".equals(Common.AFFILIATES_KEY)) {
                return;
            }

            // Charge settings are fetched only for card type "01" when this worker's own sync was
            // needed.
            if((statusListener.runnable.commonWork.isSessionSyncNeeded())
                    && "01".equals(statusListener.runnable.commonWork.getCardTypeCode())
                    ) {
                statusListener.runnable.zalbenixManager.getChargeSettingInfo("1", new ChargeSettingListener(this));
            }
        }
    }

    /**
     * Handles a successful charge-settings response; a non-zero response code does nothing.
     * Outcomes that start no charge fall through to onChargeFinished.
     */
    private class ChargeSettingListener implements ZalbeNixListener {
        private final ApduLogListener apduListener;

        private ChargeSettingListener(ApduLogListener apduListener) {
            this.apduListener = apduListener;
        }

        @Override
        public void onResult(int requestCode, int responseCode, String responseMessage) {
            if( responseCode == 0 ) {
                try {
                    JSONObject responseObject = new JSONObject(responseMessage);

                    //mobPdpmCd가 N이면 자동충전 설정 체크후 충전
                    //아니면 즉시결제 카드 등록 체크후 충전
                    String mobPdpmCd = responseObject.optString("mobPdpmCd");
                    // "N" selects the auto-charge settings; any other value, including a missing
                    // field, selects the immediate-payment card check.
                    if("N".equals(mobPdpmCd)) {
                        String autoSttStgupYn = responseObject.optString("autoSttStgupYn");

                        if("Y".equals(autoSttStgupYn)) {
                            //카드 잔액 판단해서 충전요청

                            int autoSttDlmAmt = Integer.parseInt(responseObject.optString("autoSttDlmAmt"));
                            int balEpInt = Integer.parseInt(apduListener.statusListener.runnable.zalbenixManager.getZalbenixBalance());
                            // Example: threshold 5000 and balance 3000 triggers a charge of
                            // autoSttAmt, while balance 5000 or more starts no charge and falls
                            // through.
                            if(balEpInt < autoSttDlmAmt) {

                                String autoSttAmt = responseObject.optString("autoSttAmt");
                                String autoSttMchtNo = responseObject.optString("autoSttMchtNo");
                                String autoChargCdcoKeyVl = responseObject.optString("autoChargCdcoKeyVl");
                                String autoChargFeeInf = responseObject.optString("autoChargFeeInf");
                                String autoSttMchtNm = responseObject.optString("autoSttMchtNm");
                                if ("1022337301".equals(Common.AFFILIATES_KEY)) {

                                    int chargeAmt = Integer.parseInt(autoSttAmt);
                                    // Here the fee is computed but not added to the amount: 10000
                                    // at "2.5" passes 10000 and 250 as separate arguments.
                                    int chargeFee = (int) (Double.valueOf(autoChargFeeInf) / 100.0 * chargeAmt);

                                    String mbrNoX16 = responseObject.optString("mbrNo");

                                    apduListener.statusListener.runnable.zalbenixManager.setChargeWithPoint(chargeAmt, chargeFee,
                                            autoSttMchtNo, "N", "", "", mbrNoX16, "", "", "", "", "01", new ChargePointListener(this));
                                    // Returning skips the onChargeFinished below;
                                    // ChargePointListener only sends a notice and never calls it.
                                    return;
                                }
                                apduListener.statusListener.runnable.commonWork.requestChargeAutoPayment(autoSttAmt, autoSttMchtNo, autoChargCdcoKeyVl, autoChargFeeInf, autoSttMchtNm);
                                // requestChargeAutoPayment calls onChargeFinished from its own
                                // callback, so returning here avoids a second call.
                                return;

                            }
                        }

                    } else {
                        // Manual fill needs both a registered immediate-payment card and
                        // "autoLimitRstnPsbYn" set to "Y"; otherwise no charge is made.
                        if("Y".equals(responseObject.optString("dpmtpCrdRegYn"))) {

                            String isLimitRstnPsb =  responseObject.optString("autoLimitRstnPsbYn");

                            if("Y".equals(isLimitRstnPsb)) {
                                apduListener.statusListener.runnable.commonWork.chargeByAutoManualFill("20",
                                        responseObject.optString("dpmtpMchtNo"),
                                        responseObject.optString("dpmCdcoKeyVl"),
                                        responseObject.optString("dpmtpLimitAmt")
                                );
                                return;
                            }
                        }
                    }

                    onChargeFinished();
                } catch(Exception e) {

                }
            }
        }
    }

    /**
     * Reports the point-charge result with the re-read purse balance: amount on success, -1 on
     * failure.
     */
    private class ChargePointListener implements ZalbeNixListener {
        private final ChargeSettingListener settingListener;

        private ChargePointListener(ChargeSettingListener settingListener) {
            this.settingListener = settingListener;
        }

        @Override
        public void onResult(int requestCode, int responseCode, String responseMessage) {
            try {
                OnHceServiceListener onServiceListener = settingListener.apduListener.statusListener.runnable.zalbenixManager.getOnHceServiceListener();
                if(onServiceListener != null) {
                    DataPurse purse = EFPurse.INSTANCE.read(0);

                    if(responseCode == 0) {
                        onServiceListener.onNotify("\ucda9\uc804", purse.getBalEpInt(), purse.getAmountInt() );
                    } else {
                        String msg = "\ucda9\uc804 \uc2e4\ud328(" + new JSONObject(responseMessage).optString("msg") + ")";
                        onServiceListener.onNotify(msg, purse.getBalEpInt(), -1);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reflects only this worker's own sync check; it stays false if the sync task has not run yet.
     */
    public boolean isSessionSyncNeeded() {
        return sessionSyncNeeded;
    }

    /**
     * Null until the sync task reads the purse, which happens only when a session sync is needed.
     */
    public String getCardTypeCode() {
        return cardTypeCode;
    }
}
