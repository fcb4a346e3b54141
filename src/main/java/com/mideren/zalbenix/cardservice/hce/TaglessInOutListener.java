/*
 * Handles the server reply to a tagless boarding or alighting registration started by
 * TaglessInOutTask, using the task's CardService as its context. A zero result code with a
 * parsable distance, or an error code it does not single out, ends in an inout info broadcast.
 * Specific error codes instead clear the processing flags and resync, or retry with an earlier
 * transaction number. Any exception, including a malformed reply, clears the flags and resyncs.
 */
package com.mideren.zalbenix.cardservice.hce;

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.data.TLTransHce;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;

import org.json.JSONObject;

/**
 * 태그리스 승하차 등록 결과 수신 리스너입니다.
 */
public class TaglessInOutListener implements ZalbeNixListener {
    public final TaglessInOutTask task;

    public TaglessInOutListener(TaglessInOutTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int reqType, int resultCode, String message) {
        try {
            DebugLog.d("reqTransOutNoPenalty - requestCode :" + reqType + ", responseCode:"
                    + resultCode
                    + ", responseMessage:"
                    + message);

            JSONObject jobj = new JSONObject(message);
            String tglsUwbGoncDist = jobj.optString("tglsUwbGoncDist");
            String tglsUwbGoncDistOut = jobj.optString("tglsUwbGoncDistOut");

            // On success the distance must parse: optString gives "" for a missing key, and
            // Float.parseFloat("") throws, which sends control to the catch block's reset and
            // sync. On failure the value is NaN and is only logged.
            float uwbDistanceInServer = resultCode != 0 ? Float.NaN : Float.parseFloat(tglsUwbGoncDist);
            // 형식이 잘못된 값이면 예외 처리로 넘어갑니다.
            if (resultCode == 0) {
                Float.parseFloat(tglsUwbGoncDistOut);
            }

            DebugLog.d("tglsUwbGoncDist:" + tglsUwbGoncDist +
                ", uwbDistInServer:" + uwbDistanceInServer +
                ", uwbDistanceIn:" + LocalPreference.getTaglessUwbDistanceIn(task.service.getApplicationContext())
            );

             if (resultCode != 0) {

                 final String senderr = jobj.optString("code");

                if("HCE_10060".equals(senderr)) {
                    TLTransHce.INSTANCE.setHceTlTransProcessing(false);
                    CardService.NOW_PROCESSING_BLE = false;
                    CardService.requestTaglessSync(task.service);
                    return;
                } else if("HCE_10062".equals(senderr) || "HCE_10063".equals(senderr)) {
                    // When tglsBfMobTrNo is present, the retry reuses that number; an empty value
                    // falls back to a full sync. Unlike the HCE_10060 path, this path leaves the
                    // processing flags as they are.
                    final String inoutNo = jobj.optString("tglsBfMobTrNo");
                    if(!"".equals(inoutNo)) {
                        CardService.retryTaglessWithTrNo(task.service, inoutNo);
                    }
                    else{
                        CardService.requestTaglessSync(task.service);
                    }
                    return;
                }

                ZalbenixBroadcast.sendTagless(task.service.getApplicationContext(), "action.tagless.trans.inout.info");
            } else {

                ZalbenixBroadcast.sendTagless(task.service.getApplicationContext(), "action.tagless.trans.inout.info");
            }
        } catch (Exception e) {
            e.printStackTrace();
            TLTransHce.INSTANCE.setHceTlTransProcessing(false);
            CardService.NOW_PROCESSING_BLE = false;
            CardService.requestTaglessSync(task.service);
        }
    }
}
