package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;

import java.util.concurrent.Executor;

/** What the host application hands the SDK's services and workers: its SDK instance and a network thread pool. */
public interface IZalbenixApplication {
    ZalbenixHceInterface getZalbenixManager();

    Executor getNetworkIO();

    Context getApplicationContext();
}
