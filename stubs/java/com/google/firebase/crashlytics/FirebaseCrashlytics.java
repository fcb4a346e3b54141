/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served by the
 * registry), a crash-report service: it keeps the collection switch the app sets and sends nothing.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        // Memory only here; real Crashlytics persists this setting across launches.
        collectionEnabled = enabled;
    }
}
