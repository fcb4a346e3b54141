/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served by the
 * registry), a push service. The token is made once per install (a random id kept in the app's shared
 * preferences "fcm_standin"; the app's service gets onNewToken when it is made) and topic subscriptions
 * are kept there too. A server replacement or a test sends a data message with deliver(context, data):
 * it finds the app's service for com.google.firebase.MESSAGING_EVENT through the PackageManager, creates
 * it and calls onMessageReceived on the calling thread, then onDestroy.
 */
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final String ACTION = "com.google.firebase.MESSAGING_EVENT";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("fcm_standin", Context.MODE_PRIVATE);
    }

    /**
     * Completes at once with a token made on the device; the real call obtains it from the
     * messaging service over the network and completes later.
     */
    public Task<String> getToken() {
        Context context = ActivityThread.currentApplication();
        String token;
        synchronized (this) {
            token = prefs(context).getString("token", null);
            if (token != null) return Tasks.forResult(token);
            token = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("token", token).commit();
        }
        try {
            FirebaseMessagingService service = FirebaseMessagingService.start(context, serviceClass(context));
            service.onNewToken(token);
            service.onDestroy();
        } catch (ReflectiveOperationException | IllegalStateException e) {
            // no push service to tell
        }
        return Tasks.forResult(token);
    }

    /**
     * Only stored in preferences here; the real call registers the subscription with the server
     * and completes later.
     */
    public Task<Void> subscribeToTopic(String topic) {
        SharedPreferences prefs = prefs(ActivityThread.currentApplication());
        synchronized (this) {
            Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<>()));
            topics.add(topic);
            prefs.edit().putStringSet("topics", topics).commit();
        }
        return Tasks.forResult(null);
    }

    /** Stand-in only: the topics the app subscribed to. */
    public static Set<String> subscribedTopics(Context context) {
        return new HashSet<>(prefs(context).getStringSet("topics", new HashSet<>()));
    }

    /** Stand-in only: sends a data message to the app's push service. */
    public static void deliver(Context context, Map<String, String> data) {
        try {
            FirebaseMessagingService service = FirebaseMessagingService.start(context, serviceClass(context));
            service.onMessageReceived(new RemoteMessage(data));
            service.onDestroy();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the push service", e);
        }
    }

    private static String serviceClass(Context context) {
        List<ResolveInfo> found = context.getPackageManager()
                .queryIntentServices(new Intent(ACTION).setPackage(context.getPackageName()), 0);
        if (found.isEmpty()) throw new IllegalStateException("No service for " + ACTION + " in the manifest");
        return found.get(0).serviceInfo.name;
    }
}
