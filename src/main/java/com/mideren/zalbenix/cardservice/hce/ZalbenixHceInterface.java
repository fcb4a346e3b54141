/*
 * Abstract SDK type that each card variant extends. It declares the set-up, issuance-status and
 * personalization calls, in overloads with and without explicit keys and listeners.
 */
package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;

/**
 * The SDK's public face: the calls of ZalbenixHceManager plus the set-up and issuance calls that
 * each variant (ZalbenixHce for the phone's own card, ZalbenixNfc for a plastic card) does its own way.
 */
public abstract class ZalbenixHceInterface extends ZalbenixHceManager {

    /**
     * TrafficIcFragment calls this form, passing 0 or 2 as serverType depending on
     * Const.SERVER_REAL, and false for logView.
     */
    public abstract void initialize(Context context, String affiliatesKey, String payMethodCode, int serverType, boolean logView);

    /**
     * The longer forms take the same arguments and add a timeOut, then a celNo.
     */
    public abstract void initialize(Context context, String affiliatesKey, String payMethodCode, int serverType, boolean logView,
            int timeOut);

    public abstract void initialize(Context context, String affiliatesKey, String payMethodCode, int serverType, boolean logView,
            int timeOut, String celNo);

    public abstract void terminate();

    public abstract void getIssuedStatus();

    public abstract void getIssuedStatus(ZalbeNixListener listener);

    /**
     * The key-taking forms pass the affiliate key and pay method code with the call, together with
     * a reason code.
     */
    public abstract void getIssuedStatus(String affiliatesKey, String payMethodCode, String affiliatesReasonCode);

    public abstract void getIssuedStatus(String affiliatesKey, String payMethodCode, String affiliatesReasonCode,
            ZalbeNixListener listener);

    public abstract void getIssuedStatusInapp();

    public abstract void getIssuedStatusInapp(ZalbeNixListener listener);

    public abstract void registerPerso();

    public abstract void registerPerso(ZalbeNixListener listener);

    public abstract void registerPerso(String aKey, String aCode);

    public abstract void registerPerso(String aKey, String aCode, ZalbeNixListener listener);

    /**
     * TrafficIcFragment registers itself here before calling initialize, and also passes itself to
     * the card-read call.
     */
    public abstract void setOnZalbenixListener(ZalbeNixListener listener);
}
