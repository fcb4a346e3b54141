/*
 * A Runnable that holds one tagless registration request. When run, it passes the request to
 * ZalbenixHceInterface.setTaglessInOutRegist together with a TaglessInOutListener bound to this
 * task, so the reply handler can reach the CardService.
 */
package com.mideren.zalbenix.cardservice.hce;

/**
 * 태그리스 승하차 등록 요청을 수행하는 Runnable입니다.
 */
public class TaglessInOutTask implements Runnable {
    public final CardService service;
    public final ZalbenixHceInterface hceInterface;
    public final String cardNumber;
    public final String cardSeqNumber;
    public final String appVersion;
    public final String deviceId;
    /**
     * The code arrays are stored as given, not copied, so any change the caller makes to them
     * before run() is what gets sent.
     */
    public final String[] stationCodes;
    public final String[] lineCodes;
    public final String[] routeCodes;
    public final String[] dateCodes;
    public final String[] timeCodes;

    public TaglessInOutTask(
        CardService service,
        ZalbenixHceInterface hceInterface,
        String cardNumber,
        String cardSeqNumber,
        String appVersion,
        String deviceId,
        String[] stationCodes,
        String[] lineCodes,
        String[] routeCodes,
        String[] dateCodes,
        String[] timeCodes) {
        this.service = service;
        this.hceInterface = hceInterface;
        this.cardNumber = cardNumber;
        this.cardSeqNumber = cardSeqNumber;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.stationCodes = stationCodes;
        this.lineCodes = lineCodes;
        this.routeCodes = routeCodes;
        this.dateCodes = dateCodes;
        this.timeCodes = timeCodes;
    }

    @Override
    public void run() {
        // Four of the request's fields are always sent as empty strings; only the values held by
        // this task vary from one request to the next.
        hceInterface.setTaglessInOutRegist(
            cardNumber,
            cardSeqNumber,
            "",
            "",
            appVersion,
            "",
            deviceId,
            "",
            stationCodes,
            lineCodes,
            routeCodes,
            dateCodes,
            timeCodes,
            new TaglessInOutListener(this));
    }
}
