/*
 * Runnable that carries one stored APDU log entry plus the batch's shared pending and failure
 * lists. run sends the entry as an error log report and attaches an ErrorLogResultListener, which
 * reads these package-private fields back to update the shared lists and the log table.
 */
package com.mideren.zalbenix.cardservice.hce.controller;

import android.content.Context;

import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface;

import java.util.List;

import org.json.JSONObject;

public class ErrorLogSender implements Runnable {
    final ZalbenixHceInterface zalbenixManager;
    final String mobTrNo;
    final String mobTrDvCd;
    final String mobLogApduErr;
    /**
     * Raw lists: logList holds the batch's pending entries, and errorLogList gathers the entries
     * whose send failed.
     */
    final List logList;
    final JSONObject jsonObject;
    final List errorLogList;
    final Context context;

    public ErrorLogSender(ZalbenixHceInterface zalbenixManager, String mobTrNo,
                          String mobTrDvCd, String mobLogApduErr, List logList,
                          JSONObject jsonObject, List errorLogList, Context context) {
        this.zalbenixManager = zalbenixManager;
        this.mobTrNo = mobTrNo;
        this.mobTrDvCd = mobTrDvCd;
        this.mobLogApduErr = mobLogApduErr;
        this.logList = logList;
        this.jsonObject = jsonObject;
        this.errorLogList = errorLogList;
        this.context = context;
    }

    @Override
    public void run() {
        ErrorLogResultListener listener = new ErrorLogResultListener(this);
        this.zalbenixManager.sendErrorLogReport(this.mobTrNo, this.mobTrDvCd, this.mobLogApduErr, listener);
    }
}
