/*
 * Stand-in for the entry of the chat SDK (com.dordavel.channel.plugin.android.ChannelIO; the tree holds
 * only fragments of the SDK, and the registry does not serve it), a hosted chat service. It records
 * what the app hands it: initialize(application), then boot(config) boots with the config's plugin
 * key, and showMessenger counts the messengers opened while booted (no chat screen is shown).
 */
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.app.Application;

import com.dordavel.channel.plugin.android.open.config.BootConfig;

public final class ChannelIO {
    private static Application application;
    private static BootConfig bootConfig;
    private static int messengersShown;

    private ChannelIO() {
    }

    public static synchronized void initialize(Application app) {
        application = app;
    }

    public static synchronized void boot(BootConfig config) {
        if (application != null && config != null) bootConfig = config;
    }

    public static synchronized boolean isBooted() {
        return bootConfig != null;
    }

    public static synchronized void showMessenger(Activity activity) {
        if (bootConfig != null && activity != null) messengersShown++;
    }

    /** Stand-in only: the config the app booted with, or null. */
    public static synchronized BootConfig getBootConfig() {
        return bootConfig;
    }

    /** Stand-in only: how many times the messenger was opened while booted. */
    public static synchronized int getMessengersShown() {
        return messengersShown;
    }
}
