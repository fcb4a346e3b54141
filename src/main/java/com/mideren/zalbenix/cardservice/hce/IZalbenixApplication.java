/*
 * The contract the host Application implements so SDK code can reach its instances, context and
 * network executor.
 */
package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What the host application hands the SDK's services and workers: its SDK instance and a network thread pool.
 * initialize() sets both up; getNFCManager() is the host's card manager for NFC tags.
 */
public interface IZalbenixApplication {
    void initialize();

    ZalbenixHceInterface getZalbenixManager();

    ZalbenixHceInterface getNFCManager();

    /**
     * TrafficIcFragment runs its blocking SDK card calls on this executor.
     */
    Executor getNetworkIO();

    Context getApplicationContext();
}
