/*
 * Sends a new season ticket expiry date to the server and stores the card info it returns. doWork
 * reads "codeValue" and "date" from the input data, hands updateExpireDate to the network
 * executor, and blocks on a one-count latch until the server callback releases it. The callback
 * sets two volatile flags, and these decide between success, retry and failure.
 */
package com.mideren.zalbenix.cardservice.hce.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface;
import com.mideren.zalbenix.cardservice.hce.IZalbenixApplication;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;

public class ExpireDateChangeWork extends Worker {
    private IZalbenixApplication zalbenixApp = null;
    private Context context;
    /**
     * Counted down in the callback's finally block, so any completed callback releases doWork,
     * including one whose response is not valid JSON.
     */
    private final CountDownLatch resultLatch = new CountDownLatch(1);
    /**
     * Volatile because it is written on the callback thread and read on the worker thread after
     * the latch opens.
     */
    private volatile boolean updateSucceeded = false;
    private volatile boolean networkFailed = false;



    public ExpireDateChangeWork(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);

        context = appContext;

    }

    @NonNull
    @Override
    public Result doWork() {

        DebugLog.d("ExpireDateChangeWork call!!");

        if(!(getApplicationContext() instanceof IZalbenixApplication)) {
            return Result.failure();
        }

        zalbenixApp = (IZalbenixApplication) getApplicationContext();

        Data inputData = this.getInputData();

        String codeValue = inputData.getString("codeValue");
        String date = inputData.getString("date");

        updateExpireDate(date, codeValue);

        // Waits for the server call to finish. Its outcome decides this Result: only a network
        // failure (1300) is retried, since a retrying unique work (KEEP) holds back later updates.
        try {
            resultLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Result.retry();
        }
        // Example: response code 0 with valid JSON gives success; request code 1300 without
        // success gives retry; anything else gives failure.
        return updateSucceeded ? Result.success() : networkFailed ? Result.retry() : Result.failure();

    }

    private void updateExpireDate(String date, String codeValue) {

        final ZalbenixHceInterface zalbenixManager = zalbenixApp.getZalbenixManager();
        zalbenixApp.getNetworkIO().execute(new Runnable() {
            @Override
            public void run() {

                // The database is opened and purse info fetched before EFPurseInfo is inspected.
                // Without FCI the season type stays empty.
                SQLiteHandler.INSTANCE.openSQLite(context);
                SQLiteHandler.INSTANCE.getPurseInfo();

                String seasonType = "";

                EFPurseInfo efPurseInfo = EFPurseInfo.INSTANCE;

                if (efPurseInfo.hasFCI()) {

                    efPurseInfo.getSTDexpString();
                    seasonType = efPurseInfo.getSTDscType();

                }

                // Maps "11", "12" and "13" to "1", "2" and "3"; any other value, including the
                // empty default, is sent as "".
                if (seasonType.equals("11"))
                    seasonType = "1";
                else if (seasonType.equals("12"))
                    seasonType = "2";
                else if (seasonType.equals("13"))
                    seasonType = "3";
                else
                    seasonType = "";

                zalbenixManager.updateSeasonTicketExpiryDate(codeValue, date, seasonType, new ZalbeNixListener() {

                    @Override
                    public void onResult(int requestCode, int responseCode, String responseMessage) {
                        // Set before parsing so a network failure still counts when the message is
                        // not JSON.
                        networkFailed = requestCode == 1300;
                        try {

                            JSONObject responseJson = new JSONObject(responseMessage);

                            if (responseCode == 0) {
                                String mobCrdFciInfo = responseJson.optString("mobCrdFciInfo");


                                // The stored info is rewritten only when it differs, but the
                                // update counts as a success either way.
                                if (!EFPurseInfo.INSTANCE.read().equals(mobCrdFciInfo)) {
                                    SQLiteHandler.INSTANCE.updatePurseInfo(mobCrdFciInfo, DateUtil.getNow());
                                }
                                updateSucceeded = true;

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            resultLatch.countDown();
                        }
                    }
                });

            }
        });



    }

}
