/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:firebase-
 * messaging, not served by the registry): the base of the app's push service. FirebaseMessaging.deliver
 * creates the service named in the manifest and calls onMessageReceived / onNewToken on it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Creates the service as the system would: attached to the application, then onCreate(). */
    static FirebaseMessagingService start(Context context, String className) throws ReflectiveOperationException {
        FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(className, true, context.getClassLoader())
                .getDeclaredConstructor().newInstance();
        service.attachBaseContext(context.getApplicationContext());
        service.onCreate();
        return service;
    }
}
