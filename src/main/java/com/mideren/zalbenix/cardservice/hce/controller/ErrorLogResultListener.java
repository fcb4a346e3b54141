/*
 * Handles the server's answer for one ErrorLogSender by reading the sender's package-private
 * fields. Under a lock on the shared pending list, it removes its own entry and records that entry
 * as failed when responseCode is non-zero. When the pending list becomes empty, it deletes the
 * stored APDU logs, re-inserts the failures and broadcasts a widget refresh.
 */
package com.mideren.zalbenix.cardservice.hce.controller;

import android.content.Intent;

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.List;

import org.json.JSONObject;

public class ErrorLogResultListener implements ZalbeNixListener {
    private final ErrorLogSender sender;

    public ErrorLogResultListener(ErrorLogSender parent) {
        this.sender = parent;
    }

    @Override
    public void onResult(int requestCode, int responseCode, String responseMessage) {
        // Every listener in a batch shares this list, so the lock keeps the remove, the size check
        // and the table rewrite together.
        synchronized (sender.logList) {
            sender.logList.remove(sender.jsonObject);
            DebugLog.d("logList.remove(jsonObject) \n" + sender.jsonObject);
            if (responseCode != 0) {
                DebugLog.d("errorLogList.add(jsonObject) \n" + sender.jsonObject);
                sender.errorLogList.add(sender.jsonObject);
            }

            DebugLog.d("전송후 남은 갯수 : " + sender.logList.size());

            // Each listener removes only its own entry, so only the result that empties the list
            // reaches here.
            if (sender.logList.size() == 0) {
                DebugLog.d("전송완료 : " + sender.logList.size());
                SQLiteHandler.INSTANCE.deleteApduLog(sender.context);
                for (JSONObject error : (List<JSONObject>) sender.errorLogList) {
                    SQLiteHandler.INSTANCE.insertLogUpdate(sender.context, error);
                }
                DebugLog.d("위젯알림");
                Intent intent = new Intent("android.appwidget.action.APPWIDGET_REFRESH");
                sender.context.sendBroadcast(intent);
            }
        }
    }
}
